package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "feat",
        "subjectField"
})
@XmlRootElement(name = "SubjectField")
public class SubjectField {

    // Children are written as feat elements, then any nested SubjectField elements.
    protected List<Feat> feat;
    // Nested SubjectField elements of the same type, allowing a tree of any depth.
    @XmlElement(name = "SubjectField")
    protected List<SubjectField> subjectField;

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
     * Gets the value of the subjectField property.
     *
     * @return possible object is {@link List}<SubjectField>
     */
    public List<SubjectField> getSubjectField() {
        // Never returns null; nested fields are added to this live list because there is no
        // setter.
        if (subjectField == null) {
            subjectField = new ArrayList<SubjectField>();
        }
        return this.subjectField;
    }

}
