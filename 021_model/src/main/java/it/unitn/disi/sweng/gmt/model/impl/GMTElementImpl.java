/*
 * Implements the base EMF model element. It holds a random identifier, a lazily built map of
 * graphical constraints, and two relation lists that stay in step with each relation's target and
 * source. The eGet, eSet, eUnset and eIsSet methods switch on the feature ID, route known IDs to
 * the typed accessors and pass unknown IDs to the superclass; subclasses extend these switches the
 * same way. eInverseAdd and eInverseRemove are entered from the opposite end of a bidirectional
 * reference, so both sides update without calling each other again.
 */
package it.unitn.disi.sweng.gmt.model.impl;

import it.unitn.disi.sweng.gmt.model.GMTElement;
import it.unitn.disi.sweng.gmt.model.GMTRelation;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraint;
import it.unitn.disi.sweng.gmt.model.meta.GMTPackage;

import java.util.Collection;
import java.util.UUID;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>GMT Element</b></em>'.
 * 
 */
public abstract class GMTElementImpl extends MinimalEObjectImpl.Container implements GMTElement {
	final public static String copyright = "Copyright © Example Org 2017. All Rights Reserved.";
	/**
	 * This is the identifier default: eUnset restores it and eIsSet compares against it, so an
	 * element counts as set whenever it has any identifier.
	 */
	protected static final String UUID_EDEFAULT = null;
	protected String uuid = UUID_EDEFAULT;
	protected EMap<String, GraphicalConstraint> graphicalsConstraints;
	protected EList<GMTRelation> incomingConnections;
	protected EList<GMTRelation> outgoingConnections;

	protected GMTElementImpl() {
		super();
		// Each new element gets a random UUID string, so from construction on its identifier
		// differs from the null default.
		uuid = UUID.randomUUID().toString();
	}

	@Override
	protected EClass eStaticClass() {
		return GMTPackage.Literals.GMT_ELEMENT;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String newUuid) {
		String oldUuid = uuid;
		uuid = newUuid;
		// Builds and sends the change notification only when notifications are required, which
		// avoids the allocation when nothing listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMTPackage.GMT_ELEMENT__UUID, oldUuid, uuid));
	}

	public EMap<String, GraphicalConstraint> getGraphicalsConstraints() {
		// The map is created on first access, so elements without constraints carry none; eIsSet
		// reads the field directly so that checking does not create it.
		if (graphicalsConstraints == null) {
			graphicalsConstraints = new EcoreEMap<String, GraphicalConstraint>(
					GMTPackage.Literals.STRING_TO_GRAPHICAL_CONSTRAINT_MAP, StringToGraphicalConstraintMapImpl.class,
					this, GMTPackage.GMT_ELEMENT__GRAPHICALS_CONSTRAINTS);
		}
		return graphicalsConstraints;
	}

	public EList<GMTRelation> getIncomingConnections() {
		if (incomingConnections == null) {
			// This inverse list is paired with the relation target feature. Adding a relation here
			// sets its target to this element, and setting a relation's target to this element
			// adds the relation here. Proxies are resolved when entries are read.
			incomingConnections = new EObjectWithInverseResolvingEList<GMTRelation>(GMTRelation.class, this,
					GMTPackage.GMT_ELEMENT__INCOMING_CONNECTIONS, GMTPackage.GMT_RELATION__TARGET);
		}
		return incomingConnections;
	}

	public EList<GMTRelation> getOutgoingConnections() {
		if (outgoingConnections == null) {
			// Works like the incoming list but is paired with the relation source feature.
			outgoingConnections = new EObjectWithInverseResolvingEList<GMTRelation>(GMTRelation.class, this,
					GMTPackage.GMT_ELEMENT__OUTGOING_CONNECTIONS, GMTPackage.GMT_RELATION__SOURCE);
		}
		return outgoingConnections;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a relation sets its source or target to this element. basicAdd inserts
		// without calling back, because the relation has already updated its own side.
		switch (featureID) {
		case GMTPackage.GMT_ELEMENT__INCOMING_CONNECTIONS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getIncomingConnections()).basicAdd(otherEnd,
					msgs);
		case GMTPackage.GMT_ELEMENT__OUTGOING_CONNECTIONS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getOutgoingConnections()).basicAdd(otherEnd,
					msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only removal has a constraint map case here; basicRemove drops the entry without calling
		// back to its other end.
		switch (featureID) {
		case GMTPackage.GMT_ELEMENT__GRAPHICALS_CONSTRAINTS:
			return ((InternalEList<?>) getGraphicalsConstraints()).basicRemove(otherEnd, msgs);
		case GMTPackage.GMT_ELEMENT__INCOMING_CONNECTIONS:
			return ((InternalEList<?>) getIncomingConnections()).basicRemove(otherEnd, msgs);
		case GMTPackage.GMT_ELEMENT__OUTGOING_CONNECTIONS:
			return ((InternalEList<?>) getOutgoingConnections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case GMTPackage.GMT_ELEMENT__UUID:
			return getUuid();
		case GMTPackage.GMT_ELEMENT__GRAPHICALS_CONSTRAINTS:
			// With coreType true the EMap itself is returned; otherwise the result is its
			// java.util.Map view.
			if (coreType)
				return getGraphicalsConstraints();
			else
				return getGraphicalsConstraints().map();
		case GMTPackage.GMT_ELEMENT__INCOMING_CONNECTIONS:
			return getIncomingConnections();
		case GMTPackage.GMT_ELEMENT__OUTGOING_CONNECTIONS:
			return getOutgoingConnections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case GMTPackage.GMT_ELEMENT__UUID:
			setUuid((String) newValue);
			return;
		case GMTPackage.GMT_ELEMENT__GRAPHICALS_CONSTRAINTS:
			((EStructuralFeature.Setting) getGraphicalsConstraints()).set(newValue);
			return;
		case GMTPackage.GMT_ELEMENT__INCOMING_CONNECTIONS:
			// Clearing before adding replaces the contents, and through the inverse link each
			// dropped relation also stops pointing at this element.
			getIncomingConnections().clear();
			getIncomingConnections().addAll((Collection<? extends GMTRelation>) newValue);
			return;
		case GMTPackage.GMT_ELEMENT__OUTGOING_CONNECTIONS:
			getOutgoingConnections().clear();
			getOutgoingConnections().addAll((Collection<? extends GMTRelation>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case GMTPackage.GMT_ELEMENT__UUID:
			// Unsetting stores the null default, after which eIsSet returns false for the
			// identifier.
			setUuid(UUID_EDEFAULT);
			return;
		case GMTPackage.GMT_ELEMENT__GRAPHICALS_CONSTRAINTS:
			getGraphicalsConstraints().clear();
			return;
		case GMTPackage.GMT_ELEMENT__INCOMING_CONNECTIONS:
			getIncomingConnections().clear();
			return;
		case GMTPackage.GMT_ELEMENT__OUTGOING_CONNECTIONS:
			getOutgoingConnections().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case GMTPackage.GMT_ELEMENT__UUID:
			// With a null default this reduces to uuid != null; the equals branch applies only to
			// a non-null default.
			return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
		case GMTPackage.GMT_ELEMENT__GRAPHICALS_CONSTRAINTS:
			// Reads the fields directly so that an unused list or map is not created just to be
			// checked; a null or empty collection counts as unset.
			return graphicalsConstraints != null && !graphicalsConstraints.isEmpty();
		case GMTPackage.GMT_ELEMENT__INCOMING_CONNECTIONS:
			return incomingConnections != null && !incomingConnections.isEmpty();
		case GMTPackage.GMT_ELEMENT__OUTGOING_CONNECTIONS:
			return outgoingConnections != null && !outgoingConnections.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the superclass text; other elements append their identifier, as in
		// "... (uuid: <value>)".
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uuid: ");
		result.append(uuid);
		result.append(')');
		return result.toString();
	}

}
