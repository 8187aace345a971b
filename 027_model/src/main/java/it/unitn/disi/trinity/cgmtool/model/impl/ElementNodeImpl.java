/*
 * Extends CGMNamedNodeImpl with the graph links of a model node: seven lists of link objects
 * (preferences, refinements, contributions) and one owned list of SMT variables. Each link list is
 * tied to an opposite feature on the link object. Adding a link here sets that link's source or
 * target to this node. When a link points itself at this node, it calls eInverseAdd or
 * eInverseRemove here, so the list changes without echoing back. All lists are created lazily on
 * first access, and the reflective methods route feature IDs to them. Any ID not handled here goes
 * to CGMNamedNodeImpl. The two preference features are also mapped to the numbering of the
 * Preferable interface.
 */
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
			// Paired with PREFERENCE__SOURCE, so a Preference added here gets this node as its
			// source. The resolving list also resolves proxies when elements are read.
			outgoingPreference = new EObjectWithInverseResolvingEList<Preference>(Preference.class,
					this, CGMPackage.ELEMENT_NODE__OUTGOING_PREFERENCE,
					CGMPackage.PREFERENCE__SOURCE);
		}
		return outgoingPreference;
	}

	@Override
	public EList<Preference> getIncomingPreference() {
		if (incomingPreference == null) {
			// Paired with PREFERENCE__TARGET: adding a Preference here makes this node its target.
			incomingPreference = new EObjectWithInverseResolvingEList<Preference>(Preference.class,
					this, CGMPackage.ELEMENT_NODE__INCOMING_PREFERENCE,
					CGMPackage.PREFERENCE__TARGET);
		}
		return incomingPreference;
	}

	@Override
	public EList<OutcomingRefinement> getOutcomingRefinement() {
		if (outcomingRefinement == null) {
			// Paired with OUTCOMING_REFINEMENT__SOURCE, so every element of this list has this
			// node as its source.
			outcomingRefinement = new EObjectWithInverseResolvingEList<OutcomingRefinement>(
					OutcomingRefinement.class, this,
					CGMPackage.ELEMENT_NODE__OUTCOMING_REFINEMENT,
					CGMPackage.OUTCOMING_REFINEMENT__SOURCE);
		}
		return outcomingRefinement;
	}

	@Override
	public EList<IncomingRefinement> getIncomingRefinement() {
		if (incomingRefinement == null) {
			// Paired with INCOMING_REFINEMENT__TARGET, so every element of this list has this node
			// as its target.
			incomingRefinement = new EObjectWithInverseResolvingEList<IncomingRefinement>(
					IncomingRefinement.class, this,
					CGMPackage.ELEMENT_NODE__INCOMING_REFINEMENT,
					CGMPackage.INCOMING_REFINEMENT__TARGET);
		}
		return incomingRefinement;
	}

	@Override
	public EList<RefinementLink> getRefinedTo() {
		if (refinedTo == null) {
			// Paired with REFINEMENT_LINK__SOURCE. It is separate from the outcoming-refinement
			// list because it holds RefinementLink objects and uses that class's own source
			// feature.
			refinedTo = new EObjectWithInverseResolvingEList<RefinementLink>(RefinementLink.class,
					this, CGMPackage.ELEMENT_NODE__REFINED_TO,
					CGMPackage.REFINEMENT_LINK__SOURCE);
		}
		return refinedTo;
	}

	@Override
	public EList<ElementContribution> getOutgoingContribution() {
		if (outgoingContribution == null) {
			// Paired with ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION. The incoming list also holds
			// ElementContribution, so a contribution from this node to itself appears in both
			// lists.
			outgoingContribution = new EObjectWithInverseResolvingEList<ElementContribution>(
					ElementContribution.class, this,
					CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION,
					CGMPackage.ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION);
		}
		return outgoingContribution;
	}

	@Override
	public EList<ElementContribution> getIncomingContribution() {
		if (incomingContribution == null) {
			// Paired with ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION: adding here sets the
			// contribution's target to this node.
			incomingContribution = new EObjectWithInverseResolvingEList<ElementContribution>(
					ElementContribution.class, this,
					CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION,
					CGMPackage.ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION);
		}
		return incomingContribution;
	}

	@Override
	public EList<SMTVariable> getElementNodesSMTVariables() {
		if (elementNodesSMTVariables == null) {
			// A plain containment list with no opposite feature. Variables added here are owned by
			// this node and leave any previous container.
			elementNodesSMTVariables = new EObjectContainmentEList<SMTVariable>(
					SMTVariable.class, this,
					CGMPackage.ELEMENT_NODE__ELEMENT_NODES_SMT_VARIABLES);
		}
		return elementNodesSMTVariables;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Called from the link side when its source or target is set to this node. basicAdd
		// appends without calling the link again, which would otherwise loop. The double cast is
		// needed only because each list is typed to its own interface. SMT variables have no case
		// here, since a containment list with no opposite never routes adds through this method.
		switch (featureID) {
			case CGMPackage.ELEMENT_NODE__OUTGOING_PREFERENCE:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getOutgoingPreference())
						.basicAdd(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__INCOMING_PREFERENCE:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getIncomingPreference())
						.basicAdd(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__OUTCOMING_REFINEMENT:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getOutcomingRefinement())
						.basicAdd(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__INCOMING_REFINEMENT:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getIncomingRefinement())
						.basicAdd(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__REFINED_TO:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getRefinedTo())
						.basicAdd(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getOutgoingContribution())
						.basicAdd(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION:
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getIncomingContribution())
						.basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// Unlike eInverseAdd, this also covers SMT variables. That case is reached when a
		// contained variable is moved into another container and must leave this list.
		switch (featureID) {
			case CGMPackage.ELEMENT_NODE__OUTGOING_PREFERENCE:
				return ((InternalEList<?>) getOutgoingPreference()).basicRemove(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__INCOMING_PREFERENCE:
				return ((InternalEList<?>) getIncomingPreference()).basicRemove(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__OUTCOMING_REFINEMENT:
				return ((InternalEList<?>) getOutcomingRefinement()).basicRemove(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__INCOMING_REFINEMENT:
				return ((InternalEList<?>) getIncomingRefinement()).basicRemove(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__REFINED_TO:
				return ((InternalEList<?>) getRefinedTo()).basicRemove(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION:
				return ((InternalEList<?>) getOutgoingContribution()).basicRemove(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION:
				return ((InternalEList<?>) getIncomingContribution()).basicRemove(otherEnd, msgs);
			case CGMPackage.ELEMENT_NODE__ELEMENT_NODES_SMT_VARIABLES:
				return ((InternalEList<?>) getElementNodesSMTVariables()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Returns the live lists, so a caller editing them also updates the opposite ends of the
		// links.
		switch (featureID) {
			case CGMPackage.ELEMENT_NODE__OUTGOING_PREFERENCE:
				return getOutgoingPreference();
			case CGMPackage.ELEMENT_NODE__INCOMING_PREFERENCE:
				return getIncomingPreference();
			case CGMPackage.ELEMENT_NODE__OUTCOMING_REFINEMENT:
				return getOutcomingRefinement();
			case CGMPackage.ELEMENT_NODE__INCOMING_REFINEMENT:
				return getIncomingRefinement();
			case CGMPackage.ELEMENT_NODE__REFINED_TO:
				return getRefinedTo();
			case CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION:
				return getOutgoingContribution();
			case CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION:
				return getIncomingContribution();
			case CGMPackage.ELEMENT_NODE__ELEMENT_NODES_SMT_VARIABLES:
				return getElementNodesSMTVariables();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case replaces the contents: clear and then addAll. For example, setting outgoing
		// preferences from [p0] to [p1] clears p0's source and sets p1's source to this node.
		// newValue must be a collection of the matching type, or the cast throws
		// ClassCastException.
		switch (featureID) {
			case CGMPackage.ELEMENT_NODE__OUTGOING_PREFERENCE:
				getOutgoingPreference().clear();
				getOutgoingPreference().addAll((Collection<? extends Preference>) newValue);
				return;
			case CGMPackage.ELEMENT_NODE__INCOMING_PREFERENCE:
				getIncomingPreference().clear();
				getIncomingPreference().addAll((Collection<? extends Preference>) newValue);
				return;
			case CGMPackage.ELEMENT_NODE__OUTCOMING_REFINEMENT:
				getOutcomingRefinement().clear();
				getOutcomingRefinement().addAll(
						(Collection<? extends OutcomingRefinement>) newValue);
				return;
			case CGMPackage.ELEMENT_NODE__INCOMING_REFINEMENT:
				getIncomingRefinement().clear();
				getIncomingRefinement().addAll(
						(Collection<? extends IncomingRefinement>) newValue);
				return;
			case CGMPackage.ELEMENT_NODE__REFINED_TO:
				getRefinedTo().clear();
				getRefinedTo().addAll((Collection<? extends RefinementLink>) newValue);
				return;
			case CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION:
				getOutgoingContribution().clear();
				getOutgoingContribution()
						.addAll((Collection<? extends ElementContribution>) newValue);
				return;
			case CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION:
				getIncomingContribution().clear();
				getIncomingContribution()
						.addAll((Collection<? extends ElementContribution>) newValue);
				return;
			case CGMPackage.ELEMENT_NODE__ELEMENT_NODES_SMT_VARIABLES:
				getElementNodesSMTVariables().clear();
				getElementNodesSMTVariables().addAll((Collection<? extends SMTVariable>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Clearing a link list also clears the opposite end of every link that was removed.
		switch (featureID) {
			case CGMPackage.ELEMENT_NODE__OUTGOING_PREFERENCE:
				getOutgoingPreference().clear();
				return;
			case CGMPackage.ELEMENT_NODE__INCOMING_PREFERENCE:
				getIncomingPreference().clear();
				return;
			case CGMPackage.ELEMENT_NODE__OUTCOMING_REFINEMENT:
				getOutcomingRefinement().clear();
				return;
			case CGMPackage.ELEMENT_NODE__INCOMING_REFINEMENT:
				getIncomingRefinement().clear();
				return;
			case CGMPackage.ELEMENT_NODE__REFINED_TO:
				getRefinedTo().clear();
				return;
			case CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION:
				getOutgoingContribution().clear();
				return;
			case CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION:
				getIncomingContribution().clear();
				return;
			case CGMPackage.ELEMENT_NODE__ELEMENT_NODES_SMT_VARIABLES:
				getElementNodesSMTVariables().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reads the fields, not the getters, so a query never creates a list. Both a null list and
		// an empty list count as unset.
		switch (featureID) {
			case CGMPackage.ELEMENT_NODE__OUTGOING_PREFERENCE:
				return outgoingPreference != null && !outgoingPreference.isEmpty();
			case CGMPackage.ELEMENT_NODE__INCOMING_PREFERENCE:
				return incomingPreference != null && !incomingPreference.isEmpty();
			case CGMPackage.ELEMENT_NODE__OUTCOMING_REFINEMENT:
				return outcomingRefinement != null && !outcomingRefinement.isEmpty();
			case CGMPackage.ELEMENT_NODE__INCOMING_REFINEMENT:
				return incomingRefinement != null && !incomingRefinement.isEmpty();
			case CGMPackage.ELEMENT_NODE__REFINED_TO:
				return refinedTo != null && !refinedTo.isEmpty();
			case CGMPackage.ELEMENT_NODE__OUTGOING_CONTRIBUTION:
				return outgoingContribution != null && !outgoingContribution.isEmpty();
			case CGMPackage.ELEMENT_NODE__INCOMING_CONTRIBUTION:
				return incomingContribution != null && !incomingContribution.isEmpty();
			case CGMPackage.ELEMENT_NODE__ELEMENT_NODES_SMT_VARIABLES:
				return elementNodesSMTVariables != null && !elementNodesSMTVariables.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Preferable.class) {
			switch (derivedFeatureID) {
				case CGMPackage.ELEMENT_NODE__OUTGOING_PREFERENCE:
					return CGMPackage.PREFERABLE__OUTGOING_PREFERENCE;
				case CGMPackage.ELEMENT_NODE__INCOMING_PREFERENCE:
					return CGMPackage.PREFERABLE__INCOMING_PREFERENCE;
				default:
					return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Preferable.class) {
			switch (baseFeatureID) {
				case CGMPackage.PREFERABLE__OUTGOING_PREFERENCE:
					return CGMPackage.ELEMENT_NODE__OUTGOING_PREFERENCE;
				case CGMPackage.PREFERABLE__INCOMING_PREFERENCE:
					return CGMPackage.ELEMENT_NODE__INCOMING_PREFERENCE;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

} // ElementNodeImpl
