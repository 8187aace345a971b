/*
 * Abstract JPA base for restrictions that pin an attribute definition to a concrete value, with
 * subclasses supplying the typed value. The shared columns live in one parent table and are cached
 * in Hibernate's second-level cache. Subclass rows are joined to this table by id. The default
 * flag is coordinated across all value restrictions of the same attribute definition.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.value;

import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.Restriction;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "complex_type_restrictions_on_values")
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public abstract class ValueRestriction<T> extends Restriction<T> {
    
    /**
     * Starts false, so an entity built with the no-arg constructor is not the default until
     * setDefault(true) is called.
     */
    @Column(name = "is_default", nullable = false)
    private Boolean isDefault = false;

    public ValueRestriction() 
    {
    }

    /**
     * Passes the definition up before calling setDefault, because setDefault(true) walks that
     * definition's restriction list.
     */
    public ValueRestriction(AttributeDefinition attributeDefinition, boolean isDefault)
    {
        super(attributeDefinition);
        setDefault(isDefault);
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Final because the constructor calls it, so a subclass override cannot run on a half-built
     * object. With restrictions A (default) and B, B.setDefault(true) sets B and then calls
     * A.setDefault(false), which returns at once, leaving only B marked. Passing true needs a
     * non-null attribute definition.
     */
    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
        if (!isDefault)
            return;
        // Otherwise ensure that all the other possible restrictions are not default
        for (ValueRestriction<?> restriction : this.getAttributeDefinition().getValueRestrictions()) {
            // Skips itself so its own flag, just set to true, is not reset; the match uses equals
            // rather than identity.
            if (restriction.equals(this))
                continue;
            restriction.setDefault(false);
        }
    }

    /**
     * Each subclass keeps its value in its own mapped column, so both accessors are left abstract.
     */
    public abstract T getValue();
        
    public abstract void setValue(T value);

}
