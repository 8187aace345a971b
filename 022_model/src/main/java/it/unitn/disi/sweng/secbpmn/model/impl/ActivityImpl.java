package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.Activity;
import it.unitn.disi.sweng.secbpmn.model.BoundaryEvent;
import it.unitn.disi.sweng.secbpmn.model.LoopCharacteristic;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Activity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ActivityImpl#isIsForCompensation <em>Is For Compensation</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ActivityImpl#getLoopCharacteristic <em>Loop Characteristic</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ActivityImpl#getStartQuantity <em>Start Quantity</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ActivityImpl#getCompletitionQuantity <em>Completition Quantity</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.ActivityImpl#getBoundaryEventRefs <em>Boundary Event Refs</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class ActivityImpl extends FlowNodeImpl implements Activity {
	/**
	 * The default value of the '{@link #isIsForCompensation() <em>Is For Compensation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsForCompensation()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_FOR_COMPENSATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsForCompensation() <em>Is For Compensation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsForCompensation()
	 * @generated
	 * @ordered
	 */
	protected boolean isForCompensation = IS_FOR_COMPENSATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLoopCharacteristic() <em>Loop Characteristic</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLoopCharacteristic()
	 * @generated
	 * @ordered
	 */
	protected static final LoopCharacteristic LOOP_CHARACTERISTIC_EDEFAULT = LoopCharacteristic.NONE;

	/**
	 * The cached value of the '{@link #getLoopCharacteristic() <em>Loop Characteristic</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLoopCharacteristic()
	 * @generated
	 * @ordered
	 */
	protected LoopCharacteristic loopCharacteristic = LOOP_CHARACTERISTIC_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartQuantity() <em>Start Quantity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartQuantity()
	 * @generated
	 * @ordered
	 */
	protected static final int START_QUANTITY_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getStartQuantity() <em>Start Quantity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartQuantity()
	 * @generated
	 * @ordered
	 */
	protected int startQuantity = START_QUANTITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCompletitionQuantity() <em>Completition Quantity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompletitionQuantity()
	 * @generated
	 * @ordered
	 */
	protected static final int COMPLETITION_QUANTITY_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getCompletitionQuantity() <em>Completition Quantity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCompletitionQuantity()
	 * @generated
	 * @ordered
	 */
	protected int completitionQuantity = COMPLETITION_QUANTITY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBoundaryEventRefs() <em>Boundary Event Refs</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBoundaryEventRefs()
	 * @generated
	 * @ordered
	 */
	protected EList<BoundaryEvent> boundaryEventRefs;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ActivityImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return <code>SecBPMNPackage.Literals.ACTIVITY</code>
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.ACTIVITY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isIsForCompensation() {
		return isForCompensation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setIsForCompensation(boolean newIsForCompensation) {
		boolean oldIsForCompensation = isForCompensation;
		isForCompensation = newIsForCompensation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.ACTIVITY__IS_FOR_COMPENSATION, oldIsForCompensation, isForCompensation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public LoopCharacteristic getLoopCharacteristic() {
		return loopCharacteristic;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLoopCharacteristic(LoopCharacteristic newLoopCharacteristic) {
		LoopCharacteristic oldLoopCharacteristic = loopCharacteristic;
		loopCharacteristic = newLoopCharacteristic == null ? LOOP_CHARACTERISTIC_EDEFAULT : newLoopCharacteristic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.ACTIVITY__LOOP_CHARACTERISTIC, oldLoopCharacteristic, loopCharacteristic));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getStartQuantity() {
		return startQuantity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setStartQuantity(int newStartQuantity) {
		int oldStartQuantity = startQuantity;
		startQuantity = newStartQuantity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.ACTIVITY__START_QUANTITY, oldStartQuantity, startQuantity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int getCompletitionQuantity() {
		return completitionQuantity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setCompletitionQuantity(int newCompletitionQuantity) {
		int oldCompletitionQuantity = completitionQuantity;
		completitionQuantity = newCompletitionQuantity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.ACTIVITY__COMPLETITION_QUANTITY, oldCompletitionQuantity, completitionQuantity));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<BoundaryEvent> getBoundaryEventRefs() {
		if (boundaryEventRefs == null) {
			boundaryEventRefs = new EObjectContainmentEList<BoundaryEvent>(BoundaryEvent.class, this, SecBPMNPackage.ACTIVITY__BOUNDARY_EVENT_REFS);
		}
		return boundaryEventRefs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SecBPMNPackage.ACTIVITY__BOUNDARY_EVENT_REFS:
				return ((InternalEList<?>)getBoundaryEventRefs()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SecBPMNPackage.ACTIVITY__IS_FOR_COMPENSATION:
				return isIsForCompensation();
			case SecBPMNPackage.ACTIVITY__LOOP_CHARACTERISTIC:
				return getLoopCharacteristic();
			case SecBPMNPackage.ACTIVITY__START_QUANTITY:
				return getStartQuantity();
			case SecBPMNPackage.ACTIVITY__COMPLETITION_QUANTITY:
				return getCompletitionQuantity();
			case SecBPMNPackage.ACTIVITY__BOUNDARY_EVENT_REFS:
				return getBoundaryEventRefs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SecBPMNPackage.ACTIVITY__IS_FOR_COMPENSATION:
				setIsForCompensation((Boolean)newValue);
				return;
			case SecBPMNPackage.ACTIVITY__LOOP_CHARACTERISTIC:
				setLoopCharacteristic((LoopCharacteristic)newValue);
				return;
			case SecBPMNPackage.ACTIVITY__START_QUANTITY:
				setStartQuantity((Integer)newValue);
				return;
			case SecBPMNPackage.ACTIVITY__COMPLETITION_QUANTITY:
				setCompletitionQuantity((Integer)newValue);
				return;
			case SecBPMNPackage.ACTIVITY__BOUNDARY_EVENT_REFS:
				getBoundaryEventRefs().clear();
				getBoundaryEventRefs().addAll((Collection<? extends BoundaryEvent>)newValue);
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
			case SecBPMNPackage.ACTIVITY__IS_FOR_COMPENSATION:
				setIsForCompensation(IS_FOR_COMPENSATION_EDEFAULT);
				return;
			case SecBPMNPackage.ACTIVITY__LOOP_CHARACTERISTIC:
				setLoopCharacteristic(LOOP_CHARACTERISTIC_EDEFAULT);
				return;
			case SecBPMNPackage.ACTIVITY__START_QUANTITY:
				setStartQuantity(START_QUANTITY_EDEFAULT);
				return;
			case SecBPMNPackage.ACTIVITY__COMPLETITION_QUANTITY:
				setCompletitionQuantity(COMPLETITION_QUANTITY_EDEFAULT);
				return;
			case SecBPMNPackage.ACTIVITY__BOUNDARY_EVENT_REFS:
				getBoundaryEventRefs().clear();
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
			case SecBPMNPackage.ACTIVITY__IS_FOR_COMPENSATION:
				return isForCompensation != IS_FOR_COMPENSATION_EDEFAULT;
			case SecBPMNPackage.ACTIVITY__LOOP_CHARACTERISTIC:
				return loopCharacteristic != LOOP_CHARACTERISTIC_EDEFAULT;
			case SecBPMNPackage.ACTIVITY__START_QUANTITY:
				return startQuantity != START_QUANTITY_EDEFAULT;
			case SecBPMNPackage.ACTIVITY__COMPLETITION_QUANTITY:
				return completitionQuantity != COMPLETITION_QUANTITY_EDEFAULT;
			case SecBPMNPackage.ACTIVITY__BOUNDARY_EVENT_REFS:
				return boundaryEventRefs != null && !boundaryEventRefs.isEmpty();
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
		result.append(" (isForCompensation: ");
		result.append(isForCompensation);
		result.append(", loopCharacteristic: ");
		result.append(loopCharacteristic);
		result.append(", startQuantity: ");
		result.append(startQuantity);
		result.append(", completitionQuantity: ");
		result.append(completitionQuantity);
		result.append(')');
		return result.toString();
	}

} //ActivityImpl
