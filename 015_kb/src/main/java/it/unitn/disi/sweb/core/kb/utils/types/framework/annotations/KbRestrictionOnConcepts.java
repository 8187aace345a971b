package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Restrictions on concepts. It enumerates the list of possible concepts for an attribute,
 * along with a default value.
 *
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbRestrictionOnConcepts {	
	
	/**
	 * List of allowed values for the attribute.
	 */
	KbConcept[] values();
	/**
	 * Default value.
	 */
	KbConcept defaultValue();	
}
