/**
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Refinement Binding</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.RefinementBindingImpl#getBindingSource <em>Binding Source</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.RefinementBindingImpl#getTargetBinding <em>Target Binding</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RefinementBindingImpl extends CGMLinkImpl implements RefinementBinding {
	/**
	 * The cached value of the '{@link #getBindingSource() <em>Binding Source</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBindingSource()
	 * @generated
	 * @ordered
	 */
	protected RefinementNode bindingSource;

	/**
	 * The cached value of the '{@link #getTargetBinding() <em>Target Binding</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTargetBinding()
	 * @generated
	 * @ordered
	 */
	protected RefinementNode targetBinding;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RefinementBindingImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.REFINEMENT_BINDING;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RefinementNode getBindingSource() {
		if (bindingSource != null && bindingSource.eIsProxy()) {
			InternalEObject oldBindingSource = (InternalEObject)bindingSource;
			bindingSource = (RefinementNode)eResolveProxy(oldBindingSource);
			if (bindingSource != oldBindingSource) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE, oldBindingSource, bindingSource));
			}
		}
		return bindingSource;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RefinementNode basicGetBindingSource() {
		return bindingSource;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetBindingSource(RefinementNode newBindingSource, NotificationChain msgs) {
		RefinementNode oldBindingSource = bindingSource;
		bindingSource = newBindingSource;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE, oldBindingSource, newBindingSource);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setBindingSource(RefinementNode newBindingSource) {
		if (newBindingSource != bindingSource) {
			NotificationChain msgs = null;
			if (bindingSource != null)
				msgs = ((InternalEObject)bindingSource).eInverseRemove(this, CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING, RefinementNode.class, msgs);
			if (newBindingSource != null)
				msgs = ((InternalEObject)newBindingSource).eInverseAdd(this, CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING, RefinementNode.class, msgs);
			msgs = basicSetBindingSource(newBindingSource, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE, newBindingSource, newBindingSource));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RefinementNode getTargetBinding() {
		if (targetBinding != null && targetBinding.eIsProxy()) {
			InternalEObject oldTargetBinding = (InternalEObject)targetBinding;
			targetBinding = (RefinementNode)eResolveProxy(oldTargetBinding);
			if (targetBinding != oldTargetBinding) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CGMPackage.REFINEMENT_BINDING__TARGET_BINDING, oldTargetBinding, targetBinding));
			}
		}
		return targetBinding;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public RefinementNode basicGetTargetBinding() {
		return targetBinding;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetTargetBinding(RefinementNode newTargetBinding, NotificationChain msgs) {
		RefinementNode oldTargetBinding = targetBinding;
		targetBinding = newTargetBinding;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CGMPackage.REFINEMENT_BINDING__TARGET_BINDING, oldTargetBinding, newTargetBinding);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setTargetBinding(RefinementNode newTargetBinding) {
		if (newTargetBinding != targetBinding) {
			NotificationChain msgs = null;
			if (targetBinding != null)
				msgs = ((InternalEObject)targetBinding).eInverseRemove(this, CGMPackage.REFINEMENT_NODE__INCOMING_BINDING, RefinementNode.class, msgs);
			if (newTargetBinding != null)
				msgs = ((InternalEObject)newTargetBinding).eInverseAdd(this, CGMPackage.REFINEMENT_NODE__INCOMING_BINDING, RefinementNode.class, msgs);
			msgs = basicSetTargetBinding(newTargetBinding, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.REFINEMENT_BINDING__TARGET_BINDING, newTargetBinding, newTargetBinding));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE:
				if (bindingSource != null)
					msgs = ((InternalEObject)bindingSource).eInverseRemove(this, CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING, RefinementNode.class, msgs);
				return basicSetBindingSource((RefinementNode)otherEnd, msgs);
			case CGMPackage.REFINEMENT_BINDING__TARGET_BINDING:
				if (targetBinding != null)
					msgs = ((InternalEObject)targetBinding).eInverseRemove(this, CGMPackage.REFINEMENT_NODE__INCOMING_BINDING, RefinementNode.class, msgs);
				return basicSetTargetBinding((RefinementNode)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE:
				return basicSetBindingSource(null, msgs);
			case CGMPackage.REFINEMENT_BINDING__TARGET_BINDING:
				return basicSetTargetBinding(null, msgs);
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
			case CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE:
				if (resolve) return getBindingSource();
				return basicGetBindingSource();
			case CGMPackage.REFINEMENT_BINDING__TARGET_BINDING:
				if (resolve) return getTargetBinding();
				return basicGetTargetBinding();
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
			case CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE:
				setBindingSource((RefinementNode)newValue);
				return;
			case CGMPackage.REFINEMENT_BINDING__TARGET_BINDING:
				setTargetBinding((RefinementNode)newValue);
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
			case CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE:
				setBindingSource((RefinementNode)null);
				return;
			case CGMPackage.REFINEMENT_BINDING__TARGET_BINDING:
				setTargetBinding((RefinementNode)null);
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
			case CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE:
				return bindingSource != null;
			case CGMPackage.REFINEMENT_BINDING__TARGET_BINDING:
				return targetBinding != null;
		}
		return super.eIsSet(featureID);
	}

} //RefinementBindingImpl
