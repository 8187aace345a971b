package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "feat", "formRepresentation" })
@XmlRootElement(name = "DerivedForm")
public class DerivedForm {

	// Default element name "feat" comes from this field name.
	protected List<Feat> feat;
	@XmlElement(name = "FormRepresentation")
	protected List<FormRepresentation> formRepresentation;
	// IDREFS list: one whitespace-separated attribute value, such as "a b", unmarshals to two
	// resolved objects; each element must carry an XmlID when written. Optional, so it may be
	// absent.
	@XmlAttribute(name = "targets")
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<Object> targets;

	/**
	 * Gets the value of the feat property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the feat property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFeat().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Feat }
	 * 
	 */
	public List<Feat> getFeat() {
		// Lazily created; never returns null.
		if (this.feat == null) {
			this.feat = new ArrayList<Feat>();
		}
		return this.feat;
	}

	/**
	 * Gets the value of the formRepresentation property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the formRepresentation property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFormRepresentation().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link FormRepresentation }
	 * 
	 */
	public List<FormRepresentation> getFormRepresentation() {
		// Lazily created; an empty list writes no FormRepresentation elements.
		if (this.formRepresentation == null) {
			this.formRepresentation = new ArrayList<FormRepresentation>();
		}
		return this.formRepresentation;
	}

	/**
	 * Gets the value of the targets property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the targets property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTargets().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Object }
	 * 
	 */
	public List<Object> getTargets() {
		// An absent targets attribute leaves the field null; this returns an empty list instead.
		if (this.targets == null) {
			this.targets = new ArrayList<Object>();
		}
		return this.targets;
	}

}
