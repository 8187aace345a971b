package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "feat"
})
@XmlRootElement(name = "SynSemArgMap")
public class SynSemArgMap {

    // Feat elements are the only child content; both features are attributes.
    protected List<Feat> feat;
    // Required plain attribute typed anySimpleType; it is kept as a raw string and not resolved as
    // an ID reference, unlike the args of SynArgMap.
    @XmlAttribute(name = "synFeature", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String synFeature;
    // Required attribute that is also a plain string, with no whitespace collapsing and no ID
    // lookup.
    @XmlAttribute(name = "semFeature", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected String semFeature;

    /**
     * Gets the value of the feat property.
     *
     * @return possible object is {@link List}<Feat>
     */
    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    /**
     * Gets the value of the synFeature property.
     *
     * @return possible object is {@link String}
     */
    public String getSynFeature() {
        // May be null if it was never set, although the schema marks it required.
        return synFeature;
    }

    /**
     * Sets the value of the synFeature property.
     *
     * @param value allowed object is {@link String}
     */
    public void setSynFeature(String value) {
        this.synFeature = value;
    }

    /**
     * Gets the value of the semFeature property.
     *
     * @return possible object is {@link String}
     */
    public String getSemFeature() {
        // May be null if it was never set, although the schema marks it required.
        return semFeature;
    }

    /**
     * Sets the value of the semFeature property.
     *
     * @param value allowed object is {@link String}
     */
    public void setSemFeature(String value) {
        this.semFeature = value;
    }

}
