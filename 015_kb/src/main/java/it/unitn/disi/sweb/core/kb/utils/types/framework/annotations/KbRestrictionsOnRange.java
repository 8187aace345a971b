/*
 * A field annotation that groups several range restrictions, so one field can carry more than one
 * from/to/default triple.
 */
package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Holds a number of range restrictions. 
 *
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbRestrictionsOnRange {
	

	KbRestrictionOnRange[] value();
}
