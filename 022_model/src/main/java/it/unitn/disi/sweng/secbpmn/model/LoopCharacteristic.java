/*
 * Fixed set of four loop kinds, each with an int value, a name and a literal, exposed through
 * EMF's Enumerator interface. Static lookups resolve a kind from its literal, its name or its int
 * value, and return null when none matches.
 */
package it.unitn.disi.sweng.secbpmn.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum LoopCharacteristic implements Enumerator {

	/**
	 * Names and literals use a camel-case form such as "MultiInstanceParallel", which differs from
	 * the Java constant name MULTI_INSTANCE_PARALLEL.
	 */
	NONE(0, "None", "None"), STANDARD(1, "Standard", "Standard"), MULTI_INSTANCE_PARALLEL(
			2, "MultiInstanceParallel", "MultiInstanceParallel"), MULTI_INSTANCE_SEQUENTIAL(
			3, "MultiInstanceSequential", "MultiInstanceSequential");

	public static final int NONE_VALUE = 0;
	public static final int STANDARD_VALUE = 1;
	public static final int MULTI_INSTANCE_PARALLEL_VALUE = 2;
	public static final int MULTI_INSTANCE_SEQUENTIAL_VALUE = 3;

	/**
	 * Value-ordered array that backs both VALUES and the linear string lookups.
	 */
	private static final LoopCharacteristic[] VALUES_ARRAY = new LoopCharacteristic[] {
			NONE, STANDARD, MULTI_INSTANCE_PARALLEL, MULTI_INSTANCE_SEQUENTIAL, };

	public static final List<LoopCharacteristic> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on toString, which is the literal, so get("Standard") gives STANDARD and null gives
	 * null.
	 */
	public static LoopCharacteristic get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LoopCharacteristic result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * getByName("MultiInstanceSequential") gives MULTI_INSTANCE_SEQUENTIAL, but
	 * getByName("MULTI_INSTANCE_SEQUENTIAL") returns null because the Java constant name is never
	 * compared.
	 */
	public static LoopCharacteristic getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			LoopCharacteristic result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switch on the *_VALUE constants, so get(2) gives MULTI_INSTANCE_PARALLEL and any value
	 * outside 0 to 3 gives null.
	 */
	public static LoopCharacteristic get(int value) {
		switch (value) {
		case NONE_VALUE:
			return NONE;
		case STANDARD_VALUE:
			return STANDARD;
		case MULTI_INSTANCE_PARALLEL_VALUE:
			return MULTI_INSTANCE_PARALLEL;
		case MULTI_INSTANCE_SEQUENTIAL_VALUE:
			return MULTI_INSTANCE_SEQUENTIAL;
		}
		return null;
	}

	private final int value;
	private final String name;

	private final String literal;

	private LoopCharacteristic(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal, so NONE prints as "None".
	 */
	@Override
	public String toString() {
		return literal;
	}

}
