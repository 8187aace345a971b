/*
 * Attribute definition for quantitative values such as numbers, booleans and dates, with an
 * optional unit concept. It accepts exactly the five DataType constants flagged quantitative, and
 * the inherited checked constructors and setter reject any other type. Besides the inherited
 * collections it owns range rules, values rules and range restrictions; each is saved and deleted
 * with the definition, and an element dropped from its list is deleted.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range.RangeRestriction;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range.RangeRule;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value.ValuesRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * {@link AttributeDefinition} for quantitative values.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class QuantitativeAttributeDefinition extends CheckedAttributeDefinition {

	public static final DataType DEFAULT_TYPE = DataType.INTEGER;

	/**
	 * INTEGER, BOOLEAN, FLOAT, DATE and LONG; checks go through contains, so their order does not
	 * matter and a null type is rejected.
	 */
	public static final Set<DataType> DATA_TYPES = Collections.unmodifiableSet(new HashSet<>(
			Arrays.asList(DataType.INTEGER, DataType.BOOLEAN, DataType.FLOAT, DataType.DATE, DataType.LONG)));

	/**
	 * The {@link Concept} of the measurement unit for the actual values.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "unit_concept_id", nullable = true, foreignKey = @ForeignKey(name = "fk_unit_concept_id"))
	@org.hibernate.annotations.ForeignKey(name = "fk_unit_concept_id")
	private Concept unit;

	/**
	 * {@link RangeRule}s.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "attributeDefinition", orphanRemoval = true,
			cascade = CascadeType.ALL, targetEntity = RangeRule.class)
	@OnDelete(action = OnDeleteAction.CASCADE)
	private List<RangeRule<?>> rangeRules = new ArrayList<>(0);

	/**
	 * {@link ValuesRule}s.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "attributeDefinition", orphanRemoval = true,
			cascade = CascadeType.ALL, targetEntity = ValuesRule.class)
	@OnDelete(action = OnDeleteAction.CASCADE)
	private List<ValuesRule<?>> valuesRules = new ArrayList<>(0);

	/**
	 * {@link RangeRestriction}.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "attributeDefinition", orphanRemoval = true,
			cascade = CascadeType.ALL, targetEntity = RangeRestriction.class)
	@OnDelete(action = OnDeleteAction.CASCADE)
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<RangeRestriction<?>> rangeRestrictions = new ArrayList<>(0);

	/**
	 * Fixes the type to INTEGER through the checked one-argument constructor; category, complex
	 * type and concept stay null.
	 */
	public QuantitativeAttributeDefinition() {
		super(DEFAULT_TYPE);
	}

	public QuantitativeAttributeDefinition(final Category category, final Concept concept) {
		super(category, concept, DEFAULT_TYPE);
	}

	/**
	 * Checks dataType after the fields are stored, so DataType.STRING throws
	 * IllegalArgumentException while DataType.LONG passes; a null sortIndex fails when unboxed to
	 * int.
	 */
	public QuantitativeAttributeDefinition(final Category category, final Concept concept, final DataType dataType,
			final Integer sortIndex, final boolean isSet, final Presence presence, final boolean isPermanent) {
		super(category, concept, dataType, sortIndex, isSet, presence, isPermanent);
	}

	public QuantitativeAttributeDefinition(final Category category, final Concept concept, final DataType dataType,
			final Integer sortIndex) {
		super(category, concept, dataType, sortIndex);
	}

	/**
	 * The sort index becomes the category's current definition count.
	 */
	public QuantitativeAttributeDefinition(final Category category, final Concept concept, final DataType dataType) {
		super(category, concept, dataType);
	}

	// **********************************************************************
	// GETTERS AND SETTERS
	// **********************************************************************

	public Concept getUnit() {
		return unit;
	}

	/**
	 * The unit column is nullable, so passing null clears the unit.
	 */
	public void setUnit(final Concept unit) {
		this.unit = unit;
	}

	/**
	 * Live lists: added entries are persisted through cascade, and a removed one is deleted
	 * through orphan removal.
	 */
	public List<RangeRule<?>> getRangeRules() {
		return rangeRules;
	}

	public List<ValuesRule<?>> getValuesRules() {
		return valuesRules;
	}

	/**
	 * Unlike the two rule lists, this collection is also kept in the second-level cache.
	 */
	public List<RangeRestriction<?>> getRangeRestrictions() {
		return rangeRestrictions;
	}

	/**
	 * Final, so subclasses cannot change the set of types that the constructor and setter checks
	 * accept.
	 */
	@Override
	public final Set<DataType> getSupportedDataTypes() {
		return DATA_TYPES;
	}

}
