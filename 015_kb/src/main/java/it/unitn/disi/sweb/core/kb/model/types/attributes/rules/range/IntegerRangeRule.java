/*
 * Keeps an int-valued interval for one attribute definition and concept pair, as the INTEGER kind
 * of RangeRule. The bounds are stored in a table of their own that joins by id to the shared
 * range-rule table, and deleting the parent row cascades here in the database.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "complex_type_rules_on_ranges_integer")
@OnDelete(action = OnDeleteAction.CASCADE)
public class IntegerRangeRule extends RangeRule<Integer> {

	/**
	 * Boxed Integer, so either end may be null and leave that side of the range open.
	 */
	@Column(name = "from_value")
	private Integer fromValue;

	@Column(name = "to_value")
	private Integer toValue;

	public IntegerRangeRule() {
		super();
	}

	/**
	 * Hands the attribute definition and concept to QuantitativeRule and keeps the bounds as
	 * passed, with no ordering check or null check here.
	 */
	public IntegerRangeRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue,
			Integer fromValue, Integer toValue) {
		super(attributeDefinition, conceptValue);
		this.fromValue = fromValue;
		this.toValue = toValue;
	}

	/**
	 * INTEGER lets generic code pick the right bound type without an instanceof test.
	 */
	@Override
	public DataType getDataType() {
		return DataType.INTEGER;
	}

	@Override
	public Integer getFromValue() {
		return fromValue;
	}

	@Override
	public void setFromValue(Integer fromValue) {
		this.fromValue = fromValue;
	}

	@Override
	public Integer getToValue() {
		return toValue;
	}

	@Override
	public void setToValue(Integer toValue) {
		this.toValue = toValue;
	}
}
