package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.ObjectiveValue;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.model.SMTVariableCalculationValue;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SMT Variable</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.SMTVariableImpl#getPriority <em>Priority</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.SMTVariableImpl#getUpperBound <em>Upper Bound</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.SMTVariableImpl#getLowerBound <em>Lower Bound</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.SMTVariableImpl#getObjective <em>Objective</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.SMTVariableImpl#getName <em>Name</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.SMTVariableImpl#getNegativeValue <em>Negative Value</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.SMTVariableImpl#getPositiveValue <em>Positive Value</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.SMTVariableImpl#getCalculation <em>Calculation</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SMTVariableImpl extends EObjectImpl implements SMTVariable {
	/**
	 * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
	protected static final int PRIORITY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPriority()
	 * @generated
	 * @ordered
	 */
	protected int priority = PRIORITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getUpperBound() <em>Upper Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpperBound()
	 * @generated
	 * @ordered
	 */
	protected static final double UPPER_BOUND_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getUpperBound() <em>Upper Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpperBound()
	 * @generated
	 * @ordered
	 */
	protected double upperBound = UPPER_BOUND_EDEFAULT;

	/**
	 * The default value of the '{@link #getLowerBound() <em>Lower Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLowerBound()
	 * @generated
	 * @ordered
	 */
	protected static final double LOWER_BOUND_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getLowerBound() <em>Lower Bound</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLowerBound()
	 * @generated
	 * @ordered
	 */
	protected double lowerBound = LOWER_BOUND_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjective() <em>Objective</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjective()
	 * @generated
	 * @ordered
	 */
	protected static final ObjectiveValue OBJECTIVE_EDEFAULT = ObjectiveValue.MINIMIZE;

	/**
	 * The cached value of the '{@link #getObjective() <em>Objective</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjective()
	 * @generated
	 * @ordered
	 */
	protected ObjectiveValue objective = OBJECTIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getNegativeValue() <em>Negative Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNegativeValue()
	 * @generated
	 * @ordered
	 */
	protected static final int NEGATIVE_VALUE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNegativeValue() <em>Negative Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNegativeValue()
	 * @generated
	 * @ordered
	 */
	protected int negativeValue = NEGATIVE_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPositiveValue() <em>Positive Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPositiveValue()
	 * @generated
	 * @ordered
	 */
	protected static final int POSITIVE_VALUE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPositiveValue() <em>Positive Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPositiveValue()
	 * @generated
	 * @ordered
	 */
	protected int positiveValue = POSITIVE_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCalculation() <em>Calculation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalculation()
	 * @generated
	 * @ordered
	 */
	protected static final SMTVariableCalculationValue CALCULATION_EDEFAULT = SMTVariableCalculationValue.DEFAULT;

	/**
	 * The cached value of the '{@link #getCalculation() <em>Calculation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCalculation()
	 * @generated
	 * @ordered
	 */
	protected SMTVariableCalculationValue calculation = CALCULATION_EDEFAULT;

	public static final String copyright = "DISI-University of Trento 2014";

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SMTVariableImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.SMT_VARIABLE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getPriority() {
		return priority;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPriority(int newPriority) {
		int oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.SMT_VARIABLE__PRIORITY, oldPriority, priority));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getUpperBound() {
		return upperBound;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setUpperBound(double newUpperBound) {
		double oldUpperBound = upperBound;
		upperBound = newUpperBound;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.SMT_VARIABLE__UPPER_BOUND, oldUpperBound, upperBound));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public double getLowerBound() {
		return lowerBound;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLowerBound(double newLowerBound) {
		double oldLowerBound = lowerBound;
		lowerBound = newLowerBound;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.SMT_VARIABLE__LOWER_BOUND, oldLowerBound, lowerBound));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ObjectiveValue getObjective() {
		return objective;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setObjective(ObjectiveValue newObjective) {
		ObjectiveValue oldObjective = objective;
		objective = newObjective == null ? OBJECTIVE_EDEFAULT : newObjective;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.SMT_VARIABLE__OBJECTIVE, oldObjective, objective));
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
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.SMT_VARIABLE__NAME, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getNegativeValue() {
		return negativeValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setNegativeValue(int newNegativeValue) {
		int oldNegativeValue = negativeValue;
		negativeValue = newNegativeValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.SMT_VARIABLE__NEGATIVE_VALUE, oldNegativeValue, negativeValue));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getPositiveValue() {
		return positiveValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPositiveValue(int newPositiveValue) {
		int oldPositiveValue = positiveValue;
		positiveValue = newPositiveValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.SMT_VARIABLE__POSITIVE_VALUE, oldPositiveValue, positiveValue));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SMTVariableCalculationValue getCalculation() {
		return calculation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCalculation(SMTVariableCalculationValue newCalculation) {
		SMTVariableCalculationValue oldCalculation = calculation;
		calculation = newCalculation == null ? CALCULATION_EDEFAULT : newCalculation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.SMT_VARIABLE__CALCULATION, oldCalculation, calculation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CGMPackage.SMT_VARIABLE__PRIORITY:
				return getPriority();
			case CGMPackage.SMT_VARIABLE__UPPER_BOUND:
				return getUpperBound();
			case CGMPackage.SMT_VARIABLE__LOWER_BOUND:
				return getLowerBound();
			case CGMPackage.SMT_VARIABLE__OBJECTIVE:
				return getObjective();
			case CGMPackage.SMT_VARIABLE__NAME:
				return getName();
			case CGMPackage.SMT_VARIABLE__NEGATIVE_VALUE:
				return getNegativeValue();
			case CGMPackage.SMT_VARIABLE__POSITIVE_VALUE:
				return getPositiveValue();
			case CGMPackage.SMT_VARIABLE__CALCULATION:
				return getCalculation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CGMPackage.SMT_VARIABLE__PRIORITY:
				setPriority((Integer)newValue);
				return;
			case CGMPackage.SMT_VARIABLE__UPPER_BOUND:
				setUpperBound((Double)newValue);
				return;
			case CGMPackage.SMT_VARIABLE__LOWER_BOUND:
				setLowerBound((Double)newValue);
				return;
			case CGMPackage.SMT_VARIABLE__OBJECTIVE:
				setObjective((ObjectiveValue)newValue);
				return;
			case CGMPackage.SMT_VARIABLE__NAME:
				setName((String)newValue);
				return;
			case CGMPackage.SMT_VARIABLE__NEGATIVE_VALUE:
				setNegativeValue((Integer)newValue);
				return;
			case CGMPackage.SMT_VARIABLE__POSITIVE_VALUE:
				setPositiveValue((Integer)newValue);
				return;
			case CGMPackage.SMT_VARIABLE__CALCULATION:
				setCalculation((SMTVariableCalculationValue)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CGMPackage.SMT_VARIABLE__PRIORITY:
				setPriority(PRIORITY_EDEFAULT);
				return;
			case CGMPackage.SMT_VARIABLE__UPPER_BOUND:
				setUpperBound(UPPER_BOUND_EDEFAULT);
				return;
			case CGMPackage.SMT_VARIABLE__LOWER_BOUND:
				setLowerBound(LOWER_BOUND_EDEFAULT);
				return;
			case CGMPackage.SMT_VARIABLE__OBJECTIVE:
				setObjective(OBJECTIVE_EDEFAULT);
				return;
			case CGMPackage.SMT_VARIABLE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case CGMPackage.SMT_VARIABLE__NEGATIVE_VALUE:
				setNegativeValue(NEGATIVE_VALUE_EDEFAULT);
				return;
			case CGMPackage.SMT_VARIABLE__POSITIVE_VALUE:
				setPositiveValue(POSITIVE_VALUE_EDEFAULT);
				return;
			case CGMPackage.SMT_VARIABLE__CALCULATION:
				setCalculation(CALCULATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CGMPackage.SMT_VARIABLE__PRIORITY:
				return priority != PRIORITY_EDEFAULT;
			case CGMPackage.SMT_VARIABLE__UPPER_BOUND:
				return upperBound != UPPER_BOUND_EDEFAULT;
			case CGMPackage.SMT_VARIABLE__LOWER_BOUND:
				return lowerBound != LOWER_BOUND_EDEFAULT;
			case CGMPackage.SMT_VARIABLE__OBJECTIVE:
				return objective != OBJECTIVE_EDEFAULT;
			case CGMPackage.SMT_VARIABLE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CGMPackage.SMT_VARIABLE__NEGATIVE_VALUE:
				return negativeValue != NEGATIVE_VALUE_EDEFAULT;
			case CGMPackage.SMT_VARIABLE__POSITIVE_VALUE:
				return positiveValue != POSITIVE_VALUE_EDEFAULT;
			case CGMPackage.SMT_VARIABLE__CALCULATION:
				return calculation != CALCULATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (priority: ");
		result.append(priority);
		result.append(", upperBound: ");
		result.append(upperBound);
		result.append(", lowerBound: ");
		result.append(lowerBound);
		result.append(", objective: ");
		result.append(objective);
		result.append(", name: ");
		result.append(name);
		result.append(", negativeValue: ");
		result.append(negativeValue);
		result.append(", positiveValue: ");
		result.append(positiveValue);
		result.append(", calculation: ");
		result.append(calculation);
		result.append(')');
		return result.toString();
	}

} //SMTVariableImpl
