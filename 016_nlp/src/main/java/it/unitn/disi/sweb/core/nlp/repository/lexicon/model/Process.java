/*
 * Groups Feat, Condition and TransformCategory children in that fixed output order. It has no
 * attributes and no id, so no IDREF can point at it.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "feat",
    "condition",
    "transformCategory"
})
@XmlRootElement(name = "Process")
public class Process {

    protected List<Feat> feat;
    // An empty or null list produces no elements, and every field starts null, so a newly
    // constructed Process marshals as an element with no children.
    @XmlElement(name = "Condition")
    protected List<Condition> condition;
    @XmlElement(name = "TransformCategory")
    protected List<TransformCategory> transformCategory;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    public List<Condition> getCondition() {
        if (condition == null) {
            condition = new ArrayList<Condition>();
        }
        return this.condition;
    }

    public List<TransformCategory> getTransformCategory() {
        if (transformCategory == null) {
            transformCategory = new ArrayList<TransformCategory>();
        }
        return this.transformCategory;
    }
}
