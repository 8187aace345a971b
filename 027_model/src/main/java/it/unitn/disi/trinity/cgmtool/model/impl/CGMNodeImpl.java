package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>CGM Node</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMNodeImpl#getGraphicalConstraints <em>Graphical Constraints</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMNodeImpl#isAtomicPrepostion <em>Atomic Prepostion</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMNodeImpl#isForcedTrue <em>Forced True</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMNodeImpl#getPositiveConstraint <em>Positive Constraint</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMNodeImpl#isForcedFalse <em>Forced False</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMNodeImpl#getNegativeConstraint <em>Negative Constraint</em>}</li>
 *   <li>{@link it.unitn.disi.trinity.cgmtool.model.impl.CGMNodeImpl#getWeight <em>Weight</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class CGMNodeImpl extends CGMElementImpl implements CGMNode {

	public static final String copyright = "Example Lab 2014";

	/** The cached value of the '{@link #getGraphicalConstraints() <em>Graphical Constraints</em>}' containment reference list. */
	protected EList<GraphicalNodeConstraint> graphicalConstraints;

	/** The default value of the '{@link #isAtomicPrepostion() <em>Atomic Prepostion</em>}' attribute. */
	protected static final boolean ATOMIC_PREPOSTION_EDEFAULT = false;

	/** The cached value of the '{@link #isAtomicPrepostion() <em>Atomic Prepostion</em>}' attribute. */
	protected boolean atomicPrepostion = ATOMIC_PREPOSTION_EDEFAULT;

	/** The default value of the '{@link #isForcedTrue() <em>Forced True</em>}' attribute. */
	protected static final boolean FORCED_TRUE_EDEFAULT = false;

	/** The cached value of the '{@link #isForcedTrue() <em>Forced True</em>}' attribute. */
	protected boolean forcedTrue = FORCED_TRUE_EDEFAULT;

	/** The default value of the '{@link #getPositiveConstraint() <em>Positive Constraint</em>}' attribute. */
	protected static final String POSITIVE_CONSTRAINT_EDEFAULT = null;

	/** The cached value of the '{@link #getPositiveConstraint() <em>Positive Constraint</em>}' attribute. */
	protected String positiveConstraint = POSITIVE_CONSTRAINT_EDEFAULT;

	/** The default value of the '{@link #isForcedFalse() <em>Forced False</em>}' attribute. */
	protected static final boolean FORCED_FALSE_EDEFAULT = false;

	/** The cached value of the '{@link #isForcedFalse() <em>Forced False</em>}' attribute. */
	protected boolean forcedFalse = FORCED_FALSE_EDEFAULT;

	/** The default value of the '{@link #getNegativeConstraint() <em>Negative Constraint</em>}' attribute. */
	protected static final String NEGATIVE_CONSTRAINT_EDEFAULT = null;

	/** The cached value of the '{@link #getNegativeConstraint() <em>Negative Constraint</em>}' attribute. */
	protected String negativeConstraint = NEGATIVE_CONSTRAINT_EDEFAULT;

	/** The default value of the '{@link #getWeight() <em>Weight</em>}' attribute. */
	protected static final int WEIGHT_EDEFAULT = 0;

	/** The cached value of the '{@link #getWeight() <em>Weight</em>}' attribute. */
	protected int weight = WEIGHT_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected CGMNodeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CGMPackage.Literals.CGM_NODE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EList<GraphicalNodeConstraint> getGraphicalConstraints() {
		if (graphicalConstraints == null) {
			graphicalConstraints = new EObjectContainmentWithInverseEList<GraphicalNodeConstraint>(GraphicalNodeConstraint.class, this, CGMPackage.CGM_NODE__GRAPHICAL_CONSTRAINTS, CGMPackage.GRAPHICAL_NODE_CONSTRAINT__OWNER);
		}
		return graphicalConstraints;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isAtomicPrepostion() {
		return atomicPrepostion;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setAtomicPrepostion(boolean newAtomicPrepostion) {
		boolean oldAtomicPrepostion = atomicPrepostion;
		atomicPrepostion = newAtomicPrepostion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_NODE__ATOMIC_PREPOSTION, oldAtomicPrepostion, atomicPrepostion));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isForcedTrue() {
		return forcedTrue;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setForcedTrue(boolean newForcedTrue) {
		boolean oldForcedTrue = forcedTrue;
		forcedTrue = newForcedTrue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_NODE__FORCED_TRUE, oldForcedTrue, forcedTrue));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String getPositiveConstraint() {
		return positiveConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setPositiveConstraint(String newPositiveConstraint) {
		String oldPositiveConstraint = positiveConstraint;
		positiveConstraint = newPositiveConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_NODE__POSITIVE_CONSTRAINT, oldPositiveConstraint, positiveConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isForcedFalse() {
		return forcedFalse;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setForcedFalse(boolean newForcedFalse) {
		boolean oldForcedFalse = forcedFalse;
		forcedFalse = newForcedFalse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_NODE__FORCED_FALSE, oldForcedFalse, forcedFalse));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String getNegativeConstraint() {
		return negativeConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setNegativeConstraint(String newNegativeConstraint) {
		String oldNegativeConstraint = negativeConstraint;
		negativeConstraint = newNegativeConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_NODE__NEGATIVE_CONSTRAINT, oldNegativeConstraint, negativeConstraint));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public int getWeight() {
		return weight;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public void setWeight(int newWeight) {
		int oldWeight = weight;
		weight = newWeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CGMPackage.CGM_NODE__WEIGHT, oldWeight, weight));
	}

	/**
	 * @see it.unitn.disi.trinity.cgmtool.model.CGMNode#getGraphicalConstraint(java.lang.String)
	 * @generated NOT
	 */
	public GraphicalNodeConstraint getGraphicalConstraint(String viewID) {
		if (viewID == null)
			return null;
		
		for (GraphicalConstraint gc : getGraphicalConstraints())
			if (gc instanceof GraphicalNodeConstraint && viewID.equals(gc.getViewID()))
				return (GraphicalNodeConstraint) gc;
		
		return null;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CGMPackage.CGM_NODE__GRAPHICAL_CONSTRAINTS:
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
		case CGMPackage.CGM_NODE__GRAPHICAL_CONSTRAINTS:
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
		case CGMPackage.CGM_NODE__GRAPHICAL_CONSTRAINTS:
			return getGraphicalConstraints();
		case CGMPackage.CGM_NODE__ATOMIC_PREPOSTION:
			return isAtomicPrepostion();
		case CGMPackage.CGM_NODE__FORCED_TRUE:
			return isForcedTrue();
		case CGMPackage.CGM_NODE__POSITIVE_CONSTRAINT:
			return getPositiveConstraint();
		case CGMPackage.CGM_NODE__FORCED_FALSE:
			return isForcedFalse();
		case CGMPackage.CGM_NODE__NEGATIVE_CONSTRAINT:
			return getNegativeConstraint();
		case CGMPackage.CGM_NODE__WEIGHT:
			return getWeight();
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
		case CGMPackage.CGM_NODE__GRAPHICAL_CONSTRAINTS:
			getGraphicalConstraints().clear();
			getGraphicalConstraints().addAll((Collection<? extends GraphicalNodeConstraint>)newValue);
			return;
		case CGMPackage.CGM_NODE__ATOMIC_PREPOSTION:
			setAtomicPrepostion((Boolean) newValue);
			return;
		case CGMPackage.CGM_NODE__FORCED_TRUE:
			setForcedTrue((Boolean) newValue);
			return;
		case CGMPackage.CGM_NODE__POSITIVE_CONSTRAINT:
			setPositiveConstraint((String) newValue);
			return;
		case CGMPackage.CGM_NODE__FORCED_FALSE:
			setForcedFalse((Boolean) newValue);
			return;
		case CGMPackage.CGM_NODE__NEGATIVE_CONSTRAINT:
			setNegativeConstraint((String) newValue);
			return;
		case CGMPackage.CGM_NODE__WEIGHT:
			setWeight((Integer) newValue);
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
		case CGMPackage.CGM_NODE__GRAPHICAL_CONSTRAINTS:
			getGraphicalConstraints().clear();
			return;
		case CGMPackage.CGM_NODE__ATOMIC_PREPOSTION:
			setAtomicPrepostion(ATOMIC_PREPOSTION_EDEFAULT);
			return;
		case CGMPackage.CGM_NODE__FORCED_TRUE:
			setForcedTrue(FORCED_TRUE_EDEFAULT);
			return;
		case CGMPackage.CGM_NODE__POSITIVE_CONSTRAINT:
			setPositiveConstraint(POSITIVE_CONSTRAINT_EDEFAULT);
			return;
		case CGMPackage.CGM_NODE__FORCED_FALSE:
			setForcedFalse(FORCED_FALSE_EDEFAULT);
			return;
		case CGMPackage.CGM_NODE__NEGATIVE_CONSTRAINT:
			setNegativeConstraint(NEGATIVE_CONSTRAINT_EDEFAULT);
			return;
		case CGMPackage.CGM_NODE__WEIGHT:
			setWeight(WEIGHT_EDEFAULT);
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
		case CGMPackage.CGM_NODE__GRAPHICAL_CONSTRAINTS:
			return graphicalConstraints != null && !graphicalConstraints.isEmpty();
		case CGMPackage.CGM_NODE__ATOMIC_PREPOSTION:
			return atomicPrepostion != ATOMIC_PREPOSTION_EDEFAULT;
		case CGMPackage.CGM_NODE__FORCED_TRUE:
			return forcedTrue != FORCED_TRUE_EDEFAULT;
		case CGMPackage.CGM_NODE__POSITIVE_CONSTRAINT:
			return POSITIVE_CONSTRAINT_EDEFAULT == null ? positiveConstraint != null : !POSITIVE_CONSTRAINT_EDEFAULT.equals(positiveConstraint);
		case CGMPackage.CGM_NODE__FORCED_FALSE:
			return forcedFalse != FORCED_FALSE_EDEFAULT;
		case CGMPackage.CGM_NODE__NEGATIVE_CONSTRAINT:
			return NEGATIVE_CONSTRAINT_EDEFAULT == null ? negativeConstraint != null : !NEGATIVE_CONSTRAINT_EDEFAULT.equals(negativeConstraint);
		case CGMPackage.CGM_NODE__WEIGHT:
			return weight != WEIGHT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (atomicPrepostion: ");
		result.append(atomicPrepostion);
		result.append(", forcedTrue: ");
		result.append(forcedTrue);
		result.append(", positiveConstraint: ");
		result.append(positiveConstraint);
		result.append(", forcedFalse: ");
		result.append(forcedFalse);
		result.append(", negativeConstraint: ");
		result.append(negativeConstraint);
		result.append(", weight: ");
		result.append(weight);
		result.append(')');
		return result.toString();
	}

} //CGMNodeImpl
