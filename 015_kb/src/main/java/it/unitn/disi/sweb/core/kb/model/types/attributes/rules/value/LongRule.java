/*
 * Holds the allowed long values for one attribute definition and concept pair, as the LONG kind of
 * ValuesRule. The rule shares the single values-rule table, while its longs live in a separate
 * collection table linked by rule_id. That table is read lazily and dropped by cascade with the
 * rule.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value;

import it.unitn.disi.sweb.core.common.utils.hibernate.OnDeleteCascade;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;

@Entity
public class LongRule extends ValuesRule<Long> {

	/**
	 * The longs are fetched only when first read inside a session, and a null element violates the
	 * non-null value column.
	 */
	@ElementCollection(fetch = FetchType.LAZY)
	@Column(name = "value", nullable = false)
	@CollectionTable(name = "complex_type_rules_on_values_long", joinColumns = @JoinColumn(name = "rule_id", foreignKey = @ForeignKey(name = "fk_complex_type_rules_on_values_long_rule_id")))
	@org.hibernate.annotations.ForeignKey(name = "fk_complex_type_rules_on_values_long_rule_id")
	@OnDeleteCascade
	private List<Long> values = new ArrayList<>(0);

	public LongRule() {
		super();
	}

	/**
	 * Appends the given longs in order after the parent has set the attribute definition and
	 * concept; no arguments means no allowed values.
	 */
	public LongRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue, Long... values) {
		super(attributeDefinition, conceptValue);
		this.values.addAll(Arrays.asList(values));
	}

	@Override
	public DataType getDataType() {
		return DataType.LONG;
	}

	/**
	 * Exposes the persisted list directly, so any edit made through it is saved.
	 */
	@Override
	public List<Long> getValues() {
		return values;
	}
}
