/*
 * Holds a predicative representation kept by a Sense: optional Feat children and two IDREF
 * attributes, a single predicate and a list of correspondences. Both attributes are resolved to
 * objects when a document is read and are written back as IDs.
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
@XmlRootElement(name = "PredicativeRepresentation")
public class PredicativeRepresentation {

    protected List<Feat> feat;
    // The attribute is marked required in the mapping, but the field stays null until setPredicate
    // is called or a document supplies it. The object set here must carry an XML ID for the
    // attribute to be written.
    @XmlAttribute(name = "predicate", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object predicate;
    // Also required, yet there is no setter: getCorrespondences returns an empty live list when
    // nothing was read, and entries are added to that list.
    @XmlAttribute(name = "correspondences", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> correspondences;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    public Object getPredicate() {
        return predicate;
    }

    public void setPredicate(Object value) {
        this.predicate = value;
    }

    public List<Object> getCorrespondences() {
        if (correspondences == null) {
            correspondences = new ArrayList<Object>();
        }
        return this.correspondences;
    }
}
