/*
 * Records a long-valued interval for one attribute definition and concept pair, as the LONG kind
 * of RangeRule. Its bounds are kept in a separate table, joined by id to the shared range-rule
 * table, and the cascade on delete removes that row whenever its parent row is deleted.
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
@Table(name = "complex_type_rules_on_ranges_long")
@OnDelete(action = OnDeleteAction.CASCADE)
public class LongRangeRule extends RangeRule<Long> {

	/**
	 * Boxed Long, so a missing bound is stored as SQL NULL rather than zero.
	 */
	@Column(name = "from_value")
	private Long fromValue;

	@Column(name = "to_value")
	private Long toValue;

	public LongRangeRule() {
		super();
	}

	/**
	 * The bounds are kept as given; for example, passing 10L and 20L reads back as 10 and 20.
	 */
	public LongRangeRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue, Long fromValue,
			Long toValue) {
		super(attributeDefinition, conceptValue);
		this.fromValue = fromValue;
		this.toValue = toValue;
	}

	/**
	 * LONG marks which concrete bound type this rule carries.
	 */
	@Override
	public DataType getDataType() {
		return DataType.LONG;
	}

	@Override
	public Long getFromValue() {
		return fromValue;
	}

	@Override
	public void setFromValue(Long fromValue) {
		this.fromValue = fromValue;
	}

	@Override
	public Long getToValue() {
		return toValue;
	}

	@Override
	public void setToValue(Long toValue) {
		this.toValue = toValue;
	}
}
