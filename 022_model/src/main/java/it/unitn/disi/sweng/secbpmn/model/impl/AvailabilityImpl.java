/**
 */
package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.Availability;
import it.unitn.disi.sweng.secbpmn.model.User;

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
 * An implementation of the model object '<em><b>Availability</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.AvailabilityImpl#getAvailabilityLevel <em>Availability Level</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.AvailabilityImpl#getAuthorizedEndUsers <em>Authorized End Users</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AvailabilityImpl extends SecurityAnnotationImpl implements Availability {
	/**
	 * The default value of the '{@link #getAvailabilityLevel() <em>Availability Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailabilityLevel()
	 * @generated
	 * @ordered
	 */
	protected static final float AVAILABILITY_LEVEL_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getAvailabilityLevel() <em>Availability Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAvailabilityLevel()
	 * @generated
	 * @ordered
	 */
	protected float availabilityLevel = AVAILABILITY_LEVEL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAuthorizedEndUsers() <em>Authorized End Users</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuthorizedEndUsers()
	 * @generated
	 * @ordered
	 */
	protected EList<User> authorizedEndUsers;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AvailabilityImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.AVAILABILITY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public float getAvailabilityLevel() {
		return availabilityLevel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAvailabilityLevel(float newAvailabilityLevel) {
		float oldAvailabilityLevel = availabilityLevel;
		availabilityLevel = newAvailabilityLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.AVAILABILITY__AVAILABILITY_LEVEL, oldAvailabilityLevel, availabilityLevel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<User> getAuthorizedEndUsers() {
		if (authorizedEndUsers == null) {
			authorizedEndUsers = new EObjectContainmentEList<User>(User.class, this, SecBPMNPackage.AVAILABILITY__AUTHORIZED_END_USERS);
		}
		return authorizedEndUsers;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SecBPMNPackage.AVAILABILITY__AUTHORIZED_END_USERS:
				return ((InternalEList<?>)getAuthorizedEndUsers()).basicRemove(otherEnd, msgs);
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
			case SecBPMNPackage.AVAILABILITY__AVAILABILITY_LEVEL:
				return getAvailabilityLevel();
			case SecBPMNPackage.AVAILABILITY__AUTHORIZED_END_USERS:
				return getAuthorizedEndUsers();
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
			case SecBPMNPackage.AVAILABILITY__AVAILABILITY_LEVEL:
				setAvailabilityLevel((Float)newValue);
				return;
			case SecBPMNPackage.AVAILABILITY__AUTHORIZED_END_USERS:
				getAuthorizedEndUsers().clear();
				getAuthorizedEndUsers().addAll((Collection<? extends User>)newValue);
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
			case SecBPMNPackage.AVAILABILITY__AVAILABILITY_LEVEL:
				setAvailabilityLevel(AVAILABILITY_LEVEL_EDEFAULT);
				return;
			case SecBPMNPackage.AVAILABILITY__AUTHORIZED_END_USERS:
				getAuthorizedEndUsers().clear();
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
			case SecBPMNPackage.AVAILABILITY__AVAILABILITY_LEVEL:
				return availabilityLevel != AVAILABILITY_LEVEL_EDEFAULT;
			case SecBPMNPackage.AVAILABILITY__AUTHORIZED_END_USERS:
				return authorizedEndUsers != null && !authorizedEndUsers.isEmpty();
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
		result.append(" (availabilityLevel: ");
		result.append(availabilityLevel);
		result.append(')');
		return result.toString();
	}

} //AvailabilityImpl
