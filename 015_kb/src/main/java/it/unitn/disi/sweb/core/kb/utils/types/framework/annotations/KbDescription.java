package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A typed description for a {@link it.unitn.disi.sweb.core.kb.model.types.ComplexType} or an 
 * {@link it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition} instance.
 * 
 */
@Target(value={ElementType.FIELD, ElementType.TYPE})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbDescription {
    /**
     * Description language. Optional, defaults to English.
     */
    String language() default "en";
    /**
     * Description name. Mandatory.
     */
    String name();
    /**
     * Description value. Optional.
     */
    String description() default "";	
}
