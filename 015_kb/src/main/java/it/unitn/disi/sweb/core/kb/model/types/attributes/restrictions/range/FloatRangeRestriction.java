/*
 * Holds a float range restriction: from, to and default values for a quantitative attribute
 * definition of data type FLOAT. The values sit in their own table, joined to the shared range
 * restriction table, and the database removes a row here when its joined parent row is deleted.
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
 * Implementation of a float range restriction.
 * 
 * 
 */
@Entity
@Table(name = "complex_type_restrictions_on_ranges_float")
@OnDelete(action = OnDeleteAction.CASCADE)
public class FloatRangeRestriction extends RangeRestriction<Float> {

    /**
     * This column is not null, like the other two, so each of the three must be set before the
     * entity is persisted.
     */
    @Column(name = "from_value", nullable = false)
    private Float fromValue;

    @Column(name = "to_value", nullable = false)
    private Float toValue;

    @Column(name = "default_value", nullable = false)
    private Float defaultValue;

    /**
     * Constructor for FloatRangeRestriction
     */
    public FloatRangeRestriction() {
        // Hibernate needs this no-argument form to instantiate the entity; it leaves the attribute
        // definition and all three values null.
        super();
    }

    public FloatRangeRestriction(QuantitativeAttributeDefinition attributeDefinition, Float defaultValue,
            Float fromValue,
            Float toValue) {
        // The base constructor first checks the definition's type against FLOAT. On a mismatch it
        // throws IllegalArgumentException and no value is stored. The arguments are taken in the
        // order default, from, to.
        super(attributeDefinition);
        this.defaultValue = defaultValue;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    /**
     * @return fromValue
     */
    @Override
    public Float getFromValue() {
        return fromValue;
    }

    /**
     * @param fromValue
     */
    @Override
    public void setFromValue(Float fromValue) {
        this.fromValue = fromValue;
    }

    /**
     * @return toValue
     */
    @Override
    public Float getToValue() {
        return toValue;
    }

    /**
     * @param toValue
     */
    @Override
    public void setToValue(Float toValue) {
        this.toValue = toValue;
    }

    /**
     * @return defaultValue
     */
    @Override
    public Float getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * @param value
     */
    @Override
    public void setDefaultValue(Float value) {
        this.defaultValue = value;
    }

    /**
     * @return data type
     */
    @Override
    public DataType getDataType() {
        return DataType.FLOAT;
    }
}
