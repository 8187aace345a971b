package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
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
@XmlType(name = "", propOrder = { "feat", "logicalOperation" })
@XmlRootElement(name = "Constraint")
public class Constraint {

	// Default element name "feat" comes from this field name.
	protected List<Feat> feat;
	@XmlElement(name = "LogicalOperation")
	protected List<LogicalOperation> logicalOperation;
	// Declared as an XmlID so other elements can reference this Constraint through IDREF
	// attributes; ids must be unique within one document. CollapsedStringAdapter trims and
	// collapses whitespace, so " c  1 " is read as "c 1".
	@XmlAttribute(name = "id")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;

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
	 * Gets the value of the logicalOperation property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the logicalOperation property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLogicalOperation().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link LogicalOperation }
	 * 
	 */
	public List<LogicalOperation> getLogicalOperation() {
		// Lazily created; an empty list writes no LogicalOperation elements.
		if (this.logicalOperation == null) {
			this.logicalOperation = new ArrayList<LogicalOperation>();
		}
		return this.logicalOperation;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		// Null when the attribute is absent, since it is optional.
		return this.id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		// Changing the id after references were resolved does not update objects that already
		// point to this one.
		this.id = value;
	}

}
