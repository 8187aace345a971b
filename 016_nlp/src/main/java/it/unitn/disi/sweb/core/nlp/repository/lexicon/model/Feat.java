package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "feat")
public class Feat {

	/**
	 * Both attributes are required, so a feat element without att or val fails schema validation;
	 * values are kept as given, with no whitespace adapter.
	 */
	@XmlAttribute(name = "att", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String att;
	@XmlAttribute(name = "val", required = true)
	@XmlSchemaType(name = "anySimpleType")
	protected String val;

	/**
	 * Gets the value of the att property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAtt() {
		// May still be null on an object built in code and never set.
		return this.att;
	}

	/**
	 * Sets the value of the att property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setAtt(String value) {
		this.att = value;
	}

	/**
	 * Gets the value of the val property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVal() {
		// May still be null on an object built in code and never set.
		return this.val;
	}

	/**
	 * Sets the value of the val property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setVal(String value) {
		this.val = value;
	}

}
