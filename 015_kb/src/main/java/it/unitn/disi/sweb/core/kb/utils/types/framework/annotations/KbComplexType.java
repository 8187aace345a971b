package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import it.unitn.disi.sweb.core.common.utils.annotationframework.ClassAnnotation;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An annotation that describes a complex type in the knowledge base. A {@link it.unitn.disi.sweb.core.kb.model.types.ComplexType}
 * in a platform provides enough information to reason about the data formats stored in the database.
 * Such type is composed of categories and attributes, possibly organized in a set. 
 *
 */
@Target(value={ElementType.TYPE})
@Retention(value=RetentionPolicy.RUNTIME)
@Inherited
@ClassAnnotation(value = "name", targetTypes={ComplexType.class})
public @interface KbComplexType {
	/**
	 * The entity name. Mandatory.
	 */
	String name();
	/**
	 * The base concept.
	 */		
	KbConcept concept();	
}
