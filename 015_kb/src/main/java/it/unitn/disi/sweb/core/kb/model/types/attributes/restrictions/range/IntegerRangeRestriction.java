/*
 * Holds an integer range restriction for a quantitative attribute definition of data type INTEGER.
 * It keeps a from value, a to value and a default value, each as a boxed Integer in a column of
 * its own table. That table is joined to the common range restriction table through the JOINED
 * inheritance of RangeRestriction.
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
 * Implementation of an integer range restriction.
 * 
 * 
 */
@Entity
@Table(name = "complex_type_restrictions_on_ranges_integer")
@OnDelete(action = OnDeleteAction.CASCADE)
public class IntegerRangeRestriction extends RangeRestriction<Integer> {

    /**
     * Declared not null, as are the other two columns, so all three must be set before persisting.
     */
    @Column(name = "from_value", nullable = false)
    private Integer fromValue;

    @Column(name = "to_value", nullable = false)
    private Integer toValue;

    @Column(name = "default_value", nullable = false)
    private Integer defaultValue;

    /**
     * Constructor for IntegerRangeRestriction
     */
    public IntegerRangeRestriction() {
        super();
    }

    /**
     * The superclass constructor runs first and throws IllegalArgumentException for a definition
     * whose data type is not INTEGER. Only then are the values assigned, in the order default,
     * from, to.
     */
    public IntegerRangeRestriction(QuantitativeAttributeDefinition attributeDefinition, Integer defaultValue,
            Integer fromValue,
            Integer toValue) {
        super(attributeDefinition);
        this.defaultValue = defaultValue;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    /**
     * @return fromValue
     */
    @Override
    public Integer getFromValue() {
        return fromValue;
    }

    /**
     * @param fromValue
     */
    @Override
    public void setFromValue(Integer fromValue) {
        this.fromValue = fromValue;
    }

    /**
     * @return toValue
     */
    @Override
    public Integer getToValue() {
        return toValue;
    }

    /**
     * @param toValue
     */
    @Override
    public void setToValue(Integer toValue) {
        this.toValue = toValue;
    }

    /**
     * @return defaultValue
     */
    @Override
    public Integer getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * @param value
     */
    @Override
    public void setDefaultValue(Integer value) {
        this.defaultValue = value;
    }

    /**
     * @return data type
     */
    @Override
    public DataType getDataType() {
        // Restriction.checkDataType compares this constant with the definition's type, both on
        // construction and in setAttributeDefinition.
        return DataType.INTEGER;
    }
}
