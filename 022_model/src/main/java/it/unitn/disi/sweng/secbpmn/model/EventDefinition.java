/*
 * Fixed set of eleven event definitions numbered 0 to 10, each with an int value, a name and a
 * literal, exposed through EMF's Enumerator interface. Callers can resolve a definition from its
 * literal, its name or its int value, and every lookup returns null rather than throwing when no
 * constant matches.
 */
package it.unitn.disi.sweng.secbpmn.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum EventDefinition implements Enumerator {

	DEFAULT(0, "Default", "Default"), TERMINATE(1, "Terminate", "Terminate"), CONDITIONAL(
			2, "Conditional", "Conditional"), TIMER(3, "Timer", "Timer"), SIGNAL(
			4, "Signal", "Signal"), MESSAGE(5, "Message", "Message"), ESCALATION(
			6, "Escalation", "Escalation"), COMPENSATE(7, "Compensate",
			"Compensate"), LINK(8, "Link", "Link"), ERROR(9, "Error", "Error"), CANCEL(
			10, "Cancel", "Cancel");

	/**
	 * Each int constant equals the value passed to the matching literal's constructor, which lets
	 * get(int) use them as switch case labels.
	 */
	public static final int DEFAULT_VALUE = 0;
	public static final int TERMINATE_VALUE = 1;
	public static final int CONDITIONAL_VALUE = 2;
	public static final int TIMER_VALUE = 3;
	public static final int SIGNAL_VALUE = 4;
	public static final int MESSAGE_VALUE = 5;
	public static final int ESCALATION_VALUE = 6;
	public static final int COMPENSATE_VALUE = 7;
	public static final int LINK_VALUE = 8;
	public static final int ERROR_VALUE = 9;
	public static final int CANCEL_VALUE = 10;

	/**
	 * Array order follows the values 0 to 10, so lookups that scan it check DEFAULT first and
	 * CANCEL last.
	 */
	private static final EventDefinition[] VALUES_ARRAY = new EventDefinition[] {
			DEFAULT, TERMINATE, CONDITIONAL, TIMER, SIGNAL, MESSAGE,
			ESCALATION, COMPENSATE, LINK, ERROR, CANCEL, };

	/**
	 * Read-only list view over the array, so calls that change it throw
	 * UnsupportedOperationException.
	 */
	public static final List<EventDefinition> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Compares each toString result, which is the literal, with the argument, so get("Timer")
	 * gives TIMER while get("TIMER") or null gives null.
	 */
	public static EventDefinition get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EventDefinition result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches the name field instead of the literal and returns null when no name matches.
	 */
	public static EventDefinition getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			EventDefinition result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Maps an int back to its literal through the switch, so get(9) gives ERROR while get(11) or a
	 * negative value gives null.
	 */
	public static EventDefinition get(int value) {
		switch (value) {
		case DEFAULT_VALUE:
			return DEFAULT;
		case TERMINATE_VALUE:
			return TERMINATE;
		case CONDITIONAL_VALUE:
			return CONDITIONAL;
		case TIMER_VALUE:
			return TIMER;
		case SIGNAL_VALUE:
			return SIGNAL;
		case MESSAGE_VALUE:
			return MESSAGE;
		case ESCALATION_VALUE:
			return ESCALATION;
		case COMPENSATE_VALUE:
			return COMPENSATE;
		case LINK_VALUE:
			return LINK;
		case ERROR_VALUE:
			return ERROR;
		case CANCEL_VALUE:
			return CANCEL;
		}
		return null;
	}

	private final int value;
	private final String name;

	private final String literal;

	private EventDefinition(int value, String name, String literal) {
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
	 * Returns the literal, not the Java constant name, so TIMER prints as "Timer".
	 */
	@Override
	public String toString() {
		return literal;
	}

}
