package valdador.prepostionalformula.impl;

import valdador.prepostionalformula.MathTerm;
import valdador.prepostionalformula.PrepostionalformulaPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Math Term</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class MathTermImpl extends ExpressionImpl implements MathTerm {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MathTermImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return PrepostionalformulaPackage.Literals.MATH_TERM;
	}

} //MathTermImpl
