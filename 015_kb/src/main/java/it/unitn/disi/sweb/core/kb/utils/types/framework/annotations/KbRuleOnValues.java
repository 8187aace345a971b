package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A rule over ({@link KbAttributeDefinition}) list of possible values. E.g., if an attribute <code>region</code>
 * has the values <code>{"Trentino", "Trentino Alto Adige"}</code>, then this annotation might look like the following one:
 * <pre>
 * {@literal @}KbRuleOnValues(values = {"Trentino", "Trentino Alto Adige"}, concept = {@literal @}KbConcept(ukId = 882, label = "the Italian region Trentino Alto Adige"))
 * </pre>
 *
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbRuleOnValues {	
	/**
	 * The textual expression of the values. Mandatory.	 
	 */
	String[] values();
	/**
	 * A reference to an existent knowledge base concept. Mandatory.
	 */
	KbConcept concept();	
}
