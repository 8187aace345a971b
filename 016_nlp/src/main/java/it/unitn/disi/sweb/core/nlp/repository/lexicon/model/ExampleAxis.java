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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "feat", "exampleAxisRelation" })
@XmlRootElement(name = "ExampleAxis")
public class ExampleAxis {

	// Default element name "feat" comes from this field name.
	protected List<Feat> feat;
	@XmlElement(name = "ExampleAxisRelation")
	protected List<ExampleAxisRelation> exampleAxisRelation;
	// XmlID lets other elements reference this axis; whitespace is collapsed before use and ids
	// must be unique within the document.
	@XmlAttribute(name = "id")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;
	// IDREFS: a space-separated list of ids, each resolved to the object carrying that XmlID.
	@XmlAttribute(name = "examples")
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<Object> examples;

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
	 * Gets the value of the exampleAxisRelation property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the exampleAxisRelation property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExampleAxisRelation().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ExampleAxisRelation }
	 * 
	 */
	public List<ExampleAxisRelation> getExampleAxisRelation() {
		// Lazily created; an empty list writes no ExampleAxisRelation elements.
		if (this.exampleAxisRelation == null) {
			this.exampleAxisRelation = new ArrayList<ExampleAxisRelation>();
		}
		return this.exampleAxisRelation;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		// Null when the optional id attribute is absent.
		return this.id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		// Other objects referencing this one keep the object, not the old id string.
		this.id = value;
	}

	/**
	 * Gets the value of the examples property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the examples property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExamples().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Object }
	 * 
	 */
	public List<Object> getExamples() {
		// Lazily created; an absent examples attribute reads as an empty list.
		if (this.examples == null) {
			this.examples = new ArrayList<Object>();
		}
		return this.examples;
	}

}
