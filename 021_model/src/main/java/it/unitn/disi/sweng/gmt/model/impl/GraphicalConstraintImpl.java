/**
 * Copyright © Example Org 2017. All Rights Reserved.
 */
package it.unitn.disi.sweng.gmt.model.impl;

import it.unitn.disi.sweng.gmt.model.GMTElement;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraint;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty;
import it.unitn.disi.sweng.gmt.model.GraphicalDecorator;

import it.unitn.disi.sweng.gmt.model.meta.GMTFactory;
import it.unitn.disi.sweng.gmt.model.meta.GMTPackage;

import java.lang.reflect.InvocationTargetException;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Graphical Constraint</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link it.unitn.disi.sweng.gmt.model.impl.GraphicalConstraintImpl#isVisible <em>Visible</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.gmt.model.impl.GraphicalConstraintImpl#getDecorators <em>Decorators</em>}</li>
 *   <li>{@link it.unitn.disi.sweng.gmt.model.impl.GraphicalConstraintImpl#getProperties <em>Properties</em>}</li>
 * </ul>
 *
 * @generated
 */
public class GraphicalConstraintImpl extends MinimalEObjectImpl.Container implements GraphicalConstraint {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String copyright = "Copyright © Example Org 2017. All Rights Reserved.";

	/**
	 * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisible()
	 * @generated
	 * @ordered
	 */
	protected boolean visible = VISIBLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDecorators() <em>Decorators</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDecorators()
	 * @generated
	 * @ordered
	 */
	protected EList<GraphicalDecorator> decorators;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProperties()
	 * @generated
	 * @ordered
	 */
	protected EList<GraphicalConstraintProperty> properties;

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
		return GMTPackage.Literals.GRAPHICAL_CONSTRAINT;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isVisible() {
		return visible;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVisible(boolean newVisible) {
		boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, GMTPackage.GRAPHICAL_CONSTRAINT__VISIBLE, oldVisible, visible));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<GraphicalDecorator> getDecorators() {
		if (decorators == null) {
			decorators = new EObjectContainmentWithInverseEList<GraphicalDecorator>(GraphicalDecorator.class, this, GMTPackage.GRAPHICAL_CONSTRAINT__DECORATORS, GMTPackage.GRAPHICAL_DECORATOR__OWNER);
		}
		return decorators;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<GraphicalConstraintProperty> getProperties() {
		if (properties == null) {
			properties = new EObjectContainmentWithInverseEList<GraphicalConstraintProperty>(GraphicalConstraintProperty.class, this, GMTPackage.GRAPHICAL_CONSTRAINT__PROPERTIES, GMTPackage.GRAPHICAL_CONSTRAINT_PROPERTY__OWNER);
		}
		return properties;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public GMTElement getOwner() {
		return (GMTElement) eContainer().eContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setProperty(final String property, final String value) {
				java.util.Iterator<GraphicalConstraintProperty> i = getProperties().iterator();
				while (i.hasNext()) {
					GraphicalConstraintProperty p = i.next();
					if (p.getKey().equals(property)) {
						p.setValue(value);
						return;
					}
				}
				//If no property found create it and add it.
				GraphicalConstraintProperty prop = GMTFactory.eINSTANCE.createGraphicalConstraintProperty();
				prop.setKey(property);
				prop.setValue(value);
				getProperties().add(prop);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getProperty(final String property) {
				java.util.Iterator<GraphicalConstraintProperty> i = getProperties().iterator();
				while (i.hasNext()) {
					GraphicalConstraintProperty p = i.next();
					if (p.getKey().equals(property)) {
						return p.getValue();
					}
				}
				return null;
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
			case GMTPackage.GRAPHICAL_CONSTRAINT__DECORATORS:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getDecorators()).basicAdd(otherEnd, msgs);
			case GMTPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getProperties()).basicAdd(otherEnd, msgs);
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
			case GMTPackage.GRAPHICAL_CONSTRAINT__DECORATORS:
				return ((InternalEList<?>)getDecorators()).basicRemove(otherEnd, msgs);
			case GMTPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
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
			case GMTPackage.GRAPHICAL_CONSTRAINT__VISIBLE:
				return isVisible();
			case GMTPackage.GRAPHICAL_CONSTRAINT__DECORATORS:
				return getDecorators();
			case GMTPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				return getProperties();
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
			case GMTPackage.GRAPHICAL_CONSTRAINT__VISIBLE:
				setVisible((Boolean)newValue);
				return;
			case GMTPackage.GRAPHICAL_CONSTRAINT__DECORATORS:
				getDecorators().clear();
				getDecorators().addAll((Collection<? extends GraphicalDecorator>)newValue);
				return;
			case GMTPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				getProperties().clear();
				getProperties().addAll((Collection<? extends GraphicalConstraintProperty>)newValue);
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
			case GMTPackage.GRAPHICAL_CONSTRAINT__VISIBLE:
				setVisible(VISIBLE_EDEFAULT);
				return;
			case GMTPackage.GRAPHICAL_CONSTRAINT__DECORATORS:
				getDecorators().clear();
				return;
			case GMTPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				getProperties().clear();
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
			case GMTPackage.GRAPHICAL_CONSTRAINT__VISIBLE:
				return visible != VISIBLE_EDEFAULT;
			case GMTPackage.GRAPHICAL_CONSTRAINT__DECORATORS:
				return decorators != null && !decorators.isEmpty();
			case GMTPackage.GRAPHICAL_CONSTRAINT__PROPERTIES:
				return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case GMTPackage.GRAPHICAL_CONSTRAINT___GET_OWNER:
				return getOwner();
			case GMTPackage.GRAPHICAL_CONSTRAINT___SET_PROPERTY__STRING_STRING:
				setProperty((String)arguments.get(0), (String)arguments.get(1));
				return null;
			case GMTPackage.GRAPHICAL_CONSTRAINT___GET_PROPERTY__STRING:
				return getProperty((String)arguments.get(0));
		}
		return super.eInvoke(operationID, arguments);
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
		result.append(" (visible: ");
		result.append(visible);
		result.append(')');
		return result.toString();
	}

} //GraphicalConstraintImpl
