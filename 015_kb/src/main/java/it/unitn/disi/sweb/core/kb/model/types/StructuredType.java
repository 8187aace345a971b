/*
 * Complex-type entity for structures, registered with the type framework through its annotations,
 * with a single category, general, at order 1. The generalCategory field is transient and this
 * class never assigns it, so getGeneralCategory returns null unless something else sets the field.
 */
package it.unitn.disi.sweb.core.kb.model.types;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbCategory;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbConcept;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Order;

import javax.persistence.Entity;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity(name = StructuredType.REF)
@KbComplexType(name = StructuredType.REF, concept = @KbConcept(label = "structure", ukId = 24069L))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class StructuredType extends ComplexType {

	/**
	 * One constant names both the JPA entity and the framework type, so the two names stay equal.
	 */
	public static final String REF = "StructuredType";

	public static final String REF_CAT_GENERAL = "general";

	@KbCategory(name = StructuredType.REF_CAT_GENERAL, concept = @KbConcept(label = "general", ukId = 87900L))
	@Order(1)
	@Transient
	private Category generalCategory;

	public StructuredType() {
		super();
	}

	public StructuredType(final Concept name) {
		super(name);
	}

	// GETTERS AND SETTERS
	public Category getGeneralCategory() {
		return generalCategory;
	}
}
