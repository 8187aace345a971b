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
@XmlRootElement(name = "SynsetRelation")
public class SynsetRelation {

    // Feat elements are the only child content of SynsetRelation.
    protected List<Feat> feat;
    // Optional IDREFS, unlike the required targets of SenseRelation; each resolves to the object
    // with that ID.
    @XmlAttribute(name = "targets")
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
        // Never returns null; when the attribute is absent the list is empty.
        if (targets == null) {
            targets = new ArrayList<Object>();
        }
        return this.targets;
    }

}
