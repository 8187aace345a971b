/**
 */
package it.unitn.disi.sweng.secbpmn.model.impl;

import it.unitn.disi.sweng.gmt.model.impl.GMTNodeImpl;

import it.unitn.disi.sweng.secbpmn.model.Enforcer;
import it.unitn.disi.sweng.secbpmn.model.SecBpmnElement;
import it.unitn.disi.sweng.secbpmn.model.SecurityAnnotation;
import it.unitn.disi.sweng.secbpmn.model.SecurityAssociation;

import it.unitn.disi.sweng.secbpmn.model.meta.SecBPMNPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;

import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Security Annotation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.SecurityAnnotationImpl#getDocumentation <em>Documentation</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.SecurityAnnotationImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.SecurityAnnotationImpl#getSecurityAssociation <em>Security Association</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.secbpmn.model.impl.SecurityAnnotationImpl#getEnforcedBy <em>Enforced By</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class SecurityAnnotationImpl extends GMTNodeImpl implements SecurityAnnotation {
	/**
	 * The default value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected static final String DOCUMENTATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocumentation() <em>Documentation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDocumentation()
	 * @generated
	 * @ordered
	 */
	protected String documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 * @generated
	 * @ordered
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSecurityAssociation() <em>Security Association</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSecurityAssociation()
	 * @generated
	 * @ordered
	 */
	protected EList<SecurityAssociation> securityAssociation;

	/**
	 * The cached value of the '{@link #getEnforcedBy() <em>Enforced By</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnforcedBy()
	 * @generated
	 * @ordered
	 */
	protected EList<Enforcer> enforcedBy;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SecurityAnnotationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SecBPMNPackage.Literals.SECURITY_ANNOTATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDocumentation() {
		return documentation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDocumentation(String newDocumentation) {
		String oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.SECURITY_ANNOTATION__DOCUMENTATION, oldDocumentation, documentation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SecBPMNPackage.SECURITY_ANNOTATION__DESCRIPTION, oldDescription, description));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<SecurityAssociation> getSecurityAssociation() {
		if (securityAssociation == null) {
			securityAssociation = new EObjectResolvingEList<SecurityAssociation>(SecurityAssociation.class, this, SecBPMNPackage.SECURITY_ANNOTATION__SECURITY_ASSOCIATION);
		}
		return securityAssociation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Enforcer> getEnforcedBy() {
		if (enforcedBy == null) {
			enforcedBy = new EObjectContainmentEList<Enforcer>(Enforcer.class, this, SecBPMNPackage.SECURITY_ANNOTATION__ENFORCED_BY);
		}
		return enforcedBy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SecBPMNPackage.SECURITY_ANNOTATION__ENFORCED_BY:
				return ((InternalEList<?>)getEnforcedBy()).basicRemove(otherEnd, msgs);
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
			case SecBPMNPackage.SECURITY_ANNOTATION__DOCUMENTATION:
				return getDocumentation();
			case SecBPMNPackage.SECURITY_ANNOTATION__DESCRIPTION:
				return getDescription();
			case SecBPMNPackage.SECURITY_ANNOTATION__SECURITY_ASSOCIATION:
				return getSecurityAssociation();
			case SecBPMNPackage.SECURITY_ANNOTATION__ENFORCED_BY:
				return getEnforcedBy();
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
			case SecBPMNPackage.SECURITY_ANNOTATION__DOCUMENTATION:
				setDocumentation((String)newValue);
				return;
			case SecBPMNPackage.SECURITY_ANNOTATION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SecBPMNPackage.SECURITY_ANNOTATION__SECURITY_ASSOCIATION:
				getSecurityAssociation().clear();
				getSecurityAssociation().addAll((Collection<? extends SecurityAssociation>)newValue);
				return;
			case SecBPMNPackage.SECURITY_ANNOTATION__ENFORCED_BY:
				getEnforcedBy().clear();
				getEnforcedBy().addAll((Collection<? extends Enforcer>)newValue);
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
			case SecBPMNPackage.SECURITY_ANNOTATION__DOCUMENTATION:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case SecBPMNPackage.SECURITY_ANNOTATION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SecBPMNPackage.SECURITY_ANNOTATION__SECURITY_ASSOCIATION:
				getSecurityAssociation().clear();
				return;
			case SecBPMNPackage.SECURITY_ANNOTATION__ENFORCED_BY:
				getEnforcedBy().clear();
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
			case SecBPMNPackage.SECURITY_ANNOTATION__DOCUMENTATION:
				return DOCUMENTATION_EDEFAULT == null ? documentation != null : !DOCUMENTATION_EDEFAULT.equals(documentation);
			case SecBPMNPackage.SECURITY_ANNOTATION__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SecBPMNPackage.SECURITY_ANNOTATION__SECURITY_ASSOCIATION:
				return securityAssociation != null && !securityAssociation.isEmpty();
			case SecBPMNPackage.SECURITY_ANNOTATION__ENFORCED_BY:
				return enforcedBy != null && !enforcedBy.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == SecBpmnElement.class) {
			switch (derivedFeatureID) {
				case SecBPMNPackage.SECURITY_ANNOTATION__DOCUMENTATION: return SecBPMNPackage.SEC_BPMN_ELEMENT__DOCUMENTATION;
				case SecBPMNPackage.SECURITY_ANNOTATION__DESCRIPTION: return SecBPMNPackage.SEC_BPMN_ELEMENT__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == SecBpmnElement.class) {
			switch (baseFeatureID) {
				case SecBPMNPackage.SEC_BPMN_ELEMENT__DOCUMENTATION: return SecBPMNPackage.SECURITY_ANNOTATION__DOCUMENTATION;
				case SecBPMNPackage.SEC_BPMN_ELEMENT__DESCRIPTION: return SecBPMNPackage.SECURITY_ANNOTATION__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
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
		result.append(" (documentation: ");
		result.append(documentation);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //SecurityAnnotationImpl
