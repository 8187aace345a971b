package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that provides a constraint on the range of a value. <p>
 * The <code>concept</code> attribute provides an explanation of the meaning of such value
 * in the knowledge base. 
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbRuleOnRange {	
	/**	 
	 * The lower boundary of the range.	 
	 */
	String from();
	/**	 
	 * The upper boundary of the range.	 
	 */
	String to();	
	/**
	 * The knowledge base concept.
	 */
	KbConcept concept();	
}
