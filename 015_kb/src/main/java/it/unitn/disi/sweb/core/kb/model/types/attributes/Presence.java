package it.unitn.disi.sweb.core.kb.model.types.attributes;

/**
 * Indicates the mandatoriness of the set of defined values.
 */
public enum Presence {
	/**
	 * Indicates if the attribute must be present in any object, and cannot be empty (set or single
	 * value.
	 */
	STRICTLY_MANDATORY,
	/**
	 * Indicates if the attribute must be present in any object, but may be empty.
	 */
	MANDATORY,
	/**
	 * Indicates if the attribute should be present.
	 */
	SUGGESTED,
	/**
	 * Indicates if the attribute may be optionally present.
	 */
	FREE;

	/**
	 * SUGGESTED and FREE are not mandatory; STRICTLY_MANDATORY additionally forbids empty values.
	 */
	public boolean isMandatory() {
		return this.equals(MANDATORY) || this.equals(STRICTLY_MANDATORY);
	}
}
