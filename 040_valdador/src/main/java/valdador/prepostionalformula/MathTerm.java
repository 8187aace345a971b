package valdador.prepostionalformula;


/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Math Term</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see valdador.prepostionalformula.PrepostionalformulaPackage#getMathTerm()
 * @model
 * @generated
 */
public interface MathTerm extends Expression {
} // MathTerm
