/*
 * Parameter value holding a string; the constructor sets it through the final setter, so a
 * subclass cannot change how it is stored.
 */
package it.unitn.disi.sweb.core.nlp.model.parameters;

public class StringParameterValue implements ParameterValue<String> {

	private String value;

	public StringParameterValue(String value) {
		this.setValue(value);
	}

	@Override
	public String getValue() {
		return this.value;
	}

	@Override
	public final void setValue(String value) {
		this.value = value;
	}

}
