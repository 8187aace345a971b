package valdador.prepostionalformula.impl;

import valdador.prepostionalformula.Expression;
import valdador.prepostionalformula.Exrpression;
import valdador.prepostionalformula.Formula;
import valdador.prepostionalformula.MathTerm;
import valdador.prepostionalformula.PrepostionalformulaFactory;
import valdador.prepostionalformula.PrepostionalformulaPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class PrepostionalformulaFactoryImpl extends EFactoryImpl implements PrepostionalformulaFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static PrepostionalformulaFactory init() {
		try {
			PrepostionalformulaFactory thePrepostionalformulaFactory = (PrepostionalformulaFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.Prepostionalformula.valdador"); 
			if (thePrepostionalformulaFactory != null) {
				return thePrepostionalformulaFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PrepostionalformulaFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PrepostionalformulaFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case PrepostionalformulaPackage.EXPRESSION: return createExpression();
			case PrepostionalformulaPackage.EXRPRESSION: return createExrpression();
			case PrepostionalformulaPackage.FORMULA: return createFormula();
			case PrepostionalformulaPackage.MATH_TERM: return createMathTerm();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Expression createExpression() {
		ExpressionImpl expression = new ExpressionImpl();
		return expression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Exrpression createExrpression() {
		ExrpressionImpl exrpression = new ExrpressionImpl();
		return exrpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Formula createFormula() {
		FormulaImpl formula = new FormulaImpl();
		return formula;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public MathTerm createMathTerm() {
		MathTermImpl mathTerm = new MathTermImpl();
		return mathTerm;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PrepostionalformulaPackage getPrepostionalformulaPackage() {
		return (PrepostionalformulaPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static PrepostionalformulaPackage getPackage() {
		return PrepostionalformulaPackage.eINSTANCE;
	}

} //PrepostionalformulaFactoryImpl
