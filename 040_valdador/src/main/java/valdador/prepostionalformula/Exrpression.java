package valdador.prepostionalformula;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Exrpression</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link valdador.prepostionalformula.Exrpression#getBooleanAtom <em>Boolean Atom</em>}</li>
 *   <li>{@link valdador.prepostionalformula.Exrpression#getMathAtom <em>Math Atom</em>}</li>
 * </ul>
 *
 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExrpression()
 * @model
 * @generated
 */
public interface Exrpression extends EObject {
	/**
	 * Returns the value of the '<em><b>Boolean Atom</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Boolean Atom</em>' attribute.
	 * @see #setBooleanAtom(String)
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExrpression_BooleanAtom()
	 * @model
	 * @generated
	 */
	String getBooleanAtom();

	/**
	 * Sets the value of the '{@link valdador.prepostionalformula.Exrpression#getBooleanAtom <em>Boolean Atom</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Boolean Atom</em>' attribute.
	 * @see #getBooleanAtom()
	 * @generated
	 */
	void setBooleanAtom(String value);

	/**
	 * Returns the value of the '<em><b>Math Atom</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Math Atom</em>' containment reference.
	 * @see #setMathAtom(Expression)
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getExrpression_MathAtom()
	 * @model containment="true"
	 * @generated
	 */
	Expression getMathAtom();

	/**
	 * Sets the value of the '{@link valdador.prepostionalformula.Exrpression#getMathAtom <em>Math Atom</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Math Atom</em>' containment reference.
	 * @see #getMathAtom()
	 * @generated
	 */
	void setMathAtom(Expression value);

} // Exrpression
