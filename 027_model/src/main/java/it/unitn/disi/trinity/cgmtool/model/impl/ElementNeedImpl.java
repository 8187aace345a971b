/*
 * Holds one need record as a model object: an identifier, a resolved flag, and an owned list of
 * name/value properties. The record sits inside a CGMElement through its element-needs list. The
 * typed setters store the new value and then, only if listeners are attached, send a SET
 * notification with the old and new values. Changing the owner keeps both ends in step: the record
 * leaves its old container, the new owner adds it from its side, the container pointer is
 * recorded, and the collected notifications are sent once. getProperty, setProperty and
 * getPropertyValue give map-like access to the properties list by name.
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.ElementNeed;
import it.unitn.disi.trinity.cgmtool.model.ElementNeedProperty;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

public class ElementNeedImpl extends EObjectImpl implements ElementNeed {
	public static final String copyright = "Example Institute 2014";

	/**
	 * The default value of the '{@link #getElementNeedID() <em>Element Need ID</em>}' attribute.
	 * @see #getElementNeedID()
	 */
	protected static final String ELEMENT_NEED_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getElementNeedID() <em>Element Need ID</em>}' attribute.
	 * @see #getElementNeedID()
	 */
	protected String elementNeedID = ELEMENT_NEED_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isResolved() <em>Resolved</em>}' attribute.
	 * @see #isResolved()
	 */
	protected static final boolean RESOLVED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResolved() <em>Resolved</em>}' attribute.
	 * @see #isResolved()
	 */
	protected boolean resolved = RESOLVED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 * @see #getProperties()
	 */
	protected EList<ElementNeedProperty> properties;

	protected ElementNeedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.ELEMENT_NEED;
	}

	@Override
	public String getElementNeedID() {
		return elementNeedID;
	}

	@Override
	public void setElementNeedID(String newElementNeedID) {
		// The old value is kept only for the notification. No equality check is made, so setting
		// the same ID again still notifies listeners.
		String oldElementNeedID = elementNeedID;
		elementNeedID = newElementNeedID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.ELEMENT_NEED__ELEMENT_NEED_ID,
					oldElementNeedID, elementNeedID));
	}

	@Override
	public CGMElement getElementOwner() {
		// Returns null whenever the container holds this object through some other feature, even
		// though eInternalContainer() is non-null.
		if (eContainerFeatureID() != CGMPackage.ELEMENT_NEED__ELEMENT_OWNER)
			return null;
		return (CGMElement) eInternalContainer();
	}

	/**
	 * Only records the container and its feature ID; it never touches the owner's element-needs
	 * list. It is used by the paths below, where the owner's side is already handled.
	 */
	public NotificationChain basicSetElementOwner(CGMElement newElementOwner, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newElementOwner, CGMPackage.ELEMENT_NEED__ELEMENT_OWNER, msgs);
		return msgs;
	}

	@Override
	public void setElementOwner(CGMElement newElementOwner) {
		// Work is done only when the owner really changes, or when it is the same object but holds
		// this through another feature. Otherwise the else branch sends a touch notification with
		// identical old and new values.
		if (newElementOwner != eInternalContainer()
				|| (eContainerFeatureID() != CGMPackage.ELEMENT_NEED__ELEMENT_OWNER && newElementOwner != null)) {
			// isAncestor also returns true when the two objects are the same, so a need can't own
			// itself or sit under anything it contains.
			if (EcoreUtil.isAncestor(this, newElementOwner))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Removal must come before the new container is recorded, because
			// eBasicRemoveFromContainer needs the old container to tell it to drop this need from
			// its list.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new owner adds this need to its CGM_ELEMENT__ELEMENT_NEEDS list without calling
			// back here, so basicSetElementOwner must still run next.
			if (newElementOwner != null)
				msgs = ((InternalEObject) newElementOwner).eInverseAdd(this,
						CGMPackage.CGM_ELEMENT__ELEMENT_NEEDS, CGMElement.class, msgs);
			msgs = basicSetElementOwner(newElementOwner, msgs);
			// Notifications from the removal, the add and the container change are chained, then
			// dispatched together once both ends agree.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.ELEMENT_NEED__ELEMENT_OWNER,
					newElementOwner, newElementOwner));
	}

	@Override
	public boolean isResolved() {
		return resolved;
	}

	@Override
	public void setResolved(boolean newResolved) {
		boolean oldResolved = resolved;
		// Same pattern as the ID setter: the notification carries both booleans even when they are
		// equal.
		resolved = newResolved;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.ELEMENT_NEED__RESOLVED, oldResolved,
					resolved));
	}

	@Override
	public EList<ElementNeedProperty> getProperties() {
		// The list is created on first access. eIsSet reads the field directly, so checking it
		// never allocates. Because it is a containment list, adding a property makes this need its
		// container.
		if (properties == null) {
			properties = new EObjectContainmentEList<ElementNeedProperty>(ElementNeedProperty.class, this,
					CGMPackage.ELEMENT_NEED__PROPERTIES);
		}
		return properties;
	}

	@Override
	public ElementNeedProperty getProperty(String name) {
		// Linear scan that stops at the first match. With duplicates [a=1, a=2], getProperty("a")
		// returns the a=1 entry. A null name, or no match, returns null.
		ElementNeedProperty result = null;

		if (name != null) {
			if (getProperties().size() > 0) {
				Iterator<ElementNeedProperty> i = getProperties().iterator();
				while (i.hasNext() && result == null) {
					ElementNeedProperty prop = i.next();
					if (prop.getName().equals(name))
						result = prop;
				}
			}
		}
		return result;
	}

	@Override
	public void setProperty(String name, String value) {
		// Updates in place if the name exists. Otherwise a new property is created through the
		// factory, named, appended to the end of the list, and then given the value.
		ElementNeedProperty prop = getProperty(name);
		if (prop == null) {
			prop = CGMFactoryImpl.eINSTANCE.createElementNeedProperty();
			prop.setName(name);
			getProperties().add(prop);
		}
		prop.setValue(value);
	}

	@Override
	public String getPropertyValue(String name) {
		// A missing property and a property whose value is null both give null here.
		ElementNeedProperty prop = getProperty(name);
		if (prop == null)
			return null;
		return prop.getValue();
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CGMPackage.ELEMENT_NEED__ELEMENT_OWNER:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetElementOwner((CGMElement) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CGMPackage.ELEMENT_NEED__ELEMENT_OWNER:
			return basicSetElementOwner(null, msgs);
		case CGMPackage.ELEMENT_NEED__PROPERTIES:
			return ((InternalEList<?>) getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case CGMPackage.ELEMENT_NEED__ELEMENT_OWNER:
			return eInternalContainer().eInverseRemove(this, CGMPackage.CGM_ELEMENT__ELEMENT_NEEDS,
					CGMElement.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CGMPackage.ELEMENT_NEED__ELEMENT_NEED_ID:
			return getElementNeedID();
		case CGMPackage.ELEMENT_NEED__ELEMENT_OWNER:
			return getElementOwner();
		case CGMPackage.ELEMENT_NEED__RESOLVED:
			return isResolved();
		case CGMPackage.ELEMENT_NEED__PROPERTIES:
			return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CGMPackage.ELEMENT_NEED__ELEMENT_NEED_ID:
			setElementNeedID((String) newValue);
			return;
		case CGMPackage.ELEMENT_NEED__ELEMENT_OWNER:
			setElementOwner((CGMElement) newValue);
			return;
		case CGMPackage.ELEMENT_NEED__RESOLVED:
			setResolved((Boolean) newValue);
			return;
		case CGMPackage.ELEMENT_NEED__PROPERTIES:
			getProperties().clear();
			getProperties().addAll((Collection<? extends ElementNeedProperty>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CGMPackage.ELEMENT_NEED__ELEMENT_NEED_ID:
			setElementNeedID(ELEMENT_NEED_ID_EDEFAULT);
			return;
		case CGMPackage.ELEMENT_NEED__ELEMENT_OWNER:
			setElementOwner((CGMElement) null);
			return;
		case CGMPackage.ELEMENT_NEED__RESOLVED:
			setResolved(RESOLVED_EDEFAULT);
			return;
		case CGMPackage.ELEMENT_NEED__PROPERTIES:
			getProperties().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CGMPackage.ELEMENT_NEED__ELEMENT_NEED_ID:
			return ELEMENT_NEED_ID_EDEFAULT == null ? elementNeedID != null : !ELEMENT_NEED_ID_EDEFAULT
					.equals(elementNeedID);
		case CGMPackage.ELEMENT_NEED__ELEMENT_OWNER:
			return getElementOwner() != null;
		case CGMPackage.ELEMENT_NEED__RESOLVED:
			return resolved != RESOLVED_EDEFAULT;
		case CGMPackage.ELEMENT_NEED__PROPERTIES:
			return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (elementNeedID: ");
		result.append(elementNeedID);
		result.append(", resolved: ");
		result.append(resolved);
		result.append(')');
		return result.toString();
	}

} //ElementNeedImpl
