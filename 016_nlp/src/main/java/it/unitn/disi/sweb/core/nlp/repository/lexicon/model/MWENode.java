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
 *         &lt;element ref="{}MWEEdge" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}MWELex"/>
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
    "mweEdge",
    "mweLex"
})
@XmlRootElement(name = "MWENode")
public class MWENode {

    // propOrder writes feat, then any MWEEdge, and then the single required MWELex last.
    protected List<Feat> feat;
    @XmlElement(name = "MWEEdge")
    protected List<MWEEdge> mweEdge;
    // MWELex is required by the schema but not enforced by the setter. A null value marshals
    // without the element and breaks the schema.
    @XmlElement(name = "MWELex", required = true)
    protected MWELex mweLex;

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
     * Gets the value of the mweEdge property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mweEdge property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMWEEdge().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MWEEdge }
     * 
     * 
     */
    public List<MWEEdge> getMWEEdge() {
        // The list is created lazily. An empty list here ends a walk down the node and edge tree.
        if (mweEdge == null) {
            mweEdge = new ArrayList<MWEEdge>();
        }
        return this.mweEdge;
    }

    /**
     * Gets the value of the mweLex property.
     * 
     * @return
     *     possible object is
     *     {@link MWELex }
     *     
     */
    public MWELex getMWELex() {
        // This may be null on objects built in code, or on input read without schema validation.
        return mweLex;
    }

    /**
     * Sets the value of the mweLex property.
     * 
     * @param value
     *     allowed object is
     *     {@link MWELex }
     *     
     */
    public void setMWELex(MWELex value) {
        this.mweLex = value;
    }

}
