package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation for concepts. Allows us to avoid using unchecked data.
 *
 */

@Target(value={ElementType.TYPE, ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
@Inherited
public @interface KbConcept {
	/**
	 * A label for the concept.
	 */
	String label();
	/**
	 * A unique identifier of the concept. Mandatory.
	 */
	long ukId();

}
