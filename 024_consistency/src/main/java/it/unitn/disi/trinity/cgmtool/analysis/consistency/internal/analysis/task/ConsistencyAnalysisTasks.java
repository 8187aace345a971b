/*
 * Groups consistency checks run over a goal-model diagram, each a static nested task that walks
 * the diagram's contents and turns every violation it finds into a result with localized text, a
 * description and, where a node is known, the affected element. The empty-diagram check carries
 * the id that the other three tasks name as their dependency. The other three look for root and
 * leaf goals of the wrong kind, refinements fed only by domain assumptions, and constraint
 * identifiers that match no declared variable or node name. Each of those three sets its result
 * flag when it produced any results. The static helpers at the end tokenize and classify
 * constraint text.
 */
package it.unitn.disi.trinity.cgmtool.analysis.consistency.internal.analysis.task;

import it.unitn.disi.trinity.cgmtool.analysis.consistency.Messages;
import it.unitn.disi.trinity.cgmtool.analysis.framework.AbstractTask;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IExecutableTask;
import it.unitn.disi.trinity.cgmtool.analysis.result.AffectedObject;
import it.unitn.disi.trinity.cgmtool.analysis.result.IResult;
import it.unitn.disi.trinity.cgmtool.analysis.result.ResultType;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class ConsistencyAnalysisTasks {

	/**
	 * Private so the holder class cannot be instantiated from outside; only its nested tasks and
	 * static helpers are used.
	 */
	private ConsistencyAnalysisTasks() {
	}

	/**
	 * Passed as the second argument to createAffected for every affected object these tasks
	 * report.
	 */
	private static final String SOCIAL = "eu.aniketos.wp1.ststool.view.social";

	@AbstractTask.Task(id = "EmptyDiagram")
	public static class ValidDiagramTask extends AbstractConsistencyTask
			implements IExecutableTask {

		public ValidDiagramTask(IAnalysis analysis, CGMDiagram diagram) {
			super(Messages.getMessage(Messages.TaskName_EmptyDiagram),
					ResultType.ERROR, analysis, diagram);
		}

		@Override
		public ITaskResult executeTask() throws Exception {
			// Stops at the first ElementNode found at any depth of the containment tree and
			// returns an empty, unflagged result. Only a diagram with no element nodes at all
			// reaches the single no-nodes error below.
			TreeIterator<EObject> contents = getDiagram().eAllContents();
			while (contents.hasNext()) {
				if (contents.next() instanceof ElementNode) {
					return createEmptyTaskResult(false);
				}
			}
			Collection<IResult> results = new ArrayList<IResult>();
			results.add(createResult(
					Messages.getMessage(Messages.Result_NoNodes_text),
					Messages.getMessage(Messages.Result_NoNodes_desc)));
			return createTaskResult(results, true);
		}

	}

	/**
	 * Warns about element nodes that sit at either end of the refinement hierarchy with the wrong
	 * type. Each node yields at most one warning, because the leaf test is reached only when the
	 * root test fails.
	 */
	@AbstractTask.Task(id = "rootandleafgoalvalidity", dependFrom = "EmptyDiagram")
	public static class RootAndLeafGoalValidityTask extends
			AbstractConsistencyTask implements IExecutableTask {

		public RootAndLeafGoalValidityTask(IAnalysis analysis,
				CGMDiagram diagram) {
			super(Messages.getMessage(Messages.TaskName_RootGoalNotRequirement),
					ResultType.WARNING, analysis, diagram);
		}

		@Override
		public ITaskResult executeTask() throws Exception {
			List<IResult> results = new ArrayList<IResult>();
			TreeIterator<EObject> contents = getDiagram().eAllContents();
			while (contents.hasNext()) {
				EObject object = contents.next();
				if (object instanceof ElementNode) {
					ElementNode node = (ElementNode) object;
					// Root case: the node has no outgoing refinement and refines into nothing, yet
					// it is not a Requriement. For example, a lone Goal with no links at all
					// matches here and is reported as a root, not as a leaf.
					if (node.getOutcomingRefinement().size() == 0
							& node.getRefinedTo().size() == 0
							& node instanceof Requriement == false) {
						Set<AffectedObject> affectedObjects = new HashSet<AffectedObject>();
						affectedObjects.add(createAffected(node, SOCIAL));

						String[] params = new String[] { node.getName() };
						results.add(createResult(
								Messages.getMessage(
										Messages.Result_RootGoalNotRequirement_text,
										params),
								Messages.getMessage(
										Messages.Result_RootGoalNotRequirement_desc,
										params), affectedObjects));
					} else if (node.getIncomingRefinement().size() == 0
							& node instanceof it.unitn.disi.trinity.cgmtool.model.Task == false
							& node instanceof DomainAssumptionNode == false
							& node instanceof Requriement == false) {
						// Leaf case: the node has no incoming refinement and is not a Task,
						// DomainAssumptionNode or Requriement.
						Set<AffectedObject> affectedObjects = new HashSet<AffectedObject>();
						affectedObjects.add(createAffected(node, SOCIAL));

						String[] params = new String[] { node.getName() };
						results.add(createResult(Messages.getMessage(
								Messages.Result_LeafGoalNotTask_text, params),
								Messages.getMessage(
										Messages.Result_LeafGoalNotTask_desc,
										params),
								affectedObjects));

					}
				}
			}
			return createTaskResult(results, results.size() > 0);
		}
	}

	/**
	 * Reports a refinement into a Goal or Requriement when every one of its sources is a domain
	 * assumption. The refinement node is marked as the affected object.
	 */
	@AbstractTask.Task(id = "refinementvalidtychecktask", dependFrom = "EmptyDiagram")
	public static class RefinementValidtyCheckTask extends
			AbstractConsistencyTask implements IExecutableTask {

		public RefinementValidtyCheckTask(IAnalysis analysis,
				CGMDiagram diagram) {
			super(Messages
					.getMessage(Messages.TaskName_RefinementValidityCheckTask),
					ResultType.ERROR, analysis, diagram);
		}

		@Override
		public ITaskResult executeTask() throws Exception {
			List<IResult> results = new ArrayList<IResult>();
			TreeIterator<EObject> contents = getDiagram().eAllContents();
			while (contents.hasNext()) {
				EObject object = contents.next();
				if (object instanceof Requriement || object instanceof Goal) {
					ElementNode node = (ElementNode) object;
					if (node.getIncomingRefinement().size() > 0) {
						for (IncomingRefinement incomRef : node
								.getIncomingRefinement()) {

							List<ElementNode> refinementSourceNodes = new ArrayList<ElementNode>();

							boolean doesRefinementContainGoalSource = false;
							RefinementNode refNode = incomRef.getSource();
							// The candidate sources are the node behind the refinement node's own
							// incoming refinement plus the source of each link in its refinedBy
							// list, so the list always has at least one entry.
							refinementSourceNodes.add(refNode
									.getIncomingRefinement().getSource());

							for (RefinementLink refLink : refNode
									.getRefinedBy()) {
								refinementSourceNodes.add(refLink.getSource());
							}

							// A source counts only if it is a non-null ElementNode other than a
							// DomainAssumptionNode; a null entry fails the instanceof test. For
							// example, a refinement fed by two domain assumptions leaves the flag
							// false and produces an error naming both the target node and the
							// refinement node.
							for (ElementNode sourceElementNode : refinementSourceNodes) {
								if (sourceElementNode instanceof DomainAssumptionNode == false
										&& sourceElementNode instanceof ElementNode) {
									doesRefinementContainGoalSource = true;
									break;
								}
							}

							if (doesRefinementContainGoalSource == false) {
								Set<AffectedObject> affectedObjects = new HashSet<AffectedObject>();
								affectedObjects.add(createAffected(refNode,
										SOCIAL));

								String[] params = new String[] {
										node.getName(), refNode.getName() };
								results.add(createResult(
										Messages.getMessage(
												Messages.Result_RefinementValidityCheckTask_text,
												params),
										Messages.getMessage(
												Messages.Result_RefinementValidityCheckTask_desc,
												params), affectedObjects));
							}
						}
					}
				}
			}
			return createTaskResult(results, results.size() > 0);
		}
	}

	/**
	 * Checks that every identifier in the node constraints and global constraints is either a
	 * declared SMT variable name or the name of a named node.
	 */
	@AbstractTask.Task(id = "constraintsVariableCheck", dependFrom = "EmptyDiagram")
	public static class ConstraintsVariableCheckTask extends
			AbstractConsistencyTask implements IExecutableTask {

		public ConstraintsVariableCheckTask(IAnalysis analysis,
				CGMDiagram diagram) {
			super(Messages.getMessage("Undeclared Variable"),
					ResultType.ERROR, analysis, diagram);
		}

		@Override
		public ITaskResult executeTask() throws Exception {
			Set<String> validVariablesNames = new HashSet<String>();
			Set<NodeVariableRelation> constraintVariables = new HashSet<NodeVariableRelation>();
			List<IResult> results = new ArrayList<IResult>();

			// Names are trimmed here and tokens are trimmed at lookup, so surrounding whitespace
			// does not cause a mismatch.
			for (SMTVariable smtVariable : getDiagram().getModelSMTVariables()) {
				validVariablesNames.add(smtVariable.getName().trim());
			}

			for (CGMElement element : getDiagram().getElements()) {
				if (element instanceof CGMNamedNode) {
					CGMNamedNode node = (CGMNamedNode) element;
					validVariablesNames.add(node.getName().trim());
				}
			}

			constraintVariables = extractConstraintVariables();

			// Adds one error per unmatched relation. A global constraint has no owner, so its
			// result is labelled as a global constraint and carries no affected object.
			for (NodeVariableRelation consVar : constraintVariables) {
				if (!validVariablesNames.contains(consVar.getVariable().trim())) {
					System.out.println(consVar.getVariable());
					Set<AffectedObject> affectedObjects = new HashSet<AffectedObject>();
					String nodeName;
					if (consVar.getVariableOwner() == null) {
						nodeName = "Global constraint";
					} else {
						nodeName = "Node " + consVar.getVariableOwner().getName();
						CGMElement affectedObject = consVar.getVariableOwner();
						affectedObjects.add(createAffected(affectedObject,
								SOCIAL));
					}
					String[] params = new String[] { consVar.getVariable(),
							nodeName };
					results.add(createResult(Messages.getMessage(
							Messages.Result_UndeclaredIdentifier_text, params),
							Messages.getMessage(
									Messages.Result_UndeclaredIdentifier_desc,
									params), affectedObjects));
				}
			}
			return createTaskResult(results, results.size() > 0);
		}

		/**
		 * Builds one relation for each non-blank positive constraint, negative constraint and
		 * global constraint. It then splits each one into tokens and keeps those that are not
		 * operators, numbers or blanks, each paired with the owner of the constraint it came from.
		 */
		private Set<NodeVariableRelation> extractConstraintVariables() {
			List<NodeVariableRelation> constraintsInTheModel = new ArrayList<NodeVariableRelation>();
			Set<NodeVariableRelation> identifiersSet = new HashSet<NodeVariableRelation>();

			for (CGMElement elementNode : getDiagram().getElements()) {
				if (elementNode instanceof CGMNamedNode) {
					CGMNamedNode cgmNode = (CGMNamedNode) elementNode;

					NodeVariableRelation nodeVariableRelation = new NodeVariableRelation();

					if (isNotNullNotEmptyNotWhiteSpace(cgmNode
							.getPositiveConstraint())) {
						nodeVariableRelation.setVariable(cgmNode
								.getPositiveConstraint().trim());
						nodeVariableRelation.setVariableOwner(cgmNode);
						constraintsInTheModel.add(nodeVariableRelation);
					}

					// A fresh relation is created so that filling in the negative constraint does
					// not overwrite the positive one already in the list.
					if (isNotNullNotEmptyNotWhiteSpace(cgmNode
							.getNegativeConstraint())) {
						nodeVariableRelation = new NodeVariableRelation();
						nodeVariableRelation.setVariable(cgmNode
								.getNegativeConstraint().trim());
						nodeVariableRelation.setVariableOwner(cgmNode);
						constraintsInTheModel.add(nodeVariableRelation);
					}
				}
			}

			for (String globalConstraint : getDiagram().getConstraint()) {
				if (isNotNullNotEmptyNotWhiteSpace(globalConstraint)) {
					NodeVariableRelation nodeVariableRelation = new NodeVariableRelation();
					nodeVariableRelation.setVariable(globalConstraint.trim());
					nodeVariableRelation.setVariableOwner(null);
					constraintsInTheModel.add(nodeVariableRelation);
				}
			}

			for (NodeVariableRelation nodeVariableRelation : constraintsInTheModel) {
				String constraint = nodeVariableRelation.getVariable();
				// Brackets become spaces and the text is split on single spaces, so runs of spaces
				// produce empty tokens that the blank test then drops. For example, "(and x (> y
				// 3))" yields and, x, >, y and 3, of which only x and y are kept.
				String consWithoutBrackets = constraint.replace("(", " ")
						.replace(")", " ");
				String[] splitedConstraint = consWithoutBrackets.split(" ");

				for (String splitedCons : splitedConstraint) {
					if (!isSMTOperator(splitedCons) && !isNumeric(splitedCons)
							&& isNotNullNotEmptyNotWhiteSpace(splitedCons)) {
						NodeVariableRelation splitedConsNodeRelation = new NodeVariableRelation();
						splitedConsNodeRelation.setVariable(splitedCons.trim());
						splitedConsNodeRelation
								.setVariableOwner(nodeVariableRelation
										.getVariableOwner());
						identifiersSet.add(splitedConsNodeRelation);
					}
				}
			}

			return identifiersSet;
		}
	}

	/**
	 * True only for a non-null string that still has at least one character after trim.
	 */
	private static boolean isNotNullNotEmptyNotWhiteSpace(String string) {
		if (string == null || string.isEmpty() || string.trim().isEmpty()
				|| string == "" || string.trim().length() == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Relies on Double.parseDouble, so tokens such as 1e3, -2.5 and NaN count as numbers and are
	 * never reported as identifiers.
	 */
	private static boolean isNumeric(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Exact, case-sensitive match against logical keywords, comparison and arithmetic operators,
	 * and the cardinality and relation keywords. Any other token is treated as a possible
	 * identifier.
	 */
	private static boolean isSMTOperator(String string) {
		switch (string) {
		case "implies":
		case "xor":
		case "ite":
		case "and":
		case "or":
		case "not":
		case "true":
		case "false":
		case ">":
		case ">=":
		case "=":
		case "<":
		case "<=":
		case "+":
		case "-":
		case "*":
		case "/":
		case "AtLeastOneOf":
		case "AtMostOneOf":
		case "AtMostNOf":
		case "AtLeastNOf":
		case "ExactlyNOf":
		case "OneOf":
		case "Alternative":
		case "Causes":
		case "Requires":
			return true;
		}
		return false;
	}
}
