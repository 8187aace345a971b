package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions;

import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Representation of the basic model of an restriction which are connected an attribute definition. The definition of an
 * restriction is an defintion of an value which is only useful if it fullfills some conditions. For instance "not null",
 * "time span between two dates", or if the value has to be unique in comparison to some other attributes on the same
 * object / attribute.
 * 
 * 
 * 
 * @param <T> Type of this attribute
 */
@MappedSuperclass
public abstract class Restriction<T> extends AbstractKBEntity {

    /**
     * Mandatory owner; deleting the attribute definition row removes its restrictions in the
     * database through the cascade.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "attribute_definition_id", nullable = false,
            foreignKey = @ForeignKey(name = "fk_attribute_definition_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_attribute_definition_id")
    @OnDelete(action = OnDeleteAction.CASCADE)
    private AttributeDefinition attributeDefinition;

    /**
     * Default constructor, as required by Hibernate
     */
    public Restriction() {
        // required by hibernate
    }

    /**
     * Constructor with attribute definition
     */
    public Restriction(AttributeDefinition attributeDefinition) {
        // Dereferences the argument first, so a null definition throws a NullPointerException
        // before any type check.
        super(attributeDefinition.getBase());
        // Calls the abstract getDataType() during construction, before subclass fields are set;
        // implementations must therefore return a constant and not read instance state.
        this.attributeDefinition = checkDataType(attributeDefinition);
    }

    /**
     * @return the attributeDefinition
     */
    public AttributeDefinition getAttributeDefinition() {
        return attributeDefinition;
    }

    /**
     * @param attributeDefinition the attributeDefinition to set
     */
    public void setAttributeDefinition(AttributeDefinition attributeDefinition) {
        // The same type check applies on reassignment; a null argument fails with a
        // NullPointerException inside the check.
        this.attributeDefinition = checkDataType(attributeDefinition);
    }

    /**
     * Returns the attribute definition if the definition holds the right data type for the restriction.
     */
    private AttributeDefinition checkDataType(AttributeDefinition attributeDefinition) {
        // Exact equality is required: a restriction of type INTEGER cannot attach to a LONG
        // definition, for example.
        if (getDataType().equals(attributeDefinition.getDataType())) {
            return attributeDefinition;
        }
        throw new IllegalArgumentException("The attribute definition data type does not match the restriction type (was "
                + attributeDefinition.getDataType() + ", should be " + getDataType() + ").");
    }

    /**
     * Fixed data type of this restriction kind; it must not depend on fields, because it is called
     * from the constructor.
     */
    public abstract DataType getDataType();
}
