package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.Accountability;
import it.unitn.disi.sweng.secbpmn.model.User;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Accountability</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.AccountabilityImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.AccountabilityImpl#getUsersToMonitor <em>Users To Monitor</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AccountabilityImpl extends SecurityAnnotationImpl implements Accountability {
	/**
	 * The cached value of the '{@link #getUsersToMonitor() <em>Users To Monitor</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUsersToMonitor()
	 * @generated
	 * @ordered
	 */
	protected EList<User> usersToMonitor;
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	public static final String DESCRIPTION_EDEFAULT = "The ability of a system to hold users responsible for their actions (e.g. misuse of information). It can be associated to: tasks, participants.";

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AccountabilityImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return <code>SecBPMNPackage.Literals.ACCOUNTABILITY</code>
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.ACCOUNTABILITY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<User> getUsersToMonitor() {
		if (usersToMonitor == null) {
			usersToMonitor = new EObjectContainmentEList<User>(User.class, this, SecBPMNPackage.ACCOUNTABILITY__USERS_TO_MONITOR);
		}
		return usersToMonitor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SecBPMNPackage.ACCOUNTABILITY__USERS_TO_MONITOR:
				return ((InternalEList<?>)getUsersToMonitor()).basicRemove(otherEnd, msgs);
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
			case SecBPMNPackage.ACCOUNTABILITY__USERS_TO_MONITOR:
				return getUsersToMonitor();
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
			case SecBPMNPackage.ACCOUNTABILITY__USERS_TO_MONITOR:
				getUsersToMonitor().clear();
				getUsersToMonitor().addAll((Collection<? extends User>)newValue);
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
			case SecBPMNPackage.ACCOUNTABILITY__USERS_TO_MONITOR:
				getUsersToMonitor().clear();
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
			case SecBPMNPackage.ACCOUNTABILITY__USERS_TO_MONITOR:
				return usersToMonitor != null && !usersToMonitor.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Returns a textual description of the security annotation used.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getDescription() {
		return DESCRIPTION_EDEFAULT;
	}

} //AccountabilityImpl
