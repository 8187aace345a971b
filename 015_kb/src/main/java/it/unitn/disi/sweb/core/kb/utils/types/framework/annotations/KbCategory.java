package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import it.unitn.disi.sweb.core.common.utils.annotationframework.FieldAnnotation;
import it.unitn.disi.sweb.core.kb.model.types.Category;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A description of category, the basic building block for complex data types such as 
 * product descriptions and user profiles.
 *
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
@Inherited
@FieldAnnotation(value="name", targetTypes={Category.class})
public @interface KbCategory {	

	/**
	 * The category name. Mandatory.
	 */
	String name();
	/**
	 * The knowledge base concept.
	 */
	KbConcept concept();
	
}
