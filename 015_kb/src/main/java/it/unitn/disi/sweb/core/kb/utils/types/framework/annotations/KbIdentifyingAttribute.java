package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Denotes an attribute that is part of an {@link it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet} construct.
 * Such construct uniquely identifies all its attributes, in the context of the {@link it.unitn.disi.sweb.core.kb.model.types.ComplexType}
 * it belongs to.
 *
 */
@Target(value={ElementType.ANNOTATION_TYPE})
@Retention(value=RetentionPolicy.RUNTIME)
@Inherited
public @interface KbIdentifyingAttribute {	
	/**
	 * Refers to an attribute. Mandatory.
	 */
	Ref attribute();
	/**
	 * The weight of the attribute within the identifying set.
	 */
	float weight();
}
