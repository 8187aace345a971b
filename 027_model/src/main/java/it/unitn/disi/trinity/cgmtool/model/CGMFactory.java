package it.unitn.disi.trinity.cgmtool.model;

import it.unitn.disi.trinity.cgmtool.model.impl.CGMFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create
 * method for each non-abstract class of the model. <!-- end-user-doc -->
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage
 * @generated
 */
public interface CGMFactory extends EFactory {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	CGMFactory eINSTANCE = CGMFactoryImpl
			.init();
	
	/**
	 * Returns a new object of class '<em>CGM Diagram</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>CGM Diagram</em>'.
	 * @generated
	 */
	CGMDiagram createCGMDiagram();
	
	/**
	 * Returns a new object of class '<em>Note</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Note</em>'.
	 * @generated
	 */
	Note createNote();
	
	/**
	 * Returns a new object of class '<em>Graphical Node Constraint</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Graphical Node Constraint</em>'.
	 * @generated
	 */
	GraphicalNodeConstraint createGraphicalNodeConstraint();
	
	/**
	 * Returns a new object of class '<em>Graphical Link Constraint</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Graphical Link Constraint</em>'.
	 * @generated
	 */
	GraphicalLinkConstraint createGraphicalLinkConstraint();
	
	/**
	 * Returns a new object of class '<em>Note Link</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Note Link</em>'.
	 * @generated
	 */
	NoteLink createNoteLink();
	
	/**
	 * Returns a new object of class '<em>Graphical Diagram Constraint</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Graphical Diagram Constraint</em>'.
	 * @generated
	 */
	GraphicalDiagramConstraint createGraphicalDiagramConstraint();
	
	/**
	 * Returns a new object of class '<em>Graphical Property</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Graphical Property</em>'.
	 * @generated
	 */
	GraphicalProperty createGraphicalProperty();

	/**
	 * Returns a new object of class '<em>Element Need</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Element Need</em>'.
	 * @generated
	 */
	ElementNeed createElementNeed();

    /**
     * Returns a new object of class '<em>Element Need Property</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Element Need Property</em>'.
     * @generated
     */
    ElementNeedProperty createElementNeedProperty();

	/**
	 * Returns a new object of class '<em>Element Node</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Element Node</em>'.
	 * @generated
	 */
	ElementNode createElementNode();
	
	/**
	 * Returns a new object of class '<em>Goal Node</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Goal Node</em>'.
	 * @generated
	 */
	GoalNode createGoalNode();
	
	/**
	 * Returns a new object of class '<em>Domain Assumption Node</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Domain Assumption Node</em>'.
	 * @generated
	 */
	DomainAssumptionNode createDomainAssumptionNode();
	
	/**
	 * Returns a new object of class '<em>Requriement</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Requriement</em>'.
	 * @generated
	 */
	Requriement createRequriement();
	
	/**
	 * Returns a new object of class '<em>Task</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Task</em>'.
	 * @generated
	 */
	Task createTask();
	
	/**
	 * Returns a new object of class '<em>Refinement Node</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Refinement Node</em>'.
	 * @generated
	 */
	RefinementNode createRefinementNode();
	
	/**
	 * Returns a new object of class '<em>Outcoming Refinement</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Outcoming Refinement</em>'.
	 * @generated
	 */
	OutcomingRefinement createOutcomingRefinement();
	
	/**
	 * Returns a new object of class '<em>Incoming Refinement</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Incoming Refinement</em>'.
	 * @generated
	 */
	IncomingRefinement createIncomingRefinement();
	
	/**
	 * Returns a new object of class '<em>Goal Contribution Type</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Goal Contribution Type</em>'.
	 * @generated
	 */
	GoalContributionType createGoalContributionType();
	
	/**
	 * Returns a new object of class '<em>Goal</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Goal</em>'.
	 * @generated
	 */
	Goal createGoal();
	
	/**
	 * Returns a new object of class '<em>Refinement</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Refinement</em>'.
	 * @generated
	 */
	Refinement createRefinement();
	
	/**
	 * Returns a new object of class '<em>Refinement Link</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Refinement Link</em>'.
	 * @generated
	 */
	RefinementLink createRefinementLink();
	
	/**
	 * Returns a new object of class '<em>Element Contribution</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Element Contribution</em>'.
	 * @generated
	 */
	ElementContribution createElementContribution();
	
	/**
	 * Returns a new object of class '<em>Refinement Binding</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Refinement Binding</em>'.
	 * @generated
	 */
	RefinementBinding createRefinementBinding();
	
	/**
	 * Returns a new object of class '<em>SMT Variable</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>SMT Variable</em>'.
	 * @generated
	 */
	SMTVariable createSMTVariable();
	
	/**
	 * Returns a new object of class '<em>Non Intermediate CGM Node</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Non Intermediate CGM Node</em>'.
	 * @generated
	 */
	NonIntermediateCGMNode createNonIntermediateCGMNode();
	
	/**
	 * Returns a new object of class '<em>Preference</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Preference</em>'.
	 * @generated
	 */
	Preference createPreference();
	
	/**
	 * Returns a new object of class '<em>Model Optimization Objective</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Model Optimization Objective</em>'.
	 * @generated
	 */
	ModelOptimizationObjectives createModelOptimizationObjectives();
	
	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage
	 * @generated
	 */
	CGMPackage getCGMPackage();
	
}
