/*
 * Stores a single-precision interval for one attribute definition and concept pair, as the FLOAT
 * kind of RangeRule. Its bounds sit in their own table, joined by id to the shared range-rule
 * table, and the database cascade removes them together with the parent row.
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
@Table(name = "complex_type_rules_on_ranges_float")
@OnDelete(action = OnDeleteAction.CASCADE)
public class FloatRangeRule extends RangeRule<Float> {

	/**
	 * The boxed Float lets a bound be absent; each range subclass reuses these column names in its
	 * own table.
	 */
	@Column(name = "from_value")
	private Float fromValue;

	@Column(name = "to_value")
	private Float toValue;

	public FloatRangeRule() {
		super();
	}

	/**
	 * Passes the attribute definition and concept up to QuantitativeRule and stores both bounds
	 * exactly as given.
	 */
	public FloatRangeRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue, Float fromValue,
			Float toValue) {
		super(attributeDefinition, conceptValue);
		this.fromValue = fromValue;
		this.toValue = toValue;
	}

	/**
	 * FLOAT tells callers of the abstract rule that getFromValue and getToValue return Float.
	 */
	@Override
	public DataType getDataType() {
		return DataType.FLOAT;
	}

	@Override
	public Float getFromValue() {
		return fromValue;
	}

	@Override
	public void setFromValue(Float fromValue) {
		this.fromValue = fromValue;
	}

	@Override
	public Float getToValue() {
		return toValue;
	}

	@Override
	public void setToValue(Float toValue) {
		this.toValue = toValue;
	}
}
