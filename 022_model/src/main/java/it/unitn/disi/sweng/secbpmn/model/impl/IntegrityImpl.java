/**
 */
package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.Integrity;

import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.common.notify.Notification;

import org.eclipse.emf.ecore.EClass;

import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Integrity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.IntegrityImpl#isHardware <em>Hardware</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.IntegrityImpl#isSoftware <em>Software</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.IntegrityImpl#isPersonnel <em>Personnel</em>}</li>
 * </ul>
 *
 * @generated
 */
public class IntegrityImpl extends SecurityAnnotationImpl implements Integrity {
	/**
	 * The default value of the '{@link #isHardware() <em>Hardware</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHardware()
	 * @generated
	 * @ordered
	 */
	protected static final boolean HARDWARE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHardware() <em>Hardware</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isHardware()
	 * @generated
	 * @ordered
	 */
	protected boolean hardware = HARDWARE_EDEFAULT;

	/**
	 * The default value of the '{@link #isSoftware() <em>Software</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSoftware()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SOFTWARE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSoftware() <em>Software</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSoftware()
	 * @generated
	 * @ordered
	 */
	protected boolean software = SOFTWARE_EDEFAULT;

	/**
	 * The default value of the '{@link #isPersonnel() <em>Personnel</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPersonnel()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PERSONNEL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPersonnel() <em>Personnel</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPersonnel()
	 * @generated
	 * @ordered
	 */
	protected boolean personnel = PERSONNEL_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected IntegrityImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.INTEGRITY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isHardware() {
		return hardware;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setHardware(boolean newHardware) {
		boolean oldHardware = hardware;
		hardware = newHardware;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.INTEGRITY__HARDWARE, oldHardware, hardware));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSoftware() {
		return software;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSoftware(boolean newSoftware) {
		boolean oldSoftware = software;
		software = newSoftware;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.INTEGRITY__SOFTWARE, oldSoftware, software));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isPersonnel() {
		return personnel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPersonnel(boolean newPersonnel) {
		boolean oldPersonnel = personnel;
		personnel = newPersonnel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.INTEGRITY__PERSONNEL, oldPersonnel, personnel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SecBPMNPackage.INTEGRITY__HARDWARE:
				return isHardware();
			case SecBPMNPackage.INTEGRITY__SOFTWARE:
				return isSoftware();
			case SecBPMNPackage.INTEGRITY__PERSONNEL:
				return isPersonnel();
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
			case SecBPMNPackage.INTEGRITY__HARDWARE:
				setHardware((Boolean)newValue);
				return;
			case SecBPMNPackage.INTEGRITY__SOFTWARE:
				setSoftware((Boolean)newValue);
				return;
			case SecBPMNPackage.INTEGRITY__PERSONNEL:
				setPersonnel((Boolean)newValue);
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
			case SecBPMNPackage.INTEGRITY__HARDWARE:
				setHardware(HARDWARE_EDEFAULT);
				return;
			case SecBPMNPackage.INTEGRITY__SOFTWARE:
				setSoftware(SOFTWARE_EDEFAULT);
				return;
			case SecBPMNPackage.INTEGRITY__PERSONNEL:
				setPersonnel(PERSONNEL_EDEFAULT);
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
			case SecBPMNPackage.INTEGRITY__HARDWARE:
				return hardware != HARDWARE_EDEFAULT;
			case SecBPMNPackage.INTEGRITY__SOFTWARE:
				return software != SOFTWARE_EDEFAULT;
			case SecBPMNPackage.INTEGRITY__PERSONNEL:
				return personnel != PERSONNEL_EDEFAULT;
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
		result.append(" (hardware: ");
		result.append(hardware);
		result.append(", software: ");
		result.append(software);
		result.append(", personnel: ");
		result.append(personnel);
		result.append(')');
		return result.toString();
	}

} //IntegrityImpl
