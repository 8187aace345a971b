package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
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
        "synArgMap"
})
@XmlRootElement(name = "SubcategorizationFrameSet")
public class SubcategorizationFrameSet {

    // Children are written as feat elements followed by SynArgMap elements.
    protected List<Feat> feat;
    // Each SynArgMap references two objects by ID through arg1 and arg2.
    @XmlElement(name = "SynArgMap")
    protected List<SynArgMap> synArgMap;
    // Whitespace-collapsed XML ID, unique across the document so that inherit references from
    // other sets can find this one.
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // Optional IDREFS resolved to the referenced objects, such as SubcategorizationFrame
    // instances; the field type is Object, so the kind is not checked here.
    @XmlAttribute(name = "subcategorizationFrames")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> subcategorizationFrames;
    // Optional IDREFS naming the objects this one inherits from, resolved to the objects
    // themselves at unmarshal time.
    @XmlAttribute(name = "inherit")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> inherit;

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
     * Gets the value of the synArgMap property.
     *
     * @return possible object is {@link List}<SynArgMap>
     */
    public List<SynArgMap> getSynArgMap() {
        // Never returns null; with no setter, this live list is how maps are added.
        if (synArgMap == null) {
            synArgMap = new ArrayList<SynArgMap>();
        }
        return this.synArgMap;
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

    /**
     * Gets the value of the subcategorizationFrames property.
     *
     * @return possible object is {@link List}<Object>
     */
    public List<Object> getSubcategorizationFrames() {
        // Lazily created; an empty list is written as no attribute or an empty one, depending on
        // the marshaller.
        if (subcategorizationFrames == null) {
            subcategorizationFrames = new ArrayList<Object>();
        }
        return this.subcategorizationFrames;
    }

    /**
     * Gets the value of the inherit property.
     *
     * @return possible object is {@link List}<Object>
     */
    public List<Object> getInherit() {
        // Created on first access so callers can append references without a null check.
        if (inherit == null) {
            inherit = new ArrayList<Object>();
        }
        return this.inherit;
    }

}
