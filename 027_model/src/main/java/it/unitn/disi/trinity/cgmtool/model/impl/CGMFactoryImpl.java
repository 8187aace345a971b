/*
 * Factory that EMF uses to build this model. create maps an EClass's classifier ID to a new
 * concrete Impl object. createFromString and convertToString map data-type IDs to parse and print
 * helpers. Enum data types are parsed with the enum's get lookup, where an unknown literal raises
 * IllegalArgumentException, and printed with toString. The bound and relative bend point types are
 * parsed through initFormString on a fresh CGMBound or CGMRelativeBendPoint and written back with
 * serialize. init prefers a factory already registered for the package's namespace in the global
 * registry and builds a new one only when none is found or the lookup fails.
 */
package it.unitn.disi.trinity.cgmtool.model.impl;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMPackage;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.ElementNeed;
import it.unitn.disi.trinity.cgmtool.model.ElementNeedProperty;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GoalContributionType;
import it.unitn.disi.trinity.cgmtool.model.GoalNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalDiagramConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalProperty;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationValue;
import it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode;
import it.unitn.disi.trinity.cgmtool.model.Note;
import it.unitn.disi.trinity.cgmtool.model.NoteLink;
import it.unitn.disi.trinity.cgmtool.model.ObjectiveValue;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.PreferenceType;
import it.unitn.disi.trinity.cgmtool.model.Refinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.model.SMTVariableCalculationValue;
import it.unitn.disi.trinity.cgmtool.model.Task;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CGMFactoryImpl extends EFactoryImpl implements CGMFactory {
	/**
	 * The cached copyright string.
	 */
	public static final String copyright = "Example Lab 2014";

	/**
	 * Creates the default factory implementation.
	 */
	public static CGMFactory init() {
		// Any exception from the registry lookup or the cast is logged and swallowed, so init
		// still returns a usable factory.
		try {
			// If a factory of a type other than CGMFactory were registered under this namespace,
			// the cast would throw ClassCastException. The catch below handles that case.
			CGMFactory theCGMFactory = (CGMFactory)EPackage.Registry.INSTANCE.getEFactory("http://sts-tool.eu/ststool/model/2.0.0");
			if (theCGMFactory != null) {
				return theCGMFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not registered anywhere, so each call that reaches this line
		// returns a distinct factory.
		return new CGMFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CGMFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Dispatch is on the classifier ID. Any classifier without a case, including the abstract
		// element class, reaches the default branch and is rejected.
		switch (eClass.getClassifierID()) {
			case CGMPackage.CGM_DIAGRAM: return createCGMDiagram();
			case CGMPackage.NOTE: return createNote();
			case CGMPackage.GRAPHICAL_NODE_CONSTRAINT: return createGraphicalNodeConstraint();
			case CGMPackage.GRAPHICAL_LINK_CONSTRAINT: return createGraphicalLinkConstraint();
			case CGMPackage.NOTE_LINK: return createNoteLink();
			case CGMPackage.GRAPHICAL_DIAGRAM_CONSTRAINT: return createGraphicalDiagramConstraint();
			case CGMPackage.GRAPHICAL_PROPERTY: return createGraphicalProperty();
			case CGMPackage.ELEMENT_NEED: return createElementNeed();
			case CGMPackage.ELEMENT_NEED_PROPERTY: return createElementNeedProperty();
			case CGMPackage.ELEMENT_NODE: return createElementNode();
			case CGMPackage.GOAL_NODE: return createGoalNode();
			case CGMPackage.DOMAIN_ASSUMPTION_NODE: return createDomainAssumptionNode();
			case CGMPackage.REQURIEMENT: return createRequriement();
			case CGMPackage.TASK: return createTask();
			case CGMPackage.REFINEMENT_NODE: return createRefinementNode();
			case CGMPackage.OUTCOMING_REFINEMENT: return createOutcomingRefinement();
			case CGMPackage.INCOMING_REFINEMENT: return createIncomingRefinement();
			case CGMPackage.GOAL_CONTRIBUTION_TYPE: return createGoalContributionType();
			case CGMPackage.GOAL: return createGoal();
			case CGMPackage.REFINEMENT: return createRefinement();
			case CGMPackage.REFINEMENT_LINK: return createRefinementLink();
			case CGMPackage.ELEMENT_CONTRIBUTION: return createElementContribution();
			case CGMPackage.REFINEMENT_BINDING: return createRefinementBinding();
			case CGMPackage.SMT_VARIABLE: return createSMTVariable();
			case CGMPackage.NON_INTERMEDIATE_CGM_NODE: return createNonIntermediateCGMNode();
			case CGMPackage.PREFERENCE: return createPreference();
			case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES: return createModelOptimizationObjectives();
			default:
				// The message names the EClass, which helps when a model file refers to a class
				// this factory cannot build.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only data-type IDs are handled here. EClass IDs and unknown types fall to the exception.
		switch (eDataType.getClassifierID()) {
			case CGMPackage.ELEMENT_CONTRIBUTION_TYPE:
				return createElementContributionTypeFromString(eDataType, initialValue);
			case CGMPackage.OBJECTIVE_VALUE:
				return createObjectiveValueFromString(eDataType, initialValue);
			case CGMPackage.SMT_VARIABLE_CALCULATION_VALUE:
				return createSMTVariableCalculationValueFromString(eDataType, initialValue);
			case CGMPackage.PREFERENCE_TYPE:
				return createPreferenceTypeFromString(eDataType, initialValue);
			case CGMPackage.MODEL_OPTIMIZATION_VALUE:
				return createModelOptimizationValueFromString(eDataType, initialValue);
			case CGMPackage.BOUND:
				return createBoundFromString(eDataType, initialValue);
			case CGMPackage.RELATIVE_BEND_POINT:
				return createRelativeBendPointFromString(eDataType, initialValue);
			default:
				// An unknown data type fails here with its name in the message.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Mirrors createFromString case for case, so every type that can be parsed can also be
		// printed.
		switch (eDataType.getClassifierID()) {
			case CGMPackage.ELEMENT_CONTRIBUTION_TYPE:
				return convertElementContributionTypeToString(eDataType, instanceValue);
			case CGMPackage.OBJECTIVE_VALUE:
				return convertObjectiveValueToString(eDataType, instanceValue);
			case CGMPackage.SMT_VARIABLE_CALCULATION_VALUE:
				return convertSMTVariableCalculationValueToString(eDataType, instanceValue);
			case CGMPackage.PREFERENCE_TYPE:
				return convertPreferenceTypeToString(eDataType, instanceValue);
			case CGMPackage.MODEL_OPTIMIZATION_VALUE:
				return convertModelOptimizationValueToString(eDataType, instanceValue);
			case CGMPackage.BOUND:
				return convertBoundToString(eDataType, instanceValue);
			case CGMPackage.RELATIVE_BEND_POINT:
				return convertRelativeBendPointToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method returns a new, unattached instance with default field values. Setting the
	 * container, id and other features is left to the caller.
	 */
	public CGMDiagram createCGMDiagram() {
		CGMDiagramImpl cgmDiagram = new CGMDiagramImpl();
		return cgmDiagram;
	}

	public Note createNote() {
		NoteImpl note = new NoteImpl();
		return note;
	}

	public GraphicalNodeConstraint createGraphicalNodeConstraint() {
		GraphicalNodeConstraintImpl graphicalNodeConstraint = new GraphicalNodeConstraintImpl();
		return graphicalNodeConstraint;
	}

	public GraphicalLinkConstraint createGraphicalLinkConstraint() {
		GraphicalLinkConstraintImpl graphicalLinkConstraint = new GraphicalLinkConstraintImpl();
		return graphicalLinkConstraint;
	}

	public NoteLink createNoteLink() {
		NoteLinkImpl noteLink = new NoteLinkImpl();
		return noteLink;
	}

	public GraphicalDiagramConstraint createGraphicalDiagramConstraint() {
		GraphicalDiagramConstraintImpl graphicalDiagramConstraint = new GraphicalDiagramConstraintImpl();
		return graphicalDiagramConstraint;
	}

	public GraphicalProperty createGraphicalProperty() {
		GraphicalPropertyImpl graphicalProperty = new GraphicalPropertyImpl();
		return graphicalProperty;
	}

	public ElementNeed createElementNeed() {
		ElementNeedImpl elementNeed = new ElementNeedImpl();
		return elementNeed;
	}

	public ElementNeedProperty createElementNeedProperty() {
		ElementNeedPropertyImpl elementNeedProperty = new ElementNeedPropertyImpl();
		return elementNeedProperty;
	}

	public ElementNode createElementNode() {
		// Same pattern as the other create methods; nothing is initialised beyond the constructor.
		ElementNodeImpl elementNode = new ElementNodeImpl();
		return elementNode;
	}

	public GoalNode createGoalNode() {
		GoalNodeImpl goalNode = new GoalNodeImpl();
		return goalNode;
	}

	public DomainAssumptionNode createDomainAssumptionNode() {
		DomainAssumptionNodeImpl domainAssumptionNode = new DomainAssumptionNodeImpl();
		return domainAssumptionNode;
	}

	public Requriement createRequriement() {
		RequriementImpl requriement = new RequriementImpl();
		return requriement;
	}

	public Task createTask() {
		TaskImpl task = new TaskImpl();
		return task;
	}

	public RefinementNode createRefinementNode() {
		RefinementNodeImpl refinementNode = new RefinementNodeImpl();
		return refinementNode;
	}

	public OutcomingRefinement createOutcomingRefinement() {
		OutcomingRefinementImpl outcomingRefinement = new OutcomingRefinementImpl();
		return outcomingRefinement;
	}

	public IncomingRefinement createIncomingRefinement() {
		IncomingRefinementImpl incomingRefinement = new IncomingRefinementImpl();
		return incomingRefinement;
	}

	public GoalContributionType createGoalContributionType() {
		GoalContributionTypeImpl goalContributionType = new GoalContributionTypeImpl();
		return goalContributionType;
	}

	public Goal createGoal() {
		// Same pattern as the other create methods; nothing is initialised beyond the constructor.
		GoalImpl goal = new GoalImpl();
		return goal;
	}

	public Refinement createRefinement() {
		RefinementImpl refinement = new RefinementImpl();
		return refinement;
	}

	public RefinementLink createRefinementLink() {
		RefinementLinkImpl refinementLink = new RefinementLinkImpl();
		return refinementLink;
	}

	public ElementContribution createElementContribution() {
		ElementContributionImpl elementContribution = new ElementContributionImpl();
		return elementContribution;
	}

	public RefinementBinding createRefinementBinding() {
		RefinementBindingImpl refinementBinding = new RefinementBindingImpl();
		return refinementBinding;
	}

	public SMTVariable createSMTVariable() {
		SMTVariableImpl smtVariable = new SMTVariableImpl();
		return smtVariable;
	}

	public NonIntermediateCGMNode createNonIntermediateCGMNode() {
		NonIntermediateCGMNodeImpl nonIntermediateCGMNode = new NonIntermediateCGMNodeImpl();
		return nonIntermediateCGMNode;
	}

	public Preference createPreference() {
		PreferenceImpl preference = new PreferenceImpl();
		return preference;
	}

	public ModelOptimizationObjectives createModelOptimizationObjectives() {
		// Last of the class builders; every case in create has a matching method.
		ModelOptimizationObjectivesImpl modelOptimizationObjectives = new ModelOptimizationObjectivesImpl();
		return modelOptimizationObjectives;
	}

	public ElementContributionType createElementContributionTypeFromString(EDataType eDataType, String initialValue) {
		// The string is looked up among the enum's values. A null result becomes an
		// IllegalArgumentException naming the bad value and the type, so an unknown literal is
		// rejected here instead of being passed on as null.
		ElementContributionType result = ElementContributionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertElementContributionTypeToString(EDataType eDataType, Object instanceValue) {
		// Null converts to null. Anything else converts through toString, so a round trip works
		// only if toString yields text that get accepts.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ObjectiveValue createObjectiveValueFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule as the contribution type.
		ObjectiveValue result = ObjectiveValue.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertObjectiveValueToString(EDataType eDataType, Object instanceValue) {
		// Null converts to null; otherwise toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SMTVariableCalculationValue createSMTVariableCalculationValueFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule; an unknown literal throws.
		SMTVariableCalculationValue result = SMTVariableCalculationValue.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSMTVariableCalculationValueToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PreferenceType createPreferenceTypeFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule; an unknown literal throws.
		PreferenceType result = PreferenceType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertPreferenceTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ModelOptimizationValue createModelOptimizationValueFromString(EDataType eDataType, String initialValue) {
		// Same lookup-or-throw rule; an unknown literal throws.
		ModelOptimizationValue result = ModelOptimizationValue.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertModelOptimizationValueToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public CGMBound createBoundFromString(EDataType eDataType, String initialValue) {
		// A fresh CGMBound is populated from the text. The result of initFormString is what gets
		// returned, so that call must yield the populated object.
		return new CGMBound().initFormString(initialValue);
	}

	public String convertBoundToString(EDataType eDataType, Object instanceValue) {
		// Any value that is not a CGMBound, null included, converts to null instead of throwing.
		// This differs from the enum parsers, which throw on bad input.
		if (instanceValue instanceof CGMBound)
			return ((CGMBound)instanceValue).serialize();
		return null;
	}

	public CGMRelativeBendPoint createRelativeBendPointFromString(EDataType eDataType, String initialValue) {
		// Same approach as the bound: a fresh object is filled from the string and returned.
		return new CGMRelativeBendPoint().initFormString(initialValue);
	}

	public String convertRelativeBendPointToString(EDataType eDataType, Object instanceValue) {
		// A value of any other type, or null, converts to null.
		if (instanceValue instanceof CGMRelativeBendPoint)
			return ((CGMRelativeBendPoint)instanceValue).serialize();
		return null;
	}

	public CGMPackage getCGMPackage() {
		// getEPackage returns the package this factory is bound to, and it is cast to the typed
		// interface.
		return (CGMPackage)getEPackage();
	}

	@Deprecated
	public static CGMPackage getPackage() {
		// This returns the static package singleton directly and does not depend on any factory
		// instance.
		return CGMPackage.eINSTANCE;
	}

} //CGMFactoryImpl
