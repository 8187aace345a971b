/*
 * Abstract root of the interval rules, where each subclass keeps a lower and an upper bound of one
 * type T behind the four abstract accessors. JOINED inheritance puts the shared rule data in the
 * ranges table and each bound type in its own table, joined by id. The unique constraint allows
 * only one range rule per attribute definition and concept pair, whatever its bound type.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.rules.range;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.QuantitativeRule;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "complex_type_rules_on_ranges", uniqueConstraints = @UniqueConstraint(columnNames = { "attribute_definition_id", "concept_id" }))
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public abstract class RangeRule<T> extends QuantitativeRule {

	// JPA needs this no-argument constructor to create instances when it loads rows.
	public RangeRule() {
		super();
	}

	public RangeRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue) {
		super(attributeDefinition, conceptValue);
	}

	public abstract T getFromValue();

	public abstract void setFromValue(T fromValue);

	public abstract T getToValue();

	public abstract void setToValue(T toValue);
}
