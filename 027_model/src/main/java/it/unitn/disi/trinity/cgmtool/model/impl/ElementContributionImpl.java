package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Element Contribution</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.ElementContributionImpl#getType <em>Type</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.ElementContributionImpl#getSourceContribution <em>Source Contribution</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.ElementContributionImpl#getTargetContribution <em>Target Contribution</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ElementContributionImpl extends CGMLinkImpl implements ElementContribution {

	public static final String copyright = "Example Lab 2014";

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected static final ElementContributionType TYPE_EDEFAULT = ElementContributionType.POSITIVE;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getType()
	 * @generated
	 * @ordered
	 */
	protected ElementContributionType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSourceContribution() <em>Source Contribution</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getSourceContribution()
	 * @generated
	 * @ordered
	 */
	protected ElementNode sourceContribution;

	/**
	 * The cached value of the '{@link #getTargetContribution() <em>Target Contribution</em>}' reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see #getTargetContribution()
	 * @generated
	 * @ordered
	 */
	protected ElementNode targetContribution;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected ElementContributionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.ELEMENT_CONTRIBUTION;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ElementContributionType getType() {
		return type;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setType(ElementContributionType newType) {
		ElementContributionType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.ELEMENT_CONTRIBUTION__TYPE, oldType, type));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ElementNode getSourceContribution() {
		if (sourceContribution != null && sourceContribution.eIsProxy()) {
			InternalEObject oldSourceContribution = (InternalEObject) sourceContribution;
			sourceContribution = (ElementNode) eResolveProxy(oldSourceContribution);
			if (sourceContribution != oldSourceContribution) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION, oldSourceContribution, sourceContribution));
			}
		}
		return sourceContribution;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ElementNode basicGetSourceContribution() {
		return sourceContribution;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSourceContribution(ElementNode newSourceContribution, NotificationChain msgs) {
		ElementNode oldSourceContribution = sourceContribution;
		sourceContribution = newSourceContribution;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION, oldSourceContribution, newSourceContribution);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setSourceContribution(ElementNode newSourceContribution) {
		if (newSourceContribution != sourceContribution) {
			NotificationChain msgs = null;
			if (sourceContribution != null)
				msgs = ((InternalEObject) sourceContribution).eInverseRemove(this, CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION, ElementNode.class, msgs);
			if (newSourceContribution != null)
				msgs = ((InternalEObject) newSourceContribution).eInverseAdd(this, CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION, ElementNode.class, msgs);
			msgs = basicSetSourceContribution(newSourceContribution, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION, newSourceContribution, newSourceContribution));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ElementNode getTargetContribution() {
		if (targetContribution != null && targetContribution.eIsProxy()) {
			InternalEObject oldTargetContribution = (InternalEObject) targetContribution;
			targetContribution = (ElementNode) eResolveProxy(oldTargetContribution);
			if (targetContribution != oldTargetContribution) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION, oldTargetContribution, targetContribution));
			}
		}
		return targetContribution;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ElementNode basicGetTargetContribution() {
		return targetContribution;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetTargetContribution(ElementNode newTargetContribution, NotificationChain msgs) {
		ElementNode oldTargetContribution = targetContribution;
		targetContribution = newTargetContribution;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION, oldTargetContribution, newTargetContribution);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setTargetContribution(ElementNode newTargetContribution) {
		if (newTargetContribution != targetContribution) {
			NotificationChain msgs = null;
			if (targetContribution != null)
				msgs = ((InternalEObject) targetContribution).eInverseRemove(this, CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION, ElementNode.class, msgs);
			if (newTargetContribution != null)
				msgs = ((InternalEObject) newTargetContribution).eInverseAdd(this, CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION, ElementNode.class, msgs);
			msgs = basicSetTargetContribution(newTargetContribution, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION, newTargetContribution, newTargetContribution));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION:
			if (sourceContribution != null)
				msgs = ((InternalEObject) sourceContribution).eInverseRemove(this, CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION, ElementNode.class, msgs);
			return basicSetSourceContribution((ElementNode) otherEnd, msgs);
		case CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION:
			if (targetContribution != null)
				msgs = ((InternalEObject) targetContribution).eInverseRemove(this, CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION, ElementNode.class, msgs);
			return basicSetTargetContribution((ElementNode) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION:
			return basicSetSourceContribution(null, msgs);
		case CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION:
			return basicSetTargetContribution(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CGMPackage.ELEMENT_CONTRIBUTION__TYPE:
			return getType();
		case CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION:
			if (resolve)
				return getSourceContribution();
			return basicGetSourceContribution();
		case CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION:
			if (resolve)
				return getTargetContribution();
			return basicGetTargetContribution();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CGMPackage.ELEMENT_CONTRIBUTION__TYPE:
			setType((ElementContributionType) newValue);
			return;
		case CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION:
			setSourceContribution((ElementNode) newValue);
			return;
		case CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION:
			setTargetContribution((ElementNode) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CGMPackage.ELEMENT_CONTRIBUTION__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION:
			setSourceContribution((ElementNode) null);
			return;
		case CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION:
			setTargetContribution((ElementNode) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CGMPackage.ELEMENT_CONTRIBUTION__TYPE:
			return type != TYPE_EDEFAULT;
		case CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION:
			return sourceContribution != null;
		case CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION:
			return targetContribution != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //ElementContributionImpl
