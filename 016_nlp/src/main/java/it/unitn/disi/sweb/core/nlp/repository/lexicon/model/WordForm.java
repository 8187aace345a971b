/*
 * Maps a WordForm XML element holding feat children and FormRepresentation children. Both lists
 * are created lazily and returned live, so callers add entries directly.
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
@XmlType(name = "", propOrder = { "feat", "formRepresentation" })
@XmlRootElement(name = "WordForm")
public class WordForm {

    protected List<Feat> feat;
    // Child elements are named "FormRepresentation" in XML, while feat keeps its default lowercase
    // name.
    @XmlElement(name = "FormRepresentation")
    protected List<FormRepresentation> formRepresentation;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    public List<FormRepresentation> getFormRepresentation() {
        if (formRepresentation == null) {
            formRepresentation = new ArrayList<FormRepresentation>();
        }
        return this.formRepresentation;
    }

}
