/*
 * Holds a semantic predicate with Feat, Definition, SemanticArgument and PredicateRelation
 * children and a required id. The id is how IDREF attributes, such as a
 * PredicativeRepresentation's predicate, can reference it, so it must be set before a document
 * that refers to it is marshalled. The child lists are created lazily and returned live, and JAXB
 * writes them in propOrder order, with Feat first and PredicateRelation last.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "feat",
    "definition",
    "semanticArgument",
    "predicateRelation"
})
@XmlRootElement(name = "SemanticPredicate")
public class SemanticPredicate {

    protected List<Feat> feat;
    @XmlElement(name = "Definition")
    protected List<Definition> definition;
    @XmlElement(name = "SemanticArgument")
    protected List<SemanticArgument> semanticArgument;
    @XmlElement(name = "PredicateRelation")
    protected List<PredicateRelation> predicateRelation;
    // Required in the mapping, but nothing in this class checks that. setId stores whatever it is
    // given, and a null id leaves the element without an id attribute, so nothing can reference
    // it.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    public List<Definition> getDefinition() {
        if (definition == null) {
            definition = new ArrayList<Definition>();
        }
        return this.definition;
    }

    public List<SemanticArgument> getSemanticArgument() {
        if (semanticArgument == null) {
            semanticArgument = new ArrayList<SemanticArgument>();
        }
        return this.semanticArgument;
    }

    // Each PredicateRelation held here points outward through its own targets IDREFS, so the
    // predicate's outgoing links live in these children rather than in an attribute on the
    // predicate.
    public List<PredicateRelation> getPredicateRelation() {
        if (predicateRelation == null) {
            predicateRelation = new ArrayList<PredicateRelation>();
        }
        return this.predicateRelation;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}
