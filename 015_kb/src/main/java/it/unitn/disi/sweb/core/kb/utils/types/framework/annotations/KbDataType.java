package it.unitn.disi.sweb.core.kb.utils.types.framework.annotations;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Data type for a concept.
 */
@Target(value={ElementType.FIELD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface KbDataType {
	/**
	 * The type of data.
	 */
	DataType value();
}
