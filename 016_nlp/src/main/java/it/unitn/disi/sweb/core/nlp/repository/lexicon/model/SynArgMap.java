package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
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
@XmlRootElement(name = "SynArgMap")
public class SynArgMap {

    // Feat elements are the only child content; arg1 and arg2 are attributes.
    protected List<Feat> feat;
    // Required single IDREF resolved to the object holding the matching ID; it is typed Object, so
    // any identified element is accepted.
    @XmlAttribute(name = "arg1", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object arg1;
    // Required single IDREF, resolved like arg1 into the referenced object itself.
    @XmlAttribute(name = "arg2", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object arg2;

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
     * Gets the value of the arg1 property.
     *
     * @return possible object is {@link Object}
     */
    public Object getArg1() {
        // Returns the resolved object, not the id string; it is null until set or unmarshalled.
        return arg1;
    }

    /**
     * Sets the value of the arg1 property.
     *
     * @param value allowed object is {@link Object}
     */
    public void setArg1(Object value) {
        // The value must be an object with an @XmlID for it to marshal as a reference.
        this.arg1 = value;
    }

    /**
     * Gets the value of the arg2 property.
     *
     * @return possible object is {@link Object}
     */
    public Object getArg2() {
        return arg2;
    }

    /**
     * Sets the value of the arg2 property.
     *
     * @param value allowed object is {@link Object}
     */
    public void setArg2(Object value) {
        // As with arg1, the value must carry an @XmlID so it can be written as that ID.
        this.arg2 = value;
    }

}
