package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import it.unitn.disi.sweb.core.common.utils.annotationframework.FieldAnnotation;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines a set of attributes that are able to uniquely identify the parent complex type. 
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
@Inherited
@FieldAnnotation(value="name", targetTypes={IdentifyingSet.class})
public @interface KbIdentifyingSet {

	/**
	 * The identifying set name.
	 */	
	String name();	
	/**
	 * A list of inlined attributes. E.g.:
	 * <pre>
	 * {@literal @}KbIdentifyingSet(name = "id", attributes = {
	 *     {@literal @}KbIdentifyingAttribute(attribute = {@literal @}Ref("country"), weight = 0.24f),
	 *     {@literal @}KbIdentifyingAttribute(attribute = {@literal @}Ref("name"), weight = 0.4f),
	 *     {@literal @}KbIdentifyingAttribute(attribute = {@literal @}Ref("salary"), weight = 0.8f)
	 * })
	 * </pre>
	 */
	KbIdentifyingAttribute[] attributes();		
}
