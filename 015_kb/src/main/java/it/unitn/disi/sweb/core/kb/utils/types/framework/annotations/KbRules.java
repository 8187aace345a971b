package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A collection of rules attached to an {@link it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition} instance.   
 *
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbRules {	
	/**
	 * An array of rules over the values of such attribute.
	 */
	KbRuleOnValues[] onValues() default {};
	/**
	 * An array of rules over the range of such attribute.
	 */
	KbRuleOnRange[] onRanges() default {};	
		
}
