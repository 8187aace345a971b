package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Restrictions on values of an attribute. E.g., a string that corresponds to an Italian region 
 * could be restricted to a list of the accepted names of that region.
 *
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbRestrictionOnValues {
	
	/**
	 * List of allowed values for the attribute.
	 */
	String[] values();
	/**
	 * Default value.
	 */
	String defaultValue();
	
}
