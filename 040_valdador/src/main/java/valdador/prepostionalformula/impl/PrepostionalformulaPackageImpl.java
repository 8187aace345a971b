package valdador.prepostionalformula.impl;

import valdador.prepostionalformula.Expression;
import valdador.prepostionalformula.Exrpression;
import valdador.prepostionalformula.Formula;
import valdador.prepostionalformula.MathTerm;
import valdador.prepostionalformula.PrepostionalformulaFactory;
import valdador.prepostionalformula.PrepostionalformulaPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class PrepostionalformulaPackageImpl extends EPackageImpl implements PrepostionalformulaPackage {
	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass expressionEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass exrpressionEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass formulaEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private EClass mathTermEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see valdador.prepostionalformula.PrepostionalformulaPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private PrepostionalformulaPackageImpl() {
		super("http://www.Prepostionalformula.valdador", PrepostionalformulaFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link PrepostionalformulaPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static PrepostionalformulaPackage init() {
		if (isInited) return (PrepostionalformulaPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.Prepostionalformula.valdador");

		// Obtain or create and register package
		PrepostionalformulaPackageImpl thePrepostionalformulaPackage = (PrepostionalformulaPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.Prepostionalformula.valdador") instanceof PrepostionalformulaPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.Prepostionalformula.valdador") : new PrepostionalformulaPackageImpl());

		isInited = true;

		// Create package meta-data objects
		thePrepostionalformulaPackage.createPackageContents();

		// Initialize created meta-data
		thePrepostionalformulaPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePrepostionalformulaPackage.freeze();


		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.Prepostionalformula.valdador", thePrepostionalformulaPackage);
		return thePrepostionalformulaPackage;
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExpression() {
		return expressionEClass;
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExpression_Atom() {
		return (EReference)expressionEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExpression_Op() {
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExpression_FirstOperand() {
		return (EReference)expressionEClass.getEStructuralFeatures().get(2);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExpression_SecondOperand() {
		return (EReference)expressionEClass.getEStructuralFeatures().get(3);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExpression_Monomial() {
		return (EReference)expressionEClass.getEStructuralFeatures().get(4);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExpression_Number() {
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(5);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExpression_Left() {
		return (EReference)expressionEClass.getEStructuralFeatures().get(6);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExpression_Right() {
		return (EReference)expressionEClass.getEStructuralFeatures().get(7);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getExrpression() {
		return exrpressionEClass;
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EAttribute getExrpression_BooleanAtom() {
		return (EAttribute)exrpressionEClass.getEStructuralFeatures().get(0);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EReference getExrpression_MathAtom() {
		return (EReference)exrpressionEClass.getEStructuralFeatures().get(1);
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getFormula() {
		return formulaEClass;
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EClass getMathTerm() {
		return mathTermEClass;
	}


	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public PrepostionalformulaFactory getPrepostionalformulaFactory() {
		return (PrepostionalformulaFactory)getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		expressionEClass = createEClass(EXPRESSION);
		createEReference(expressionEClass, EXPRESSION__ATOM);
		createEAttribute(expressionEClass, EXPRESSION__OP);
		createEReference(expressionEClass, EXPRESSION__FIRST_OPERAND);
		createEReference(expressionEClass, EXPRESSION__SECOND_OPERAND);
		createEReference(expressionEClass, EXPRESSION__MONOMIAL);
		createEAttribute(expressionEClass, EXPRESSION__NUMBER);
		createEReference(expressionEClass, EXPRESSION__LEFT);
		createEReference(expressionEClass, EXPRESSION__RIGHT);

		exrpressionEClass = createEClass(EXRPRESSION);
		createEAttribute(exrpressionEClass, EXRPRESSION__BOOLEAN_ATOM);
		createEReference(exrpressionEClass, EXRPRESSION__MATH_ATOM);

		formulaEClass = createEClass(FORMULA);

		mathTermEClass = createEClass(MATH_TERM);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("prepostionalformula");
		setNsPrefix("prepostionalformula");
		setNsURI("http://www.Prepostionalformula.valdador");

		// Add supertypes to classes
		formulaEClass.getESuperTypes().add(this.getExpression());
		mathTermEClass.getESuperTypes().add(this.getExpression());

		// Initialize classes, features, and operations; add parameters
		initEClass(expressionEClass, Expression.class, "Expression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExpression_Atom(), this.getExrpression(), null, "atom", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExpression_Op(), ecorePackage.getEString(), "op", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExpression_FirstOperand(), this.getExpression(), null, "firstOperand", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExpression_SecondOperand(), this.getExpression(), null, "secondOperand", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExpression_Monomial(), this.getExpression(), null, "monomial", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExpression_Number(), ecorePackage.getEString(), "number", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExpression_Left(), this.getExpression(), null, "left", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExpression_Right(), this.getExpression(), null, "right", null, 0, -1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exrpressionEClass, Exrpression.class, "Exrpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getExrpression_BooleanAtom(), ecorePackage.getEString(), "booleanAtom", null, 0, 1, Exrpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getExrpression_MathAtom(), this.getExpression(), null, "mathAtom", null, 0, 1, Exrpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(formulaEClass, Formula.class, "Formula", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(mathTermEClass, MathTerm.class, "MathTerm", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.Prepostionalformula.valdador");
	}

} //PrepostionalformulaPackageImpl
