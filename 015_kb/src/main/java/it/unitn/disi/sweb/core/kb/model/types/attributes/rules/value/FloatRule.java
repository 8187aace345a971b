/*
 * Gives the allowed float values for one attribute definition and concept pair, as the FLOAT kind
 * of ValuesRule. The rule shares the single values-rule table with its sibling classes, while its
 * floats are kept in a separate collection table keyed by rule_id. That table is fetched lazily
 * and cleared by cascade when the rule is deleted.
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
public class FloatRule extends ValuesRule<Float> {

	/**
	 * Lazy fetch means the floats are loaded only when getValues is first used within an open
	 * session; a null element breaks the non-null column.
	 */
	@ElementCollection(fetch = FetchType.LAZY)
	@Column(name = "value", nullable = false)
	@CollectionTable(name = "complex_type_rules_on_values_float", joinColumns = @JoinColumn(name = "rule_id", foreignKey = @ForeignKey(name = "fk_complex_type_rules_on_values_float_rule_id")))
	@org.hibernate.annotations.ForeignKey(name = "fk_complex_type_rules_on_values_float_rule_id")
	@OnDeleteCascade
	private List<Float> values = new ArrayList<>(0);

	public FloatRule() {
		super();
	}

	/**
	 * Copies the given floats into the list in order; calling it with no values leaves the rule
	 * with no allowed values.
	 */
	public FloatRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue, Float... values) {
		super(attributeDefinition, conceptValue);
		this.values.addAll(Arrays.asList(values));
	}

	@Override
	public DataType getDataType() {
		return DataType.FLOAT;
	}

	/**
	 * Hands out the live list rather than a copy, so the caller's edits reach the database.
	 */
	@Override
	public List<Float> getValues() {
		return values;
	}

}
