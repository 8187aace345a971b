/*
 * Holds the string values of one complex instance's attribute for a string attribute definition.
 * It makes no data type check, so it relies on the definition type in the constructor signature
 * alone.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.StringAttributeDefinition;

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
public class StringAttribute extends Attribute<StringValue> {

    /**
     * Values refer back through their attribute property. Cascade ALL with orphan removal deletes
     * on flush any value removed here, OnDelete lets the database drop value rows with the
     * attribute, and values load in sortIndex order.
     */
    @OneToMany(mappedBy = "attribute", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @OrderBy("sortIndex")
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private List<StringValue> stringValues = new ArrayList<StringValue>(0);

    public StringAttribute() {
    }

    public StringAttribute(ComplexInstance<? extends ComplexType> complexInstance, StringAttributeDefinition definition) {
        super(complexInstance, definition);
    }

    public StringAttribute(ComplexInstance<? extends ComplexType> complexInstance, StringAttributeDefinition definition, Integer sortIndex) {
        super(complexInstance, definition, sortIndex);
    }

    /**
     * Returns the list itself, not a copy, so edits are saved with the attribute.
     */
    @Override
    public List<StringValue> getValues() {
        return stringValues;
    }
}
