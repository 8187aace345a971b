/*
 * Holds one paradigm pattern: ordered lists of Feat, TransformSet, Affix and AffixTemplate
 * children plus an optional id attribute that IDREFs elsewhere can reference. JAXB reads and
 * writes the fields directly and marshals the children in propOrder order, so every Feat element
 * comes before any TransformSet, and so on. Each list getter creates its list on first call and
 * returns the live list, which is the only way to add children because no list setters exist.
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
    "transformSet",
    "affix",
    "affixTemplate"
})
@XmlRootElement(name = "ParadigmPattern")
public class ParadigmPattern {

    // Has no @XmlElement, so its element name defaults to the field name, feat.
    protected List<Feat> feat;
    @XmlElement(name = "TransformSet")
    protected List<TransformSet> transformSet;
    @XmlElement(name = "Affix")
    protected List<Affix> affix;
    @XmlElement(name = "AffixTemplate")
    protected List<AffixTemplate> affixTemplate;
    // Whitespace is collapsed on unmarshal, so an id read as " p1 " becomes "p1". As an XML ID it
    // has to be unique within the document, and it is the value that IDREF attributes elsewhere
    // resolve against.
    @XmlAttribute(name = "id")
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

    public List<TransformSet> getTransformSet() {
        if (transformSet == null) {
            transformSet = new ArrayList<TransformSet>();
        }
        return this.transformSet;
    }

    public List<Affix> getAffix() {
        if (affix == null) {
            affix = new ArrayList<Affix>();
        }
        return this.affix;
    }

    public List<AffixTemplate> getAffixTemplate() {
        if (affixTemplate == null) {
            affixTemplate = new ArrayList<AffixTemplate>();
        }
        return this.affixTemplate;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }
}
