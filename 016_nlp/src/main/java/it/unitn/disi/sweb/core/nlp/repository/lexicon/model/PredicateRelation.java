/*
 * Holds a relation that a SemanticPredicate keeps in its list, with optional Feat children and a
 * targets attribute written as a space-separated IDREFS list.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "feat"
})
@XmlRootElement(name = "PredicateRelation")
public class PredicateRelation {

    protected List<Feat> feat;
    // On unmarshal each token is replaced by the object that carries that ID in the same document,
    // so the list holds model objects, not strings. On marshal each object's ID is written back.
    // The type is Object, so callers must cast.
    @XmlAttribute(name = "targets")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> targets;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    public List<Object> getTargets() {
        if (targets == null) {
            targets = new ArrayList<Object>();
        }
        return this.targets;
    }
}
