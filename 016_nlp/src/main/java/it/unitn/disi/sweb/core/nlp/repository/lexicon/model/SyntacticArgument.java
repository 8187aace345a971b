package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
        "feat"
})
@XmlRootElement(name = "SyntacticArgument")
public class SyntacticArgument {

    // Feat elements are the only child content; id and target are attributes.
    protected List<Feat> feat;
    // Optional whitespace-collapsed XML ID; it must be unique so that SynArgMap arg1 and arg2 can
    // point here.
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // Optional single IDREF resolved to the referenced object; it stays null when absent.
    @XmlAttribute(name = "target")
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object target;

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
     * Gets the value of the target property.
     *
     * @return possible object is {@link Object}
     */
    public Object getTarget() {
        // Returns the resolved object or null; it is never an id string after unmarshalling.
        return target;
    }

    /**
     * Sets the value of the target property.
     *
     * @param value allowed object is {@link Object}
     */
    public void setTarget(Object value) {
        // The value must carry an @XmlID for it to marshal as a reference.
        this.target = value;
    }

}
