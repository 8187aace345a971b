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
        "definition",
        "synsetRelation",
        "monolingualExternalRef"
})
@XmlRootElement(name = "Synset")
public class Synset {

    // Child order is fixed as feat, then Definition, then SynsetRelation, then
    // MonolingualExternalRef.
    protected List<Feat> feat;
    // Zero or more Definition children, written after all feat elements.
    @XmlElement(name = "Definition")
    protected List<Definition> definition;
    // Zero or more SynsetRelation children, each holding optional ID references.
    @XmlElement(name = "SynsetRelation")
    protected List<SynsetRelation> synsetRelation;
    // Zero or more MonolingualExternalRef children, always last.
    @XmlElement(name = "MonolingualExternalRef")
    protected List<MonolingualExternalRef> monolingualExternalRef;
    // Optional whitespace-collapsed XML ID; it must be unique so that relations can reference this
    // synset.
    @XmlAttribute(name = "id")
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
     * Gets the value of the definition property.
     *
     * @return possible object is {@link List}<Definition>
     */
    public List<Definition> getDefinition() {
        // Never returns null; there is no setter, so callers add definitions to this live list.
        if (definition == null) {
            definition = new ArrayList<Definition>();
        }
        return this.definition;
    }

    /**
     * Gets the value of the synsetRelation property.
     *
     * @return possible object is {@link List}<SynsetRelation>
     */
    public List<SynsetRelation> getSynsetRelation() {
        // Created on first access so callers can add relations without a null check.
        if (synsetRelation == null) {
            synsetRelation = new ArrayList<SynsetRelation>();
        }
        return this.synsetRelation;
    }

    /**
     * Gets the value of the monolingualExternalRef property.
     *
     * @return possible object is {@link List}<MonolingualExternalRef>
     */
    public List<MonolingualExternalRef> getMonolingualExternalRef() {
        // Lazily created; with no setter, this live list is the only way to change it.
        if (monolingualExternalRef == null) {
            monolingualExternalRef = new ArrayList<MonolingualExternalRef>();
        }
        return this.monolingualExternalRef;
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
