/*
 * Holds a long range restriction: bounds and a default of type Long for a quantitative attribute
 * definition of data type LONG. Its columns sit in a separate table joined to the shared range
 * restriction table, and the database deletes its row along with the parent row.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Implementation of a long range restriction.
 * 
 * 
 */
@Entity
@Table(name = "complex_type_restrictions_on_ranges_long")
@OnDelete(action = OnDeleteAction.CASCADE)
public class LongRangeRestriction extends RangeRestriction<Long> {

    /**
     * Not null, like to_value and default_value, so all three must be given before the entity is
     * saved.
     */
    @Column(name = "from_value", nullable = false)
    private Long fromValue;

    @Column(name = "to_value", nullable = false)
    private Long toValue;

    @Column(name = "default_value", nullable = false)
    private Long defaultValue;

    /**
     * Constructor for LongRangeRestriction
     */
    public LongRangeRestriction() {
        super();
    }

    /**
     * Parameters run default, from, to. The base constructor first throws IllegalArgumentException
     * unless the definition's type is LONG, so, for example, an INTEGER definition is refused.
     */
    public LongRangeRestriction(QuantitativeAttributeDefinition attributeDefinition, Long defaultValue, Long fromValue,
            Long toValue) {
        super(attributeDefinition);
        this.defaultValue = defaultValue;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    /**
     * @return fromValue
     */
    @Override
    public Long getFromValue() {
        return fromValue;
    }

    /**
     * @param fromValue
     */
    @Override
    public void setFromValue(Long fromValue) {
        this.fromValue = fromValue;
    }

    /**
     * @return toValue
     */
    @Override
    public Long getToValue() {
        return toValue;
    }

    /**
     * @param toValue
     */
    @Override
    public void setToValue(Long toValue) {
        this.toValue = toValue;
    }

    /**
     * @return defaultValue
     */
    @Override
    public Long getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * @param value
     */
    @Override
    public void setDefaultValue(Long value) {
        this.defaultValue = value;
    }

    /**
     * @return datatype
     */
    @Override
    public DataType getDataType() {
        // The result is fixed, so the type check needs no initialised field and works while the
        // base constructor is still running.
        return DataType.LONG;
    }
}
