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
        "lexemeProperty",
        "syntacticArgument"
})
@XmlRootElement(name = "SubcategorizationFrame")
public class SubcategorizationFrame {

    // Children are written as feat, then one optional LexemeProperty, then SyntacticArgument
    // elements.
    protected List<Feat> feat;
    // A single optional element, unlike the other children; stays null when absent and then is not
    // written.
    @XmlElement(name = "LexemeProperty")
    protected LexemeProperty lexemeProperty;
    // SyntacticArgument children each have their own optional ID, so other elements can reference
    // them.
    @XmlElement(name = "SyntacticArgument")
    protected List<SyntacticArgument> syntacticArgument;
    // Whitespace-collapsed XML ID; it must be unique in the document so that inherit lists and
    // SubcategorizationFrameSet references can resolve to this frame.
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // Optional IDREFS: each token resolves to the object with that ID, so the list holds objects,
    // typed only as Object.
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
     * Gets the value of the lexemeProperty property.
     *
     * @return possible object is {@link LexemeProperty}
     */
    public LexemeProperty getLexemeProperty() {
        // May be null when the element was absent; unlike the list getters, no default is created.
        return lexemeProperty;
    }

    /**
     * Sets the value of the lexemeProperty property.
     *
     * @param value allowed object is {@link LexemeProperty}
     */
    public void setLexemeProperty(LexemeProperty value) {
        this.lexemeProperty = value;
    }

    /**
     * Gets the value of the syntacticArgument property.
     *
     * @return possible object is {@link List}<SyntacticArgument>
     */
    public List<SyntacticArgument> getSyntacticArgument() {
        // Never returns null; there is no setter, so callers add arguments to this live list.
        if (syntacticArgument == null) {
            syntacticArgument = new ArrayList<SyntacticArgument>();
        }
        return this.syntacticArgument;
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
     * Gets the value of the inherit property.
     *
     * @return possible object is {@link List}<Object>
     */
    public List<Object> getInherit() {
        // Empty when the attribute is absent; the returned list is live and marshalled as
        // space-separated IDs.
        if (inherit == null) {
            inherit = new ArrayList<Object>();
        }
        return this.inherit;
    }

}
