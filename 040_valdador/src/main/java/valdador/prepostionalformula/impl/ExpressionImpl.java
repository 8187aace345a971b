package valdador.prepostionalformula.impl;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;

import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

import valdador.prepostionalformula.Expression;
import valdador.prepostionalformula.Exrpression;
import valdador.prepostionalformula.PrepostionalformulaPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Expression</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link valdador.prepostionalformula.impl.ExpressionImpl#getAtom <em>Atom</em>}</li>
 *   <li>{@link valdador.prepostionalformula.impl.ExpressionImpl#getOp <em>Op</em>}</li>
 *   <li>{@link valdador.prepostionalformula.impl.ExpressionImpl#getFirstOperand <em>First Operand</em>}</li>
 *   <li>{@link valdador.prepostionalformula.impl.ExpressionImpl#getSecondOperand <em>Second Operand</em>}</li>
 *   <li>{@link valdador.prepostionalformula.impl.ExpressionImpl#getMonomial <em>Monomial</em>}</li>
 *   <li>{@link valdador.prepostionalformula.impl.ExpressionImpl#getNumber <em>Number</em>}</li>
 *   <li>{@link valdador.prepostionalformula.impl.ExpressionImpl#getLeft <em>Left</em>}</li>
 *   <li>{@link valdador.prepostionalformula.impl.ExpressionImpl#getRight <em>Right</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ExpressionImpl extends MinimalEObjectImpl.Container implements Expression {
	/**
	 * The cached value of the '{@link #getAtom() <em>Atom</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAtom()
	 * @generated
	 * @ordered
	 */
	protected Exrpression atom;

	/**
	 * The default value of the '{@link #getOp() <em>Op</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOp()
	 * @generated
	 * @ordered
	 */
	protected static final String OP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOp() <em>Op</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOp()
	 * @generated
	 * @ordered
	 */
	protected String op = OP_EDEFAULT;

	/**
	 * The cached value of the '{@link #getFirstOperand() <em>First Operand</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFirstOperand()
	 * @generated
	 * @ordered
	 */
	protected Expression firstOperand;

	/**
	 * The cached value of the '{@link #getSecondOperand() <em>Second Operand</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSecondOperand()
	 * @generated
	 * @ordered
	 */
	protected Expression secondOperand;

	/**
	 * The cached value of the '{@link #getMonomial() <em>Monomial</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMonomial()
	 * @generated
	 * @ordered
	 */
	protected Expression monomial;

	/**
	 * The default value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNumber()
	 * @generated
	 * @ordered
	 */
	protected static final String NUMBER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNumber() <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNumber()
	 * @generated
	 * @ordered
	 */
	protected String number = NUMBER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLeft() <em>Left</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLeft()
	 * @generated
	 * @ordered
	 */
	protected Expression left;

	/**
	 * The cached value of the '{@link #getRight() <em>Right</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRight()
	 * @generated
	 * @ordered
	 */
	protected EList<Expression> right;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExpressionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return PrepostionalformulaPackage.Literals.EXPRESSION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Exrpression getAtom() {
		return atom;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetAtom(Exrpression newAtom, NotificationChain msgs) {
		Exrpression oldAtom = atom;
		atom = newAtom;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__ATOM, oldAtom, newAtom);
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
	public void setAtom(Exrpression newAtom) {
		if (newAtom != atom) {
			NotificationChain msgs = null;
			if (atom != null)
				msgs = ((InternalEObject)atom).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__ATOM, null, msgs);
			if (newAtom != null)
				msgs = ((InternalEObject)newAtom).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__ATOM, null, msgs);
			msgs = basicSetAtom(newAtom, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__ATOM, newAtom, newAtom));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getOp() {
		return op;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setOp(String newOp) {
		String oldOp = op;
		op = newOp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__OP, oldOp, op));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Expression getFirstOperand() {
		return firstOperand;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetFirstOperand(Expression newFirstOperand, NotificationChain msgs) {
		Expression oldFirstOperand = firstOperand;
		firstOperand = newFirstOperand;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__FIRST_OPERAND, oldFirstOperand, newFirstOperand);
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
	public void setFirstOperand(Expression newFirstOperand) {
		if (newFirstOperand != firstOperand) {
			NotificationChain msgs = null;
			if (firstOperand != null)
				msgs = ((InternalEObject)firstOperand).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__FIRST_OPERAND, null, msgs);
			if (newFirstOperand != null)
				msgs = ((InternalEObject)newFirstOperand).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__FIRST_OPERAND, null, msgs);
			msgs = basicSetFirstOperand(newFirstOperand, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__FIRST_OPERAND, newFirstOperand, newFirstOperand));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Expression getSecondOperand() {
		return secondOperand;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSecondOperand(Expression newSecondOperand, NotificationChain msgs) {
		Expression oldSecondOperand = secondOperand;
		secondOperand = newSecondOperand;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__SECOND_OPERAND, oldSecondOperand, newSecondOperand);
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
	public void setSecondOperand(Expression newSecondOperand) {
		if (newSecondOperand != secondOperand) {
			NotificationChain msgs = null;
			if (secondOperand != null)
				msgs = ((InternalEObject)secondOperand).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__SECOND_OPERAND, null, msgs);
			if (newSecondOperand != null)
				msgs = ((InternalEObject)newSecondOperand).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__SECOND_OPERAND, null, msgs);
			msgs = basicSetSecondOperand(newSecondOperand, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__SECOND_OPERAND, newSecondOperand, newSecondOperand));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Expression getMonomial() {
		return monomial;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMonomial(Expression newMonomial, NotificationChain msgs) {
		Expression oldMonomial = monomial;
		monomial = newMonomial;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__MONOMIAL, oldMonomial, newMonomial);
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
	public void setMonomial(Expression newMonomial) {
		if (newMonomial != monomial) {
			NotificationChain msgs = null;
			if (monomial != null)
				msgs = ((InternalEObject)monomial).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__MONOMIAL, null, msgs);
			if (newMonomial != null)
				msgs = ((InternalEObject)newMonomial).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__MONOMIAL, null, msgs);
			msgs = basicSetMonomial(newMonomial, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__MONOMIAL, newMonomial, newMonomial));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getNumber() {
		return number;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setNumber(String newNumber) {
		String oldNumber = number;
		number = newNumber;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__NUMBER, oldNumber, number));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Expression getLeft() {
		return left;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetLeft(Expression newLeft, NotificationChain msgs) {
		Expression oldLeft = left;
		left = newLeft;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__LEFT, oldLeft, newLeft);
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
	public void setLeft(Expression newLeft) {
		if (newLeft != left) {
			NotificationChain msgs = null;
			if (left != null)
				msgs = ((InternalEObject)left).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__LEFT, null, msgs);
			if (newLeft != null)
				msgs = ((InternalEObject)newLeft).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PrepostionalformulaPackage.EXPRESSION__LEFT, null, msgs);
			msgs = basicSetLeft(newLeft, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PrepostionalformulaPackage.EXPRESSION__LEFT, newLeft, newLeft));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Expression> getRight() {
		if (right == null) {
			right = new EObjectContainmentEList<Expression>(Expression.class, this, PrepostionalformulaPackage.EXPRESSION__RIGHT);
		}
		return right;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PrepostionalformulaPackage.EXPRESSION__ATOM:
				return basicSetAtom(null, msgs);
			case PrepostionalformulaPackage.EXPRESSION__FIRST_OPERAND:
				return basicSetFirstOperand(null, msgs);
			case PrepostionalformulaPackage.EXPRESSION__SECOND_OPERAND:
				return basicSetSecondOperand(null, msgs);
			case PrepostionalformulaPackage.EXPRESSION__MONOMIAL:
				return basicSetMonomial(null, msgs);
			case PrepostionalformulaPackage.EXPRESSION__LEFT:
				return basicSetLeft(null, msgs);
			case PrepostionalformulaPackage.EXPRESSION__RIGHT:
				return ((InternalEList<?>)getRight()).basicRemove(otherEnd, msgs);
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
			case PrepostionalformulaPackage.EXPRESSION__ATOM:
				return getAtom();
			case PrepostionalformulaPackage.EXPRESSION__OP:
				return getOp();
			case PrepostionalformulaPackage.EXPRESSION__FIRST_OPERAND:
				return getFirstOperand();
			case PrepostionalformulaPackage.EXPRESSION__SECOND_OPERAND:
				return getSecondOperand();
			case PrepostionalformulaPackage.EXPRESSION__MONOMIAL:
				return getMonomial();
			case PrepostionalformulaPackage.EXPRESSION__NUMBER:
				return getNumber();
			case PrepostionalformulaPackage.EXPRESSION__LEFT:
				return getLeft();
			case PrepostionalformulaPackage.EXPRESSION__RIGHT:
				return getRight();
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
			case PrepostionalformulaPackage.EXPRESSION__ATOM:
				setAtom((Exrpression)newValue);
				return;
			case PrepostionalformulaPackage.EXPRESSION__OP:
				setOp((String)newValue);
				return;
			case PrepostionalformulaPackage.EXPRESSION__FIRST_OPERAND:
				setFirstOperand((Expression)newValue);
				return;
			case PrepostionalformulaPackage.EXPRESSION__SECOND_OPERAND:
				setSecondOperand((Expression)newValue);
				return;
			case PrepostionalformulaPackage.EXPRESSION__MONOMIAL:
				setMonomial((Expression)newValue);
				return;
			case PrepostionalformulaPackage.EXPRESSION__NUMBER:
				setNumber((String)newValue);
				return;
			case PrepostionalformulaPackage.EXPRESSION__LEFT:
				setLeft((Expression)newValue);
				return;
			case PrepostionalformulaPackage.EXPRESSION__RIGHT:
				getRight().clear();
				getRight().addAll((Collection<? extends Expression>)newValue);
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
			case PrepostionalformulaPackage.EXPRESSION__ATOM:
				setAtom((Exrpression)null);
				return;
			case PrepostionalformulaPackage.EXPRESSION__OP:
				setOp(OP_EDEFAULT);
				return;
			case PrepostionalformulaPackage.EXPRESSION__FIRST_OPERAND:
				setFirstOperand((Expression)null);
				return;
			case PrepostionalformulaPackage.EXPRESSION__SECOND_OPERAND:
				setSecondOperand((Expression)null);
				return;
			case PrepostionalformulaPackage.EXPRESSION__MONOMIAL:
				setMonomial((Expression)null);
				return;
			case PrepostionalformulaPackage.EXPRESSION__NUMBER:
				setNumber(NUMBER_EDEFAULT);
				return;
			case PrepostionalformulaPackage.EXPRESSION__LEFT:
				setLeft((Expression)null);
				return;
			case PrepostionalformulaPackage.EXPRESSION__RIGHT:
				getRight().clear();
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
			case PrepostionalformulaPackage.EXPRESSION__ATOM:
				return atom != null;
			case PrepostionalformulaPackage.EXPRESSION__OP:
				return OP_EDEFAULT == null ? op != null : !OP_EDEFAULT.equals(op);
			case PrepostionalformulaPackage.EXPRESSION__FIRST_OPERAND:
				return firstOperand != null;
			case PrepostionalformulaPackage.EXPRESSION__SECOND_OPERAND:
				return secondOperand != null;
			case PrepostionalformulaPackage.EXPRESSION__MONOMIAL:
				return monomial != null;
			case PrepostionalformulaPackage.EXPRESSION__NUMBER:
				return NUMBER_EDEFAULT == null ? number != null : !NUMBER_EDEFAULT.equals(number);
			case PrepostionalformulaPackage.EXPRESSION__LEFT:
				return left != null;
			case PrepostionalformulaPackage.EXPRESSION__RIGHT:
				return right != null && !right.isEmpty();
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
		result.append(" (op: ");
		result.append(op);
		result.append(", number: ");
		result.append(number);
		result.append(')');
		return result.toString();
	}

} //ExpressionImpl
