package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preferable;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF implementation of an element node. It adds features 15 to 22 after the ones inherited from
 * CGMNamedNodeImpl. Features 15 to 21 are two-way references whose opposite ends are features 8, 9
 * or 10 of the referenced class. Feature 22 is a containment list of SMT variables. Changing a
 * numeric ID here requires matching changes in every switch, in the list constructors and in the
 * Preferable mapping.
 */
public class ElementNodeImpl extends CGMNamedNodeImpl implements ElementNode {
	public static final String copyright = "Example Institute 2014";

	/**
	 * The cached value of the '{@link #getOutgoingPreference()
	 * <em>Outgoing Preference</em>}' reference list.
	 * 
	 * @see #getOutgoingPreference()
	 */
	protected EList<Preference> outgoingPreference;

	/**
	 * The cached value of the '{@link #getIncomingPreference()
	 * <em>Incoming Preference</em>}' reference list.
	 * 
	 * @see #getIncomingPreference()
	 */
	protected EList<Preference> incomingPreference;

	/**
	 * The cached value of the '{@link #getOutcomingRefinement()
	 * <em>Outcoming Refinement</em>}' reference list.
	 * 
	 * @see #getOutcomingRefinement()
	 */
	protected EList<OutcomingRefinement> outcomingRefinement;

	/**
	 * The cached value of the '{@link #getIncomingRefinement()
	 * <em>Incoming Refinement</em>}' reference list.
	 * 
	 * @see #getIncomingRefinement()
	 */
	protected EList<IncomingRefinement> incomingRefinement;

	/**
	 * The cached value of the '{@link #getRefinedTo() <em>Refined To</em>}'
	 * reference list.
	 * 
	 * @see #getRefinedTo()
	 */
	protected EList<RefinementLink> refinedTo;

	/**
	 * The cached value of the '{@link #getOutgoingContribution()
	 * <em>Outgoing Contribution</em>}' reference list.
	 * 
	 * @see #getOutgoingContribution()
	 */
	protected EList<ElementContribution> outgoingContribution;

	/**
	 * The cached value of the '{@link #getIncomingContribution()
	 * <em>Incoming Contribution</em>}' reference list.
	 * 
	 * @see #getIncomingContribution()
	 */
	protected EList<ElementContribution> incomingContribution;

	/**
	 * The cached value of the '
	 * {@link #getElementNodesSMTVariables() <em>Element Nodes SMT Variables</em>}'
	 * containment reference list.
	 * 
	 * @see #getElementNodesSMTVariables()
	 */
	protected EList<SMTVariable> elementNodesSMTVariables;

	protected ElementNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.ELEMENT_NODE;
	}

	@Override
	public EList<Preference> getOutgoingPreference() {
		if (outgoingPreference == null) {
			// Inverse list: adding or removing a Preference here also updates feature 8 on that
			// Preference, and feature 16 below does the same with feature 9. Referenced objects
			// are resolved if they are proxies.
			outgoingPreference = new EObjectWithInverseResolvingEList<Preference>(Preference.class,
					this, 15,
					8);
		}
		return outgoingPreference;
	}

	@Override
	public EList<Preference> getIncomingPreference() {
		if (incomingPreference == null) {
			incomingPreference = new EObjectWithInverseResolvingEList<Preference>(Preference.class,
					this, 16,
					9);
		}
		return incomingPreference;
	}

	@Override
	public EList<OutcomingRefinement> getOutcomingRefinement() {
		if (outcomingRefinement == null) {
			// The opposite end is feature 8 of OutcomingRefinement.
			outcomingRefinement = new EObjectWithInverseResolvingEList<OutcomingRefinement>(
					OutcomingRefinement.class, this,
					17,
					8);
		}
		return outcomingRefinement;
	}

	@Override
	public EList<IncomingRefinement> getIncomingRefinement() {
		if (incomingRefinement == null) {
			// The opposite end is feature 9 of IncomingRefinement.
			incomingRefinement = new EObjectWithInverseResolvingEList<IncomingRefinement>(
					IncomingRefinement.class, this,
					18,
					9);
		}
		return incomingRefinement;
	}

	@Override
	public EList<RefinementLink> getRefinedTo() {
		if (refinedTo == null) {
			// The opposite end is feature 8 of RefinementLink.
			refinedTo = new EObjectWithInverseResolvingEList<RefinementLink>(RefinementLink.class,
					this, 19,
					8);
		}
		return refinedTo;
	}

	@Override
	public EList<ElementContribution> getOutgoingContribution() {
		if (outgoingContribution == null) {
			// Outgoing and incoming contributions point at different opposite features, 9 and 10,
			// of ElementContribution.
			outgoingContribution = new EObjectWithInverseResolvingEList<ElementContribution>(
					ElementContribution.class, this,
					20,
					9);
		}
		return outgoingContribution;
	}

	@Override
	public EList<ElementContribution> getIncomingContribution() {
		if (incomingContribution == null) {
			incomingContribution = new EObjectWithInverseResolvingEList<ElementContribution>(
					ElementContribution.class, this,
					21,
					10);
		}
		return incomingContribution;
	}

	@Override
	public EList<SMTVariable> getElementNodesSMTVariables() {
		if (elementNodesSMTVariables == null) {
			// Containment without an opposite reference, so nothing from the other end adds to it,
			// and eInverseAdd has no case 22.
			elementNodesSMTVariables = new EObjectContainmentEList<SMTVariable>(
					SMTVariable.class, this,
					22);
		}
		return elementNodesSMTVariables;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Runs when the other end has already linked itself. basicAdd only updates this list,
		// without calling back to the other end, which would otherwise loop forever.
		switch (featureID) {
			case 15:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getOutgoingPreference())
						.basicAdd(otherEnd, msgs);
			case 16:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getIncomingPreference())
						.basicAdd(otherEnd, msgs);
			case 17:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getOutcomingRefinement())
						.basicAdd(otherEnd, msgs);
			case 18:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getIncomingRefinement())
						.basicAdd(otherEnd, msgs);
			case 19:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getRefinedTo())
						.basicAdd(otherEnd, msgs);
			case 20:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getOutgoingContribution())
						.basicAdd(otherEnd, msgs);
			case 21:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getIncomingContribution())
						.basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case 15:
				return ((InternalEList<?>) getOutgoingPreference()).basicRemove(otherEnd, msgs);
			case 16:
				return ((InternalEList<?>) getIncomingPreference()).basicRemove(otherEnd, msgs);
			case 17:
				return ((InternalEList<?>) getOutcomingRefinement()).basicRemove(otherEnd, msgs);
			case 18:
				return ((InternalEList<?>) getIncomingRefinement()).basicRemove(otherEnd, msgs);
			case 19:
				return ((InternalEList<?>) getRefinedTo()).basicRemove(otherEnd, msgs);
			case 20:
				return ((InternalEList<?>) getOutgoingContribution()).basicRemove(otherEnd, msgs);
			case 21:
				return ((InternalEList<?>) getIncomingContribution()).basicRemove(otherEnd, msgs);
			// Reached when a contained SMT variable is moved to another container.
			case 22:
				return ((InternalEList<?>) getElementNodesSMTVariables()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 15:
				return getOutgoingPreference();
			case 16:
				return getIncomingPreference();
			case 17:
				return getOutcomingRefinement();
			case 18:
				return getIncomingRefinement();
			case 19:
				return getRefinedTo();
			case 20:
				return getOutgoingContribution();
			case 21:
				return getIncomingContribution();
			case 22:
				return getElementNodesSMTVariables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Every list feature is replaced by clearing and then adding. Clearing an inverse list
		// also unlinks this node from each removed object's opposite feature.
		switch (featureID) {
			case 15:
				getOutgoingPreference().clear();
				getOutgoingPreference().addAll((Collection<? extends Preference>) newValue);
				return;
			case 16:
				getIncomingPreference().clear();
				getIncomingPreference().addAll((Collection<? extends Preference>) newValue);
				return;
			case 17:
				getOutcomingRefinement().clear();
				getOutcomingRefinement().addAll(
						(Collection<? extends OutcomingRefinement>) newValue);
				return;
			case 18:
				getIncomingRefinement().clear();
				getIncomingRefinement().addAll(
						(Collection<? extends IncomingRefinement>) newValue);
				return;
			case 19:
				getRefinedTo().clear();
				getRefinedTo().addAll((Collection<? extends RefinementLink>) newValue);
				return;
			case 20:
				getOutgoingContribution().clear();
				getOutgoingContribution()
						.addAll((Collection<? extends ElementContribution>) newValue);
				return;
			case 21:
				getIncomingContribution().clear();
				getIncomingContribution()
						.addAll((Collection<? extends ElementContribution>) newValue);
				return;
			case 22:
				getElementNodesSMTVariables().clear();
				getElementNodesSMTVariables().addAll((Collection<? extends SMTVariable>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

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
				getOutcomingRefinement().clear();
				return;
			case 18:
				getIncomingRefinement().clear();
				return;
			case 19:
				getRefinedTo().clear();
				return;
			case 20:
				getOutgoingContribution().clear();
				return;
			case 21:
				getIncomingContribution().clear();
				return;
			case 22:
				getElementNodesSMTVariables().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Lists are read through their fields, so a list that was never created counts as unset just
	 * like an empty one.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 15:
				return outgoingPreference != null && !outgoingPreference.isEmpty();
			case 16:
				return incomingPreference != null && !incomingPreference.isEmpty();
			case 17:
				return outcomingRefinement != null && !outcomingRefinement.isEmpty();
			case 18:
				return incomingRefinement != null && !incomingRefinement.isEmpty();
			case 19:
				return refinedTo != null && !refinedTo.isEmpty();
			case 20:
				return outgoingContribution != null && !outgoingContribution.isEmpty();
			case 21:
				return incomingContribution != null && !incomingContribution.isEmpty();
			case 22:
				return elementNodesSMTVariables != null && !elementNodesSMTVariables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps this class's feature IDs to those of the Preferable interface: 15 becomes 0 and 16
	 * becomes 1. Any other ID here has no Preferable counterpart and gives -1.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Preferable.class) {
			switch (derivedFeatureID) {
				case 15:
					return 0;
				case 16:
					return 1;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The inverse of eBaseStructuralFeatureID: Preferable 0 maps to 15 and 1 maps to 16.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Preferable.class) {
			switch (baseFeatureID) {
				case 0:
					return 15;
				case 1:
					return 16;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // ElementNodeImpl
