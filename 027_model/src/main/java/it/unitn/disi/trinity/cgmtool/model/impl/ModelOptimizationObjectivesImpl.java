/**
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationValue;

import org.eclipse.emf.common.notify.Notification;

import org.eclipse.emf.ecore.EClass;

import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Model Optimization Objectives</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.ModelOptimizationObjectivesImpl#getModelOptimization <em>Model Optimization</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.ModelOptimizationObjectivesImpl#getPriority <em>Priority</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ModelOptimizationObjectivesImpl extends EObjectImpl implements ModelOptimizationObjectives {
	/**
	 * The default value of the '{@link #getModelOptimization() <em>Model Optimization</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelOptimization()
	 * @generated
	 * @ordered
	 */
	protected static final ModelOptimizationValue MODEL_OPTIMIZATION_EDEFAULT = ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES;

	/**
	 * The cached value of the '{@link #getModelOptimization() <em>Model Optimization</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelOptimization()
	 * @generated
	 * @ordered
	 */
	protected ModelOptimizationValue modelOptimization = MODEL_OPTIMIZATION_EDEFAULT;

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
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ModelOptimizationObjectivesImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.MODEL_OPTIMIZATION_OBJECTIVES;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ModelOptimizationValue getModelOptimization() {
		return modelOptimization;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setModelOptimization(ModelOptimizationValue newModelOptimization) {
		ModelOptimizationValue oldModelOptimization = modelOptimization;
		modelOptimization = newModelOptimization == null ? MODEL_OPTIMIZATION_EDEFAULT : newModelOptimization;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__MODEL_OPTIMIZATION, oldModelOptimization, modelOptimization));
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
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__PRIORITY, oldPriority, priority));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__MODEL_OPTIMIZATION:
				return getModelOptimization();
			case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__PRIORITY:
				return getPriority();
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
			case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__MODEL_OPTIMIZATION:
				setModelOptimization((ModelOptimizationValue)newValue);
				return;
			case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__PRIORITY:
				setPriority((Integer)newValue);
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
			case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__MODEL_OPTIMIZATION:
				setModelOptimization(MODEL_OPTIMIZATION_EDEFAULT);
				return;
			case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__PRIORITY:
				setPriority(PRIORITY_EDEFAULT);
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
			case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__MODEL_OPTIMIZATION:
				return modelOptimization != MODEL_OPTIMIZATION_EDEFAULT;
			case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES__PRIORITY:
				return priority != PRIORITY_EDEFAULT;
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

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (ModelOptimization: ");
		result.append(modelOptimization);
		result.append(", Priority: ");
		result.append(priority);
		result.append(')');
		return result.toString();
	}

} //ModelOptimizationObjectivesImpl
