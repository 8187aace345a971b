/*
 * JPA entity that holds one Concept value allowed, or offered as the default, for a concept
 * attribute definition. The default flag and the definition link live in the joined parent table.
 * This table keeps only the concept reference, and its row is deleted by the database when the
 * parent row goes.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.ConceptAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "complex_type_restrictions_on_values_concept")
@OnDelete(action = OnDeleteAction.CASCADE)
public class ConceptRestriction extends ValueRestriction<Concept> {

    /**
     * Lazy, non-nullable reference to the concept this restriction allows; it is loaded only on
     * first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false, foreignKey = @ForeignKey(name = "fk_concept_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_concept_id")
    private Concept value;

    public ConceptRestriction() {
    }

    /**
     * Only a ConceptAttributeDefinition is accepted here, so a concept value cannot be attached to
     * a definition of another kind through this constructor.
     */
    public ConceptRestriction(ConceptAttributeDefinition attributeDefinition, boolean isDefault, Concept value) {
        super(attributeDefinition, isDefault);
        this.value = value;
    }

    @Override
    public Concept getValue() {
        return value;
    }

    @Override
    public void setValue(Concept value) {
        this.value = value;
    }

    @Override
    public DataType getDataType() {
        // Always reports CONCEPT, whatever the stored value.
        return DataType.CONCEPT;
    }
}
