package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.secbpmn.model.Authenticity;
import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Authenticity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.AuthenticityImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.AuthenticityImpl#isAuthentication <em>Authentication</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.AuthenticityImpl#isIdentification <em>Identification</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.AuthenticityImpl#getTrustValue <em>Trust Value</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AuthenticityImpl extends SecurityAnnotationImpl implements Authenticity {
	/**
	 * The default value of the '{@link #isAuthentication() <em>Authentication</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAuthentication()
	 * @generated
	 * @ordered
	 */
	protected static final boolean AUTHENTICATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAuthentication() <em>Authentication</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isAuthentication()
	 * @generated
	 * @ordered
	 */
	protected boolean authentication = AUTHENTICATION_EDEFAULT;

	/**
	 * The default value of the '{@link #isIdentification() <em>Identification</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIdentification()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IDENTIFICATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIdentification() <em>Identification</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIdentification()
	 * @generated
	 * @ordered
	 */
	protected boolean identification = IDENTIFICATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getTrustValue() <em>Trust Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTrustValue()
	 * @generated
	 * @ordered
	 */
	protected static final float TRUST_VALUE_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getTrustValue() <em>Trust Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTrustValue()
	 * @generated
	 * @ordered
	 */
	protected float trustValue = TRUST_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	public static final String DESCRIPTION_EDEFAULT = "The ability of a system to verify identity and establish trust in a third party and in information it provides. "
			+ "It can be associated to: tasks, participants, data objects.";
	

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AuthenticityImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return <code>SecBPMNPackage.Literals.AUTHENTICITY</code>
	 * @generated NOT
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.AUTHENTICITY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isAuthentication() {
		return authentication;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setAuthentication(boolean newAuthentication) {
		boolean oldAuthentication = authentication;
		authentication = newAuthentication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.AUTHENTICITY__AUTHENTICATION, oldAuthentication, authentication));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isIdentification() {
		return identification;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setIdentification(boolean newIdentification) {
		boolean oldIdentification = identification;
		identification = newIdentification;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.AUTHENTICITY__IDENTIFICATION, oldIdentification, identification));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public float getTrustValue() {
		return trustValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTrustValue(float newTrustValue) {
		float oldTrustValue = trustValue;
		trustValue = newTrustValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.AUTHENTICITY__TRUST_VALUE, oldTrustValue, trustValue));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SecBPMNPackage.AUTHENTICITY__AUTHENTICATION:
				return isAuthentication();
			case SecBPMNPackage.AUTHENTICITY__IDENTIFICATION:
				return isIdentification();
			case SecBPMNPackage.AUTHENTICITY__TRUST_VALUE:
				return getTrustValue();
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
			case SecBPMNPackage.AUTHENTICITY__AUTHENTICATION:
				setAuthentication((Boolean)newValue);
				return;
			case SecBPMNPackage.AUTHENTICITY__IDENTIFICATION:
				setIdentification((Boolean)newValue);
				return;
			case SecBPMNPackage.AUTHENTICITY__TRUST_VALUE:
				setTrustValue((Float)newValue);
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
			case SecBPMNPackage.AUTHENTICITY__AUTHENTICATION:
				setAuthentication(AUTHENTICATION_EDEFAULT);
				return;
			case SecBPMNPackage.AUTHENTICITY__IDENTIFICATION:
				setIdentification(IDENTIFICATION_EDEFAULT);
				return;
			case SecBPMNPackage.AUTHENTICITY__TRUST_VALUE:
				setTrustValue(TRUST_VALUE_EDEFAULT);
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
			case SecBPMNPackage.AUTHENTICITY__AUTHENTICATION:
				return authentication != AUTHENTICATION_EDEFAULT;
			case SecBPMNPackage.AUTHENTICITY__IDENTIFICATION:
				return identification != IDENTIFICATION_EDEFAULT;
			case SecBPMNPackage.AUTHENTICITY__TRUST_VALUE:
				return trustValue != TRUST_VALUE_EDEFAULT;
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
		result.append(" (authentication: ");
		result.append(authentication);
		result.append(", identification: ");
		result.append(identification);
		result.append(", trustValue: ");
		result.append(trustValue);
		result.append(')');
		return result.toString();
	}

	@Override
	public String getDescription() {
		return DESCRIPTION_EDEFAULT;
	}

} //AuthenticityImpl
