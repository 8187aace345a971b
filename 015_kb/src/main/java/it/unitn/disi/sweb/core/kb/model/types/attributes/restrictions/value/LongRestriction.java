/*
 * JPA entity that stores one Long value allowed, or offered as the default, for a quantitative
 * attribute definition. It uses its own joined table beneath ValueRestriction and is
 * cascade-deleted with the parent row.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "complex_type_restrictions_on_values_long")
@OnDelete(action = OnDeleteAction.CASCADE)
public class LongRestriction extends ValueRestriction<Long> {

    /**
     * Boxed Long; the column refuses null, so the value must be set before persisting.
     */
    @Column(name = "value", nullable = false)
    private Long value;

    public LongRestriction() {
    }

    /**
     * Default handling happens in the parent constructor before this value is assigned.
     */
    public LongRestriction(QuantitativeAttributeDefinition attributeDefinition, boolean isDefault, Long value) {
        super(attributeDefinition, isDefault);
        this.value = value;
    }

    @Override
    public Long getValue() {
        return value;
    }

    @Override
    public void setValue(Long value) {
        this.value = value;
    }

    @Override
    public DataType getDataType() {
        // Tag matching the Long payload.
        return DataType.LONG;
    }
}
