/*
 * Persists one date value of a date attribute in its own table, using QuantitativeValue for the
 * stored date and its optional qualitative concept. The constraint on attribute and sort order
 * keeps positions unique per attribute, and the entity is cached with nonstrict read-write
 * semantics. Validity intervals are kept in a separate collection table joined by value_id.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes.values;

import it.unitn.disi.sweb.core.common.utils.hibernate.OnDeleteCascade;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.DateAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ValidityInterval;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;

/**
 * Holds the date value of a date attribute.
 */
@Entity
@Table(name = "complex_instance_date_values", uniqueConstraints = { @UniqueConstraint(columnNames = { "attribute_id", "sort_order" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class DateValue extends QuantitativeValue<Date> {

    // Empty at creation and lazily loaded; its rows are deleted along with the owning value.
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "complex_instance_date_values_validity", joinColumns = @JoinColumn(name = "value_id"))
    @ForeignKey(name = "fk_complex_instance_date_values_validity_value_id")
    @OnDeleteCascade
    private List<ValidityInterval> validityIntervals = new ArrayList<>(0);

    /**
     * Empty constructor requested by Hibernate
     */
    public DateValue() {
        super();
    }

    /**
     * 
     * @param attribute
     * @param dateValue
     */
    public DateValue(DateAttribute attribute, Date dateValue) {
        // With no explicit index, the value takes the attribute's current value count; an
        // attribute with four values yields index 4.
        this(attribute, dateValue, attribute.getValues().size());
    }

    /**
     * 
     * @param attribute
     * @param dateValue
     * @param sortIndex
     */
    public DateValue(DateAttribute attribute, Date dateValue, Integer sortIndex) {
        // The Date object is stored by reference, so mutating it afterwards changes this value;
        // the qualitative concept starts null.
        super(attribute, dateValue, sortIndex);
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getDataType()
     */
    @Override
    public DataType getDataType() {
        // Returns DATE directly instead of asking the attribute.
        return DataType.DATE;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getValidityIntervals()
     */
    @Override
    public List<ValidityInterval> getValidityIntervals() {
        // Returns the live mapped list, so edits to it are persisted.
        return validityIntervals;
    }

}
