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
 *         &lt;element ref="{}Lemma"/>
 *         &lt;element ref="{}WordForm" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}StemOrRoot" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}DerivedForm" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}ReferredRoot" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}ListOfComponents" minOccurs="0"/>
 *         &lt;element ref="{}TransformCategory" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}Sense" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}SyntacticBehaviour" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *       &lt;attribute name="paradigmPatterns" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *       &lt;attribute name="mwePattern" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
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
    "lemma",
    "wordForm",
    "stemOrRoot",
    "derivedForm",
    "referredRoot",
    "listOfComponents",
    "transformCategory",
    "sense",
    "syntacticBehaviour"
})
@XmlRootElement(name = "LexicalEntry")
public class LexicalEntry {

    // Under field access, the propOrder on the class fixes the marshal order of these fields:
    // feat, Lemma, then the optional lists. Reordering propOrder changes the document layout.
    protected List<Feat> feat;
    // Lemma is required, but setLemma and getLemma do no check. A null here marshals without the
    // element, and the output then breaks the schema.
    @XmlElement(name = "Lemma", required = true)
    protected Lemma lemma;
    @XmlElement(name = "WordForm")
    protected List<WordForm> wordForm;
    @XmlElement(name = "StemOrRoot")
    protected List<StemOrRoot> stemOrRoot;
    @XmlElement(name = "DerivedForm")
    protected List<DerivedForm> derivedForm;
    @XmlElement(name = "ReferredRoot")
    protected List<ReferredRoot> referredRoot;
    // ListOfComponents is single and optional, so unlike the list properties it stays null when
    // absent and callers must test for it.
    @XmlElement(name = "ListOfComponents")
    protected ListOfComponents listOfComponents;
    @XmlElement(name = "TransformCategory")
    protected List<TransformCategory> transformCategory;
    @XmlElement(name = "Sense")
    protected List<Sense> sense;
    @XmlElement(name = "SyntacticBehaviour")
    protected List<SyntacticBehaviour> syntacticBehaviour;
    // This id is the XML ID that IDREF attributes elsewhere resolve against, so it must be unique
    // within the document. CollapsedStringAdapter trims it and collapses inner whitespace, so " a
    // b " is read as "a b".
    @XmlAttribute(name = "id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // As IDREFS, this is one space-separated attribute. Each token is resolved on unmarshal to the
    // object whose XmlID matches, so the entries are referenced objects, not strings. On marshal
    // each object must carry an XmlID, because its id is what gets written.
    @XmlAttribute(name = "paradigmPatterns")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> paradigmPatterns;
    // This is a single IDREF. On unmarshal it holds the object whose XmlID matches the attribute
    // value, and on marshal that object's id is written.
    @XmlAttribute(name = "mwePattern")
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object mwePattern;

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
        // The list is created lazily, so the getter never returns null. Callers modify it in place
        // because there is no setter.
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    /**
     * Gets the value of the lemma property.
     * 
     * @return
     *     possible object is
     *     {@link Lemma }
     *     
     */
    public Lemma getLemma() {
        return lemma;
    }

    /**
     * Sets the value of the lemma property.
     * 
     * @param value
     *     allowed object is
     *     {@link Lemma }
     *     
     */
    public void setLemma(Lemma value) {
        this.lemma = value;
    }

    /**
     * Gets the value of the wordForm property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wordForm property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWordForm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WordForm }
     * 
     * 
     */
    public List<WordForm> getWordForm() {
        // Same lazy-list rule: an entry with no WordForm gives an empty list, and an empty list
        // marshals to no elements.
        if (wordForm == null) {
            wordForm = new ArrayList<WordForm>();
        }
        return this.wordForm;
    }

    /**
     * Gets the value of the stemOrRoot property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stemOrRoot property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStemOrRoot().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StemOrRoot }
     * 
     * 
     */
    public List<StemOrRoot> getStemOrRoot() {
        if (stemOrRoot == null) {
            stemOrRoot = new ArrayList<StemOrRoot>();
        }
        return this.stemOrRoot;
    }

    /**
     * Gets the value of the derivedForm property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the derivedForm property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDerivedForm().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DerivedForm }
     * 
     * 
     */
    public List<DerivedForm> getDerivedForm() {
        if (derivedForm == null) {
            derivedForm = new ArrayList<DerivedForm>();
        }
        return this.derivedForm;
    }

    /**
     * Gets the value of the referredRoot property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the referredRoot property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReferredRoot().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ReferredRoot }
     * 
     * 
     */
    public List<ReferredRoot> getReferredRoot() {
        if (referredRoot == null) {
            referredRoot = new ArrayList<ReferredRoot>();
        }
        return this.referredRoot;
    }

    /**
     * Gets the value of the listOfComponents property.
     * 
     * @return
     *     possible object is
     *     {@link ListOfComponents }
     *     
     */
    public ListOfComponents getListOfComponents() {
        return listOfComponents;
    }

    /**
     * Sets the value of the listOfComponents property.
     * 
     * @param value
     *     allowed object is
     *     {@link ListOfComponents }
     *     
     */
    public void setListOfComponents(ListOfComponents value) {
        this.listOfComponents = value;
    }

    /**
     * Gets the value of the transformCategory property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transformCategory property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransformCategory().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransformCategory }
     * 
     * 
     */
    public List<TransformCategory> getTransformCategory() {
        if (transformCategory == null) {
            transformCategory = new ArrayList<TransformCategory>();
        }
        return this.transformCategory;
    }

    /**
     * Gets the value of the sense property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sense property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSense().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Sense }
     * 
     * 
     */
    public List<Sense> getSense() {
        if (sense == null) {
            sense = new ArrayList<Sense>();
        }
        return this.sense;
    }

    /**
     * Gets the value of the syntacticBehaviour property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the syntacticBehaviour property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSyntacticBehaviour().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SyntacticBehaviour }
     * 
     * 
     */
    public List<SyntacticBehaviour> getSyntacticBehaviour() {
        if (syntacticBehaviour == null) {
            syntacticBehaviour = new ArrayList<SyntacticBehaviour>();
        }
        return this.syntacticBehaviour;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        // This may be null, because the schema makes the attribute optional. A null id cannot be
        // the target of any IDREF.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the paradigmPatterns property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the paradigmPatterns property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParadigmPatterns().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getParadigmPatterns() {
        // Items added here should be objects with an XmlID. Plain strings are not ids, and
        // marshalling needs each target's id.
        if (paradigmPatterns == null) {
            paradigmPatterns = new ArrayList<Object>();
        }
        return this.paradigmPatterns;
    }

    /**
     * Gets the value of the mwePattern property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getMwePattern() {
        // This returns the resolved target object, or null when the attribute is absent or
        // unresolved. It is not the raw id string.
        return mwePattern;
    }

    /**
     * Sets the value of the mwePattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setMwePattern(Object value) {
        this.mwePattern = value;
    }

}
