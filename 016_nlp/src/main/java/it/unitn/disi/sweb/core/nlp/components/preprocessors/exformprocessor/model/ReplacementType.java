package it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for replacementType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="replacementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;all>
 *         &lt;element name="source" type="{}replacementSourceType"/>
 *         &lt;element name="target" type="{}replacementTargetType"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "replacementType", propOrder = {

})
public class ReplacementType {

    // With an xs:all group and an empty propOrder, source and target may appear in either order.
    // The model dereferences both, so a missing one ends loading with an NLPException.
    @XmlElement(required = true)
    protected ReplacementSourceType source;
    // Its tokens become the replacement list, in order.
    @XmlElement(required = true)
    protected ReplacementTargetType target;

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link ReplacementSourceType }
     *     
     */
    public ReplacementSourceType getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplacementSourceType }
     *     
     */
    public void setSource(ReplacementSourceType value) {
        this.source = value;
    }

    /**
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link ReplacementTargetType }
     *     
     */
    public ReplacementTargetType getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplacementTargetType }
     *     
     */
    public void setTarget(ReplacementTargetType value) {
        this.target = value;
    }

}
