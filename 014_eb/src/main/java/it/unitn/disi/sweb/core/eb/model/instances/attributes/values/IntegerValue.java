/*
 * Persists one integer value in its own table for a quantitative attribute whose values are
 * IntegerValue. The integer and its optional qualitative concept are held by QuantitativeValue.
 * The attribute_id and sort_order constraint keeps positions unique per attribute, and the entity
 * is cached with nonstrict read-write semantics. Validity intervals are kept in a separate
 * collection table joined by value_id.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes.values;

import it.unitn.disi.sweb.core.common.utils.hibernate.OnDeleteCascade;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.QuantitativeAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ValidityInterval;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.ArrayList;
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
 * Holds the integer value of an integer attribute.
 */
@Entity
@Table(name = "complex_instance_integer_values", uniqueConstraints = { @UniqueConstraint(columnNames = { "attribute_id", "sort_order" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class IntegerValue extends QuantitativeValue<Integer> {

    // Empty at creation and loaded lazily; its rows are deleted with the owning value.
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "complex_instance_integer_values_validity", joinColumns = @JoinColumn(name = "value_id"))
    @ForeignKey(name = "fk_complex_instance_integer_values_validity_value_id")
    @OnDeleteCascade
    private List<ValidityInterval> validityIntervals = new ArrayList<>(0);

    /**
     * Empty constructor requested by Hibernate
     */
    public IntegerValue() {
        super();
    }

    /**
     * 
     * @param attribute
     * @param intValue
     * @param sortIndex
     */
    public IntegerValue(QuantitativeAttribute<IntegerValue> attribute, Integer intValue, Integer sortIndex) {
        // The qualitative concept starts null, and the base class copies instance and concept from
        // the attribute.
        super(attribute, intValue, sortIndex);
    }

    /**
     * 
     * @param attribute
     * @param intValue
     */
    public IntegerValue(QuantitativeAttribute<IntegerValue> attribute, Integer intValue) {
        // Without an explicit index, the value takes the attribute's current value count; with
        // five values already present it gets 5.
        this(attribute, intValue, attribute.getValues().size());
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getDataType()
     */
    @Override
    public DataType getDataType() {
        // Fixed INTEGER type, returned without touching the lazy attribute.
        return DataType.INTEGER;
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
