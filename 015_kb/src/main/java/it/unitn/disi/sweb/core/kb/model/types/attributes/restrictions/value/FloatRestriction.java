/*
 * JPA entity that stores one Float value allowed, or offered as the default, for a quantitative
 * attribute definition. It sits in its own joined table under ValueRestriction, and the database
 * cascades parent deletes to it.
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
@Table(name = "complex_type_restrictions_on_values_float")
@OnDelete(action = OnDeleteAction.CASCADE)
public class FloatRestriction extends ValueRestriction<Float> {

    /**
     * Boxed so that an unset value is null, which the not-null column refuses at flush time.
     */
    @Column(name = "value", nullable = false)
    private Float value;

    public FloatRestriction() {
    }

    /**
     * The parent constructor applies the default flag, including clearing sibling defaults, before
     * the value is stored.
     */
    public FloatRestriction(QuantitativeAttributeDefinition attributeDefinition, boolean isDefault, Float value) {
        super(attributeDefinition, isDefault);
        this.value = value;
    }

    @Override
    public Float getValue() {
        return value;
    }

    @Override
    public void setValue(Float value) {
        this.value = value;
    }

    @Override
    public DataType getDataType() {
        // Tag matching the Float payload.
        return DataType.FLOAT;
    }
}
