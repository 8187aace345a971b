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
        "formRepresentation",
        "grammaticalFeatures"
})
@XmlRootElement(name = "StemOrRoot")
public class StemOrRoot {

    // propOrder fixes child order: feat, then FormRepresentation, then GrammaticalFeatures.
    protected List<Feat> feat;
    // Zero or more FormRepresentation children, written after all feat elements.
    @XmlElement(name = "FormRepresentation")
    protected List<FormRepresentation> formRepresentation;
    // Zero or more GrammaticalFeatures children, always last among the children.
    @XmlElement(name = "GrammaticalFeatures")
    protected List<GrammaticalFeatures> grammaticalFeatures;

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
     * Gets the value of the formRepresentation property.
     *
     * @return possible object is {@link List}<FormRepresentation>
     */
    public List<FormRepresentation> getFormRepresentation() {
        // Never returns null; additions go through this live list since no setter exists.
        if (formRepresentation == null) {
            formRepresentation = new ArrayList<FormRepresentation>();
        }
        return this.formRepresentation;
    }

    /**
     * Gets the value of the grammaticalFeatures property.
     *
     * @return possible object is {@link List}<GrammaticalFeatures>
     */
    public List<GrammaticalFeatures> getGrammaticalFeatures() {
        // Created on first access, so callers may add entries without checking for null.
        if (grammaticalFeatures == null) {
            grammaticalFeatures = new ArrayList<GrammaticalFeatures>();
        }
        return this.grammaticalFeatures;
    }

}
