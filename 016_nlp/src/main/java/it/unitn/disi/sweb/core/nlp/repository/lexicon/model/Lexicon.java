package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}feat" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}LexicalEntry" maxOccurs="unbounded"/>
 *         &lt;element ref="{}SubcategorizationFrame" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SubcategorizationFrameSet" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SemanticPredicate" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}Synset" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SynSemCorrespondence" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}ParadigmPattern" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}MWEPattern" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}ConstraintSet" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "feat",
    "lexicalEntry",
    "subcategorizationFrame",
    "subcategorizationFrameSet",
    "semanticPredicate",
    "synset",
    "synSemCorrespondence",
    "paradigmPattern",
    "mwePattern",
    "constraintSet"
})
@XmlRootElement(name = "Lexicon")
public class Lexicon {

    // propOrder places feat first, then LexicalEntry, and then the optional lists in schema order.
    protected List<Feat> feat;
    // The schema requires at least one LexicalEntry. An empty list still marshals, but its output
    // is not valid against the schema.
    @XmlElement(name = "LexicalEntry", required = true)
    protected List<LexicalEntry> lexicalEntry;
    @XmlElement(name = "SubcategorizationFrame")
    protected List<SubcategorizationFrame> subcategorizationFrame;
    @XmlElement(name = "SubcategorizationFrameSet")
    protected List<SubcategorizationFrameSet> subcategorizationFrameSet;
    @XmlElement(name = "SemanticPredicate")
    protected List<SemanticPredicate> semanticPredicate;
    @XmlElement(name = "Synset")
    protected List<Synset> synset;
    @XmlElement(name = "SynSemCorrespondence")
    protected List<SynSemCorrespondence> synSemCorrespondence;
    @XmlElement(name = "ParadigmPattern")
    protected List<ParadigmPattern> paradigmPattern;
    // The field is named mwePattern but bound to the MWEPattern element, and its getter is
    // getMWEPattern. Renaming either must keep the propOrder entry matching the field name.
    @XmlElement(name = "MWEPattern")
    protected List<MWEPattern> mwePattern;
    @XmlElement(name = "ConstraintSet")
    protected List<ConstraintSet> constraintSet;

    /**
     * Gets the value of the feat property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the feat property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFeat().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Feat }
     * 
     * 
     */
    public List<Feat> getFeat() {
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    /**
     * Gets the value of the lexicalEntry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lexicalEntry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLexicalEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LexicalEntry }
     * 
     * 
     */
    public List<LexicalEntry> getLexicalEntry() {
        // The list is created lazily, so a Lexicon read from XML never gives null here, even when
        // LexicalEntry was missing.
        if (lexicalEntry == null) {
            lexicalEntry = new ArrayList<LexicalEntry>();
        }
        return this.lexicalEntry;
    }

    /**
     * Gets the value of the subcategorizationFrame property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subcategorizationFrame property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubcategorizationFrame().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubcategorizationFrame }
     * 
     * 
     */
    public List<SubcategorizationFrame> getSubcategorizationFrame() {
        if (subcategorizationFrame == null) {
            subcategorizationFrame = new ArrayList<SubcategorizationFrame>();
        }
        return this.subcategorizationFrame;
    }

    /**
     * Gets the value of the subcategorizationFrameSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subcategorizationFrameSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSubcategorizationFrameSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SubcategorizationFrameSet }
     * 
     * 
     */
    public List<SubcategorizationFrameSet> getSubcategorizationFrameSet() {
        if (subcategorizationFrameSet == null) {
            subcategorizationFrameSet = new ArrayList<SubcategorizationFrameSet>();
        }
        return this.subcategorizationFrameSet;
    }

    /**
     * Gets the value of the semanticPredicate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the semanticPredicate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSemanticPredicate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SemanticPredicate }
     * 
     * 
     */
    public List<SemanticPredicate> getSemanticPredicate() {
        if (semanticPredicate == null) {
            semanticPredicate = new ArrayList<SemanticPredicate>();
        }
        return this.semanticPredicate;
    }

    /**
     * Gets the value of the synset property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the synset property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSynset().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Synset }
     * 
     * 
     */
    public List<Synset> getSynset() {
        if (synset == null) {
            synset = new ArrayList<Synset>();
        }
        return this.synset;
    }

    /**
     * Gets the value of the synSemCorrespondence property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the synSemCorrespondence property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSynSemCorrespondence().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SynSemCorrespondence }
     * 
     * 
     */
    public List<SynSemCorrespondence> getSynSemCorrespondence() {
        if (synSemCorrespondence == null) {
            synSemCorrespondence = new ArrayList<SynSemCorrespondence>();
        }
        return this.synSemCorrespondence;
    }

    /**
     * Gets the value of the paradigmPattern property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paradigmPattern property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParadigmPattern().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ParadigmPattern }
     * 
     * 
     */
    public List<ParadigmPattern> getParadigmPattern() {
        // These ParadigmPattern objects can be targets of LexicalEntry paradigmPatterns IDREFS
        // when they carry an XmlID.
        if (paradigmPattern == null) {
            paradigmPattern = new ArrayList<ParadigmPattern>();
        }
        return this.paradigmPattern;
    }

    /**
     * Gets the value of the mwePattern property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mwePattern property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMWEPattern().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MWEPattern }
     * 
     * 
     */
    public List<MWEPattern> getMWEPattern() {
        // These MWEPattern objects are the targets that LexicalEntry mwePattern IDREFs resolve to
        // through their id.
        if (mwePattern == null) {
            mwePattern = new ArrayList<MWEPattern>();
        }
        return this.mwePattern;
    }

    /**
     * Gets the value of the constraintSet property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the constraintSet property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getConstraintSet().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConstraintSet }
     * 
     * 
     */
    public List<ConstraintSet> getConstraintSet() {
        // Lazy creation here works the same as for the other lists: the result is empty, never
        // null.
        if (constraintSet == null) {
            constraintSet = new ArrayList<ConstraintSet>();
        }
        return this.constraintSet;
    }

}
