/*
 * Groups senses and synsets by reference rather than by containment. It has Feat,
 * SenseAxisRelation and InterlingualExternalRef children, an optional id, and two IDREFS
 * attributes. JAXB resolves each ID in the senses and synsets attributes to the matching object
 * when reading and writes their IDs back when marshalling. The referenced objects must therefore
 * also be present, with IDs, in the same document. All five lists start null and are created and
 * returned live by their getters.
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
    "senseAxisRelation",
    "interlingualExternalRef"
})
@XmlRootElement(name = "SenseAxis")
public class SenseAxis {

    protected List<Feat> feat;
    @XmlElement(name = "SenseAxisRelation")
    protected List<SenseAxisRelation> senseAxisRelation;
    @XmlElement(name = "InterlingualExternalRef")
    protected List<InterlingualExternalRef> interlingualExternalRef;
    // Optional, and collapsed on read. Setting it lets other elements refer to this axis by IDREF.
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // Typed as Object, so the list accepts any referenced object. Marshalling writes only each
    // entry's ID, so the class of the entries is not checked here.
    @XmlAttribute(name = "senses")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> senses;
    @XmlAttribute(name = "synsets")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> synsets;

    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    public List<SenseAxisRelation> getSenseAxisRelation() {
        if (senseAxisRelation == null) {
            senseAxisRelation = new ArrayList<SenseAxisRelation>();
        }
        return this.senseAxisRelation;
    }

    public List<InterlingualExternalRef> getInterlingualExternalRef() {
        if (interlingualExternalRef == null) {
            interlingualExternalRef = new ArrayList<InterlingualExternalRef>();
        }
        return this.interlingualExternalRef;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    // Returns an empty live list when the attribute was absent, so callers need no null check
    // before iterating or adding.
    public List<Object> getSenses() {
        if (senses == null) {
            senses = new ArrayList<Object>();
        }
        return this.senses;
    }

    public List<Object> getSynsets() {
        if (synsets == null) {
            synsets = new ArrayList<Object>();
        }
        return this.synsets;
    }
}
