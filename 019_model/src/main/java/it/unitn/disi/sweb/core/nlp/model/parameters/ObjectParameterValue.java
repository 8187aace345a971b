/*
 * Wraps any object as a parameter value; the constructor stores it through setValue, which is
 * final so subclasses cannot override it.
 */
package it.unitn.disi.sweb.core.nlp.model.parameters;

public class ObjectParameterValue implements ParameterValue<Object>{

	private Object value;
	
	public ObjectParameterValue(Object value){
		this.setValue(value);
	}
	

	public Object getValue() {		
		return this.value;
	}
	
	public final void setValue(Object value){
		this.value = value;
	}

}
