package valdador.prepostionalformula;

import org.eclipse.emf.common.util.EList;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Expression</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link valdador.prepostionalformula.Expression#getAtom <em>Atom</em>}</li>
 *   <li>{@link valdador.prepostionalformula.Expression#getOp <em>Op</em>}</li>
 *   <li>{@link valdador.prepostionalformula.Expression#getFirstOperand <em>First Operand</em>}</li>
 *   <li>{@link valdador.prepostionalformula.Expression#getSecondOperand <em>Second Operand</em>}</li>
 *   <li>{@link valdador.prepostionalformula.Expression#getMonomial <em>Monomial</em>}</li>
 *   <li>{@link valdador.prepostionalformula.Expression#getNumber <em>Number</em>}</li>
 *   <li>{@link valdador.prepostionalformula.Expression#getLeft <em>Left</em>}</li>
 *   <li>{@link valdador.prepostionalformula.Expression#getRight <em>Right</em>}</li>
 * </ul>
 *
 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExpression()
 * @model
 * @generated
 */
public interface Expression extends EObject {
	/**
	 * Returns the value of the '<em><b>Atom</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Atom</em>' containment reference.
	 * @see #setAtom(Exrpression)
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExpression_Atom()
	 * @model containment="true"
	 * @generated
	 */
	Exrpression getAtom();

	/**
	 * Sets the value of the '{@link valdador.prepostionalformula.Expression#getAtom <em>Atom</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Atom</em>' containment reference.
	 * @see #getAtom()
	 * @generated
	 */
	void setAtom(Exrpression value);

	/**
	 * Returns the value of the '<em><b>Op</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Op</em>' attribute.
	 * @see #setOp(String)
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExpression_Op()
	 * @model
	 * @generated
	 */
	String getOp();

	/**
	 * Sets the value of the '{@link valdador.prepostionalformula.Expression#getOp <em>Op</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Op</em>' attribute.
	 * @see #getOp()
	 * @generated
	 */
	void setOp(String value);

	/**
	 * Returns the value of the '<em><b>First Operand</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>First Operand</em>' containment reference.
	 * @see #setFirstOperand(Expression)
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExpression_FirstOperand()
	 * @model containment="true"
	 * @generated
	 */
	Expression getFirstOperand();

	/**
	 * Sets the value of the '{@link valdador.prepostionalformula.Expression#getFirstOperand <em>First Operand</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>First Operand</em>' containment reference.
	 * @see #getFirstOperand()
	 * @generated
	 */
	void setFirstOperand(Expression value);

	/**
	 * Returns the value of the '<em><b>Second Operand</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Second Operand</em>' containment reference.
	 * @see #setSecondOperand(Expression)
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExpression_SecondOperand()
	 * @model containment="true"
	 * @generated
	 */
	Expression getSecondOperand();

	/**
	 * Sets the value of the '{@link valdador.prepostionalformula.Expression#getSecondOperand <em>Second Operand</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Second Operand</em>' containment reference.
	 * @see #getSecondOperand()
	 * @generated
	 */
	void setSecondOperand(Expression value);

	/**
	 * Returns the value of the '<em><b>Monomial</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Monomial</em>' containment reference.
	 * @see #setMonomial(Expression)
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExpression_Monomial()
	 * @model containment="true"
	 * @generated
	 */
	Expression getMonomial();

	/**
	 * Sets the value of the '{@link valdador.prepostionalformula.Expression#getMonomial <em>Monomial</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Monomial</em>' containment reference.
	 * @see #getMonomial()
	 * @generated
	 */
	void setMonomial(Expression value);

	/**
	 * Returns the value of the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Number</em>' attribute.
	 * @see #setNumber(String)
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExpression_Number()
	 * @model
	 * @generated
	 */
	String getNumber();

	/**
	 * Sets the value of the '{@link valdador.prepostionalformula.Expression#getNumber <em>Number</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Number</em>' attribute.
	 * @see #getNumber()
	 * @generated
	 */
	void setNumber(String value);

	/**
	 * Returns the value of the '<em><b>Left</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Left</em>' containment reference.
	 * @see #setLeft(Expression)
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExpression_Left()
	 * @model containment="true"
	 * @generated
	 */
	Expression getLeft();

	/**
	 * Sets the value of the '{@link valdador.prepostionalformula.Expression#getLeft <em>Left</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Left</em>' containment reference.
	 * @see #getLeft()
	 * @generated
	 */
	void setLeft(Expression value);

	/**
	 * Returns the value of the '<em><b>Right</b></em>' containment reference list.
	 * The list contents are of type {@link valdador.prepostionalformula.Expression}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Right</em>' containment reference list.
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExpression_Right()
	 * @model containment="true"
	 * @generated
	 */
	EList<Expression> getRight();

} // Expression
