/*
 * Three relation directions, each with a signed int id; toString prints that id, so INVERSE prints
 * "-1", not its name.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes;

import it.unitn.disi.sweb.core.common.model.IEnumWithId;

public enum Direction implements IEnumWithId {

	DIRECT(1),

	INVERSE(-1),

	SYMMETRIC(0);

	private int id;

	private Direction(final int id) {
		this.id = id;
	}

	@Override
	public int getId() {
		ordinal();
		return id;
	}

	@Override
	public String toString() {
		return String.valueOf(id);
	}

}
