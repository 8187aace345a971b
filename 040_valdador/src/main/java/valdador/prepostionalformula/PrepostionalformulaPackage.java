package valdador.prepostionalformula;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see valdador.prepostionalformula.PrepostionalformulaFactory
 * @model kind="package"
 * @generated
 */
public interface PrepostionalformulaPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "prepostionalformula";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.Prepostionalformula.valdador";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "prepostionalformula";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	PrepostionalformulaPackage eINSTANCE = valdador.prepostionalformula.impl.PrepostionalformulaPackageImpl.init();

	/**
	 * The meta object id for the '{@link valdador.prepostionalformula.impl.ExpressionImpl <em>Expression</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see valdador.prepostionalformula.impl.ExpressionImpl
	 * @see valdador.prepostionalformula.impl.PrepostionalformulaPackageImpl#getExpression()
	 * @generated
	 */
	int EXPRESSION = 0;

	/**
	 * The feature id for the '<em><b>Atom</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPRESSION__ATOM = 0;

	/**
	 * The feature id for the '<em><b>Op</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPRESSION__OP = 1;

	/**
	 * The feature id for the '<em><b>First Operand</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPRESSION__FIRST_OPERAND = 2;

	/**
	 * The feature id for the '<em><b>Second Operand</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPRESSION__SECOND_OPERAND = 3;

	/**
	 * The feature id for the '<em><b>Monomial</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPRESSION__MONOMIAL = 4;

	/**
	 * The feature id for the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPRESSION__NUMBER = 5;

	/**
	 * The feature id for the '<em><b>Left</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPRESSION__LEFT = 6;

	/**
	 * The feature id for the '<em><b>Right</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPRESSION__RIGHT = 7;

	/**
	 * The number of structural features of the '<em>Expression</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXPRESSION_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link valdador.prepostionalformula.impl.ExrpressionImpl <em>Exrpression</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see valdador.prepostionalformula.impl.ExrpressionImpl
	 * @see valdador.prepostionalformula.impl.PrepostionalformulaPackageImpl#getExrpression()
	 * @generated
	 */
	int EXRPRESSION = 1;

	/**
	 * The feature id for the '<em><b>Boolean Atom</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXRPRESSION__BOOLEAN_ATOM = 0;

	/**
	 * The feature id for the '<em><b>Math Atom</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXRPRESSION__MATH_ATOM = 1;

	/**
	 * The number of structural features of the '<em>Exrpression</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int EXRPRESSION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link valdador.prepostionalformula.impl.FormulaImpl <em>Formula</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see valdador.prepostionalformula.impl.FormulaImpl
	 * @see valdador.prepostionalformula.impl.PrepostionalformulaPackageImpl#getFormula()
	 * @generated
	 */
	int FORMULA = 2;

	/**
	 * The feature id for the '<em><b>Atom</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA__ATOM = EXPRESSION__ATOM;

	/**
	 * The feature id for the '<em><b>Op</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA__OP = EXPRESSION__OP;

	/**
	 * The feature id for the '<em><b>First Operand</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA__FIRST_OPERAND = EXPRESSION__FIRST_OPERAND;

	/**
	 * The feature id for the '<em><b>Second Operand</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA__SECOND_OPERAND = EXPRESSION__SECOND_OPERAND;

	/**
	 * The feature id for the '<em><b>Monomial</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA__MONOMIAL = EXPRESSION__MONOMIAL;

	/**
	 * The feature id for the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA__NUMBER = EXPRESSION__NUMBER;

	/**
	 * The feature id for the '<em><b>Left</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA__LEFT = EXPRESSION__LEFT;

	/**
	 * The feature id for the '<em><b>Right</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA__RIGHT = EXPRESSION__RIGHT;

	/**
	 * The number of structural features of the '<em>Formula</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int FORMULA_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link valdador.prepostionalformula.impl.MathTermImpl <em>Math Term</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see valdador.prepostionalformula.impl.MathTermImpl
	 * @see valdador.prepostionalformula.impl.PrepostionalformulaPackageImpl#getMathTerm()
	 * @generated
	 */
	int MATH_TERM = 3;

	/**
	 * The feature id for the '<em><b>Atom</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATH_TERM__ATOM = EXPRESSION__ATOM;

	/**
	 * The feature id for the '<em><b>Op</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATH_TERM__OP = EXPRESSION__OP;

	/**
	 * The feature id for the '<em><b>First Operand</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATH_TERM__FIRST_OPERAND = EXPRESSION__FIRST_OPERAND;

	/**
	 * The feature id for the '<em><b>Second Operand</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATH_TERM__SECOND_OPERAND = EXPRESSION__SECOND_OPERAND;

	/**
	 * The feature id for the '<em><b>Monomial</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATH_TERM__MONOMIAL = EXPRESSION__MONOMIAL;

	/**
	 * The feature id for the '<em><b>Number</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATH_TERM__NUMBER = EXPRESSION__NUMBER;

	/**
	 * The feature id for the '<em><b>Left</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATH_TERM__LEFT = EXPRESSION__LEFT;

	/**
	 * The feature id for the '<em><b>Right</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATH_TERM__RIGHT = EXPRESSION__RIGHT;

	/**
	 * The number of structural features of the '<em>Math Term</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int MATH_TERM_FEATURE_COUNT = EXPRESSION_FEATURE_COUNT + 0;


	/**
	 * Returns the meta object for class '{@link valdador.prepostionalformula.Expression <em>Expression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Expression</em>'.
	 * @see valdador.prepostionalformula.Expression
	 * @generated
	 */
	EClass getExpression();

	/**
	 * Returns the meta object for the containment reference '{@link valdador.prepostionalformula.Expression#getAtom <em>Atom</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Atom</em>'.
	 * @see valdador.prepostionalformula.Expression#getAtom()
	 * @see #getExpression()
	 * @generated
	 */
	EReference getExpression_Atom();

	/**
	 * Returns the meta object for the attribute '{@link valdador.prepostionalformula.Expression#getOp <em>Op</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Op</em>'.
	 * @see valdador.prepostionalformula.Expression#getOp()
	 * @see #getExpression()
	 * @generated
	 */
	EAttribute getExpression_Op();

	/**
	 * Returns the meta object for the containment reference '{@link valdador.prepostionalformula.Expression#getFirstOperand <em>First Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>First Operand</em>'.
	 * @see valdador.prepostionalformula.Expression#getFirstOperand()
	 * @see #getExpression()
	 * @generated
	 */
	EReference getExpression_FirstOperand();

	/**
	 * Returns the meta object for the containment reference '{@link valdador.prepostionalformula.Expression#getSecondOperand <em>Second Operand</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Second Operand</em>'.
	 * @see valdador.prepostionalformula.Expression#getSecondOperand()
	 * @see #getExpression()
	 * @generated
	 */
	EReference getExpression_SecondOperand();

	/**
	 * Returns the meta object for the containment reference '{@link valdador.prepostionalformula.Expression#getMonomial <em>Monomial</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Monomial</em>'.
	 * @see valdador.prepostionalformula.Expression#getMonomial()
	 * @see #getExpression()
	 * @generated
	 */
	EReference getExpression_Monomial();

	/**
	 * Returns the meta object for the attribute '{@link valdador.prepostionalformula.Expression#getNumber <em>Number</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Number</em>'.
	 * @see valdador.prepostionalformula.Expression#getNumber()
	 * @see #getExpression()
	 * @generated
	 */
	EAttribute getExpression_Number();

	/**
	 * Returns the meta object for the containment reference '{@link valdador.prepostionalformula.Expression#getLeft <em>Left</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Left</em>'.
	 * @see valdador.prepostionalformula.Expression#getLeft()
	 * @see #getExpression()
	 * @generated
	 */
	EReference getExpression_Left();

	/**
	 * Returns the meta object for the containment reference list '{@link valdador.prepostionalformula.Expression#getRight <em>Right</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Right</em>'.
	 * @see valdador.prepostionalformula.Expression#getRight()
	 * @see #getExpression()
	 * @generated
	 */
	EReference getExpression_Right();

	/**
	 * Returns the meta object for class '{@link valdador.prepostionalformula.Exrpression <em>Exrpression</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Exrpression</em>'.
	 * @see valdador.prepostionalformula.Exrpression
	 * @generated
	 */
	EClass getExrpression();

	/**
	 * Returns the meta object for the attribute '{@link valdador.prepostionalformula.Exrpression#getBooleanAtom <em>Boolean Atom</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Boolean Atom</em>'.
	 * @see valdador.prepostionalformula.Exrpression#getBooleanAtom()
	 * @see #getExrpression()
	 * @generated
	 */
	EAttribute getExrpression_BooleanAtom();

	/**
	 * Returns the meta object for the containment reference '{@link valdador.prepostionalformula.Exrpression#getMathAtom <em>Math Atom</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Math Atom</em>'.
	 * @see valdador.prepostionalformula.Exrpression#getMathAtom()
	 * @see #getExrpression()
	 * @generated
	 */
	EReference getExrpression_MathAtom();

	/**
	 * Returns the meta object for class '{@link valdador.prepostionalformula.Formula <em>Formula</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Formula</em>'.
	 * @see valdador.prepostionalformula.Formula
	 * @generated
	 */
	EClass getFormula();

	/**
	 * Returns the meta object for class '{@link valdador.prepostionalformula.MathTerm <em>Math Term</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Math Term</em>'.
	 * @see valdador.prepostionalformula.MathTerm
	 * @generated
	 */
	EClass getMathTerm();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	PrepostionalformulaFactory getPrepostionalformulaFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link valdador.prepostionalformula.impl.ExpressionImpl <em>Expression</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see valdador.prepostionalformula.impl.ExpressionImpl
		 * @see valdador.prepostionalformula.impl.PrepostionalformulaPackageImpl#getExpression()
		 * @generated
		 */
		EClass EXPRESSION = eINSTANCE.getExpression();

		/**
		 * The meta object literal for the '<em><b>Atom</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXPRESSION__ATOM = eINSTANCE.getExpression_Atom();

		/**
		 * The meta object literal for the '<em><b>Op</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXPRESSION__OP = eINSTANCE.getExpression_Op();

		/**
		 * The meta object literal for the '<em><b>First Operand</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXPRESSION__FIRST_OPERAND = eINSTANCE.getExpression_FirstOperand();

		/**
		 * The meta object literal for the '<em><b>Second Operand</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXPRESSION__SECOND_OPERAND = eINSTANCE.getExpression_SecondOperand();

		/**
		 * The meta object literal for the '<em><b>Monomial</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXPRESSION__MONOMIAL = eINSTANCE.getExpression_Monomial();

		/**
		 * The meta object literal for the '<em><b>Number</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXPRESSION__NUMBER = eINSTANCE.getExpression_Number();

		/**
		 * The meta object literal for the '<em><b>Left</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXPRESSION__LEFT = eINSTANCE.getExpression_Left();

		/**
		 * The meta object literal for the '<em><b>Right</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXPRESSION__RIGHT = eINSTANCE.getExpression_Right();

		/**
		 * The meta object literal for the '{@link valdador.prepostionalformula.impl.ExrpressionImpl <em>Exrpression</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see valdador.prepostionalformula.impl.ExrpressionImpl
		 * @see valdador.prepostionalformula.impl.PrepostionalformulaPackageImpl#getExrpression()
		 * @generated
		 */
		EClass EXRPRESSION = eINSTANCE.getExrpression();

		/**
		 * The meta object literal for the '<em><b>Boolean Atom</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute EXRPRESSION__BOOLEAN_ATOM = eINSTANCE.getExrpression_BooleanAtom();

		/**
		 * The meta object literal for the '<em><b>Math Atom</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference EXRPRESSION__MATH_ATOM = eINSTANCE.getExrpression_MathAtom();

		/**
		 * The meta object literal for the '{@link valdador.prepostionalformula.impl.FormulaImpl <em>Formula</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see valdador.prepostionalformula.impl.FormulaImpl
		 * @see valdador.prepostionalformula.impl.PrepostionalformulaPackageImpl#getFormula()
		 * @generated
		 */
		EClass FORMULA = eINSTANCE.getFormula();

		/**
		 * The meta object literal for the '{@link valdador.prepostionalformula.impl.MathTermImpl <em>Math Term</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see valdador.prepostionalformula.impl.MathTermImpl
		 * @see valdador.prepostionalformula.impl.PrepostionalformulaPackageImpl#getMathTerm()
		 * @generated
		 */
		EClass MATH_TERM = eINSTANCE.getMathTerm();

	}

} //PrepostionalformulaPackage
