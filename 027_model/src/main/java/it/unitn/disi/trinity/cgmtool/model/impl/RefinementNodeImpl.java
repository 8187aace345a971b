package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preferable;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.Refinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Refinement Node</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.RefinementNodeImpl#getOutgoingPreference <em>Outgoing Preference</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.RefinementNodeImpl#getIncomingPreference <em>Incoming Preference</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.RefinementNodeImpl#getIncomingRefinement <em>Incoming Refinement</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.RefinementNodeImpl#getOutcomingRefinement <em>Outcoming Refinement</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.RefinementNodeImpl#getRefinedBy <em>Refined By</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.RefinementNodeImpl#getOutgoingBinding <em>Outgoing Binding</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.RefinementNodeImpl#getIncomingBinding <em>Incoming Binding</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RefinementNodeImpl extends CGMNamedNodeImpl implements RefinementNode {
	/**
	 * The cached value of the '{@link #getOutgoingPreference() <em>Outgoing Preference</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutgoingPreference()
	 * @generated
	 * @ordered
	 */
	protected EList<Preference> outgoingPreference;

	/**
	 * The cached value of the '{@link #getIncomingPreference() <em>Incoming Preference</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIncomingPreference()
	 * @generated
	 * @ordered
	 */
	protected EList<Preference> incomingPreference;

	/**
	 * The cached value of the '{@link #getIncomingRefinement() <em>Incoming Refinement</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIncomingRefinement()
	 * @generated
	 * @ordered
	 */
	protected OutcomingRefinement incomingRefinement;

	/**
	 * The cached value of the '{@link #getOutcomingRefinement() <em>Outcoming Refinement</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutcomingRefinement()
	 * @generated
	 * @ordered
	 */
	protected IncomingRefinement outcomingRefinement;

	/**
	 * The cached value of the '{@link #getRefinedBy() <em>Refined By</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRefinedBy()
	 * @generated
	 * @ordered
	 */
	protected EList<RefinementLink> refinedBy;

	/**
	 * The cached value of the '{@link #getOutgoingBinding() <em>Outgoing Binding</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutgoingBinding()
	 * @generated
	 * @ordered
	 */
	protected EList<RefinementBinding> outgoingBinding;

	/**
	 * The cached value of the '{@link #getIncomingBinding() <em>Incoming Binding</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIncomingBinding()
	 * @generated
	 * @ordered
	 */
	protected EList<RefinementBinding> incomingBinding;

	public static final String copyright = "DISI-University of Trento 2014";

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected RefinementNodeImpl() {
		super();
	}

	public RefinementNodeImpl(Refinement ref) {
		super();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.REFINEMENT_NODE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<Preference> getOutgoingPreference() {
		if (outgoingPreference == null) {
			outgoingPreference = new EObjectWithInverseResolvingEList<Preference>(Preference.class, this, 15, 8);
		}
		return outgoingPreference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<Preference> getIncomingPreference() {
		if (incomingPreference == null) {
			incomingPreference = new EObjectWithInverseResolvingEList<Preference>(Preference.class, this, 16, 9);
		}
		return incomingPreference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public OutcomingRefinement getIncomingRefinement() {
		if (incomingRefinement != null && incomingRefinement.eIsProxy()) {
			InternalEObject oldIncomingRefinement = (InternalEObject)incomingRefinement;
			incomingRefinement = (OutcomingRefinement)eResolveProxy(oldIncomingRefinement);
			if (incomingRefinement != oldIncomingRefinement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17, oldIncomingRefinement, incomingRefinement));
			}
		}
		return incomingRefinement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public OutcomingRefinement basicGetIncomingRefinement() {
		return incomingRefinement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetIncomingRefinement(OutcomingRefinement newIncomingRefinement, NotificationChain msgs) {
		OutcomingRefinement oldIncomingRefinement = incomingRefinement;
		incomingRefinement = newIncomingRefinement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 17, oldIncomingRefinement, newIncomingRefinement);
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
	public void setIncomingRefinement(OutcomingRefinement newIncomingRefinement) {
		if (newIncomingRefinement != incomingRefinement) {
			NotificationChain msgs = null;
			if (incomingRefinement != null)
				msgs = ((InternalEObject)incomingRefinement).eInverseRemove(this, 9, OutcomingRefinement.class, msgs);
			if (newIncomingRefinement != null)
				msgs = ((InternalEObject)newIncomingRefinement).eInverseAdd(this, 9, OutcomingRefinement.class, msgs);
			msgs = basicSetIncomingRefinement(newIncomingRefinement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, newIncomingRefinement, newIncomingRefinement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IncomingRefinement getOutcomingRefinement() {
		if (outcomingRefinement != null && outcomingRefinement.eIsProxy()) {
			InternalEObject oldOutcomingRefinement = (InternalEObject)outcomingRefinement;
			outcomingRefinement = (IncomingRefinement)eResolveProxy(oldOutcomingRefinement);
			if (outcomingRefinement != oldOutcomingRefinement) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 18, oldOutcomingRefinement, outcomingRefinement));
			}
		}
		return outcomingRefinement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IncomingRefinement basicGetOutcomingRefinement() {
		return outcomingRefinement;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetOutcomingRefinement(IncomingRefinement newOutcomingRefinement, NotificationChain msgs) {
		IncomingRefinement oldOutcomingRefinement = outcomingRefinement;
		outcomingRefinement = newOutcomingRefinement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 18, oldOutcomingRefinement, newOutcomingRefinement);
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
	public void setOutcomingRefinement(IncomingRefinement newOutcomingRefinement) {
		if (newOutcomingRefinement != outcomingRefinement) {
			NotificationChain msgs = null;
			if (outcomingRefinement != null)
				msgs = ((InternalEObject)outcomingRefinement).eInverseRemove(this, 8, IncomingRefinement.class, msgs);
			if (newOutcomingRefinement != null)
				msgs = ((InternalEObject)newOutcomingRefinement).eInverseAdd(this, 8, IncomingRefinement.class, msgs);
			msgs = basicSetOutcomingRefinement(newOutcomingRefinement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, newOutcomingRefinement, newOutcomingRefinement));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<RefinementLink> getRefinedBy() {
		if (refinedBy == null) {
			refinedBy = new EObjectWithInverseResolvingEList<RefinementLink>(RefinementLink.class, this, 19, 9);
		}
		return refinedBy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<RefinementBinding> getOutgoingBinding() {
		if (outgoingBinding == null) {
			outgoingBinding = new EObjectWithInverseResolvingEList<RefinementBinding>(RefinementBinding.class, this, 20, 8);
		}
		return outgoingBinding;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public EList<RefinementBinding> getIncomingBinding() {
		if (incomingBinding == null) {
			incomingBinding = new EObjectWithInverseResolvingEList<RefinementBinding>(RefinementBinding.class, this, 21, 9);
		}
		return incomingBinding;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 15:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutgoingPreference()).basicAdd(otherEnd, msgs);
			case 16:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getIncomingPreference()).basicAdd(otherEnd, msgs);
			case 17:
				if (incomingRefinement != null)
					msgs = ((InternalEObject)incomingRefinement).eInverseRemove(this, 9, OutcomingRefinement.class, msgs);
				return basicSetIncomingRefinement((OutcomingRefinement)otherEnd, msgs);
			case 18:
				if (outcomingRefinement != null)
					msgs = ((InternalEObject)outcomingRefinement).eInverseRemove(this, 8, IncomingRefinement.class, msgs);
				return basicSetOutcomingRefinement((IncomingRefinement)otherEnd, msgs);
			case 19:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRefinedBy()).basicAdd(otherEnd, msgs);
			case 20:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutgoingBinding()).basicAdd(otherEnd, msgs);
			case 21:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getIncomingBinding()).basicAdd(otherEnd, msgs);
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
			case 15:
				return ((InternalEList<?>)getOutgoingPreference()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList<?>)getIncomingPreference()).basicRemove(otherEnd, msgs);
			case 17:
				return basicSetIncomingRefinement(null, msgs);
			case 18:
				return basicSetOutcomingRefinement(null, msgs);
			case 19:
				return ((InternalEList<?>)getRefinedBy()).basicRemove(otherEnd, msgs);
			case 20:
				return ((InternalEList<?>)getOutgoingBinding()).basicRemove(otherEnd, msgs);
			case 21:
				return ((InternalEList<?>)getIncomingBinding()).basicRemove(otherEnd, msgs);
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
			case 15:
				return getOutgoingPreference();
			case 16:
				return getIncomingPreference();
			case 17:
				if (resolve) return getIncomingRefinement();
				return basicGetIncomingRefinement();
			case 18:
				if (resolve) return getOutcomingRefinement();
				return basicGetOutcomingRefinement();
			case 19:
				return getRefinedBy();
			case 20:
				return getOutgoingBinding();
			case 21:
				return getIncomingBinding();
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
			case 15:
				getOutgoingPreference().clear();
				getOutgoingPreference().addAll((Collection<? extends Preference>)newValue);
				return;
			case 16:
				getIncomingPreference().clear();
				getIncomingPreference().addAll((Collection<? extends Preference>)newValue);
				return;
			case 17:
				setIncomingRefinement((OutcomingRefinement)newValue);
				return;
			case 18:
				setOutcomingRefinement((IncomingRefinement)newValue);
				return;
			case 19:
				getRefinedBy().clear();
				getRefinedBy().addAll((Collection<? extends RefinementLink>)newValue);
				return;
			case 20:
				getOutgoingBinding().clear();
				getOutgoingBinding().addAll((Collection<? extends RefinementBinding>)newValue);
				return;
			case 21:
				getIncomingBinding().clear();
				getIncomingBinding().addAll((Collection<? extends RefinementBinding>)newValue);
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
			case 15:
				getOutgoingPreference().clear();
				return;
			case 16:
				getIncomingPreference().clear();
				return;
			case 17:
				setIncomingRefinement((OutcomingRefinement)null);
				return;
			case 18:
				setOutcomingRefinement((IncomingRefinement)null);
				return;
			case 19:
				getRefinedBy().clear();
				return;
			case 20:
				getOutgoingBinding().clear();
				return;
			case 21:
				getIncomingBinding().clear();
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
			case 15:
				return outgoingPreference != null && !outgoingPreference.isEmpty();
			case 16:
				return incomingPreference != null && !incomingPreference.isEmpty();
			case 17:
				return incomingRefinement != null;
			case 18:
				return outcomingRefinement != null;
			case 19:
				return refinedBy != null && !refinedBy.isEmpty();
			case 20:
				return outgoingBinding != null && !outgoingBinding.isEmpty();
			case 21:
				return incomingBinding != null && !incomingBinding.isEmpty();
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
		if (baseClass == Refinement.class) {
			switch (derivedFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Preferable.class) {
			switch (derivedFeatureID) {
				case 15: return 0;
				case 16: return 1;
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
		if (baseClass == Refinement.class) {
			switch (baseFeatureID) {
				default: return -1;
			}
		}
		if (baseClass == Preferable.class) {
			switch (baseFeatureID) {
				case 0: return 15;
				case 1: return 16;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //RefinementNodeImpl
