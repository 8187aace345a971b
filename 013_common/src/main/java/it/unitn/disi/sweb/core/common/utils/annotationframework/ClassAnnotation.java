package it.unitn.disi.sweb.core.common.utils.annotationframework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that provides access to the specified class.
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface ClassAnnotation {

	/**
	 * @return the field containing the annotation value.
	 */
	String value() default "value";

	/**
	 * @return the target class type.
	 */
	Class<? extends AbstractEntity>[] targetTypes() default { AbstractEntity.class };

}
