/*
 * Implements a node in a containment tree. Each node keeps lists of its child nodes and owned
 * relations, and reaches its parent through the EMF container link rather than a field of its own.
 * Adding a child to nodes sets the child's container, and setParent adds the node to the new
 * parent's nodes list. eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature keep the
 * two ends consistent. The reflective accessors and eInvoke handle the node features and the root
 * lookup, and pass other IDs to the element superclass.
 */
package it.unitn.disi.sweng.gmt.model.impl;

import it.unitn.disi.sweng.gmt.model.GMTNode;
import it.unitn.disi.sweng.gmt.model.GMTRelation;
import it.unitn.disi.sweng.gmt.model.meta.GMTPackage;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Node</b></em>'.
 * 
 */
public class GMTNodeImpl extends GMTElementImpl implements GMTNode {
	final public static String copyright = "Copyright © Example Org 2017. All Rights Reserved.";
	protected EList<GMTNode> nodes;
	protected EList<GMTRelation> relations;

	protected GMTNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GMTPackage.Literals.GMT_NODE;
	}

	public GMTNode getParent() {
		// The container may hold this node through a different feature; only containment through
		// the parent feature counts, and otherwise the result is null.
		if (eContainerFeatureID() != GMTPackage.GMT_NODE__PARENT)
			return null;
		return (GMTNode) eInternalContainer();
	}

	/**
	 * Changes only this side of the containment link and adds its notification to msgs; the
	 * parent's nodes list must be updated separately.
	 */
	public NotificationChain basicSetParent(GMTNode newParent, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newParent, GMTPackage.GMT_NODE__PARENT, msgs);
		return msgs;
	}

	public void setParent(GMTNode newParent) {
		// The full update runs when the parent object changes, or when the same non-null parent
		// holds this node through another feature. Setting the current parent again only sends a
		// notification with equal old and new values.
		if (newParent != eInternalContainer()
				|| (eContainerFeatureID() != GMTPackage.GMT_NODE__PARENT && newParent != null)) {
			// Rejects making a node a child of itself or of one of its descendants. For example,
			// setting A's parent to A's grandchild would create a cycle and throws instead.
			if (EcoreUtil.isAncestor(this, newParent))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The order matters: detach from the old container, add to the new parent's nodes
			// list, then record the new container. Notifications are collected and dispatched
			// together only after both ends agree.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newParent != null)
				msgs = ((InternalEObject) newParent).eInverseAdd(this, GMTPackage.GMT_NODE__NODES, GMTNode.class,
						msgs);
			msgs = basicSetParent(newParent, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMTPackage.GMT_NODE__PARENT, newParent, newParent));
	}

	public EList<GMTNode> getNodes() {
		if (nodes == null) {
			// This containment list has parent as its inverse: adding a node here takes it out of
			// any previous container and sets its parent to this node.
			nodes = new EObjectContainmentWithInverseEList<GMTNode>(GMTNode.class, this,
					GMTPackage.GMT_NODE__NODES, GMTPackage.GMT_NODE__PARENT);
		}
		return nodes;
	}

	@Override
	public EList<GMTRelation> getRelations() {
		if (relations == null) {
			// Relations added here get this node as their parent through the relation parent
			// feature.
			relations = new EObjectContainmentWithInverseEList<GMTRelation>(GMTRelation.class, this,
					GMTPackage.GMT_NODE__RELATIONS, GMTPackage.GMT_RELATION__PARENT);
		}
		return relations;
	}

	@Override
	public GMTNode getRootParent() {
		// Climbs parent links; a node without a parent is its own root. For C under B under A, the
		// walk goes C, B, A and returns A. It relies on the tree having no cycles, which setParent
		// checks.
		GMTNode node = this;
		while (node.getParent() != null)
			node = node.getParent();
		return node;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case GMTPackage.GMT_NODE__PARENT:
			// Reached when this node is added to another node's nodes list; it first leaves any
			// previous container, so that two containers never hold it at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetParent((GMTNode) otherEnd, msgs);
		case GMTPackage.GMT_NODE__NODES:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getNodes()).basicAdd(otherEnd, msgs);
		case GMTPackage.GMT_NODE__RELATIONS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getRelations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case GMTPackage.GMT_NODE__PARENT:
			// Clears only this side; the parent's list has already dropped the node.
			return basicSetParent(null, msgs);
		case GMTPackage.GMT_NODE__NODES:
			return ((InternalEList<?>) getNodes()).basicRemove(otherEnd, msgs);
		case GMTPackage.GMT_NODE__RELATIONS:
			return ((InternalEList<?>) getRelations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case GMTPackage.GMT_NODE__PARENT:
			// On detach, the old parent's nodes list drops this node; any other container feature
			// is handled by the superclass.
			return eInternalContainer().eInverseRemove(this, GMTPackage.GMT_NODE__NODES, GMTNode.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GMTPackage.GMT_NODE__PARENT:
			return getParent();
		case GMTPackage.GMT_NODE__NODES:
			return getNodes();
		case GMTPackage.GMT_NODE__RELATIONS:
			return getRelations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GMTPackage.GMT_NODE__PARENT:
			setParent((GMTNode) newValue);
			return;
		case GMTPackage.GMT_NODE__NODES:
			// Clearing first detaches the previous children, whose parent becomes null; adding
			// then moves the given nodes under this node.
			getNodes().clear();
			getNodes().addAll((Collection<? extends GMTNode>) newValue);
			return;
		case GMTPackage.GMT_NODE__RELATIONS:
			getRelations().clear();
			getRelations().addAll((Collection<? extends GMTRelation>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GMTPackage.GMT_NODE__PARENT:
			setParent((GMTNode) null);
			return;
		case GMTPackage.GMT_NODE__NODES:
			getNodes().clear();
			return;
		case GMTPackage.GMT_NODE__RELATIONS:
			getRelations().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GMTPackage.GMT_NODE__PARENT:
			// Uses getParent, so a node that is held through another container feature counts as
			// unset.
			return getParent() != null;
		case GMTPackage.GMT_NODE__NODES:
			return nodes != null && !nodes.isEmpty();
		case GMTPackage.GMT_NODE__RELATIONS:
			return relations != null && !relations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
		// Reflective entry point for the root lookup; the arguments list is not read.
		case GMTPackage.GMT_NODE___GET_ROOT_PARENT:
			return getRootParent();
		}
		return super.eInvoke(operationID, arguments);
	}

}
