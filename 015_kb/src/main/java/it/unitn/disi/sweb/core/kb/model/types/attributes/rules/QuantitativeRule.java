/*
 * Abstract mapped base for rules that tie a quantitative attribute definition to a concept. It has
 * no table of its own, so each concrete subclass maps both join columns into its own table. The
 * constructor and the definition setter both pass the definition through checkDataType, so a
 * definition whose data type differs from the subclass's getDataType is never stored through them.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.rules;

import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;

import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

/**
 * A quantitative rule is bound to a quantitative attribute definition and a concept.
 * The data type of the attribute definition must match the data type of the rule.
 */
@MappedSuperclass
public abstract class QuantitativeRule extends AbstractKBEntity {

    /**
     * Lazy, non-nullable link to the definition; it is only assigned after the data type check
     * passes.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "attribute_definition_id", nullable = false, foreignKey = @ForeignKey(name = "fk_attribute_definition_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_attribute_definition_id")
    private QuantitativeAttributeDefinition attributeDefinition;

    /**
     * Lazy, non-nullable link to the concept the rule is bound to; its setter does no checking.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false, foreignKey = @ForeignKey(name = "fk_concept_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_concept_id")
    private Concept concept;

    public QuantitativeRule()
    {
    }

    /**
     * Takes its base from the definition via getBase, so a null definition fails there before any
     * check. getDataType is called during construction, so a subclass implementation runs before
     * that subclass's own fields are set.
     */
    public QuantitativeRule(QuantitativeAttributeDefinition attributeDefinition, Concept concept) {
        super(attributeDefinition.getBase());
        this.attributeDefinition = checkDataType(attributeDefinition);
        this.concept = concept;
    }

    public QuantitativeAttributeDefinition getAttributeDefinition() {
        return attributeDefinition;
    }

    /**
     * Checks the data type again, so swapping definitions cannot break the type match.
     */
    public void setAttributeDefinition(QuantitativeAttributeDefinition attributeDefinition) {
        this.attributeDefinition = checkDataType(attributeDefinition);
    }

    public Concept getConceptValue() {
        return concept;
    }

    public void setConceptValue(Concept concept) {
        this.concept = concept;
    }

    /**
     * Returns the argument unchanged when the types are equal, which lets callers assign in one
     * step. For example, a rule whose getDataType gives FLOAT rejects an INTEGER definition with
     * an IllegalArgumentException whose message names both types, and the field keeps its old
     * value.
     */
    private QuantitativeAttributeDefinition checkDataType(QuantitativeAttributeDefinition attributeDefinition) {
        if (getDataType().equals(attributeDefinition.getDataType())) {
            return attributeDefinition;
        }
        throw new IllegalArgumentException("The attribute definition data type does not match the rule type (was "
                + attributeDefinition.getDataType() + ", should be " + getDataType() + ").");
    }

    /**
     * Subclasses supply the single data type they accept; it is compared with equals against the
     * definition's type.
     */
    public abstract DataType getDataType();

}
