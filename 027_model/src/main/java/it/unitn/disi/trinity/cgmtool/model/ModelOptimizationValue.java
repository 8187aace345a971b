/**
 */
package it.unitn.disi.trinity.cgmtool.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Model Optimization Value</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getModelOptimizationValue()
 * @model
 * @generated
 */
public enum ModelOptimizationValue implements Enumerator {
	/**
	 * The '<em><b>MINIMIZE THE NUMBER OF UNSATFIED PREFERENCES</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES_VALUE
	 * @generated
	 * @ordered
	 */
	MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES(0, "MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES", "MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES"),

	/**
	 * The '<em><b>MINIMIZE THE NUMBER OF UNSATISFIED SOFT REQUIREMENTS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS_VALUE
	 * @generated
	 * @ordered
	 */
	MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS(1, "MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS", "MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS"),

	/**
	 * The '<em><b>MINIMIZE THE NUMBER OF SATISFIED TASKS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS_VALUE
	 * @generated
	 * @ordered
	 */
	MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS(2, "MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS", "MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS");

	/**
	 * The '<em><b>MINIMIZE THE NUMBER OF UNSATFIED PREFERENCES</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES_VALUE = 0;

	/**
	 * The '<em><b>MINIMIZE THE NUMBER OF UNSATISFIED SOFT REQUIREMENTS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS_VALUE = 1;

	/**
	 * The '<em><b>MINIMIZE THE NUMBER OF SATISFIED TASKS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS
	 * @model
	 * @generated
	 * @ordered
	 */
	public static final int MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS_VALUE = 2;

	/**
	 * An array of all the '<em><b>Model Optimization Value</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final ModelOptimizationValue[] VALUES_ARRAY =
		new ModelOptimizationValue[] {
			MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES,
			MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS,
			MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS,
		};

	/**
	 * A public read-only list of all the '<em><b>Model Optimization Value</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<ModelOptimizationValue> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Model Optimization Value</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ModelOptimizationValue get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ModelOptimizationValue result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Model Optimization Value</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ModelOptimizationValue getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ModelOptimizationValue result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Model Optimization Value</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static ModelOptimizationValue get(int value) {
		switch (value) {
			case MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES_VALUE: return MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES;
			case MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS_VALUE: return MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS;
			case MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS_VALUE: return MINIMIZE_THE_NUMBER_OF_SATISFIED_TASKS;
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final int value;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String name;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private ModelOptimizationValue(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getValue() {
	  return value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getName() {
	  return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //ModelOptimizationValue
