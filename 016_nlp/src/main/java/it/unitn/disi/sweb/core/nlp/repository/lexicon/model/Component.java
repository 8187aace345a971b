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
@XmlRootElement(name = "Component")
public class Component {

	// Default element name "feat" comes from this field name.
	protected List<Feat> feat;
	// Required IDREF: on unmarshalling JAXB resolves the id string to the object carrying the
	// matching XmlID, so the value is that object, not a string; on marshalling the referenced
	// object must have an XmlID value.
	@XmlAttribute(name = "entry", required = true)
	@XmlIDREF
	@XmlSchemaType(name = "IDREF")
	protected Object entry;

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
	 * Gets the value of the entry property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getEntry() {
		// May be null when the referenced id was not found or the attribute was absent.
		return this.entry;
	}

	/**
	 * Sets the value of the entry property.
	 * 
	 * @param value allowed object is {@link Object }
	 * 
	 */
	public void setEntry(Object value) {
		// The value should be an object with an XmlID field, such as a Constraint or ExampleAxis,
		// or it cannot be written as an id reference.
		this.entry = value;
	}

}
