/*
 * A runtime annotation carrying one string that names an attribute or category of a complex type.
 * KbAttributeDefinition.category and KbIdentifyingAttribute.attribute use it to point at those
 * members by name.
 */
package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import it.unitn.disi.sweb.core.common.utils.annotationframework.ClassAnnotation;
import it.unitn.disi.sweb.core.common.utils.annotationframework.FieldAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A reference to an attribute or to a category in an {@link it.unitn.disi.sweb.core.kb.model.types.ComplexType}.
 *
 */
@Target(value={ElementType.TYPE, ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
@Inherited
@FieldAnnotation
@ClassAnnotation
public @interface Ref {

    String value();

}
