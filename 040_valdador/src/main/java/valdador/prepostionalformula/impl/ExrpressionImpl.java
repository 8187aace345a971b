package valdador.prepostionalformula.impl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import valdador.prepostionalformula.Expression;
import valdador.prepostionalformula.Exrpression;
import valdador.prepostionalformula.PrepostionalformulaPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Exrpression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link valdador.prepostionalformula.impl.ExrpressionImpl#getBooleanAtom <em>Boolean Atom</em>}</li>
 *   <li>{@link valdador.prepostionalformula.impl.ExrpressionImpl#getMathAtom <em>Math Atom</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExrpressionImpl extends MinimalEObjectImpl.Container implements Exrpression {
	/**
	 * The default value of the '{@link #getBooleanAtom() <em>Boolean Atom</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBooleanAtom()
	 * @generated
	 * @ordered
	 */
	protected static final String BOOLEAN_ATOM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBooleanAtom() <em>Boolean Atom</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBooleanAtom()
	 * @generated
	 * @ordered
	 */
	protected String booleanAtom = BOOLEAN_ATOM_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMathAtom() <em>Math Atom</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMathAtom()
	 * @generated
	 * @ordered
	 */
	protected Expression mathAtom;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExrpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return PrepostionalformulaPackage.Literals.EXRPRESSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getBooleanAtom() {
		return booleanAtom;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setBooleanAtom(String newBooleanAtom) {
		String oldBooleanAtom = booleanAtom;
		booleanAtom = newBooleanAtom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXRPRESSION__BOOLEAN_ATOM, oldBooleanAtom, booleanAtom));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Expression getMathAtom() {
		return mathAtom;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMathAtom(Expression newMathAtom, NotificationChain msgs) {
		Expression oldMathAtom = mathAtom;
		mathAtom = newMathAtom;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXRPRESSION__MATH_ATOM, oldMathAtom, newMathAtom);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMathAtom(Expression newMathAtom) {
		if (newMathAtom != mathAtom) {
			NotificationChain msgs = null;
			if (mathAtom != null)
				msgs = ((InternalEObject)mathAtom).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXRPRESSION__MATH_ATOM, null, msgs);
			if (newMathAtom != null)
				msgs = ((InternalEObject)newMathAtom).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXRPRESSION__MATH_ATOM, null, msgs);
			msgs = basicSetMathAtom(newMathAtom, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXRPRESSION__MATH_ATOM, newMathAtom, newMathAtom));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PrepostionalformulaPackage.EXRPRESSION__MATH_ATOM:
				return basicSetMathAtom(null, msgs);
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
			case PrepostionalformulaPackage.EXRPRESSION__BOOLEAN_ATOM:
				return getBooleanAtom();
			case PrepostionalformulaPackage.EXRPRESSION__MATH_ATOM:
				return getMathAtom();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PrepostionalformulaPackage.EXRPRESSION__BOOLEAN_ATOM:
				setBooleanAtom((String)newValue);
				return;
			case PrepostionalformulaPackage.EXRPRESSION__MATH_ATOM:
				setMathAtom((Expression)newValue);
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
			case PrepostionalformulaPackage.EXRPRESSION__BOOLEAN_ATOM:
				setBooleanAtom(BOOLEAN_ATOM_EDEFAULT);
				return;
			case PrepostionalformulaPackage.EXRPRESSION__MATH_ATOM:
				setMathAtom((Expression)null);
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
			case PrepostionalformulaPackage.EXRPRESSION__BOOLEAN_ATOM:
				return BOOLEAN_ATOM_EDEFAULT == null ? booleanAtom != null : !BOOLEAN_ATOM_EDEFAULT.equals(booleanAtom);
			case PrepostionalformulaPackage.EXRPRESSION__MATH_ATOM:
				return mathAtom != null;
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
		result.append(" (booleanAtom: ");
		result.append(booleanAtom);
		result.append(')');
		return result.toString();
	}

} //ExrpressionImpl
