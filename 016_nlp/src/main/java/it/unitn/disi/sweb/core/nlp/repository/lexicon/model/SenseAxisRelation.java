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
@XmlRootElement(name = "SenseAxisRelation")
public class SenseAxisRelation {

    // With field access and no @XmlElement, each Feat is bound to an element named "feat";
    // propOrder fixes it as the only child content, before any attribute-driven data.
    protected List<Feat> feat;
    // Required IDREFS: on unmarshal each token is resolved to the object carrying that @XmlID, so
    // the list holds live objects, not id strings.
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
        // Lazy creation means this never returns null; callers add targets by mutating the
        // returned list, as there is no setter.
        if (targets == null) {
            targets = new ArrayList<Object>();
        }
        return this.targets;
    }

}
