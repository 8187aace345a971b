/*
 * Shared superclass for attributes with quantitative values. Each constructor first runs the base
 * constructor, then checks that the definition's data type equals the one the subclass reports
 * through supportedType. It adds no mapped fields of its own.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.QuantitativeValue;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class QuantitativeAttribute<T extends QuantitativeValue<?>> extends Attribute<T> {

    public QuantitativeAttribute() {
    }

    public QuantitativeAttribute(ComplexInstance<? extends ComplexType> complexInstance, QuantitativeAttributeDefinition definition) {
        super(complexInstance, definition);
        checkDataType(definition);
    }

    public QuantitativeAttribute(ComplexInstance<? extends ComplexType> complexInstance, QuantitativeAttributeDefinition definition, Integer sortIndex) {
        super(complexInstance, definition, sortIndex);
        checkDataType(definition);
    }

    /**
     * Called during construction, before subclass fields are initialized, so implementations must
     * return a constant and not rely on instance state.
     */
    protected abstract DataType supportedType();

    /**
     * Throws IllegalArgumentException on a mismatch; for example, an INTEGER definition given to a
     * FloatAttribute yields "expected FLOAT, was INTEGER". On success it returns the definition's
     * type, which the constructors ignore.
     */
    protected final DataType checkDataType(QuantitativeAttributeDefinition attributeDefinition) {
        if (!(supportedType().equals(attributeDefinition.getDataType()))) {
            throw new IllegalArgumentException("The attribute definition data type is not valid: expected " + supportedType() + ", was " + attributeDefinition.getDataType());
        }
        return attributeDefinition.getDataType();
    }
}
