/*
 * Fixed set of six note colors, each with an int value, a name and a literal, exposed through
 * EMF's Enumerator interface. Static lookups find a color by literal, by name or by int value, and
 * each returns null when nothing matches instead of throwing.
 */
package it.unitn.disi.sweng.secbpmn.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum BpmnNoteColor implements Enumerator {

	YELLOW(0, "Yellow", "Yellow"), ORANGE(1, "Orange", "Orange"), PURPLE(2,
			"Purple", ""), GREEN(3, "Green", "Green"), BLUE(4, "Blue", "Blue"), RED(
			5, "Red", "Red");

	public static final int YELLOW_VALUE = 0;
	public static final int ORANGE_VALUE = 1;
	public static final int PURPLE_VALUE = 2;
	public static final int GREEN_VALUE = 3;
	public static final int BLUE_VALUE = 4;
	public static final int RED_VALUE = 5;

	/**
	 * Kept in value order from YELLOW to RED, so VALUES and the linear lookups scan colors in that
	 * order.
	 */
	private static final BpmnNoteColor[] VALUES_ARRAY = new BpmnNoteColor[] {
			YELLOW, ORANGE, PURPLE, GREEN, BLUE, RED, };

	/**
	 * Read-only view over the array, so add or remove calls on it throw
	 * UnsupportedOperationException.
	 */
	public static final List<BpmnNoteColor> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares against toString, which returns the literal, so get("Green") gives GREEN; a null or
	 * unmatched argument gives null.
	 */
	public static BpmnNoteColor get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BpmnNoteColor result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the name field rather than the literal, returning the first hit in array order, or
	 * null.
	 */
	public static BpmnNoteColor getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BpmnNoteColor result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switches on the *_VALUE constants, so get(4) gives BLUE and anything outside 0 to 5 gives
	 * null.
	 */
	public static BpmnNoteColor get(int value) {
		switch (value) {
		case YELLOW_VALUE:
			return YELLOW;
		case ORANGE_VALUE:
			return ORANGE;
		case PURPLE_VALUE:
			return PURPLE;
		case GREEN_VALUE:
			return GREEN;
		case BLUE_VALUE:
			return BLUE;
		case RED_VALUE:
			return RED;
		}
		return null;
	}

	private final int value;
	private final String name;

	private final String literal;

	private BpmnNoteColor(int value, String name, String literal) {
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

	@Override
	public String toString() {
		return literal;
	}

}
