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

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch. <!-- end-user-doc -->
 * 
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage
 */
public class CGMSwitch<T> extends Switch<T> {
   /**
    * The cached model package <!-- begin-user-doc --> <!--
    * end-user-doc -->
    */
   protected static CGMPackage modelPackage;

   public static final String copyright = "Example Institute 2014";
   
   /**
    * Creates an instance of the switch. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    */
   public CGMSwitch() {
      // The package is cached once in a static field and shared by all instances; later
      // constructions keep the first value.
      if (modelPackage == null) {
         modelPackage = CGMPackage.eINSTANCE;
      }
   }

   /**
    * Checks whether this is a switch for the given package. <!--
    * begin-user-doc --> <!-- end-user-doc -->
    * 
    * @parameter ePackage the package in question.
    * @return whether this is a switch for the given package.
    */
   @Override
   protected boolean isSwitchFor(EPackage ePackage) {
      // Switch uses this check to decide whether doSwitch(int, EObject) may handle an object;
      // identity comparison means only the cached package instance matches, and objects of other
      // packages go elsewhere.
      if (ePackage == modelPackage) {
         return true;
      }
      return false;
   }

   /**
    * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * 
    * @return the first non-null result returned by a <code>caseXXX</code> call.
    */
   @Override
   protected T doSwitch(int classifierID, EObject theEObject) {
      // case labels are the classifier IDs of the model package
      switch (classifierID) {
      // Each case tries the most specific class first and then each supertype in turn, stopping at
      // the first non-null result, so a subclass override always wins over a supertype override
      // for the same object.
      case CGMPackage.CGM_DIAGRAM: {
         CGMDiagram cgmDiagram = (CGMDiagram)theEObject;
         T result = caseCGMDiagram(cgmDiagram);
         // Diagrams have no model supertype here, so only caseCGMDiagram and defaultCase can
         // produce a result.
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.NOTE: {
         Note note = (Note)theEObject;
         T result = caseNote(note);
         if (result == null)
            result = caseCGMNamedNode(note);
         if (result == null)
            result = caseCGMNode(note);
         if (result == null)
            result = caseCGMElement(note);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.CGM_NODE: {
         CGMNode cgmNode = (CGMNode)theEObject;
         T result = caseCGMNode(cgmNode);
         if (result == null)
            result = caseCGMElement(cgmNode);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.CGM_LINK: {
         CGMLink cgmLink = (CGMLink)theEObject;
         T result = caseCGMLink(cgmLink);
         if (result == null)
            result = caseCGMElement(cgmLink);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.CGM_ELEMENT: {
         CGMElement cgmElement = (CGMElement)theEObject;
         T result = caseCGMElement(cgmElement);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.GRAPHICAL_NODE_CONSTRAINT: {
         GraphicalNodeConstraint graphicalNodeConstraint = (GraphicalNodeConstraint)theEObject;
         T result = caseGraphicalNodeConstraint(graphicalNodeConstraint);
         if (result == null)
            result = caseGraphicalConstraint(graphicalNodeConstraint);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.GRAPHICAL_LINK_CONSTRAINT: {
         GraphicalLinkConstraint graphicalLinkConstraint = (GraphicalLinkConstraint)theEObject;
         T result = caseGraphicalLinkConstraint(graphicalLinkConstraint);
         if (result == null)
            result = caseGraphicalConstraint(graphicalLinkConstraint);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.GRAPHICAL_CONSTRAINT: {
         GraphicalConstraint graphicalConstraint = (GraphicalConstraint)theEObject;
         T result = caseGraphicalConstraint(graphicalConstraint);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.CGM_NAMED_NODE: {
         CGMNamedNode cgmNamedNode = (CGMNamedNode)theEObject;
         T result = caseCGMNamedNode(cgmNamedNode);
         if (result == null)
            result = caseCGMNode(cgmNamedNode);
         if (result == null)
            result = caseCGMElement(cgmNamedNode);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.NOTE_LINK: {
         NoteLink noteLink = (NoteLink)theEObject;
         T result = caseNoteLink(noteLink);
         if (result == null)
            result = caseCGMLink(noteLink);
         if (result == null)
            result = caseCGMElement(noteLink);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.GRAPHICAL_DIAGRAM_CONSTRAINT: {
         GraphicalDiagramConstraint graphicalDiagramConstraint = (GraphicalDiagramConstraint)theEObject;
         T result = caseGraphicalDiagramConstraint(graphicalDiagramConstraint);
         if (result == null)
            result = caseGraphicalConstraint(graphicalDiagramConstraint);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.GRAPHICAL_PROPERTY: {
         GraphicalProperty graphicalProperty = (GraphicalProperty)theEObject;
         T result = caseGraphicalProperty(graphicalProperty);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.ELEMENT_NEED: {
         ElementNeed elementNeed = (ElementNeed)theEObject;
         T result = caseElementNeed(elementNeed);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.ELEMENT_NEED_PROPERTY: {
         ElementNeedProperty elementNeedProperty = (ElementNeedProperty)theEObject;
         T result = caseElementNeedProperty(elementNeedProperty);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.ELEMENT_NODE: {
         ElementNode elementNode = (ElementNode)theEObject;
         T result = caseElementNode(elementNode);
         if (result == null)
            result = caseCGMNamedNode(elementNode);
         if (result == null)
            result = casePreferable(elementNode);
         if (result == null)
            result = caseCGMNode(elementNode);
         if (result == null)
            result = caseCGMElement(elementNode);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.GOAL_NODE: {
         GoalNode goalNode = (GoalNode)theEObject;
         T result = caseGoalNode(goalNode);
         if (result == null)
            result = caseElementNode(goalNode);
         if (result == null)
            result = caseCGMNamedNode(goalNode);
         if (result == null)
            result = casePreferable(goalNode);
         if (result == null)
            result = caseCGMNode(goalNode);
         if (result == null)
            result = caseCGMElement(goalNode);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.DOMAIN_ASSUMPTION_NODE: {
         // The chain visits NonIntermediateCGMNode before ElementNode, so a non-null
         // caseNonIntermediateCGMNode result hides caseElementNode, caseCGMNamedNode and
         // casePreferable for domain assumption nodes.
         DomainAssumptionNode domainAssumptionNode = (DomainAssumptionNode)theEObject;
         T result = caseDomainAssumptionNode(domainAssumptionNode);
         if (result == null)
            result = caseNonIntermediateCGMNode(domainAssumptionNode);
         if (result == null)
            result = caseElementNode(domainAssumptionNode);
         if (result == null)
            result = caseCGMNamedNode(domainAssumptionNode);
         if (result == null)
            result = casePreferable(domainAssumptionNode);
         if (result == null)
            result = caseCGMNode(domainAssumptionNode);
         if (result == null)
            result = caseCGMElement(domainAssumptionNode);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.REQURIEMENT: {
         // Requriement is tried as GoalNode before NonIntermediateCGMNode; an override of
         // caseGoalNode therefore takes priority over caseNonIntermediateCGMNode for requirements,
         // and the name must stay spelled as the model type is.
         Requriement requriement = (Requriement)theEObject;
         T result = caseRequriement(requriement);
         if (result == null)
            result = caseGoalNode(requriement);
         if (result == null)
            result = caseNonIntermediateCGMNode(requriement);
         if (result == null)
            result = caseElementNode(requriement);
         if (result == null)
            result = caseCGMNamedNode(requriement);
         if (result == null)
            result = casePreferable(requriement);
         if (result == null)
            result = caseCGMNode(requriement);
         if (result == null)
            result = caseCGMElement(requriement);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.TASK: {
         // Same order as for Requriement: GoalNode, then NonIntermediateCGMNode, then ElementNode,
         // so Task shares the precedence rules of requirements.
         Task task = (Task)theEObject;
         T result = caseTask(task);
         if (result == null)
            result = caseGoalNode(task);
         if (result == null)
            result = caseNonIntermediateCGMNode(task);
         if (result == null)
            result = caseElementNode(task);
         if (result == null)
            result = caseCGMNamedNode(task);
         if (result == null)
            result = casePreferable(task);
         if (result == null)
            result = caseCGMNode(task);
         if (result == null)
            result = caseCGMElement(task);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.REFINEMENT_NODE: {
         // A refinement node is seen as a named node before it is seen as a Refinement, so
         // overriding caseCGMNamedNode prevents caseRefinement from being reached for these
         // objects.
         RefinementNode refinementNode = (RefinementNode)theEObject;
         T result = caseRefinementNode(refinementNode);
         if (result == null)
            result = caseCGMNamedNode(refinementNode);
         if (result == null)
            result = caseRefinement(refinementNode);
         if (result == null)
            result = casePreferable(refinementNode);
         if (result == null)
            result = caseCGMNode(refinementNode);
         if (result == null)
            result = caseCGMElement(refinementNode);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.OUTCOMING_REFINEMENT: {
         OutcomingRefinement outcomingRefinement = (OutcomingRefinement)theEObject;
         T result = caseOutcomingRefinement(outcomingRefinement);
         if (result == null)
            result = caseCGMLink(outcomingRefinement);
         if (result == null)
            result = caseCGMElement(outcomingRefinement);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.INCOMING_REFINEMENT: {
         IncomingRefinement incomingRefinement = (IncomingRefinement)theEObject;
         T result = caseIncomingRefinement(incomingRefinement);
         if (result == null)
            result = caseCGMLink(incomingRefinement);
         if (result == null)
            result = caseCGMElement(incomingRefinement);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.GOAL_CONTRIBUTION_TYPE: {
         GoalContributionType goalContributionType = (GoalContributionType)theEObject;
         T result = caseGoalContributionType(goalContributionType);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      // Goal does not pass through caseNonIntermediateCGMNode, unlike Requriement and Task, so
      // code that handles only non-intermediate nodes will not see plain goals.
      case CGMPackage.GOAL: {
         Goal goal = (Goal)theEObject;
         T result = caseGoal(goal);
         if (result == null)
            result = caseGoalNode(goal);
         if (result == null)
            result = caseElementNode(goal);
         if (result == null)
            result = caseCGMNamedNode(goal);
         if (result == null)
            result = casePreferable(goal);
         if (result == null)
            result = caseCGMNode(goal);
         if (result == null)
            result = caseCGMElement(goal);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.REFINEMENT: {
         // A plain Refinement is treated as a CGMElement only after caseRefinement returns null.
         Refinement refinement = (Refinement)theEObject;
         T result = caseRefinement(refinement);
         if (result == null)
            result = caseCGMElement(refinement);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.REFINEMENT_LINK: {
         // A refinement link is tried as a CGMLink before it is tried as a Refinement; a non-null
         // caseCGMLink result stops caseRefinement from running.
         RefinementLink refinementLink = (RefinementLink)theEObject;
         T result = caseRefinementLink(refinementLink);
         if (result == null)
            result = caseCGMLink(refinementLink);
         if (result == null)
            result = caseRefinement(refinementLink);
         if (result == null)
            result = caseCGMElement(refinementLink);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.ELEMENT_CONTRIBUTION: {
         ElementContribution elementContribution = (ElementContribution)theEObject;
         T result = caseElementContribution(elementContribution);
         if (result == null)
            result = caseCGMLink(elementContribution);
         if (result == null)
            result = caseCGMElement(elementContribution);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.REFINEMENT_BINDING: {
         RefinementBinding refinementBinding = (RefinementBinding)theEObject;
         T result = caseRefinementBinding(refinementBinding);
         if (result == null)
            result = caseCGMLink(refinementBinding);
         if (result == null)
            result = caseCGMElement(refinementBinding);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.SMT_VARIABLE: {
         SMTVariable smtVariable = (SMTVariable)theEObject;
         T result = caseSMTVariable(smtVariable);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.NON_INTERMEDIATE_CGM_NODE: {
         NonIntermediateCGMNode nonIntermediateCGMNode = (NonIntermediateCGMNode)theEObject;
         // Objects whose exact class is NonIntermediateCGMNode skip GoalNode and
         // DomainAssumptionNode, which appear only in the chains of their own subclasses.
         T result = caseNonIntermediateCGMNode(nonIntermediateCGMNode);
         if (result == null)
            result = caseElementNode(nonIntermediateCGMNode);
         if (result == null)
            result = caseCGMNamedNode(nonIntermediateCGMNode);
         if (result == null)
            result = casePreferable(nonIntermediateCGMNode);
         if (result == null)
            result = caseCGMNode(nonIntermediateCGMNode);
         if (result == null)
            result = caseCGMElement(nonIntermediateCGMNode);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.PREFERABLE: {
         Preferable preferable = (Preferable)theEObject;
         T result = casePreferable(preferable);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.PREFERENCE: {
         Preference preference = (Preference)theEObject;
         T result = casePreference(preference);
         if (result == null)
            result = caseCGMLink(preference);
         if (result == null)
            result = caseCGMElement(preference);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      case CGMPackage.MODEL_OPTIMIZATION_OBJECTIVES: {
         ModelOptimizationObjectives modelOptimizationObjectives = (ModelOptimizationObjectives)theEObject;
         T result = caseModelOptimizationObjectives(modelOptimizationObjectives);
         if (result == null)
            result = defaultCase(theEObject);
         return result;
      }
      // Any ID not listed, including classes added to the package later without a matching case
      // here, falls straight to defaultCase with no type-specific handling.
      default:
         return defaultCase(theEObject);
      }
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Diagram</em>'. <!-- begin-user-doc
    * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc
    * -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Diagram</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseCGMDiagram(CGMDiagram object) {
      // Every caseXXX method returns null by default so the chain continues; subclasses override
      // the ones they handle and return non-null to end the switch.
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Note</em>'. <!-- begin-user-doc -->
    * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc
    * -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Note</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseNote(Note object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Node</em>'. <!-- begin-user-doc --> This
    * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Node</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseCGMNode(CGMNode object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Link</em>'. <!-- begin-user-doc --> This
    * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Link</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseCGMLink(CGMLink object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Element</em>'. <!-- begin-user-doc -->
    * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc
    * -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Element</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseCGMElement(CGMElement object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Graphical Node Constraint</em>'.
    * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
    * switch. <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Graphical Node Constraint</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseGraphicalNodeConstraint(GraphicalNodeConstraint object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Graphical Link Constraint</em>'.
    * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
    * switch. <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Graphical Link Constraint</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseGraphicalLinkConstraint(GraphicalLinkConstraint object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Graphical Constraint</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Graphical Constraint</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseGraphicalConstraint(GraphicalConstraint object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Named Node</em>'. <!-- begin-user-doc -->
    * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc
    * -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Named Node</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseCGMNamedNode(CGMNamedNode object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Note Link</em>'. <!-- begin-user-doc
    * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
    * end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Note Link</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseNoteLink(NoteLink object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Graphical Diagram Constraint</em>'.
    * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
    * switch. <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Graphical Diagram Constraint</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseGraphicalDiagramConstraint(GraphicalDiagramConstraint object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Graphical Property</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Graphical Property</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseGraphicalProperty(GraphicalProperty object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Element Need</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Element Need</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseElementNeed(ElementNeed object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Element Need Property</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Element Need Property</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseElementNeedProperty(ElementNeedProperty object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Element Node</em>'. <!-- begin-user-doc
    * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
    * end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Element Node</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseElementNode(ElementNode object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Goal Node</em>'. <!-- begin-user-doc
    * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
    * end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Goal Node</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseGoalNode(GoalNode object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Domain Assumption Node</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Domain Assumption Node</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseDomainAssumptionNode(DomainAssumptionNode object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Requriement</em>'. <!-- begin-user-doc
    * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
    * end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Requriement</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseRequriement(Requriement object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Task</em>'. <!-- begin-user-doc --> This
    * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Task</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseTask(Task object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Refinement Node</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Refinement Node</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseRefinementNode(RefinementNode object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Outcoming Refinement</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Outcoming Refinement</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseOutcomingRefinement(OutcomingRefinement object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Incoming Refinement</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Incoming Refinement</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseIncomingRefinement(IncomingRefinement object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Goal Contribution Type</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Goal Contribution Type</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseGoalContributionType(GoalContributionType object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Goal</em>'. <!-- begin-user-doc -->
    * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc
    * -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Goal</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseGoal(Goal object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Refinement</em>'. <!-- begin-user-doc
    * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
    * end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Refinement</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseRefinement(Refinement object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Refinement Link</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Refinement Link</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseRefinementLink(RefinementLink object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Element Contribution</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Element Contribution</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseElementContribution(ElementContribution object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Refinement Binding</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Refinement Binding</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseRefinementBinding(RefinementBinding object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>SMT Variable</em>'. <!-- begin-user-doc
    * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
    * end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>SMT Variable</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseSMTVariable(SMTVariable object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Non Intermediate CGM Node</em>'. <!--
    * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
    * <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Non Intermediate CGM Node</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseNonIntermediateCGMNode(NonIntermediateCGMNode object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Preferable</em>'. <!-- begin-user-doc
    * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
    * end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Preferable</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T casePreferable(Preferable object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Preference</em>'. <!-- begin-user-doc
    * --> This implementation returns null; returning a non-null result will terminate the switch. <!--
    * end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Preference</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T casePreference(Preference object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>Model Optimization Objectives</em>'.
    * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
    * switch. <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>Model Optimization Objectives</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
    */
   public T caseModelOptimizationObjectives(ModelOptimizationObjectives object) {
      return null;
   }

   /**
    * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc -->
    * This implementation returns null; returning a non-null result will terminate the switch, but this is the
    * last case anyway. <!-- end-user-doc -->
    * 
    * @parameter object the target of the switch.
    * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
    * @see #doSwitch(org.eclipse.emf.ecore.EObject)
    */
   @Override
   public T defaultCase(EObject object) {
      // Returning null here makes doSwitch return null for any object no override handled, so
      // callers must allow a null result.
      return null;
   }

} //CGMSwitch
