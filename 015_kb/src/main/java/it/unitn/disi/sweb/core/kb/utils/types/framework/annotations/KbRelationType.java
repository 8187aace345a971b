package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import it.unitn.disi.sweb.core.kb.model.types.attributes.Direction;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Denotes relational attrributes.
 */
@Retention(value=RetentionPolicy.RUNTIME)
@Target(value={ElementType.FIELD})
public @interface KbRelationType {
	/**
	 * Specifies whether the relation is transitive. Optional, defaults to false.
	 */
	boolean transitive() default false;
	/**
	 * Specitifes a direction of reading. Optional, defaults to the conventional direction of reading (i.e. "from" to "to").
	 */
	Direction direction() default Direction.DIRECT;

}
