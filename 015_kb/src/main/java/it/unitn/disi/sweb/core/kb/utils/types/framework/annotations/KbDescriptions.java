package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Holds a number of user descriptions for a complex type or an attribute. 
 *
 */
@Target(value={ElementType.FIELD, ElementType.TYPE})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbDescriptions {	

	// Container that lets several descriptions be attached to one complex type or attribute.
	KbDescription[] value();
}
