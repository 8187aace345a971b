package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element ref="{}GlobalInformation"/>
 *         &lt;element ref="{}Lexicon" maxOccurs="unbounded"/>
 *         &lt;element ref="{}SenseAxis" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}TransferAxis" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}ExampleAxis" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="dtdVersion" type="{http://www.w3.org/2001/XMLSchema}string" default="14" />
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
    "globalInformation",
    "lexicon",
    "senseAxis",
    "transferAxis",
    "exampleAxis"
})
@XmlRootElement(name = "LexicalResource")
public class LexicalResource {

    // propOrder fixes the output order: feat, GlobalInformation, Lexicon, then the three axis
    // lists.
    protected List<Feat> feat;
    // This is required by the schema but not enforced here. Leaving it null marshals without the
    // element.
    @XmlElement(name = "GlobalInformation", required = true)
    protected GlobalInformation globalInformation;
    // The schema requires at least one Lexicon, yet the lazy getter starts empty. Callers must add
    // one before marshalling to get valid output.
    @XmlElement(name = "Lexicon", required = true)
    protected List<Lexicon> lexicon;
    @XmlElement(name = "SenseAxis")
    protected List<SenseAxis> senseAxis;
    @XmlElement(name = "TransferAxis")
    protected List<TransferAxis> transferAxis;
    @XmlElement(name = "ExampleAxis")
    protected List<ExampleAxis> exampleAxis;
    // The stored field stays null when the attribute is absent. The schema default is applied only
    // by the getter, so the field and getDtdVersion can differ.
    @XmlAttribute(name = "dtdVersion")
    protected String dtdVersion;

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
     * Gets the value of the globalInformation property.
     * 
     * @return
     *     possible object is
     *     {@link GlobalInformation }
     *     
     */
    public GlobalInformation getGlobalInformation() {
        return globalInformation;
    }

    /**
     * Sets the value of the globalInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link GlobalInformation }
     *     
     */
    public void setGlobalInformation(GlobalInformation value) {
        this.globalInformation = value;
    }

    /**
     * Gets the value of the lexicon property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the lexicon property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLexicon().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Lexicon }
     * 
     * 
     */
    public List<Lexicon> getLexicon() {
        // The list is created lazily, so the getter never returns null, even though the schema
        // needs at least one Lexicon.
        if (lexicon == null) {
            lexicon = new ArrayList<Lexicon>();
        }
        return this.lexicon;
    }

    /**
     * Gets the value of the senseAxis property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the senseAxis property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSenseAxis().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SenseAxis }
     * 
     * 
     */
    public List<SenseAxis> getSenseAxis() {
        if (senseAxis == null) {
            senseAxis = new ArrayList<SenseAxis>();
        }
        return this.senseAxis;
    }

    /**
     * Gets the value of the transferAxis property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the transferAxis property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTransferAxis().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TransferAxis }
     * 
     * 
     */
    public List<TransferAxis> getTransferAxis() {
        if (transferAxis == null) {
            transferAxis = new ArrayList<TransferAxis>();
        }
        return this.transferAxis;
    }

    /**
     * Gets the value of the exampleAxis property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the exampleAxis property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExampleAxis().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ExampleAxis }
     * 
     * 
     */
    public List<ExampleAxis> getExampleAxis() {
        if (exampleAxis == null) {
            exampleAxis = new ArrayList<ExampleAxis>();
        }
        return this.exampleAxis;
    }

    /**
     * Gets the value of the dtdVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDtdVersion() {
        // Absent means the schema default "14", so readers always get a value. After
        // setDtdVersion(null) this again reports "14".
        if (dtdVersion == null) {
            return "14";
        } else {
            return dtdVersion;
        }
    }

    /**
     * Sets the value of the dtdVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDtdVersion(String value) {
        this.dtdVersion = value;
    }

}
