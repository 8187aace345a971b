package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines an order within the framework.
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
@Inherited
public @interface Order {
	/**
	 * Corresponds to the <code>orderIndex</code> attribute in {@code Category} 
	 * or {@code AttributeDefinition} instances. Mandatory.
	 */
	int value();
}
