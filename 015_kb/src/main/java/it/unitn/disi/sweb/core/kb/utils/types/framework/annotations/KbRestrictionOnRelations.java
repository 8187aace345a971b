package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Rules on relational attributes. It enumerates the list of possible types for an attribute, 
 * along with a default type.
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbRestrictionOnRelations {
	
	/**
	 * List of allowed types for the attribute.
	 */
    Class<? extends ComplexType>[] values();
    /**
     * Default type.
     */
    Class<? extends ComplexType> defaultValue();

}
