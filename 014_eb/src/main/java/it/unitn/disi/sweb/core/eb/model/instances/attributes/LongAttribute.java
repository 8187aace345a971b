/*
 * Holds the long values of one complex instance's attribute. The QuantitativeAttribute
 * constructors throw unless the definition's data type matches LONG, the value supportedType
 * reports.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.LongValue;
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
public class LongAttribute extends QuantitativeAttribute<LongValue> {
    /**
     * Mapped by the value's attribute property. Cascade ALL with orphan removal deletes values
     * removed from the list, OnDelete makes the database delete them with the attribute row, and
     * values are ordered by sortIndex when loaded.
     */
    @OneToMany(mappedBy = "attribute", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    @OrderBy("sortIndex")
    private List<LongValue> longValues = new ArrayList<LongValue>(0);

    public LongAttribute() {
    }

    public LongAttribute(ComplexInstance<? extends ComplexType> complexInstance, QuantitativeAttributeDefinition definition) {
        super(complexInstance, definition);
    }

    public LongAttribute(ComplexInstance<? extends ComplexType> complexInstance, QuantitativeAttributeDefinition definition, Integer sortIndex) {
        super(complexInstance, definition, sortIndex);
    }

    /**
     * Drives the superclass check, so a definition typed INTEGER cannot back this attribute.
     */
    @Override
    protected DataType supportedType() {
        return DataType.LONG;
    }

    /**
     * Returns the live list, empty for a new attribute.
     */
    @Override
    public List<LongValue> getValues() {
        return longValues;
    }
}
