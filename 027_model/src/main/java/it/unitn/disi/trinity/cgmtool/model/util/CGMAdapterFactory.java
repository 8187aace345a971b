package it.unitn.disi.trinity.cgmtool.model.util;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementNeed;
import it.unitn.disi.trinity.cgmtool.model.ElementNeedProperty;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GoalContributionType;
import it.unitn.disi.trinity.cgmtool.model.GoalNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalProperty;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode;
import it.unitn.disi.trinity.cgmtool.model.Note;
import it.unitn.disi.trinity.cgmtool.model.NoteLink;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preferable;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.Refinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.model.Task;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage
 * @generated
 */
public class CGMAdapterFactory extends AdapterFactoryImpl {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final String copyright = "DISI-University of Trento 2014";

	/**
	 * <!-- begin-user-doc -->
	 * The static metamodel; this is a singleton.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static CGMPackage modelPackage;

	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance of the adapter factory.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CGMAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CGMPackage.eINSTANCE;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * <!-- begin-user-doc -->
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CGMSwitch<Adapter> modelSwitch =
		new CGMSwitch<Adapter>() {
			@Override
			public Adapter caseCGMDiagram(CGMDiagram object) {
				return createCGMDiagramAdapter();
			}
			@Override
			public Adapter caseNote(Note object) {
				return createNoteAdapter();
			}
			@Override
			public Adapter caseCGMNode(CGMNode object) {
				return createCGMNodeAdapter();
			}
			@Override
			public Adapter caseCGMLink(CGMLink object) {
				return createCGMLinkAdapter();
			}
			@Override
			public Adapter caseCGMElement(CGMElement object) {
				return createCGMElementAdapter();
			}
			@Override
			public Adapter caseGraphicalNodeConstraint(GraphicalNodeConstraint object) {
				return createGraphicalNodeConstraintAdapter();
			}
			@Override
			public Adapter caseGraphicalLinkConstraint(GraphicalLinkConstraint object) {
				return createGraphicalLinkConstraintAdapter();
			}
			@Override
			public Adapter caseGraphicalConstraint(GraphicalConstraint object) {
				return createGraphicalConstraintAdapter();
			}
			@Override
			public Adapter caseCGMNamedNode(CGMNamedNode object) {
				return createCGMNamedNodeAdapter();
			}
			@Override
			public Adapter caseNoteLink(NoteLink object) {
				return createNoteLinkAdapter();
			}
			@Override
			public Adapter caseGraphicalDiagramConstraint(GraphicalDiagramConstraint object) {
				return createGraphicalDiagramConstraintAdapter();
			}
			@Override
			public Adapter caseGraphicalProperty(GraphicalProperty object) {
				return createGraphicalPropertyAdapter();
			}
			@Override
			public Adapter caseElementNeed(ElementNeed object) {
				return createElementNeedAdapter();
			}
			@Override
			public Adapter caseElementNeedProperty(ElementNeedProperty object) {
				return createElementNeedPropertyAdapter();
			}
			@Override
			public Adapter caseElementNode(ElementNode object) {
				return createElementNodeAdapter();
			}
			@Override
			public Adapter caseGoalNode(GoalNode object) {
				return createGoalNodeAdapter();
			}
			@Override
			public Adapter caseDomainAssumptionNode(DomainAssumptionNode object) {
				return createDomainAssumptionNodeAdapter();
			}
			@Override
			public Adapter caseRequriement(Requriement object) {
				return createRequriementAdapter();
			}
			@Override
			public Adapter caseTask(Task object) {
				return createTaskAdapter();
			}
			@Override
			public Adapter caseRefinementNode(RefinementNode object) {
				return createRefinementNodeAdapter();
			}
			@Override
			public Adapter caseOutcomingRefinement(OutcomingRefinement object) {
				return createOutcomingRefinementAdapter();
			}
			@Override
			public Adapter caseIncomingRefinement(IncomingRefinement object) {
				return createIncomingRefinementAdapter();
			}
			@Override
			public Adapter caseGoalContributionType(GoalContributionType object) {
				return createGoalContributionTypeAdapter();
			}
			@Override
			public Adapter caseGoal(Goal object) {
				return createGoalAdapter();
			}
			@Override
			public Adapter caseRefinement(Refinement object) {
				return createRefinementAdapter();
			}
			@Override
			public Adapter caseRefinementLink(RefinementLink object) {
				return createRefinementLinkAdapter();
			}
			@Override
			public Adapter caseElementContribution(ElementContribution object) {
				return createElementContributionAdapter();
			}
			@Override
			public Adapter caseRefinementBinding(RefinementBinding object) {
				return createRefinementBindingAdapter();
			}
			@Override
			public Adapter caseSMTVariable(SMTVariable object) {
				return createSMTVariableAdapter();
			}
			@Override
			public Adapter caseNonIntermediateCGMNode(NonIntermediateCGMNode object) {
				return createNonIntermediateCGMNodeAdapter();
			}
			@Override
			public Adapter casePreferable(Preferable object) {
				return createPreferableAdapter();
			}
			@Override
			public Adapter casePreference(Preference object) {
				return createPreferenceAdapter();
			}
			@Override
			public Adapter caseModelOptimizationObjectives(ModelOptimizationObjectives object) {
				return createModelOptimizationObjectivesAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * <!-- begin-user-doc -->
	 * Creates an adapter for the <code>target</code>.
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.CGMDiagram <em>CGM Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.CGMDiagram
	 * @generated
	 */
	public Adapter createCGMDiagramAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.Note <em>Note</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.Note
	 * @generated
	 */
	public Adapter createNoteAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.CGMNode <em>CGM Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.CGMNode
	 * @generated
	 */
	public Adapter createCGMNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.CGMLink <em>CGM Link</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.CGMLink
	 * @generated
	 */
	public Adapter createCGMLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.CGMElement <em>CGM Element</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.CGMElement
	 * @generated
	 */
	public Adapter createCGMElementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint <em>Graphical Node Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint
	 * @generated
	 */
	public Adapter createGraphicalNodeConstraintAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint <em>Graphical Link Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint
	 * @generated
	 */
	public Adapter createGraphicalLinkConstraintAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint <em>Graphical Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint
	 * @generated
	 */
	public Adapter createGraphicalConstraintAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.CGMNamedNode <em>CGM Named Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.CGMNamedNode
	 * @generated
	 */
	public Adapter createCGMNamedNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.NoteLink <em>Note Link</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.NoteLink
	 * @generated
	 */
	public Adapter createNoteLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint <em>Graphical Diagram Constraint</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint
	 * @generated
	 */
	public Adapter createGraphicalDiagramConstraintAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.GraphicalProperty <em>Graphical Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.GraphicalProperty
	 * @generated
	 */
	public Adapter createGraphicalPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.ElementNeed <em>Element Need</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.ElementNeed
	 * @generated
	 */
	public Adapter createElementNeedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.ElementNeedProperty <em>Element Need Property</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.ElementNeedProperty
	 * @generated
	 */
	public Adapter createElementNeedPropertyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.ElementNode <em>Element Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.ElementNode
	 * @generated
	 */
	public Adapter createElementNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.GoalNode <em>Goal Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.GoalNode
	 * @generated
	 */
	public Adapter createGoalNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode <em>Domain Assumption Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode
	 * @generated
	 */
	public Adapter createDomainAssumptionNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.Requriement <em>Requriement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.Requriement
	 * @generated
	 */
	public Adapter createRequriementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.Task <em>Task</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.Task
	 * @generated
	 */
	public Adapter createTaskAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.RefinementNode <em>Refinement Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.RefinementNode
	 * @generated
	 */
	public Adapter createRefinementNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement <em>Outcoming Refinement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement
	 * @generated
	 */
	public Adapter createOutcomingRefinementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.IncomingRefinement <em>Incoming Refinement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.IncomingRefinement
	 * @generated
	 */
	public Adapter createIncomingRefinementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.GoalContributionType <em>Goal Contribution Type</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.GoalContributionType
	 * @generated
	 */
	public Adapter createGoalContributionTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.Goal <em>Goal</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.Goal
	 * @generated
	 */
	public Adapter createGoalAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.Refinement <em>Refinement</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.Refinement
	 * @generated
	 */
	public Adapter createRefinementAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.RefinementLink <em>Refinement Link</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.RefinementLink
	 * @generated
	 */
	public Adapter createRefinementLinkAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.ElementContribution <em>Element Contribution</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.ElementContribution
	 * @generated
	 */
	public Adapter createElementContributionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.RefinementBinding <em>Refinement Binding</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.RefinementBinding
	 * @generated
	 */
	public Adapter createRefinementBindingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.SMTVariable <em>SMT Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.SMTVariable
	 * @generated
	 */
	public Adapter createSMTVariableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode <em>Non Intermediate CGM Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode
	 * @generated
	 */
	public Adapter createNonIntermediateCGMNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.Preferable <em>Preferable</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.Preferable
	 * @generated
	 */
	public Adapter createPreferableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.Preference <em>Preference</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.Preference
	 * @generated
	 */
	public Adapter createPreferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives <em>Model Optimization Objectives</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives
	 * @generated
	 */
	public Adapter createModelOptimizationObjectivesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //CGMAdapterFactory
