/*
 * Holds the boolean values of one complex instance's attribute. It accepts only quantitative
 * definitions whose data type is BOOLEAN, and that check runs in the QuantitativeAttribute
 * constructors through supportedType.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.BooleanValue;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
public class BooleanAttribute extends QuantitativeAttribute<BooleanValue> {

    /**
     * Values refer back through their attribute property. Cascade ALL with orphan removal deletes
     * on flush any value removed from this list, and OnDelete lets the database drop value rows
     * together with the attribute row. Values load ordered by their sortIndex.
     */
    @OneToMany(mappedBy = "attribute", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @OrderBy("sortIndex")
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private List<BooleanValue> booleanValues = new ArrayList<BooleanValue>(0);

    public BooleanAttribute() {
    }

    public BooleanAttribute(ComplexInstance<? extends ComplexType> complexInstance, QuantitativeAttributeDefinition definition) {
        super(complexInstance, definition);
    }

    public BooleanAttribute(ComplexInstance<? extends ComplexType> complexInstance, QuantitativeAttributeDefinition definition, Integer sortIndex) {
        super(complexInstance, definition, sortIndex);
    }

    /**
     * Called from the superclass constructor; a definition of any other type makes construction
     * throw IllegalArgumentException.
     */
    @Override
    protected DataType supportedType() {
        return DataType.BOOLEAN;
    }

    /**
     * Returns the live list, empty for a new attribute, so callers add or remove values on it
     * directly.
     */
    @Override
    public List<BooleanValue> getValues() {
        return booleanValues;
    }
}
