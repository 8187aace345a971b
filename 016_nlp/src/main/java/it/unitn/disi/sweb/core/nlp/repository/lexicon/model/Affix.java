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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "feat", "formRepresentation", "affixAllomorph", "grammaticalFeatures",
		"transformCategory" })
@XmlRootElement(name = "Affix")
public class Affix {

	// No XmlElement annotation, so JAXB maps this list to elements named "feat", the default
	// derived from the field name; renaming the field changes the XML element name.
	protected List<Feat> feat;
	// Field order must match propOrder above; JAXB writes these lists in that order and rejects a
	// propOrder naming a field that does not exist.
	@XmlElement(name = "FormRepresentation")
	protected List<FormRepresentation> formRepresentation;
	@XmlElement(name = "AffixAllomorph")
	protected List<AffixAllomorph> affixAllomorph;
	@XmlElement(name = "GrammaticalFeatures")
	protected List<GrammaticalFeatures> grammaticalFeatures;
	@XmlElement(name = "TransformCategory")
	protected List<TransformCategory> transformCategory;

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
		// The list is created on first access, so a field left null by unmarshalling (no such
		// elements) reads as an empty list and the getter never returns null.
		if (this.feat == null) {
			this.feat = new ArrayList<Feat>();
		}
		// The caller gets the field itself, not a copy; adding to it changes what is marshalled.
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
		// Same lazy creation as getFeat: absent FormRepresentation elements give an empty list,
		// never null.
		if (this.formRepresentation == null) {
			this.formRepresentation = new ArrayList<FormRepresentation>();
		}
		return this.formRepresentation;
	}

	/**
	 * Gets the value of the affixAllomorph property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the affixAllomorph property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAffixAllomorph().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AffixAllomorph
	 * }
	 * 
	 */
	public List<AffixAllomorph> getAffixAllomorph() {
		// Lazily created; an Affix with no AffixAllomorph children yields an empty list here.
		if (this.affixAllomorph == null) {
			this.affixAllomorph = new ArrayList<AffixAllomorph>();
		}
		return this.affixAllomorph;
	}

	/**
	 * Gets the value of the grammaticalFeatures property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the grammaticalFeatures property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getGrammaticalFeatures().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link GrammaticalFeatures }
	 * 
	 */
	public List<GrammaticalFeatures> getGrammaticalFeatures() {
		// Lazily created so callers can add GrammaticalFeatures without a null check.
		if (this.grammaticalFeatures == null) {
			this.grammaticalFeatures = new ArrayList<GrammaticalFeatures>();
		}
		return this.grammaticalFeatures;
	}

	/**
	 * Gets the value of the transformCategory property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the transformCategory property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTransformCategory().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TransformCategory }
	 * 
	 */
	public List<TransformCategory> getTransformCategory() {
		// Lazily created; an empty list marshals to no TransformCategory elements at all.
		if (this.transformCategory == null) {
			this.transformCategory = new ArrayList<TransformCategory>();
		}
		return this.transformCategory;
	}

}
