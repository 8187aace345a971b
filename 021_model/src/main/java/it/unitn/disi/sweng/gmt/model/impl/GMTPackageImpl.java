package it.unitn.disi.sweng.gmt.model.impl;

import it.unitn.disi.sweng.gmt.model.GMTElement;
import it.unitn.disi.sweng.gmt.model.GMTNamedNode;
import it.unitn.disi.sweng.gmt.model.GMTNode;
import it.unitn.disi.sweng.gmt.model.GMTRelation;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraint;
import it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty;
import it.unitn.disi.sweng.gmt.model.GraphicalDecorator;
import it.unitn.disi.sweng.gmt.model.Note;
import it.unitn.disi.sweng.gmt.model.meta.GMTFactory;
import it.unitn.disi.sweng.gmt.model.meta.GMTPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class GMTPackageImpl extends EPackageImpl implements GMTPackage {
    public static final String copyright = "Copyright \u00a9 Example Organization 2017. All Rights Reserved.";
	/**
	 * <!-- begin-user-doc -->
	 * The meta object for the GMT Element class.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GMTElement
	 * @generated
	 */
	private EClass gmtElementEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * The meta object for the GMT Node class.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GMTNode
	 * @generated
	 */
	private EClass gmtNodeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * The meta object for the GMT Relation class.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GMTRelation
	 * @generated
	 */
	private EClass gmtRelationEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * The meta object for the String To Graphical Constraint Map entry class.
	 * <!-- end-user-doc -->
	 * 
	 * @see java.util.Map.Entry
	 * @generated
	 */
	private EClass stringToGraphicalConstraintMapEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * The meta object for the Graphical Constraint class.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint
	 * @generated
	 */
	private EClass graphicalConstraintEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * The meta object for the Graphical Decorator class.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GraphicalDecorator
	 * @generated
	 */
	private EClass graphicalDecoratorEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * The meta object for the Graphical Constraint Property class.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty
	 * @generated
	 */
	private EClass graphicalConstraintPropertyEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * The meta object for the GMT Named Node class.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GMTNamedNode
	 * @generated
	 */
	private EClass gmtNamedNodeEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * The meta object for the Note class.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.Note
	 * @generated
	 */
	private EClass noteEClass = null;

	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance of the model <b>Package</b> with its namespace URI
	 * and factory.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private GMTPackageImpl() {
		super("http://it.unitn.disi.sweng.gmt.model/1.0", GMTFactory.eINSTANCE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Whether {@link #init()} has already run.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * <p>
	 * 
	 * Creates, initializes and registers the package, or returns the registered
	 * one if this has already been done.
	 * 
	 * </p>
	 * 
	 * <!-- end-user-doc -->
	 * 
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static GMTPackage init() {
		if (isInited) {
			return (GMTPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://it.unitn.disi.sweng.gmt.model/1.0");
		}

		GMTPackageImpl theGMTPackage = (GMTPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://it.unitn.disi.sweng.gmt.model/1.0") instanceof GMTPackageImpl
						? EPackage.Registry.INSTANCE.get("http://it.unitn.disi.sweng.gmt.model/1.0")
						: new GMTPackageImpl());

		isInited = true;

		theGMTPackage.createPackageContents();

		theGMTPackage.initializePackageContents();

		theGMTPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://it.unitn.disi.sweng.gmt.model/1.0", theGMTPackage);
		return theGMTPackage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GMTElement <em>GMT Element</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>GMT Element</em>'.
	 * @generated
	 */
	@Override
	public EClass getGMTElement() {
		return gmtElementEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '<em>Uuid</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTElement}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTElement()
	 * @return the meta object for the attribute '<em>Uuid</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getGMTElement_Uuid() {
		return (EAttribute) gmtElementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the map '<em>Graphicals Constraints</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTElement}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTElement()
	 * @return the meta object for the map '<em>Graphicals Constraints</em>'.
	 * @generated
	 */
	@Override
	public EReference getGMTElement_GraphicalsConstraints() {
		return (EReference) gmtElementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the reference list '<em>Incoming Connections</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTElement}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTElement()
	 * @return the meta object for the reference list '<em>Incoming Connections</em>'.
	 * @generated
	 */
	@Override
	public EReference getGMTElement_IncomingConnections() {
		return (EReference) gmtElementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the reference list '<em>Outgoing Connections</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTElement}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTElement()
	 * @return the meta object for the reference list '<em>Outgoing Connections</em>'.
	 * @generated
	 */
	@Override
	public EReference getGMTElement_OutgoingConnections() {
		return (EReference) gmtElementEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GMTNode <em>GMT Node</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>GMT Node</em>'.
	 * @generated
	 */
	@Override
	public EClass getGMTNode() {
		return gmtNodeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the container reference '{@link it.unitn.disi.sweng.gmt.model.GMTNode#getParent <em>Parent</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GMTNode#getParent()
	 * 
	 * @see #getGMTNode()
	 * @return the meta object for the container reference '<em>Parent</em>'.
	 * @generated
	 */
	@Override
	public EReference getGMTNode_Parent() {
		return (EReference) gmtNodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the containment reference list '<em>Nodes</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTNode}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTNode()
	 * @return the meta object for the containment reference list '<em>Nodes</em>'.
	 * @generated
	 */
	@Override
	public EReference getGMTNode_Nodes() {
		return (EReference) gmtNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the containment reference list '<em>Relations</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTNode}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTNode()
	 * @return the meta object for the containment reference list '<em>Relations</em>'.
	 * @generated
	 */
	@Override
	public EReference getGMTNode_Relations() {
		return (EReference) gmtNodeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the '{@link it.unitn.disi.sweng.gmt.model.GMTNode#getRootParent() <em>Get Root Parent</em>}' operation.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GMTNode#getRootParent()
	 * 
	 * @see #getGMTNode()
	 * @return the meta object for the '<em>Get Root Parent</em>' operation.
	 * @generated
	 */
	@Override
	public EOperation getGMTNode__GetRootParent() {
		return (EOperation) gmtNodeEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GMTRelation <em>GMT Relation</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>GMT Relation</em>'.
	 * @generated
	 */
	@Override
	public EClass getGMTRelation() {
		return gmtRelationEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the container reference '<em>Parent</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTRelation}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTRelation()
	 * @return the meta object for the container reference '<em>Parent</em>'.
	 * @generated
	 */
	@Override
	public EReference getGMTRelation_Parent() {
		return (EReference) gmtRelationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the reference '<em>Source</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTRelation}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTRelation()
	 * @return the meta object for the reference '<em>Source</em>'.
	 * @generated
	 */
	@Override
	public EReference getGMTRelation_Source() {
		return (EReference) gmtRelationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the reference '<em>Target</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTRelation}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTRelation()
	 * @return the meta object for the reference '<em>Target</em>'.
	 * @generated
	 */
	@Override
	public EReference getGMTRelation_Target() {
		return (EReference) gmtRelationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link java.util.Map.Entry <em>String To Graphical Constraint Map</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>String To Graphical Constraint Map</em>'.
	 * @generated
	 */
	@Override
	public EClass getStringToGraphicalConstraintMap() {
		return stringToGraphicalConstraintMapEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link java.util.Map.Entry <em>Key</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see java.util.Map.Entry#getKey()
	 * 
	 * @see #getStringToGraphicalConstraintMap()
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getStringToGraphicalConstraintMap_Key() {
		return (EAttribute) stringToGraphicalConstraintMapEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the containment reference '{@link java.util.Map.Entry <em>Value</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see java.util.Map.Entry#getValue()
	 * 
	 * @see #getStringToGraphicalConstraintMap()
	 * @return the meta object for the containment reference '<em>Value</em>'.
	 * @generated
	 */
	@Override
	public EReference getStringToGraphicalConstraintMap_Value() {
		return (EReference) stringToGraphicalConstraintMapEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint <em>Graphical Constraint</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Graphical Constraint</em>'.
	 * @generated
	 */
	@Override
	public EClass getGraphicalConstraint() {
		return graphicalConstraintEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '<em>Visible</em>' of '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalConstraint()
	 * @return the meta object for the attribute '<em>Visible</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getGraphicalConstraint_Visible() {
		return (EAttribute) graphicalConstraintEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the containment reference list '<em>Decorators</em>' of '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalConstraint()
	 * @return the meta object for the containment reference list '<em>Decorators</em>'.
	 * @generated
	 */
	@Override
	public EReference getGraphicalConstraint_Decorators() {
		return (EReference) graphicalConstraintEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the containment reference list '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getProperties
	 * <em>Properties</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getProperties()
	 * 
	 * @see #getGraphicalConstraint()
	 * @return the meta object for the containment reference list '<em>Properties</em>'.
	 * @generated
	 */
	@Override
	public EReference getGraphicalConstraint_Properties() {
		return (EReference) graphicalConstraintEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getOwner() <em>Get Owner</em>}' operation.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getOwner()
	 * 
	 * @see #getGraphicalConstraint()
	 * @return the meta object for the '<em>Get Owner</em>' operation.
	 * @generated
	 */
	@Override
	public EOperation getGraphicalConstraint__GetOwner() {
		return (EOperation) graphicalConstraintEClass.getEOperations().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#setProperty(java.lang.String, java.lang.String) <em>Set Property</em>}' operation.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#setProperty(java.lang.String, java.lang.String)
	 * 
	 * @see #getGraphicalConstraint()
	 * @return the meta object for the '<em>Set Property</em>' operation.
	 * @generated
	 */
	@Override
	public EOperation getGraphicalConstraint__SetProperty__String_String() {
		return (EOperation) graphicalConstraintEClass.getEOperations().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getProperty(java.lang.String) <em>Get Property</em>}' operation.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraint#getProperty(java.lang.String)
	 * 
	 * @see #getGraphicalConstraint()
	 * @return the meta object for the '<em>Get Property</em>' operation.
	 * @generated
	 */
	@Override
	public EOperation getGraphicalConstraint__GetProperty__String() {
		return (EOperation) graphicalConstraintEClass.getEOperations().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator <em>Graphical Decorator</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Graphical Decorator</em>'.
	 * @generated
	 */
	@Override
	public EClass getGraphicalDecorator() {
		return graphicalDecoratorEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the container reference '<em>Owner</em>' of '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalDecorator()
	 * @return the meta object for the container reference '<em>Owner</em>'.
	 * @generated
	 */
	@Override
	public EReference getGraphicalDecorator_Owner() {
		return (EReference) graphicalDecoratorEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '<em>Id</em>' of '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalDecorator()
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getGraphicalDecorator_Id() {
		return (EAttribute) graphicalDecoratorEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '<em>Attributes</em>' of '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalDecorator()
	 * @return the meta object for the attribute '<em>Attributes</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getGraphicalDecorator_Attributes() {
		return (EAttribute) graphicalDecoratorEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '<em>Description</em>' of '{@link it.unitn.disi.sweng.gmt.model.GraphicalDecorator}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalDecorator()
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getGraphicalDecorator_Description() {
		return (EAttribute) graphicalDecoratorEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty <em>Graphical Constraint Property</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Graphical Constraint Property</em>'.
	 * @generated
	 */
	@Override
	public EClass getGraphicalConstraintProperty() {
		return graphicalConstraintPropertyEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getKey <em>Key</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getKey()
	 * 
	 * @see #getGraphicalConstraintProperty()
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getGraphicalConstraintProperty_Key() {
		return (EAttribute) graphicalConstraintPropertyEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getValue <em>Value</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty#getValue()
	 * 
	 * @see #getGraphicalConstraintProperty()
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getGraphicalConstraintProperty_Value() {
		return (EAttribute) graphicalConstraintPropertyEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the container reference '<em>Owner</em>' of '{@link it.unitn.disi.sweng.gmt.model.GraphicalConstraintProperty}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGraphicalConstraintProperty()
	 * @return the meta object for the container reference '<em>Owner</em>'.
	 * @generated
	 */
	@Override
	public EReference getGraphicalConstraintProperty_Owner() {
		return (EReference) graphicalConstraintPropertyEClass
				.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.GMTNamedNode <em>GMT Named Node</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>GMT Named Node</em>'.
	 * @generated
	 */
	@Override
	public EClass getGMTNamedNode() {
		return gmtNamedNodeEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '<em>Name</em>' of '{@link it.unitn.disi.sweng.gmt.model.GMTNamedNode}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getGMTNamedNode()
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getGMTNamedNode_Name() {
		return (EAttribute) gmtNamedNodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for class '{@link it.unitn.disi.sweng.gmt.model.Note <em>Note</em>}'.
	 * <!-- end-user-doc -->
	 * 
	 * @return the meta object for class '<em>Note</em>'.
	 * @generated
	 */
	@Override
	public EClass getNote() {
		return noteEClass;
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the meta object for the attribute '<em>Content</em>' of '{@link it.unitn.disi.sweng.gmt.model.Note}'.
	 * <!-- end-user-doc -->
	 * 
	 * @see #getNote()
	 * @return the meta object for the attribute '<em>Content</em>'.
	 * @generated
	 */
	@Override
	public EAttribute getNote_Content() {
		return (EAttribute) noteEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns the factory that creates the instances of the model.
	 * <!-- end-user-doc -->
	 * 
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public GMTFactory getGMTFactory() {
		return (GMTFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * <!-- begin-user-doc -->
	 * <p>
	 * 
	 * Creates the meta-model objects of the package; only the first call has
	 * an effect.
	 * 
	 * </p>
	 * 
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}

		isCreated = true;
		this.gmtElementEClass = createEClass(GMT_ELEMENT);
		createEAttribute(this.gmtElementEClass, GMT_ELEMENT__UUID);
		createEReference(this.gmtElementEClass, GMT_ELEMENT__GRAPHICALS_CONSTRAINTS);
		createEReference(this.gmtElementEClass, GMT_ELEMENT__INCOMING_CONNECTIONS);
		createEReference(this.gmtElementEClass, GMT_ELEMENT__OUTGOING_CONNECTIONS);

		this.gmtNodeEClass = createEClass(GMT_NODE);
		createEReference(this.gmtNodeEClass, GMT_NODE__PARENT);
		createEReference(this.gmtNodeEClass, GMT_NODE__NODES);
		createEReference(this.gmtNodeEClass, GMT_NODE__RELATIONS);
		createEOperation(this.gmtNodeEClass, GMT_NODE___GET_ROOT_PARENT);

		this.gmtRelationEClass = createEClass(GMT_RELATION);
		createEReference(this.gmtRelationEClass, GMT_RELATION__PARENT);
		createEReference(this.gmtRelationEClass, GMT_RELATION__SOURCE);
		createEReference(this.gmtRelationEClass, GMT_RELATION__TARGET);

		this.stringToGraphicalConstraintMapEClass = createEClass(STRING_TO_GRAPHICAL_CONSTRAINT_MAP);
		createEAttribute(this.stringToGraphicalConstraintMapEClass, STRING_TO_GRAPHICAL_CONSTRAINT_MAP__KEY);
		createEReference(this.stringToGraphicalConstraintMapEClass, STRING_TO_GRAPHICAL_CONSTRAINT_MAP__VALUE);

		this.graphicalConstraintEClass = createEClass(GRAPHICAL_CONSTRAINT);
		createEAttribute(this.graphicalConstraintEClass, GRAPHICAL_CONSTRAINT__VISIBLE);
		createEReference(this.graphicalConstraintEClass, GRAPHICAL_CONSTRAINT__DECORATORS);
		createEReference(this.graphicalConstraintEClass, GRAPHICAL_CONSTRAINT__PROPERTIES);
		createEOperation(this.graphicalConstraintEClass, GRAPHICAL_CONSTRAINT___GET_OWNER);
		createEOperation(this.graphicalConstraintEClass, GRAPHICAL_CONSTRAINT___SET_PROPERTY__STRING_STRING);
		createEOperation(this.graphicalConstraintEClass, GRAPHICAL_CONSTRAINT___GET_PROPERTY__STRING);

		this.graphicalDecoratorEClass = createEClass(GRAPHICAL_DECORATOR);
		createEReference(this.graphicalDecoratorEClass, GRAPHICAL_DECORATOR__OWNER);
		createEAttribute(this.graphicalDecoratorEClass, GRAPHICAL_DECORATOR__ID);
		createEAttribute(this.graphicalDecoratorEClass, GRAPHICAL_DECORATOR__ATTRIBUTES);
		createEAttribute(this.graphicalDecoratorEClass, GRAPHICAL_DECORATOR__DESCRIPTION);

		this.graphicalConstraintPropertyEClass = createEClass(GRAPHICAL_CONSTRAINT_PROPERTY);
		createEAttribute(this.graphicalConstraintPropertyEClass, GRAPHICAL_CONSTRAINT_PROPERTY__KEY);
		createEAttribute(this.graphicalConstraintPropertyEClass, GRAPHICAL_CONSTRAINT_PROPERTY__VALUE);
		createEReference(this.graphicalConstraintPropertyEClass, GRAPHICAL_CONSTRAINT_PROPERTY__OWNER);

		this.gmtNamedNodeEClass = createEClass(GMT_NAMED_NODE);
		createEAttribute(this.gmtNamedNodeEClass, GMT_NAMED_NODE__NAME);

		this.noteEClass = createEClass(NOTE);
		createEAttribute(this.noteEClass, NOTE__CONTENT);
	}

	private boolean isInitialized = false;

	/**
	 * <!-- begin-user-doc -->
	 * <p>
	 * 
	 * Initializes the meta-model objects of the package; only the first call
	 * has an effect.
	 * 
	 * </p>
	 * 
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}

		isInitialized = true;

		setName("gmt");
		setNsPrefix("gmt");
		setNsURI("http://it.unitn.disi.sweng.gmt.model/1.0");

		this.gmtNodeEClass.getESuperTypes().add(getGMTElement());
		this.gmtRelationEClass.getESuperTypes().add(getGMTElement());
		this.gmtNamedNodeEClass.getESuperTypes().add(getGMTNode());
		this.noteEClass.getESuperTypes().add(getGMTNode());

		initEClass(this.gmtElementEClass, GMTElement.class, "GMTElement", true,
				false, true);

		initEAttribute(getGMTElement_Uuid(),
				ecorePackage.getEString(), "uuid", null, 1, 1, GMTElement.class, false, false, true, false, true, true,
				false, true);
		initEReference(getGMTElement_GraphicalsConstraints(),
				getStringToGraphicalConstraintMap(), null, "graphicalsConstraints", null, 0, -1, GMTElement.class, false,
				false, true, true, false, false, true, false, true);
		initEReference(getGMTElement_IncomingConnections(),
				getGMTRelation(), getGMTRelation_Target(), "incomingConnections", null, 0, -1, GMTElement.class, false,
				false, true, false, true, false, true, false, true);
		initEReference(getGMTElement_OutgoingConnections(),
				getGMTRelation(), getGMTRelation_Source(), "outgoingConnections", null, 0, -1, GMTElement.class, false,
				false, true, false, true, false, true, false, true);

		initEClass(this.gmtNodeEClass, GMTNode.class, "GMTNode", false, false,
				true);

		initEReference(getGMTNode_Parent(),
				getGMTNode(), getGMTNode_Nodes(), "parent", null, 0, 1, GMTNode.class, false, false, true, false, false,
				false, true, false, true);
		initEReference(getGMTNode_Nodes(),
				getGMTNode(), getGMTNode_Parent(), "nodes", null, 0, -1, GMTNode.class, false, false, true, true, false,
				false, true, false, true);
		initEReference(getGMTNode_Relations(),
				getGMTRelation(), getGMTRelation_Parent(), "relations", null, 0, -1, GMTNode.class, false, false, true,
				true, false, false, true, false, true);

		initEOperation(getGMTNode__GetRootParent(),
				getGMTNode(), "getRootParent", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(this.gmtRelationEClass, GMTRelation.class, "GMTRelation",
				false, false, true);

		initEReference(getGMTRelation_Parent(),
				getGMTNode(), getGMTNode_Relations(), "parent", null, 0, 1, GMTRelation.class, false, false, true, false,
				false, false, true, false, true);
		initEReference(getGMTRelation_Source(),
				getGMTElement(), getGMTElement_OutgoingConnections(), "source", null, 1, 1, GMTRelation.class, false,
				false, true, false, true, false, true, false, true);
		initEReference(getGMTRelation_Target(),
				getGMTElement(), getGMTElement_IncomingConnections(), "target", null, 1, 1, GMTRelation.class, false,
				false, true, false, true, false, true, false, true);

		initEClass(this.stringToGraphicalConstraintMapEClass, Map.Entry.class,
				"StringToGraphicalConstraintMap", false, false, false);
		initEAttribute(getStringToGraphicalConstraintMap_Key(),
				ecorePackage.getEString(), "key", null, 1, 1, Map.Entry.class, false, false, true, false, false,
				true, false, true);
		initEReference(getStringToGraphicalConstraintMap_Value(),
				getGraphicalConstraint(), null, "value", null, 1, 1, Map.Entry.class, false, false, true, true, false,
				false, true, false, true);

		initEClass(this.graphicalConstraintEClass, GraphicalConstraint.class,
				"GraphicalConstraint", false, false, true);

		initEAttribute(getGraphicalConstraint_Visible(),
				ecorePackage.getEBoolean(), "visible", "true", 0, 1, GraphicalConstraint.class, false, false, true,
				false, false, true, false, true);
		initEReference(getGraphicalConstraint_Decorators(),
				getGraphicalDecorator(), getGraphicalDecorator_Owner(), "decorators", null, 0, -1, GraphicalConstraint.class, true,
				false, true, true, false, false, true, false, true);
		initEReference(getGraphicalConstraint_Properties(),
				getGraphicalConstraintProperty(), getGraphicalConstraintProperty_Owner(), "properties", null, 0, -1,
				GraphicalConstraint.class, false, false, true, true, false, false, true, false, true);

		initEOperation(getGraphicalConstraint__GetOwner(),
				getGMTElement(), "getOwner", 0, 1, IS_UNIQUE, IS_ORDERED);

		EOperation op = initEOperation(getGraphicalConstraint__SetProperty__String_String(),
				null, "setProperty", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "property", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = initEOperation(getGraphicalConstraint__GetProperty__String(),
				ecorePackage.getEString(), "getProperty", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "property", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(this.graphicalDecoratorEClass, GraphicalDecorator.class,
				"GraphicalDecorator", false, false, true);

		initEReference(getGraphicalDecorator_Owner(),
				getGraphicalConstraint(), getGraphicalConstraint_Decorators(), "owner", null, 1, 1, GraphicalDecorator.class,
				true, false, true, false, false, false, true, false, true);
		initEAttribute(getGraphicalDecorator_Id(), ecorePackage.getEString(), "id", null, 0, 1, GraphicalDecorator.class, false, false,
				true, false, false, true, false, true);

		// Type of "attributes": EMap<EString, EString>
		EGenericType g1 = createEGenericType(this.ecorePackage.getEMap());
		EGenericType g2 = createEGenericType(this.ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		g2 = createEGenericType(this.ecorePackage.getEString());
		g1.getETypeArguments().add(g2);
		initEAttribute(getGraphicalDecorator_Attributes(), g1, "attributes", null, 0, 1, GraphicalDecorator.class, true, false, true,
				false, false, true, false, true);
		initEAttribute(getGraphicalDecorator_Description(),
				ecorePackage.getEString(), "description", null, 0, 1, GraphicalDecorator.class, false, false, true, false, false, true,
				false, true);

		initEClass(this.graphicalConstraintPropertyEClass, GraphicalConstraintProperty.class,
				"GraphicalConstraintProperty", false, false, true);

		initEAttribute(getGraphicalConstraintProperty_Key(), ecorePackage.getEString(), "key", null, 0, 1, GraphicalConstraintProperty.class,
				false, false, true, false, false, true, false, true);
		initEAttribute(getGraphicalConstraintProperty_Value(),
				ecorePackage.getEString(), "value", null, 0, 1, GraphicalConstraintProperty.class, false, false, true, false, false,
				true, false, true);
		initEReference(getGraphicalConstraintProperty_Owner(),
				getGraphicalConstraint(), getGraphicalConstraint_Properties(), "owner", null, 1, 1, GraphicalConstraintProperty.class,
				false, false, true, false, false, false, true, false, true);

		initEClass(this.gmtNamedNodeEClass, GMTNamedNode.class, "GMTNamedNode",
				false, false, true);

		initEAttribute(getGMTNamedNode_Name(),
				ecorePackage.getEString(), "name", null, 0, 1, GMTNamedNode.class, false, false, true, false, false, true,
				false,
				true);

		initEClass(this.noteEClass, Note.class, "Note", false, false, true);

		initEAttribute(getNote_Content(),
				ecorePackage.getEString(), "content", null, 0, 1, Note.class, false, false, true, false, false, true,
				false, true);

		createResource("http://it.unitn.disi.sweng.gmt.model/1.0");

		createGenModelAnnotations();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Adds the GenModel annotations that hold the bodies of the modelled operations.
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void createGenModelAnnotations() {
		String source = "http://www.eclipse.org/emf/2002/GenModel";
		addAnnotation(getGMTNode__GetRootParent(), source, new String[] {
				"body",
				"\t\tGMTNode node=this;\r\n\t\twhile(node.getParent()!=null){\r\n\t\t\tnode=node.getParent();\r\n\t\t}\r\n\t\treturn node;" });
		addAnnotation(getGraphicalConstraint__GetOwner(), source,
				new String[] { "body", "return (GMTElement) eContainer().eContainer();" });
		addAnnotation(getGraphicalConstraint__SetProperty__String_String(), source, new String[] { "body",
				"\t\tjava.util.Iterator<GraphicalConstraintProperty> i = getProperties().iterator();\r\n\t\twhile (i.hasNext()) {\r\n\t\t\tGraphicalConstraintProperty p = i.next();\r\n\t\t\tif (p.getKey().equals(property)) {\r\n\t\t\t\tp.setValue(value);\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t}\r\n\t\t//If no property found create it and add it.\r\n\t\tGraphicalConstraintProperty prop = GMTFactory.eINSTANCE.createGraphicalConstraintProperty();\r\n\t\tprop.setKey(property);\r\n\t\tprop.setValue(value);\r\n\t\tgetProperties().add(prop);" });
		addAnnotation(getGraphicalConstraint__GetProperty__String(), source, new String[] { "body",
				"\t\tjava.util.Iterator<GraphicalConstraintProperty> i = getProperties().iterator();\r\n\t\twhile (i.hasNext()) {\r\n\t\t\tGraphicalConstraintProperty p = i.next();\r\n\t\t\tif (p.getKey().equals(property)) {\r\n\t\t\t\treturn p.getValue();\r\n\t\t\t}\r\n\t\t}\r\n\t\treturn null;" });
	}

}
