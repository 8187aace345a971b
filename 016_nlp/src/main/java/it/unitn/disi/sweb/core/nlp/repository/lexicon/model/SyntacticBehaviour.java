/*
 * Maps a SyntacticBehaviour XML element to Java objects through JAXB field access. Its repeated
 * feat children become a list, and its id attribute is registered as an XML ID that other elements
 * can point at. Its three IDREFS attributes hold space-separated ids, which JAXB resolves on
 * unmarshalling to the objects that carry those @XmlID values; that is why those lists are typed
 * Object. Each list is created on first access, so callers fill it through the returned list,
 * since there are no setters.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "feat" })
@XmlRootElement(name = "SyntacticBehaviour")
public class SyntacticBehaviour {

	// With no @XmlElement on it, field access maps this list to repeated child elements named
	// "feat".
	protected List<Feat> feat;
	// CollapsedStringAdapter trims the id and collapses its inner whitespace before it is used as
	// the ID, so " a1 " and "a1" refer to the same element.
	@XmlAttribute(name = "id")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;
	@XmlAttribute(name = "senses")
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<Object> senses;
	@XmlAttribute(name = "subcategorizationFrames")
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<Object> subcategorizationFrames;
	@XmlAttribute(name = "subcategorizationFrameSets")
	@XmlIDREF
	@XmlSchemaType(name = "IDREFS")
	protected List<Object> subcategorizationFrameSets;

	// Returns the live list rather than a copy, so adding to it changes what is marshalled.
	public List<Feat> getFeat() {
		if (feat == null) {
			feat = new ArrayList<Feat>();
		}
		return this.feat;
	}

	public String getId() {
		return id;
	}

	public void setId(String value) {
		this.id = value;
	}

	public List<Object> getSenses() {
		if (senses == null) {
			senses = new ArrayList<Object>();
		}
		return this.senses;
	}

	public List<Object> getSubcategorizationFrames() {
		if (subcategorizationFrames == null) {
			subcategorizationFrames = new ArrayList<Object>();
		}
		return this.subcategorizationFrames;
	}

	public List<Object> getSubcategorizationFrameSets() {
		if (subcategorizationFrameSets == null) {
			subcategorizationFrameSets = new ArrayList<Object>();
		}
		return this.subcategorizationFrameSets;
	}

}
