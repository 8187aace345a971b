package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>CGM Link</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMLinkImpl#getGraphicalConstraints <em>Graphical Constraints</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class CGMLinkImpl extends CGMElementImpl implements CGMLink {

	public static final String copyright = "Example Lab 2014";

	/** The cached value of the '{@link #getGraphicalConstraints() <em>Graphical Constraints</em>}' containment reference list. */
	protected EList<GraphicalLinkConstraint> graphicalConstraints;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected CGMLinkImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.CGM_LINK;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<GraphicalLinkConstraint> getGraphicalConstraints() {
		if (graphicalConstraints == null) {
			graphicalConstraints = new EObjectContainmentWithInverseEList<GraphicalLinkConstraint>(GraphicalLinkConstraint.class, this, CGMPackage.CGM_LINK__GRAPHICAL_CONSTRAINTS, CGMPackage.GRAPHICAL_LINK_CONSTRAINT__OWNER);
		}
		return graphicalConstraints;
	}

	/**
	 * @see it.unitn.disi.trinity.cgmtool.model.CGMLink#getGraphicalConstraint(java.lang.String)
	 * @generated NOT
	 */
	public GraphicalLinkConstraint getGraphicalConstraint(String viewID) {
		if (viewID == null)
			return null;
		
		for (GraphicalConstraint gc : getGraphicalConstraints())
			if (gc instanceof GraphicalLinkConstraint && viewID.equals(gc.getViewID()))
				return (GraphicalLinkConstraint) gc;
		
		return null;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CGMPackage.CGM_LINK__GRAPHICAL_CONSTRAINTS:
			return ((InternalEList<InternalEObject>)(InternalEList<?>)getGraphicalConstraints()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CGMPackage.CGM_LINK__GRAPHICAL_CONSTRAINTS:
			return ((InternalEList<?>)getGraphicalConstraints()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CGMPackage.CGM_LINK__GRAPHICAL_CONSTRAINTS:
			return getGraphicalConstraints();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CGMPackage.CGM_LINK__GRAPHICAL_CONSTRAINTS:
			getGraphicalConstraints().clear();
			getGraphicalConstraints().addAll((Collection<? extends GraphicalLinkConstraint>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CGMPackage.CGM_LINK__GRAPHICAL_CONSTRAINTS:
			getGraphicalConstraints().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CGMPackage.CGM_LINK__GRAPHICAL_CONSTRAINTS:
			return graphicalConstraints != null && !graphicalConstraints.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CGMLinkImpl
