/*
 * Abstract EMF model object that holds the state common to diagram elements: an id, a description,
 * two boolean flags, a lazily created list of note links, a lazily created owned list of needs,
 * and a back-pointer to the diagram that contains it. Each attribute setter stores the new value
 * and fires a SET notification only when adapters are listening. The two-sided references stay in
 * step through eInverseAdd and eInverseRemove, which the opposite ends call, so a change made from
 * either side updates both. The reflective eGet, eSet, eUnset and eIsSet switch on CGMPackage
 * feature IDs and pass any other ID to the superclass.
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.ElementNeed;
import it.unitn.disi.trinity.cgmtool.model.NoteLink;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>CGM Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMElementImpl#getId <em>Id</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMElementImpl#getNotes <em>Notes</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMElementImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMElementImpl#getDiagram <em>Diagram</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMElementImpl#getElementNeeds <em>Element Needs</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMElementImpl#isSatified <em>Satified</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMElementImpl#isUnsat <em>Unsat</em>}</li>
 * </ul>
 */
public abstract class CGMElementImpl extends EObjectImpl implements CGMElement {
	/**
	 * The cached copyright string.
	 */
	public static final String copyright = "Example Lab 2014";

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getNotes() <em>Notes</em>}' reference list.
	 * @see #getNotes()
	 */
	protected EList<NoteLink> notes;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getElementNeeds() <em>Element Needs</em>}' containment reference list.
	 * @see #getElementNeeds()
	 */
	protected EList<ElementNeed> elementNeeds;

	/**
	 * The default value of the '{@link #isSatified() <em>Satified</em>}' attribute.
	 * @see #isSatified()
	 */
	protected static final boolean SATIFIED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSatified() <em>Satified</em>}' attribute.
	 * @see #isSatified()
	 */
	protected boolean satified = SATIFIED_EDEFAULT;

	/**
	 * The default value of the '{@link #isUnsat() <em>Unsat</em>}' attribute.
	 * @see #isUnsat()
	 */
	protected static final boolean UNSAT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUnsat() <em>Unsat</em>}' attribute.
	 * @see #isUnsat()
	 */
	protected boolean unsat = UNSAT_EDEFAULT;

	protected CGMElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective feature lookup starts from the metaclass returned here, so subclasses inherit
		// these features under the same IDs.
		return CGMPackage.Literals.CGM_ELEMENT;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		// The old value is read before it is overwritten so the notification carries both values.
		// The notification fires even when the new id equals the old one.
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_ELEMENT__ID, oldId, id));
	}

	public EList<NoteLink> getNotes() {
		if (notes == null) {
			// The list is created on first access, so a null field means it has never been read.
			// eIsSet relies on that. Adding a NoteLink here sets that link's TARGET feature to
			// this element, and removing it clears that feature on the link.
			notes = new EObjectWithInverseResolvingEList<NoteLink>(NoteLink.class, this, CGMPackage.CGM_ELEMENT__NOTES, CGMPackage.NOTE_LINK__TARGET);
		}
		return notes;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_ELEMENT__DESCRIPTION, oldDescription, description));
	}

	public CGMDiagram getDiagram() {
		// The diagram is not stored in a field; it is the container. If the element sits in a
		// container under some other feature, this returns null.
		if (eContainerFeatureID() != CGMPackage.CGM_ELEMENT__DIAGRAM) return null;
		return (CGMDiagram)eInternalContainer();
	}

	public NotificationChain basicSetDiagram(CGMDiagram newDiagram, NotificationChain msgs) {
		// This only records the container pointer and appends a notification to msgs. It does not
		// touch the diagram's element list, so callers must take care of the other side.
		msgs = eBasicSetContainer((InternalEObject)newDiagram, CGMPackage.CGM_ELEMENT__DIAGRAM, msgs);
		return msgs;
	}

	public void setDiagram(CGMDiagram newDiagram) {
		// Work is needed when the target differs from the current container, or when it is the
		// same object but holds this element under another feature. Otherwise only a touch
		// notification is sent, with equal old and new values.
		if (newDiagram != eInternalContainer() || (eContainerFeatureID() != CGMPackage.CGM_ELEMENT__DIAGRAM && newDiagram != null)) {
			// isAncestor(this, newDiagram) is true when the diagram already lies inside this
			// element. Accepting it would create a containment cycle.
			if (EcoreUtil.isAncestor(this, newDiagram))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			// Notifications from all three steps go into one chain and are dispatched once at the
			// end. The order is: detach from the old container, add to the new diagram's elements
			// list, then set the pointer.
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// 7 is the diagram's feature holding its elements
			if (newDiagram != null)
				msgs = ((InternalEObject)newDiagram).eInverseAdd(this, CGMPackage.CGM_DIAGRAM__ELEMENTS, CGMDiagram.class, msgs);
			msgs = basicSetDiagram(newDiagram, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_ELEMENT__DIAGRAM, newDiagram, newDiagram));
	}

	public EList<ElementNeed> getElementNeeds() {
		if (elementNeeds == null) {
			// The list owns its needs. Adding a need makes this element its container and sets the
			// need's ELEMENT_OWNER; a need that already had a container is taken out of it first.
			elementNeeds = new EObjectContainmentWithInverseEList<ElementNeed>(ElementNeed.class, this, CGMPackage.CGM_ELEMENT__ELEMENT_NEEDS, CGMPackage.ELEMENT_NEED__ELEMENT_OWNER);
		}
		return elementNeeds;
	}

	public boolean isSatified() {
		return satified;
	}

	public void setSatified(boolean newSatified) {
		// Same notify-after-store pattern as setId; false is the default.
		boolean oldSatified = satified;
		satified = newSatified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_ELEMENT__SATIFIED, oldSatified, satified));
	}

	public boolean isUnsat() {
		return unsat;
	}

	public void setUnsat(boolean newUnsat) {
		boolean oldUnsat = unsat;
		unsat = newUnsat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_ELEMENT__UNSAT, oldUnsat, unsat));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The opposite end calls this when it points itself at this element. basicAdd changes only
		// this side and does not call back, which keeps the two ends from looping forever.
		switch (featureID) {
			case CGMPackage.CGM_ELEMENT__NOTES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getNotes()).basicAdd(otherEnd, msgs);
			case CGMPackage.CGM_ELEMENT__DIAGRAM:
				// A contained object has exactly one container, so the old one is detached before
				// the new diagram is recorded.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetDiagram((CGMDiagram)otherEnd, msgs);
			case CGMPackage.CGM_ELEMENT__ELEMENT_NEEDS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getElementNeeds()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Mirror of eInverseAdd. basicRemove and basicSetDiagram(null) change only this side.
		switch (featureID) {
			case CGMPackage.CGM_ELEMENT__NOTES:
				return ((InternalEList<?>)getNotes()).basicRemove(otherEnd, msgs);
			case CGMPackage.CGM_ELEMENT__DIAGRAM:
				return basicSetDiagram(null, msgs);
			case CGMPackage.CGM_ELEMENT__ELEMENT_NEEDS:
				return ((InternalEList<?>)getElementNeeds()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// This runs while the element is being detached. It asks the diagram to drop this element
		// from its elements list. Other container features are handled by the superclass.
		switch (eContainerFeatureID()) {
			case CGMPackage.CGM_ELEMENT__DIAGRAM:
				return eInternalContainer().eInverseRemove(this, CGMPackage.CGM_DIAGRAM__ELEMENTS, CGMDiagram.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	// Feature IDs: 0 id, 1 notes, 2 description, 3 diagram, 4 elementNeeds, 5 satified, 6 unsat
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType are not used for these features. The boolean flags are returned
		// boxed.
		switch (featureID) {
			case CGMPackage.CGM_ELEMENT__ID:
				return getId();
			case CGMPackage.CGM_ELEMENT__NOTES:
				return getNotes();
			case CGMPackage.CGM_ELEMENT__DESCRIPTION:
				return getDescription();
			case CGMPackage.CGM_ELEMENT__DIAGRAM:
				return getDiagram();
			case CGMPackage.CGM_ELEMENT__ELEMENT_NEEDS:
				return getElementNeeds();
			case CGMPackage.CGM_ELEMENT__SATIFIED:
				return isSatified();
			case CGMPackage.CGM_ELEMENT__UNSAT:
				return isUnsat();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// List features are replaced as a whole by clear followed by addAll. Clearing notes also
		// clears each removed link's target through the inverse. A null newValue for either flag
		// throws NullPointerException when it is unboxed.
		switch (featureID) {
			case CGMPackage.CGM_ELEMENT__ID:
				setId((String)newValue);
				return;
			case CGMPackage.CGM_ELEMENT__NOTES:
				getNotes().clear();
				getNotes().addAll((Collection<? extends NoteLink>)newValue);
				return;
			case CGMPackage.CGM_ELEMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case CGMPackage.CGM_ELEMENT__DIAGRAM:
				setDiagram((CGMDiagram)newValue);
				return;
			case CGMPackage.CGM_ELEMENT__ELEMENT_NEEDS:
				getElementNeeds().clear();
				getElementNeeds().addAll((Collection<? extends ElementNeed>)newValue);
				return;
			case CGMPackage.CGM_ELEMENT__SATIFIED:
				setSatified((Boolean)newValue);
				return;
			case CGMPackage.CGM_ELEMENT__UNSAT:
				setUnsat((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each feature goes back to its default: null strings, false flags, empty lists and no
		// diagram.
		switch (featureID) {
			case CGMPackage.CGM_ELEMENT__ID:
				setId(ID_EDEFAULT);
				return;
			case CGMPackage.CGM_ELEMENT__NOTES:
				getNotes().clear();
				return;
			case CGMPackage.CGM_ELEMENT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case CGMPackage.CGM_ELEMENT__DIAGRAM:
				setDiagram((CGMDiagram)null);
				return;
			case CGMPackage.CGM_ELEMENT__ELEMENT_NEEDS:
				getElementNeeds().clear();
				return;
			case CGMPackage.CGM_ELEMENT__SATIFIED:
				setSatified(SATIFIED_EDEFAULT);
				return;
			case CGMPackage.CGM_ELEMENT__UNSAT:
				setUnsat(UNSAT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when it differs from its default. For example, satified
		// counts as set when it is true and not when it is false, even if false was assigned
		// explicitly.
		switch (featureID) {
			case CGMPackage.CGM_ELEMENT__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case CGMPackage.CGM_ELEMENT__NOTES:
				// A list that was never created and a list that is empty both count as unset.
				return notes != null && !notes.isEmpty();
			case CGMPackage.CGM_ELEMENT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case CGMPackage.CGM_ELEMENT__DIAGRAM:
				return getDiagram() != null;
			case CGMPackage.CGM_ELEMENT__ELEMENT_NEEDS:
				return elementNeeds != null && !elementNeeds.isEmpty();
			case CGMPackage.CGM_ELEMENT__SATIFIED:
				return satified != SATIFIED_EDEFAULT;
			case CGMPackage.CGM_ELEMENT__UNSAT:
				return unsat != UNSAT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, because its attributes are not loaded.
		if (eIsProxy()) return super.toString();

		// The result looks like the superclass text followed by " (id: e1, description: null,
		// satified: false, unsat: true)". The lists and the diagram are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", description: ");
		result.append(description);
		result.append(", satified: ");
		result.append(satified);
		result.append(", unsat: ");
		result.append(unsat);
		result.append(')');
		return result.toString();
	}

} //CGMElementImpl
