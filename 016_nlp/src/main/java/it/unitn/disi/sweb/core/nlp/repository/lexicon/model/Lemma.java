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
 *         &lt;element ref="{}FormRepresentation" maxOccurs="unbounded" minOccurs="0"/>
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
    "formRepresentation"
})
@XmlRootElement(name = "Lemma")
public class Lemma {

    // With field access, this list is bound to the "feat" element by its own name, and propOrder
    // puts every feat before any FormRepresentation when marshalled.
    protected List<Feat> feat;
    // The explicit name maps the lower-case field to the capitalised element. Renaming the field
    // without keeping this name would change the XML it reads and writes.
    @XmlElement(name = "FormRepresentation")
    protected List<FormRepresentation> formRepresentation;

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
        // The list is created lazily, so a Lemma unmarshalled without any feat still returns an
        // empty list and never null. A list that is empty at marshal time writes no elements.
        if (feat == null) {
            feat = new ArrayList<Feat>();
        }
        return this.feat;
    }

    /**
     * Gets the value of the formRepresentation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the formRepresentation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFormRepresentation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FormRepresentation }
     * 
     * 
     */
    public List<FormRepresentation> getFormRepresentation() {
        // Same lazy creation as for feat. Callers add to the returned list directly, since there
        // is no setter.
        if (formRepresentation == null) {
            formRepresentation = new ArrayList<FormRepresentation>();
        }
        return this.formRepresentation;
    }

}
