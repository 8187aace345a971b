/*
 * Holds one typed parameter value; Jackson writes and reads the implementation's type name in a
 * "type" property.
 */
package it.unitn.disi.sweb.core.nlp.model.parameters;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

@JsonTypeInfo(use=JsonTypeInfo.Id.NAME, property="type")
public interface ParameterValue<T> {

	public T getValue();
	
	public void setValue(T value);
	
}
