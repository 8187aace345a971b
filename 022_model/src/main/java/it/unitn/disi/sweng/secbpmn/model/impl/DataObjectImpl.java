package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.DataObject;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Data Object</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link it.unitn.disi.sweng.secbpmn.model.impl.DataObjectImpl#getDescription
 * <em>Description</em>}</li>
 * <li>
 * {@link it.unitn.disi.sweng.secbpmn.model.impl.DataObjectImpl#isIsCollection
 * <em>Is Collection</em>}</li>
 * <li>
 * {@link it.unitn.disi.sweng.secbpmn.model.impl.DataObjectImpl#getDataState
 * <em>Data State</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class DataObjectImpl extends DataItemsImpl implements DataObject {
	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	public static final String DESCRIPTION_EDEFAULT = "Data Objects are the primary construct for modeling data within the Process flow."
			+ "A Data Object has a well-defined lifecycle and structure. "
			+ "A Data Object can appear multiple times in a Process diagram,"
			+ "each of which references the same Data Object instance. "
			+ "These references are used to simplify diagram connections.";

	/**
	 * The default value of the '{@link #isIsCollection() <em>Is Collection</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isIsCollection()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_COLLECTION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsCollection() <em>Is Collection</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isIsCollection()
	 * @generated
	 * @ordered
	 */
	protected boolean isCollection = IS_COLLECTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataState() <em>Data State</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataState()
	 * @generated
	 * @ordered
	 */
	protected static final String DATA_STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataState() <em>Data State</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getDataState()
	 * @generated
	 * @ordered
	 */
	protected String dataState = DATA_STATE_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DataObjectImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return {@link SecBPMNPackage.Literals#DATA_OBJECT}
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.DATA_OBJECT;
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
	public boolean isIsCollection() {
		return isCollection;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setIsCollection(boolean newIsCollection) {
		boolean oldIsCollection = isCollection;
		isCollection = newIsCollection;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SecBPMNPackage.DATA_OBJECT__IS_COLLECTION, oldIsCollection,
					isCollection));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getDataState() {
		return dataState;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setDataState(String newDataState) {
		String oldDataState = dataState;
		dataState = newDataState;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					SecBPMNPackage.DATA_OBJECT__DATA_STATE, oldDataState,
					dataState));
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
		case SecBPMNPackage.DATA_OBJECT__IS_COLLECTION:
			return isIsCollection();
		case SecBPMNPackage.DATA_OBJECT__DATA_STATE:
			return getDataState();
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
		case SecBPMNPackage.DATA_OBJECT__IS_COLLECTION:
			setIsCollection((Boolean) newValue);
			return;
		case SecBPMNPackage.DATA_OBJECT__DATA_STATE:
			setDataState((String) newValue);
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
		case SecBPMNPackage.DATA_OBJECT__IS_COLLECTION:
			setIsCollection(IS_COLLECTION_EDEFAULT);
			return;
		case SecBPMNPackage.DATA_OBJECT__DATA_STATE:
			setDataState(DATA_STATE_EDEFAULT);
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
		case SecBPMNPackage.DATA_OBJECT__IS_COLLECTION:
			return isCollection != IS_COLLECTION_EDEFAULT;
		case SecBPMNPackage.DATA_OBJECT__DATA_STATE:
			return DATA_STATE_EDEFAULT == null ? dataState != null
					: !DATA_STATE_EDEFAULT.equals(dataState);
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
		result.append(" (isCollection: ");
		result.append(isCollection);
		result.append(", dataState: ");
		result.append(dataState);
		result.append(')');
		return result.toString();
	}

} // DataObjectImpl
