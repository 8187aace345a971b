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
@XmlRootElement(name = "SenseRelation")
public class SenseRelation {

    // Feat elements are the only child content; everything else on this type is an attribute.
    protected List<Feat> feat;
    // Required IDREFS: each target must be an object with an @XmlID in the same document, and is
    // stored as that object rather than its id.
    @XmlAttribute(name = "targets", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> targets;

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
     * Gets the value of the targets property.
     *
     * @return possible object is {@link List}<Object>
     */
    public List<Object> getTargets() {
        // Created on first access so callers can add targets directly; there is no setter for this
        // list.
        if (targets == null) {
            targets = new ArrayList<Object>();
        }
        return this.targets;
    }

}
