package it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for targetTokenType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="targetTokenType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="wordform" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="concept" type="{}conceptType" minOccurs="0"/>
 *       &lt;/all>
 *       &lt;attribute name="pos" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="postag" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "targetTokenType", propOrder = {

})
public class TargetTokenType {

    // Becomes the text of the replacement token.
    @XmlElement(required = true)
    protected String wordform;
    // Optional. Without @XmlElement it is still bound as the concept element under field access.
    // When present, the token is marked recognized and this concept becomes its selected meaning.
    protected ConceptType concept;
    // Set on both the token and its meaning. Null and the empty string both leave it unset.
    @XmlAttribute
    protected String pos;
    // Set only on the token, never on the meaning. An empty value is treated as absent.
    @XmlAttribute
    protected String postag;

    /**
     * Gets the value of the wordform property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWordform() {
        return wordform;
    }

    /**
     * Sets the value of the wordform property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWordform(String value) {
        this.wordform = value;
    }

    /**
     * Gets the value of the concept property.
     * 
     * @return
     *     possible object is
     *     {@link ConceptType }
     *     
     */
    public ConceptType getConcept() {
        return concept;
    }

    /**
     * Sets the value of the concept property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConceptType }
     *     
     */
    public void setConcept(ConceptType value) {
        this.concept = value;
    }

    /**
     * Gets the value of the pos property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPos() {
        return pos;
    }

    /**
     * Sets the value of the pos property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPos(String value) {
        this.pos = value;
    }

    /**
     * Gets the value of the postag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPostag() {
        return postag;
    }

    /**
     * Sets the value of the postag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPostag(String value) {
        this.postag = value;
    }

}
