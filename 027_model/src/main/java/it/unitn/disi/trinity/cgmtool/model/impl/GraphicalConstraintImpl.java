/**
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalProperty;
import it.unitn.disi.trinity.cgmtool.model.IMarker;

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
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Graphical Constraint</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.GraphicalConstraintImpl#getViewID <em>View ID</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.GraphicalConstraintImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.GraphicalConstraintImpl#getMarker <em>Marker</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class GraphicalConstraintImpl extends EObjectImpl implements GraphicalConstraint {
	/**
	 * The default value of the '{@link #getViewID() <em>View ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViewID()
	 * @generated
	 * @ordered
	 */
	protected static final String VIEW_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getViewID() <em>View ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getViewID()
	 * @generated
	 * @ordered
	 */
	protected String viewID = VIEW_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<GraphicalProperty> properties;

	/**
	 * The default value of the '{@link #getMarker() <em>Marker</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMarker()
	 * @generated
	 * @ordered
	 */
	protected static final IMarker MARKER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMarker() <em>Marker</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMarker()
	 * @generated
	 * @ordered
	 */
	protected IMarker marker = MARKER_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected GraphicalConstraintImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.GRAPHICAL_CONSTRAINT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getViewID() {
		return viewID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setViewID(String newViewID) {
		String oldViewID = viewID;
		viewID = newViewID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.GRAPHICAL_CONSTRAINT__VIEW_ID, oldViewID, viewID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<GraphicalProperty> getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentEList<GraphicalProperty>(GraphicalProperty.class, this, CGMPackage.GRAPHICAL_CONSTRAINT__PROPERTIES);
		}
		return properties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IMarker getMarker() {
		return marker;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMarker(IMarker newMarker) {
		IMarker oldMarker = marker;
		marker = newMarker;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.GRAPHICAL_CONSTRAINT__MARKER, oldMarker, marker));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public GraphicalProperty getProperty(String name) {
		GraphicalProperty result = null;

		if (name != null) {
			Iterator<GraphicalProperty> i = getProperties().iterator();
			while (i.hasNext() && result == null) {
				GraphicalProperty prop = i.next();
				if (name.equals(prop.getName()))
					result = prop;
			}
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getPropertyValue(String name) {
		GraphicalProperty prop = getProperty(name);
		if (prop == null)
			return null;
		return prop.getValue();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setProperty(String name, String value) {
		GraphicalProperty prop = getProperty(name);
		if (prop == null) {
			prop = CGMFactory.eINSTANCE.createGraphicalProperty();
			prop.setName(name);
			getProperties().add(prop);
		}
		prop.setValue(value);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CGMPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				return ((InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);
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
			case CGMPackage.GRAPHICAL_CONSTRAINT__VIEW_ID:
				return getViewID();
			case CGMPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				return getProperties();
			case CGMPackage.GRAPHICAL_CONSTRAINT__MARKER:
				return getMarker();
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
			case CGMPackage.GRAPHICAL_CONSTRAINT__VIEW_ID:
				setViewID((String)newValue);
				return;
			case CGMPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				getProperties().clear();
				getProperties().addAll((Collection<? extends GraphicalProperty>)newValue);
				return;
			case CGMPackage.GRAPHICAL_CONSTRAINT__MARKER:
				setMarker((IMarker)newValue);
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
			case CGMPackage.GRAPHICAL_CONSTRAINT__VIEW_ID:
				setViewID(VIEW_ID_EDEFAULT);
				return;
			case CGMPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				getProperties().clear();
				return;
			case CGMPackage.GRAPHICAL_CONSTRAINT__MARKER:
				setMarker(MARKER_EDEFAULT);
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
			case CGMPackage.GRAPHICAL_CONSTRAINT__VIEW_ID:
				return VIEW_ID_EDEFAULT == null ? viewID != null : !VIEW_ID_EDEFAULT.equals(viewID);
			case CGMPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				return properties != null && !properties.isEmpty();
			case CGMPackage.GRAPHICAL_CONSTRAINT__MARKER:
				return MARKER_EDEFAULT == null ? marker != null : !MARKER_EDEFAULT.equals(marker);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (viewID: ");
		result.append(viewID);
		result.append(", marker: ");
		result.append(marker);
		result.append(')');
		return result.toString();
	}

} //GraphicalConstraintImpl
