package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "feat",
        "synSemArgMap"
})
@XmlRootElement(name = "SynSemCorrespondence")
public class SynSemCorrespondence {

    // Children are written as feat elements followed by SynSemArgMap elements.
    protected List<Feat> feat;
    // Each entry pairs a syntactic feature string with a semantic one.
    @XmlElement(name = "SynSemArgMap")
    protected List<SynSemArgMap> synSemArgMap;
    // Required here, unlike most ids in this package; whitespace is collapsed and the value must
    // be unique in the document.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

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
     * Gets the value of the synSemArgMap property.
     *
     * @return possible object is {@link List}<SynSemArgMap>
     */
    public List<SynSemArgMap> getSynSemArgMap() {
        // Never returns null; entries are added through this live list.
        if (synSemArgMap == null) {
            synSemArgMap = new ArrayList<SynSemArgMap>();
        }
        return this.synSemArgMap;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link String}
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link String}
     */
    public void setId(String value) {
        this.id = value;
    }

}
