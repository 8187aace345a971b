/*
 * Fixed set of six time periods from SECONDS to YEARS, each with an int value, a name and a
 * literal, exposed through EMF's Enumerator interface. Lookups by literal, by name or by int value
 * return the matching constant, or null when there is none.
 */
package it.unitn.disi.sweng.secbpmn.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum FrequencyPeriod implements Enumerator {

	SECONDS(0, "Seconds", "Seconds"), MINUTES(1, "Minutes", "Minutes"), HOURS(
			2, "Hours", "Hours"), DAYS(3, "Days", "Days"), MONTHS(4, "Months",
			"Months"), YEARS(5, "Years", "Years");

	public static final int SECONDS_VALUE = 0;
	public static final int MINUTES_VALUE = 1;
	public static final int HOURS_VALUE = 2;
	public static final int DAYS_VALUE = 3;
	public static final int MONTHS_VALUE = 4;
	public static final int YEARS_VALUE = 5;

	/**
	 * Holds the constants in value order, so the string lookups scan them from SECONDS up to
	 * YEARS.
	 */
	private static final FrequencyPeriod[] VALUES_ARRAY = new FrequencyPeriod[] {
			SECONDS, MINUTES, HOURS, DAYS, MONTHS, YEARS, };

	public static final List<FrequencyPeriod> VALUES = Collections
			.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Equality is checked through toString, which yields the literal, so get("Days") gives DAYS;
	 * null or an unknown string gives null.
	 */
	public static FrequencyPeriod get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FrequencyPeriod result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares the name field, so getByName("Months") gives MONTHS and an unmatched name gives
	 * null.
	 */
	public static FrequencyPeriod getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			FrequencyPeriod result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Switch over the *_VALUE constants, so get(3) gives DAYS and any value outside 0 to 5 gives
	 * null.
	 */
	public static FrequencyPeriod get(int value) {
		switch (value) {
		case SECONDS_VALUE:
			return SECONDS;
		case MINUTES_VALUE:
			return MINUTES;
		case HOURS_VALUE:
			return HOURS;
		case DAYS_VALUE:
			return DAYS;
		case MONTHS_VALUE:
			return MONTHS;
		case YEARS_VALUE:
			return YEARS;
		}
		return null;
	}

	private final int value;
	private final String name;

	private final String literal;

	private FrequencyPeriod(int value, String name, String literal) {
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
	 * Prints the literal, for example "Hours", instead of the constant name HOURS.
	 */
	@Override
	public String toString() {
		return literal;
	}

}
