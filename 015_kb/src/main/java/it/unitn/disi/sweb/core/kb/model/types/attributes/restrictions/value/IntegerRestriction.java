/*
 * JPA entity that stores one Integer value allowed, or offered as the default, for a quantitative
 * attribute definition. It is persisted in a joined subclass table, and its row is removed by the
 * database when the ValueRestriction row is deleted.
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
@Table(name = "complex_type_restrictions_on_values_integer")
@OnDelete(action = OnDeleteAction.CASCADE)
public class IntegerRestriction extends ValueRestriction<Integer> {

    /**
     * Boxed Integer; a null here fails the not-null column constraint on flush.
     */
    @Column(name = "value", nullable = false)
    private Integer value;

    public IntegerRestriction() {
    }

    /**
     * The parent constructor sets the default flag, and when it is true it clears the flag on the
     * definition's other restrictions.
     */
    public IntegerRestriction(QuantitativeAttributeDefinition attributeDefinition, boolean isDefault, Integer value) {
        super(attributeDefinition, isDefault);
        this.value = value;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public DataType getDataType() {
        // Tag matching the Integer payload.
        return DataType.INTEGER;
    }
}
