/*
 * A runtime-retained annotation for fields only, holding one string value. It is also marked with
 * FieldAnnotation, so the field annotation framework can find it.
 */
package it.unitn.disi.sweb.core.eb.utils.entities.framework.annotations;

import it.unitn.disi.sweb.core.common.utils.annotationframework.FieldAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
@FieldAnnotation
public @interface EbValidityIntervals {

    public String value();
}
