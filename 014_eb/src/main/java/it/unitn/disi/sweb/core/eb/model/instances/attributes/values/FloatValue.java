/*
 * Persists one float value in its own table for any quantitative attribute whose values are
 * FloatValue. The float and its optional qualitative concept are held by QuantitativeValue.
 * Positions are unique per attribute through the attribute_id and sort_order constraint, and the
 * entity is cached with nonstrict read-write semantics. Validity intervals go to a separate
 * collection table keyed by value_id.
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
 * Holds the float value of a float attribute.
 */
@Entity
@Table(name = "complex_instance_float_values", uniqueConstraints = { @UniqueConstraint(columnNames = { "attribute_id", "sort_order" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class FloatValue extends QuantitativeValue<Float> {

    // Starts empty, loads lazily, and its rows are removed with the owning value.
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "complex_instance_float_values_validity", joinColumns = @JoinColumn(name = "value_id"))
    @ForeignKey(name = "fk_complex_instance_float_values_validity_value_id")
    @OnDeleteCascade
    private List<ValidityInterval> validityIntervals = new ArrayList<>(0);

    /**
     * Empty constructor requested by Hibernate
     */
    public FloatValue() {
        super();
    }

    /**
     * 
     * @param attribute
     * @param floatValue
     * @param sortIndex
     */
    public FloatValue(QuantitativeAttribute<FloatValue> attribute, Float floatValue, Integer sortIndex) {
        // The qualitative concept starts null; QuantitativeValue stores the float, and the base
        // class copies the instance and concept from the attribute.
        super(attribute, floatValue, sortIndex);
    }

    /**
     * 
     * @param attribute
     * @param floatValue
     */
    public FloatValue(QuantitativeAttribute<FloatValue> attribute, Float floatValue) {
        // The default index is the attribute's current value count, so with values at 0 and 1 this
        // one gets 2.
        this(attribute, floatValue, attribute.getValues().size());
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getDataType()
     */
    @Override
    public DataType getDataType() {
        // Fixed FLOAT type, returned without loading the attribute.
        return DataType.FLOAT;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getValidityIntervals()
     */
    @Override
    public List<ValidityInterval> getValidityIntervals() {
        // Returns the live mapped list, so changes to it are persisted.
        return validityIntervals;
    }

}
