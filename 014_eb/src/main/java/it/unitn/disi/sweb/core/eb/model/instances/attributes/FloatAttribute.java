/*
 * Holds the float values of one complex instance's attribute. Construction goes through
 * QuantitativeAttribute, which throws unless the definition's data type is FLOAT as reported by
 * supportedType.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.FloatValue;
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
public class FloatAttribute extends QuantitativeAttribute<FloatValue> {

    /**
     * Mapped by the value's attribute property. Cascade ALL plus orphan removal deletes values
     * removed from the list, and OnDelete makes the database delete value rows when the attribute
     * row goes. Values are ordered by sortIndex on load.
     */
    @OneToMany(mappedBy = "attribute", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @OrderBy("sortIndex")
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private List<FloatValue> floatValues = new ArrayList<FloatValue>(0);

    public FloatAttribute() {
    }

    public FloatAttribute(ComplexInstance<? extends ComplexType> complexInstance, QuantitativeAttributeDefinition definition) {
        super(complexInstance, definition);
    }

    public FloatAttribute(ComplexInstance<? extends ComplexType> complexInstance, QuantitativeAttributeDefinition definition, Integer sortIndex) {
        super(complexInstance, definition, sortIndex);
    }

    /**
     * Used by the superclass check, so a FLOAT attribute cannot be built from, say, an INTEGER
     * definition.
     */
    @Override
    protected DataType supportedType() {
        return DataType.FLOAT;
    }

    /**
     * Returns the live list, empty for new attributes, not a copy.
     */
    @Override
    public List<FloatValue> getValues() {
        return floatValues;
    }
}
