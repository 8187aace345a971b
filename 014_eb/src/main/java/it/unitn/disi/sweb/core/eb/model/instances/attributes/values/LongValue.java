/*
 * Persists one long value in its own table for a quantitative attribute whose values are
 * LongValue. The long and its optional qualitative concept are held by QuantitativeValue.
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
 * Holds the long value of a long attribute.
 */
@Entity
@Table(name = "complex_instance_long_values", uniqueConstraints = { @UniqueConstraint(columnNames = { "attribute_id", "sort_order" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class LongValue extends QuantitativeValue<Long> {

    // Starts empty, loads lazily, and its rows are removed with the owning value.
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "complex_instance_long_values_validity", joinColumns = @JoinColumn(name = "value_id"))
    @ForeignKey(name = "fk_complex_instance_long_values_validity_value_id")
    @OnDeleteCascade
    private List<ValidityInterval> validityIntervals = new ArrayList<>(0);

    /**
     * Empty constructor requested by Hibernate
     */
    public LongValue() {
        super();
    }

    /**
     * 
     * @param attribute
     * @param longValue
     * @param sortIndex
     */
    public LongValue(QuantitativeAttribute<LongValue> attribute, Long longValue, Integer sortIndex) {
        // The qualitative concept starts null; the base class copies instance and concept from the
        // attribute.
        super(attribute, longValue, sortIndex);
    }

    /**
     * 
     * @param attribute
     * @param longValue
     */
    public LongValue(QuantitativeAttribute<LongValue> attribute, Long longValue) {
        // The default index is the attribute's current value count; for an attribute with one
        // value this gives 1.
        this(attribute, longValue, attribute.getValues().size());
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getDataType()
     */
    @Override
    public DataType getDataType() {
        // Fixed LONG type, returned without consulting the attribute.
        return DataType.LONG;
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
