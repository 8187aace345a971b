/*
 * Attribute definition whose values are concepts: every constructor fixes the data type to
 * CONCEPT, getSupportedDataTypes reports only that type, and setDataType throws
 * IllegalArgumentException for anything else. It extends AttributeDefinition directly, so the type
 * check sits in its own setDataType rather than in CheckedAttributeDefinition, and its value
 * restrictions are exposed as ConceptRestriction.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value.ConceptRestriction;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * {@link AttributeDefinition} for {@link Concept} values.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ConceptAttributeDefinition extends AttributeDefinition {

	public static final DataType DEFAULT_TYPE = DataType.CONCEPT;

	public static final Set<DataType> DATA_TYPES = Collections.unmodifiableSet(
			new HashSet<>(Arrays.asList(ConceptAttributeDefinition.DEFAULT_TYPE)));

	public ConceptAttributeDefinition() {
		super(DEFAULT_TYPE);
	}

	public ConceptAttributeDefinition(final Category category, final Concept concept) {
		super(category, concept, DEFAULT_TYPE);
	}

	/**
	 * A null sortIndex fails with NullPointerException when it is unboxed to the int parameter.
	 */
	public ConceptAttributeDefinition(final Category category, final Concept concept, final Integer sortIndex) {
		super(category, concept, DEFAULT_TYPE, sortIndex);
	}

	public ConceptAttributeDefinition(final Category category, final Concept concept, final Integer sortIndex,
			final boolean isSet,
			final Presence presence, final boolean isPermanent) {
		super(category, concept, DEFAULT_TYPE, sortIndex, isSet, presence, isPermanent);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @throws IllegalArgumentException for a different {@link DataType} is applied.
	 */
	@Override
	public void setDataType(final DataType dataType) {
		// null fails here too, because DEFAULT_TYPE.equals(null) is false; for example
		// setDataType(DataType.STRING) throws and leaves the stored type unchanged.
		if (!DEFAULT_TYPE.equals(dataType)) {
			throw new IllegalArgumentException("Illegal data type (" + dataType + "), expected: " + DEFAULT_TYPE);
		} else {
			super.setDataType(dataType);
		}
	}

	/**
	 * Narrows only the return type; the list is the one the base class holds, cast without
	 * checking its elements.
	 */
	@Override
	public List<ConceptRestriction> getValueRestrictions() {
		return super.getValueRestrictions();
	}

	@Override
	public Set<DataType> getSupportedDataTypes() {
		return DATA_TYPES;
	}

}
