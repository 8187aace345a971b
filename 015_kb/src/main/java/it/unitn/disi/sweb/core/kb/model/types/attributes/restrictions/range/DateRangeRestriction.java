/*
 * Holds a date range restriction: a lower bound, an upper bound and a default date for a
 * quantitative attribute definition of data type DATE. The constructor hands the definition to the
 * base classes, which check its type through getDataType before the dates are stored. The getters
 * and setters then read and write the fields with no further checks.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Implementation of a date range restriction.
 * 
 * 
 */
@Entity
@Table(name = "complex_type_restrictions_on_ranges_date")
@OnDelete(action = OnDeleteAction.CASCADE)
public class DateRangeRestriction extends RangeRestriction<Date> {

    /**
     * TIMESTAMP keeps the time of day as well as the date. This column and the next two are not
     * null, so all three need values before the entity is persisted.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "from_value", nullable = false)
    private Date fromValue;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "to_value", nullable = false)
    private Date toValue;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "default_value", nullable = false)
    private Date defaultValue;

    /**
     * Constructor for DateRangeRestriction
     */
    protected DateRangeRestriction() {
        // for hibernate
    }

    /**
     * The arguments run default, then from, then to, which differs from the field order. A
     * definition whose type is not DATE makes the base constructor throw IllegalArgumentException
     * before any date is set.
     */
    public DateRangeRestriction(QuantitativeAttributeDefinition attributeDefinition, Date defaultValue, Date fromValue,
            Date toValue) {
        super(attributeDefinition);
        this.defaultValue = defaultValue;
        this.fromValue = fromValue;
        this.toValue = toValue;
    }

    /**
     * @return fromValue
     */
    @Override
    public Date getFromValue() {
        return fromValue;
    }

    /**
     * @param fromValue
     */
    @Override
    public void setFromValue(Date fromValue) {
        this.fromValue = fromValue;
    }

    /**
     * @return toValue
     */
    @Override
    public Date getToValue() {
        return toValue;
    }

    /**
     * @param toValue
     */
    @Override
    public void setToValue(Date toValue) {
        this.toValue = toValue;
    }

    /**
     * @return defaultValue
     */
    @Override
    public Date getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * @param periodValue
     */
    @Override
    public void setDefaultValue(Date periodValue) {
        this.defaultValue = periodValue;
    }

    /**
     * @return data type
     */
    @Override
    public DataType getDataType() {
        // This fixed result is what Restriction compares with the definition's data type, so, for
        // example, a FLOAT definition is rejected.
        return DataType.DATE;
    }
}
