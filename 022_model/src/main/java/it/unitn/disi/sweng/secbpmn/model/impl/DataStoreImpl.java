package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.DataStore;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Data Store</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link it.unitn.disi.sweng.secbpmn.model.impl.DataStoreImpl#getDescription
 * <em>Description</em>}</li>
 * <li>
 * {@link it.unitn.disi.sweng.secbpmn.model.impl.DataStoreImpl#getCapacity
 * <em>Capacity</em>}</li>
 * <li>
 * {@link it.unitn.disi.sweng.secbpmn.model.impl.DataStoreImpl#isIsUnlimited
 * <em>Is Unlimited</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class DataStoreImpl extends DataItemsImpl implements DataStore {
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	public static final String DESCRIPTION_EDEFAULT = "A DataStore provides a mechanism for Activities to retrieve or update "
			+ "stored information that will persist beyond the scope of the Process. "
			+ "The same DataStore can be visualized, through a Data Store Reference, "
			+ "in one or more places in the Process.";

	/**
	 * The default value of the '{@link #getCapacity() <em>Capacity</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCapacity()
	 * @generated
	 * @ordered
	 */
	protected static final int CAPACITY_EDEFAULT = 1;

	/**
	 * The cached value of the '{@link #getCapacity() <em>Capacity</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getCapacity()
	 * @generated
	 * @ordered
	 */
	protected int capacity = CAPACITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsUnlimited() <em>Is Unlimited</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isIsUnlimited()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_UNLIMITED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsUnlimited() <em>Is Unlimited</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isIsUnlimited()
	 * @generated
	 * @ordered
	 */
	protected boolean isUnlimited = IS_UNLIMITED_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DataStoreImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return {@link SecBPMNPackage.Literals#DATA_STORE}
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.DATA_STORE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public String getDescription() {
		return DESCRIPTION_EDEFAULT;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int getCapacity() {
		return capacity;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setCapacity(int newCapacity) {
		int oldCapacity = capacity;
		capacity = newCapacity;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SecBPMNPackage.DATA_STORE__CAPACITY, oldCapacity, capacity));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isIsUnlimited() {
		return isUnlimited;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsUnlimited(boolean newIsUnlimited) {
		boolean oldIsUnlimited = isUnlimited;
		isUnlimited = newIsUnlimited;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SecBPMNPackage.DATA_STORE__IS_UNLIMITED, oldIsUnlimited,
					isUnlimited));
		}
	}

	/**
	 * <!-- begin-user-doc --> This method handle the get on the features of the
	 * object <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SecBPMNPackage.DATA_STORE__CAPACITY:
			return getCapacity();
		case SecBPMNPackage.DATA_STORE__IS_UNLIMITED:
			return isIsUnlimited();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> This method handle the set on the features of the
	 * object <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SecBPMNPackage.DATA_STORE__CAPACITY:
			setCapacity((Integer) newValue);
			return;
		case SecBPMNPackage.DATA_STORE__IS_UNLIMITED:
			setIsUnlimited((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> This method handle the unset on the features of the
	 * object <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SecBPMNPackage.DATA_STORE__CAPACITY:
			setCapacity(CAPACITY_EDEFAULT);
			return;
		case SecBPMNPackage.DATA_STORE__IS_UNLIMITED:
			setIsUnlimited(IS_UNLIMITED_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> This method return True if the feature is set <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SecBPMNPackage.DATA_STORE__CAPACITY:
			return capacity != CAPACITY_EDEFAULT;
		case SecBPMNPackage.DATA_STORE__IS_UNLIMITED:
			return isUnlimited != IS_UNLIMITED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (capacity: ");
		result.append(capacity);
		result.append(", isUnlimited: ");
		result.append(isUnlimited);
		result.append(')');
		return result.toString();
	}

} // DataStoreImpl
