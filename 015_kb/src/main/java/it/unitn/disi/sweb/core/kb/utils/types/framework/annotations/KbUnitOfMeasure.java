package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Provides a measure unit, specified in the knowledge base.
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbUnitOfMeasure {
	/**
	 * The knowledge base reference. Mandatory.
	 */
	KbConcept value();
}
