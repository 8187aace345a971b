/*
 * Data types an attribute can hold, each with a fixed int id and two flags, quantitative and
 * textual; constants built with only an id, such as CONCEPT, have both flags false. The ids are
 * not contiguous, so valueOf(int) resolves them through a map filled once in the static block.
 */
package it.unitn.disi.sweb.core.kb.model.types.attributes;

import it.unitn.disi.sweb.core.common.model.IEnumWithId;

import java.util.HashMap;
import java.util.Map;

public enum DataType implements IEnumWithId {

	// QUANTITATIVE TYPES
	BOOLEAN(1, true, false),

	FLOAT(3, true, false),

	INTEGER(4, true, false),

	LONG(12, true, false),

	DATE(14, true, false),

	// NON-QUANTITATIVE TYPES
	COMPLEX_TYPE(6),

	CONCEPT(13),

	// TEXTUAL-STRINGS
	STRING(7, false, true),

	NLSTRING(15, false, true),

	SSTRING(8, false, true),

	GEOMETRY(16);

	/**
	 * A duplicated id would overwrite the earlier map entry, so ids must stay unique.
	 */
	private static final Map<Integer, DataType> ID_MAP = new HashMap<>();

	// Index every constant by its id for valueOf(int)
	static {
		for (final DataType dataType : values()) {
			ID_MAP.put(dataType.getId(), dataType);
		}
	}

	/**
	 * valueOf(13) returns CONCEPT, while valueOf(2) throws IllegalArgumentException because no
	 * constant uses 2.
	 */
	public static DataType valueOf(final int id) {
		final DataType dataType = DataType.ID_MAP.get(id);
		if (dataType == null) {
			throw new IllegalArgumentException("No data type with the given id.");
		} else {
			return dataType;
		}
	}

	private int id;

	private boolean isQuantitative = false;

	private boolean isTextual = false;

	private DataType(final int id) {
		this.id = id;
	}

	private DataType(final int id, final boolean isQuantitative, final boolean isTextual) {
		this.id = id;
		this.isQuantitative = isQuantitative;
		this.isTextual = isTextual;
	}

	@Override
	public int getId() {
		return id;
	}

	public boolean isTextual() {
		return isTextual;
	}

	public boolean isQuantitative() {
		return isQuantitative;
	}
}
