package valdador.prepostionalformula.impl;

import org.eclipse.emf.ecore.EClass;

import valdador.prepostionalformula.Formula;
import valdador.prepostionalformula.PrepostionalformulaPackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Formula</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class FormulaImpl extends ExpressionImpl implements Formula {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected FormulaImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return PrepostionalformulaPackage.Literals.FORMULA;
	}

} //FormulaImpl
