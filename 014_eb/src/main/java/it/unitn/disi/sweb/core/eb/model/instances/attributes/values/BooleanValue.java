/*
 * Persists one boolean value of an attribute in its own table, reusing QuantitativeValue for the
 * stored boolean and its optional qualitative concept. The unique constraint on attribute and sort
 * order keeps each position in an attribute's value list distinct, and the entity is cached with
 * nonstrict read-write semantics. Validity intervals live in a separate collection table keyed by
 * value_id.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes.values;

import it.unitn.disi.sweb.core.common.utils.hibernate.OnDeleteCascade;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.BooleanAttribute;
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
 * Holds the boolean value of a boolean attribute.
 */
@Entity
@Table(name = "complex_instance_boolean_values", uniqueConstraints = { @UniqueConstraint(columnNames = { "attribute_id", "sort_order" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class BooleanValue extends QuantitativeValue<Boolean> {

    // Starts as an empty list and is loaded lazily from the collection table; rows there are
    // removed when the owning value is deleted.
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "complex_instance_boolean_values_validity", joinColumns = @JoinColumn(name = "value_id"))
    @ForeignKey(name = "fk_complex_instance_boolean_values_validity_value_id")
    @OnDeleteCascade
    private List<ValidityInterval> validityIntervals = new ArrayList<>(0);

    /**
     * Empty constructor requested by Hibernate
     */
    public BooleanValue() {
        super();
    }

    /**
     * 
     * @param attribute
     * @param booleanValue
     */
    public BooleanValue(BooleanAttribute attribute, Boolean booleanValue) {
        // The index is the attribute's current value count, so an attribute holding two values
        // gives this one index 2.
        this(attribute, booleanValue, attribute.getValues().size());
    }

    /**
     * 
     * @param attribute
     * @param booleanValue
     * @param sortIndex
     */
    public BooleanValue(BooleanAttribute attribute, Boolean booleanValue, Integer sortIndex) {
        // The three-argument QuantitativeValue constructor sets the qualitative concept to null;
        // use setValueConcept to attach one later.
        super(attribute, booleanValue, sortIndex);
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getDataType()
     */
    @Override
    public DataType getDataType() {
        // Returns BOOLEAN without consulting the attribute, so the lazy attribute association is
        // not loaded.
        return DataType.BOOLEAN;
    }

    /*
     * (non-Javadoc)
     * 
     * @see it.unitn.disi.sweb.core.eb.model.instances.attributes.values.
     * AttributeValue#getValidityIntervals()
     */
    @Override
    public List<ValidityInterval> getValidityIntervals() {
        // Returns the mapped list itself, so adding or removing intervals through it changes what
        // is persisted.
        return validityIntervals;
    }

}
