package it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.range;

import it.unitn.disi.sweb.core.kb.model.types.attributes.QuantitativeAttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.restrictions.Restriction;

import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * This class defines an abstract range restriction which is used to restrict the values of an complex type attribute.
 * It contributes an from value, an to value and a default value to the attribute definition.
 * 
 * 
 * 
 * @param <T> Type of the range restriction
 */
@Entity
@Table(name = "complex_type_restrictions_on_ranges")
@Inheritance(strategy = InheritanceType.JOINED)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public abstract class RangeRestriction<T> extends Restriction<T> {

    /**
     * Constructor for RangeRestriction
     */
    public RangeRestriction() {
        // Used by Hibernate; no attribute definition is set and no type check runs on this path.
        super();
    }

    /**
     * @param attributeDefinition
     */
    public RangeRestriction(QuantitativeAttributeDefinition attributeDefinition) {
        // Accepts only quantitative definitions at compile time; the exact data type is still
        // checked at runtime by the superclass.
        super(attributeDefinition);
    }

    /**
     * @return default value
     */
    public abstract T getDefaultValue();

    /**
     * @param value
     */
    public abstract void setDefaultValue(T value);

    /**
     * @return start of the range
     */
    public abstract T getFromValue();

    /**
     * @param value of the range
     */
    public abstract void setFromValue(T value);

    /**
     * @return end of the range
     */
    public abstract T getToValue();

    /**
     * @param value of the range
     */
    public abstract void setToValue(T value);
}
