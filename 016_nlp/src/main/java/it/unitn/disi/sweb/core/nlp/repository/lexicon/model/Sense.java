/*
 * Represents one sense with ten ordered child lists and two attributes: its own id and a synset
 * IDREF. The sense list holds nested Sense objects, so senses form a tree whose depth is limited
 * only by the data, and code that walks it must recurse through getSense. Every list starts null,
 * is created on the first getter call and is returned live. The only setters are for id and
 * synset. JAXB accesses the fields directly and writes children in propOrder order, with Feat
 * first and MonolingualExternalRef last.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "feat",
    "sense",
    "equivalent",
    "context",
    "subjectField",
    "predicativeRepresentation",
    "senseExample",
    "definition",
    "senseRelation",
    "monolingualExternalRef"
})
@XmlRootElement(name = "Sense")
public class Sense {

    protected List<Feat> feat;
    // Holds child senses. The nesting has to stay acyclic: a Sense reachable from its own list
    // forms a cycle, and marshalling cannot complete on it.
    @XmlElement(name = "Sense")
    protected List<Sense> sense;
    @XmlElement(name = "Equivalent")
    protected List<Equivalent> equivalent;
    @XmlElement(name = "Context")
    protected List<Context> context;
    @XmlElement(name = "SubjectField")
    protected List<SubjectField> subjectField;
    @XmlElement(name = "PredicativeRepresentation")
    protected List<PredicativeRepresentation> predicativeRepresentation;
    @XmlElement(name = "SenseExample")
    protected List<SenseExample> senseExample;
    @XmlElement(name = "Definition")
    protected List<Definition> definition;
    @XmlElement(name = "SenseRelation")
    protected List<SenseRelation> senseRelation;
    @XmlElement(name = "MonolingualExternalRef")
    protected List<MonolingualExternalRef> monolingualExternalRef;
    // Optional, unlike SemanticPredicate's id. Without it, no IDREF, such as an entry in
    // SenseAxis's senses list, can point at this sense.
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // After unmarshalling this holds the referenced object itself, typed as Object, so callers
    // must cast. It stays null when the attribute is absent. On marshal, the referenced object's
    // ID is written.
    @XmlAttribute(name = "synset")
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object synset;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    // Adding to the returned list is the only way to attach subsenses, because the field has no
    // setter.
    public List<Sense> getSense() {
        if (sense == null) {
            sense = new ArrayList<Sense>();
        }
        return this.sense;
    }

    public List<Equivalent> getEquivalent() {
        if (equivalent == null) {
            equivalent = new ArrayList<Equivalent>();
        }
        return this.equivalent;
    }

    public List<Context> getContext() {
        if (context == null) {
            context = new ArrayList<Context>();
        }
        return this.context;
    }

    public List<SubjectField> getSubjectField() {
        if (subjectField == null) {
            subjectField = new ArrayList<SubjectField>();
        }
        return this.subjectField;
    }

    public List<PredicativeRepresentation> getPredicativeRepresentation() {
        if (predicativeRepresentation == null) {
            predicativeRepresentation = new ArrayList<PredicativeRepresentation>();
        }
        return this.predicativeRepresentation;
    }

    public List<SenseExample> getSenseExample() {
        if (senseExample == null) {
            senseExample = new ArrayList<SenseExample>();
        }
        return this.senseExample;
    }

    public List<Definition> getDefinition() {
        if (definition == null) {
            definition = new ArrayList<Definition>();
        }
        return this.definition;
    }

    public List<SenseRelation> getSenseRelation() {
        if (senseRelation == null) {
            senseRelation = new ArrayList<SenseRelation>();
        }
        return this.senseRelation;
    }

    public List<MonolingualExternalRef> getMonolingualExternalRef() {
        if (monolingualExternalRef == null) {
            monolingualExternalRef = new ArrayList<MonolingualExternalRef>();
        }
        return this.monolingualExternalRef;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public Object getSynset() {
        return synset;
    }

    public void setSynset(Object value) {
        this.synset = value;
    }
}
