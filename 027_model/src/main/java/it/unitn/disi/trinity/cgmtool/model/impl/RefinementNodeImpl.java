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
			outgoingPreference = new EObjectWithInverseResolvingEList<Preference>(Preference.class, this, CGMPackage.REFINEMENT_NODE__OUTGOING_PREFERENCE, CGMPackage.PREFERENCE__SOURCE);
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
			incomingPreference = new EObjectWithInverseResolvingEList<Preference>(Preference.class, this, CGMPackage.REFINEMENT_NODE__INCOMING_PREFERENCE, CGMPackage.PREFERENCE__TARGET);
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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CGMPackage.REFINEMENT_NODE__INCOMING_REFINEMENT, oldIncomingRefinement, incomingRefinement));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CGMPackage.REFINEMENT_NODE__INCOMING_REFINEMENT, oldIncomingRefinement, newIncomingRefinement);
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
				msgs = ((InternalEObject)incomingRefinement).eInverseRemove(this, CGMPackage.OUTCOMING_REFINEMENT__TARGET, OutcomingRefinement.class, msgs);
			if (newIncomingRefinement != null)
				msgs = ((InternalEObject)newIncomingRefinement).eInverseAdd(this, CGMPackage.OUTCOMING_REFINEMENT__TARGET, OutcomingRefinement.class, msgs);
			msgs = basicSetIncomingRefinement(newIncomingRefinement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.REFINEMENT_NODE__INCOMING_REFINEMENT, newIncomingRefinement, newIncomingRefinement));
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
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CGMPackage.REFINEMENT_NODE__OUTCOMING_REFINEMENT, oldOutcomingRefinement, outcomingRefinement));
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
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CGMPackage.REFINEMENT_NODE__OUTCOMING_REFINEMENT, oldOutcomingRefinement, newOutcomingRefinement);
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
				msgs = ((InternalEObject)outcomingRefinement).eInverseRemove(this, CGMPackage.INCOMING_REFINEMENT__SOURCE, IncomingRefinement.class, msgs);
			if (newOutcomingRefinement != null)
				msgs = ((InternalEObject)newOutcomingRefinement).eInverseAdd(this, CGMPackage.INCOMING_REFINEMENT__SOURCE, IncomingRefinement.class, msgs);
			msgs = basicSetOutcomingRefinement(newOutcomingRefinement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.REFINEMENT_NODE__OUTCOMING_REFINEMENT, newOutcomingRefinement, newOutcomingRefinement));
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
			refinedBy = new EObjectWithInverseResolvingEList<RefinementLink>(RefinementLink.class, this, CGMPackage.REFINEMENT_NODE__REFINED_BY, CGMPackage.REFINEMENT_LINK__TARGET);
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
			outgoingBinding = new EObjectWithInverseResolvingEList<RefinementBinding>(RefinementBinding.class, this, CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING, CGMPackage.REFINEMENT_BINDING__BINDING_SOURCE);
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
			incomingBinding = new EObjectWithInverseResolvingEList<RefinementBinding>(RefinementBinding.class, this, CGMPackage.REFINEMENT_NODE__INCOMING_BINDING, CGMPackage.REFINEMENT_BINDING__TARGET_BINDING);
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
			case CGMPackage.REFINEMENT_NODE__OUTGOING_PREFERENCE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutgoingPreference()).basicAdd(otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__INCOMING_PREFERENCE:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getIncomingPreference()).basicAdd(otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__INCOMING_REFINEMENT:
				if (incomingRefinement != null)
					msgs = ((InternalEObject)incomingRefinement).eInverseRemove(this, CGMPackage.OUTCOMING_REFINEMENT__TARGET, OutcomingRefinement.class, msgs);
				return basicSetIncomingRefinement((OutcomingRefinement)otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__OUTCOMING_REFINEMENT:
				if (outcomingRefinement != null)
					msgs = ((InternalEObject)outcomingRefinement).eInverseRemove(this, CGMPackage.INCOMING_REFINEMENT__SOURCE, IncomingRefinement.class, msgs);
				return basicSetOutcomingRefinement((IncomingRefinement)otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__REFINED_BY:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getRefinedBy()).basicAdd(otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getOutgoingBinding()).basicAdd(otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__INCOMING_BINDING:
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
			case CGMPackage.REFINEMENT_NODE__OUTGOING_PREFERENCE:
				return ((InternalEList<?>)getOutgoingPreference()).basicRemove(otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__INCOMING_PREFERENCE:
				return ((InternalEList<?>)getIncomingPreference()).basicRemove(otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__INCOMING_REFINEMENT:
				return basicSetIncomingRefinement(null, msgs);
			case CGMPackage.REFINEMENT_NODE__OUTCOMING_REFINEMENT:
				return basicSetOutcomingRefinement(null, msgs);
			case CGMPackage.REFINEMENT_NODE__REFINED_BY:
				return ((InternalEList<?>)getRefinedBy()).basicRemove(otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING:
				return ((InternalEList<?>)getOutgoingBinding()).basicRemove(otherEnd, msgs);
			case CGMPackage.REFINEMENT_NODE__INCOMING_BINDING:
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
			case CGMPackage.REFINEMENT_NODE__OUTGOING_PREFERENCE:
				return getOutgoingPreference();
			case CGMPackage.REFINEMENT_NODE__INCOMING_PREFERENCE:
				return getIncomingPreference();
			case CGMPackage.REFINEMENT_NODE__INCOMING_REFINEMENT:
				if (resolve) return getIncomingRefinement();
				return basicGetIncomingRefinement();
			case CGMPackage.REFINEMENT_NODE__OUTCOMING_REFINEMENT:
				if (resolve) return getOutcomingRefinement();
				return basicGetOutcomingRefinement();
			case CGMPackage.REFINEMENT_NODE__REFINED_BY:
				return getRefinedBy();
			case CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING:
				return getOutgoingBinding();
			case CGMPackage.REFINEMENT_NODE__INCOMING_BINDING:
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
			case CGMPackage.REFINEMENT_NODE__OUTGOING_PREFERENCE:
				getOutgoingPreference().clear();
				getOutgoingPreference().addAll((Collection<? extends Preference>)newValue);
				return;
			case CGMPackage.REFINEMENT_NODE__INCOMING_PREFERENCE:
				getIncomingPreference().clear();
				getIncomingPreference().addAll((Collection<? extends Preference>)newValue);
				return;
			case CGMPackage.REFINEMENT_NODE__INCOMING_REFINEMENT:
				setIncomingRefinement((OutcomingRefinement)newValue);
				return;
			case CGMPackage.REFINEMENT_NODE__OUTCOMING_REFINEMENT:
				setOutcomingRefinement((IncomingRefinement)newValue);
				return;
			case CGMPackage.REFINEMENT_NODE__REFINED_BY:
				getRefinedBy().clear();
				getRefinedBy().addAll((Collection<? extends RefinementLink>)newValue);
				return;
			case CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING:
				getOutgoingBinding().clear();
				getOutgoingBinding().addAll((Collection<? extends RefinementBinding>)newValue);
				return;
			case CGMPackage.REFINEMENT_NODE__INCOMING_BINDING:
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
			case CGMPackage.REFINEMENT_NODE__OUTGOING_PREFERENCE:
				getOutgoingPreference().clear();
				return;
			case CGMPackage.REFINEMENT_NODE__INCOMING_PREFERENCE:
				getIncomingPreference().clear();
				return;
			case CGMPackage.REFINEMENT_NODE__INCOMING_REFINEMENT:
				setIncomingRefinement((OutcomingRefinement)null);
				return;
			case CGMPackage.REFINEMENT_NODE__OUTCOMING_REFINEMENT:
				setOutcomingRefinement((IncomingRefinement)null);
				return;
			case CGMPackage.REFINEMENT_NODE__REFINED_BY:
				getRefinedBy().clear();
				return;
			case CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING:
				getOutgoingBinding().clear();
				return;
			case CGMPackage.REFINEMENT_NODE__INCOMING_BINDING:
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
			case CGMPackage.REFINEMENT_NODE__OUTGOING_PREFERENCE:
				return outgoingPreference != null && !outgoingPreference.isEmpty();
			case CGMPackage.REFINEMENT_NODE__INCOMING_PREFERENCE:
				return incomingPreference != null && !incomingPreference.isEmpty();
			case CGMPackage.REFINEMENT_NODE__INCOMING_REFINEMENT:
				return incomingRefinement != null;
			case CGMPackage.REFINEMENT_NODE__OUTCOMING_REFINEMENT:
				return outcomingRefinement != null;
			case CGMPackage.REFINEMENT_NODE__REFINED_BY:
				return refinedBy != null && !refinedBy.isEmpty();
			case CGMPackage.REFINEMENT_NODE__OUTGOING_BINDING:
				return outgoingBinding != null && !outgoingBinding.isEmpty();
			case CGMPackage.REFINEMENT_NODE__INCOMING_BINDING:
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
				case CGMPackage.REFINEMENT_NODE__OUTGOING_PREFERENCE: return CGMPackage.PREFERABLE__OUTGOING_PREFERENCE;
				case CGMPackage.REFINEMENT_NODE__INCOMING_PREFERENCE: return CGMPackage.PREFERABLE__INCOMING_PREFERENCE;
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
				case CGMPackage.PREFERABLE__OUTGOING_PREFERENCE: return CGMPackage.REFINEMENT_NODE__OUTGOING_PREFERENCE;
				case CGMPackage.PREFERABLE__INCOMING_PREFERENCE: return CGMPackage.REFINEMENT_NODE__INCOMING_PREFERENCE;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} //RefinementNodeImpl
