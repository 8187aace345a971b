package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Restrictions on values of an attribute. It specifies the range of  
 * possible values for an attribute, along with a default value.
 *
 */
@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbRestrictionOnRange {
	
	/**
	 * The lower boundary of the range.
	 */
	String from();
	/**
	 * The upper boundary of the range.
	 */
	String to();
	/**
	 * Default value.
	 */
	String defaultValue();
	
}
