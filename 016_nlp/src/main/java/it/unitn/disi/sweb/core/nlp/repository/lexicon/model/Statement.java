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
        "textRepresentation"
})
@XmlRootElement(name = "Statement")
public class Statement {

    // propOrder puts all feat elements before any TextRepresentation elements when marshalling.
    protected List<Feat> feat;
    // Repeated TextRepresentation children, written after the feat elements.
    @XmlElement(name = "TextRepresentation")
    protected List<TextRepresentation> textRepresentation;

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
     * Gets the value of the textRepresentation property.
     *
     * @return possible object is {@link List}<TextRepresentation>
     */
    public List<TextRepresentation> getTextRepresentation() {
        // Lazily created, so an empty Statement yields an empty list rather than null.
        if (textRepresentation == null) {
            textRepresentation = new ArrayList<TextRepresentation>();
        }
        return this.textRepresentation;
    }

}
