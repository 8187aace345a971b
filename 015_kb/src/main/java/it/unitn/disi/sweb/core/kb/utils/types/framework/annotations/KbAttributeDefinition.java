package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import it.unitn.disi.sweb.core.common.utils.annotationframework.FieldAnnotation;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.Presence;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation denotes all the attribute types in a complex entity. <p>
 * An attribute definition provides enough information to reason about the type
 * of information. Such information encompasses the data type and the types of descriptions that can be associated 
 * with it, the range of values, default values, units of measure et cetera.</p>
 * <p>The KbAttributeDefinition is used with fields only.</p> 
 *
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
@FieldAnnotation(value="name", targetTypes={AttributeDefinition.class})
public @interface KbAttributeDefinition {
	
	/**
	 * The attribute name. Optional, defaults to the field name.
	 */
	String name() default "";	
	/**
	 * The knowledge base concept.
	 */
	KbConcept concept();
	/**
	 * A reference to the category the attribute belongs to. 
	 */
	Ref category();
	/**
	 * Defines the nature of the attribute:
	 * <ul>
	 * <li>true: it denotes a set of attributes.</li>
	 * <li>false: it denotes a single attribute.</li>
	 * </ul>	 
	 */
	boolean set() default false;
	/**
	 * Indicates the presence constraint of the attribute. Optional, defaults to strictly mandatory.
	 */
	Presence presence() default Presence.STRICTLY_MANDATORY;
		
	/**
	 * Whether the attribute is read-only. Optional, defaults to false.
	 */	
	boolean readOnly() default false;
}
