package valdador.prepostionalformula;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getFormula()
 * @model
 * @generated
 */
public interface Formula extends Expression {
} // Formula
