package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "feat" })
@XmlRootElement(name = "ExampleAxisRelation")
public class ExampleAxisRelation {

	// Default element name "feat" comes from this field name.
	protected List<Feat> feat;
	// Required IDREFS attribute; each space-separated id resolves to an object with an XmlID, and
	// an empty list still fails the required rule on validation.
	@XmlAttribute(name = "targets", required = true)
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
		// Lazily created; never returns null even when the attribute was missing.
		if (this.targets == null) {
			this.targets = new ArrayList<Object>();
		}
		return this.targets;
	}

}
