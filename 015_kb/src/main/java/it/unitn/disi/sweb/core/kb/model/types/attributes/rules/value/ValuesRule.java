/*
 * Abstract root of the enumerated-value rules, each of which exposes its allowed values of type T
 * through getValues. SINGLE_TABLE keeps every subclass in the one values table, told apart by a
 * discriminator column, while each subclass stores its values in a collection table of its own.
 * The unique constraint allows only one values rule per attribute definition and concept pair.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.rules.value;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.rules.QuantitativeRule;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "complex_type_rules_on_values", uniqueConstraints = @UniqueConstraint(columnNames = { "attribute_definition_id", "concept_id" }))
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public abstract class ValuesRule<T> extends QuantitativeRule {

	public ValuesRule() {
		super();
	}

	public ValuesRule(QuantitativeAttributeDefinition attributeDefinition, Concept conceptValue) {
		super(attributeDefinition, conceptValue);
	}

	public abstract List<T> getValues();
}
