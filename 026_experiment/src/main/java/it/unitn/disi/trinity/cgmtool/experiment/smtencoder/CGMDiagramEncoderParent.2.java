package it.unitn.disi.trinity.cgmtool.experiment.smtencoder;

import it.unitn.disi.trinity.cgmtool.experiment.inputdialog.DialogData;
import it.unitn.disi.trinity.cgmtool.experiment.inputdialog.RandomRelationDI;
import it.unitn.disi.trinity.cgmtool.experiment.inputdialog.RelationTypes;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationObjectives;
import it.unitn.disi.trinity.cgmtool.model.ModelOptimizationValue;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preferable;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.PreferenceType;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class CGMDiagramEncoderParent {
	protected Set<String> realNoConstraintVariables = new HashSet<>();
	protected Objective[] preprocessedobjectivelist = new Objective[1000];
	protected Set<String> constraintVarList = new HashSet<String>();
	protected CGMDiagram diagram;
	protected int noOfClusters;
	protected List<String> tasksIntheModel;
	protected List<String> refinementNodesIntheModel;
	protected List<String> preferableNodesIntheModel = new ArrayList<String>();
	protected StringBuilder encodedDiagram;
	protected SMTFormula smtFormula;
	protected int noOfNonZeroVariables = 0;
	protected List<String> randomRelationList = new ArrayList<String>();
	protected int max = 0;

	// following variables define an expected number of different type of
	// relation between element node and expected non-determinism ratio in a
	// relation
	protected int refRelationRatio, refRelationCounter;
	protected int refBindingRelationRatio, refBindingRelationCounter;
	protected int noOfRequiredRandomPreferenceRelation;
	protected int preferenceRelationCounter;
	protected int contributionRelationRatio, contributionRelationCounter;
	protected int conflictRelationRatio, conflictRelationCounter;
	protected int biContributionRelationRatio, biContributionRelationCounter;
	protected int noOfRequiredRelations;
	private ArrayList<Preference> preferences = new ArrayList<Preference>();

	private int numberofDeclaredWeights;
	private int numberofDeclaredPreferences;
	private int numberOfRequriements;
	private int numberofTasks;
	private List<RandomPrefernce> randomlyCreatedPreferenceList = new ArrayList<RandomPrefernce>();

	public CGMDiagramEncoderParent(CGMDiagram diagram) {
		this.diagram = diagram;
		// number of required replica
		this.noOfClusters = DialogData.getNoOfRequiredReplica();
		// number of preference relation
		this.noOfRequiredRandomPreferenceRelation = DialogData
				.getNoOfRequriedpreferenceRelation();
		// number of non-preference relation
		this.noOfRequiredRelations = DialogData.getNumberOfRandomRelation();
		// following loop defines the ratio of each relation in the diagram
		for (RandomRelationDI randomRelation : DialogData
				.getSelectedRelation()) {
			// The type name is added once for each selected entry, so pickRandomRelation draws
			// uniformly among the selected entries. If a type is selected twice, the later ratio
			// replaces the earlier one.
			randomRelationList.add(randomRelation.getRelationType().toString());
			// Ratios of types that are not selected stay at 0, so canCreateRelation refuses those
			// types.
			if (randomRelation.getRelationType() == RelationTypes.Refinement) {
				this.refRelationRatio = randomRelation.getExpectedRatio();
			} else if (randomRelation.getRelationType() == RelationTypes.Contribution) {
				this.contributionRelationRatio = randomRelation
						.getExpectedRatio();
			} else if (randomRelation.getRelationType() == RelationTypes.Conflict) {
				this.conflictRelationRatio = randomRelation.getExpectedRatio();
			} else if (randomRelation.getRelationType() == RelationTypes.BiContribution) {
				this.biContributionRelationRatio = randomRelation
						.getExpectedRatio();
			} else if (randomRelation.getRelationType() == RelationTypes.RefinementBinding) {
				this.refBindingRelationRatio = randomRelation
						.getExpectedRatio();
			}
		}
	}

	/**
	 * To encode the first component of the CGM diagram which is SMT header
	 */
	protected void encodeSMTFormulaHeader() {
		this.encodedDiagram.append("(set-option:produce-models true)");
		this.encodedDiagram.append("\n");
	}

	/**
	 * In this section, all necessary propositions are declared, including goal
	 * propositions (from task and intermediate elements) and refinement
	 * propositions
	 */
	protected void declareElementNodesAsBooleanAtom() {
		// initialize list of tasks in the model
		tasksIntheModel = new ArrayList<String>();
		this.refinementNodesIntheModel = new ArrayList<String>();

		if (this.noOfClusters > 0) {
			// write root in diagram
			this.encodedDiagram
					.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
			this.encodedDiagram.append("\n");
			this.encodedDiagram
					.append(";Declaration root node for experiment");
			this.encodedDiagram.append("\n");
			this.encodedDiagram
					.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
			this.encodedDiagram.append("\n");

			this.encodedDiagram.append("(declare-fun RootNode () Bool)");
			this.encodedDiagram.append("\n");
			this.encodedDiagram.append("\n");
		}
		// encode section header
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";Declaration of Goal, Assumption and Refinement Propostions");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");

		// encode element node as boolean atom
		for (CGMElement elementNode : diagram.getElements()) {
			// The untrimmed name is declared, but replica and list entries use the trimmed name.
			// Names with surrounding spaces would therefore differ between the original atom and
			// its replicas.
			if (elementNode instanceof ElementNode) {
				this.encodedDiagram.append("(declare-fun "
						+ ((ElementNode) elementNode).getName() + " () Bool)");
				this.encodedDiagram.append("\n");
				// Tasks and refinement nodes, including their replica names, are collected here
				// for the random relation pickers later on.
				if (elementNode instanceof Task) {
					tasksIntheModel.add(((ElementNode) elementNode).getName()
							.trim());
				}
				// add replica if required
				for (int i = 1; i <= this.noOfClusters; i++) {
					this.encodedDiagram.append("(declare-fun "
							+ ((ElementNode) elementNode).getName().trim()
							+ "_REPLICA_" + i + " () Bool)");
					this.encodedDiagram.append("\n");
					if (elementNode instanceof Task) {
						tasksIntheModel
								.add(((ElementNode) elementNode).getName()
										.trim() + "_REPLICA_" + i);
					}
				}
			}
		}

		// encode refinement node
		this.encodedDiagram.append("(declare-fun " + "RootRefinementNode"
				+ " () Bool)");
		this.encodedDiagram.append("\n");

		for (CGMElement refinementNode : diagram.getElements()) {
			if (refinementNode instanceof RefinementNode) {
				this.encodedDiagram.append("(declare-fun "
						+ ((RefinementNode) refinementNode).getName()
						+ " () Bool)");
				this.encodedDiagram.append("\n");
				this.refinementNodesIntheModel
						.add(((RefinementNode) refinementNode).getName().trim());

				for (int i = 1; i <= this.noOfClusters; i++) {
					this.encodedDiagram.append("(declare-fun "
							+ ((RefinementNode) refinementNode).getName()
									.trim() + "_REPLICA_" + i + " () Bool)");
					this.encodedDiagram.append("\n");
					this.refinementNodesIntheModel
							.add(((RefinementNode) refinementNode).getName()
									.trim() + "_REPLICA_" + i);
				}
			}
		}
		this.encodedDiagram.append("\n");
	}

	/**
	 * In this section, each non-leaf element node is asserted to imply at least
	 * one of the refinements incoming to it
	 */
	protected void declareCloseWorldAssumpiton() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Close-world");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");

		if (this.noOfClusters > 0) {
			// dependency between root node and its root refinement node
			this.encodedDiagram
					.append("(assert (=> RootNode" + "(or RootRefinementNode)))");
			this.encodedDiagram.append("\n");
		}

		for (CGMElement element : diagram.getElements()) {
			if (element instanceof ElementNode) {
				ElementNode nonLeafNode = ((ElementNode) element);
				// Tasks and nodes without incoming refinements are leaves and are free. Every
				// other element node requires at least one of its incoming refinements, in the
				// original model and in each replica separately.
				if (!isLeafElementNode(nonLeafNode)) {
					this.encodedDiagram.append("(assert (=> "
							+ nonLeafNode.getName() + "(or");
					// for each incoming refinement
					for (IncomingRefinement incomingRefinement : nonLeafNode
							.getIncomingRefinement()) {
						this.encodedDiagram.append(" "
								+ incomingRefinement.getSource().getName());
					}
					this.encodedDiagram.append(")))");
					this.encodedDiagram.append("\n");

					// if there is a replica is required
					for (int i = 1; i <= noOfClusters; i++) {
						this.encodedDiagram.append("(assert (=> "
								+ nonLeafNode.getName().trim() + "_REPLICA_"
								+ i + "(or");
						for (IncomingRefinement incomingRefinement : nonLeafNode
								.getIncomingRefinement()) {
							this.encodedDiagram.append(" "
									+ incomingRefinement.getSource().getName()
											.trim() + "_REPLICA_" + i);
						}
						this.encodedDiagram.append(")))");
						this.encodedDiagram.append("\n");
					}
				}
			}
		}
		this.encodedDiagram.append("\n");
	}

	/**
	 * In this section, dependency relationship between goals or goal and
	 * refinement propositions is encoded such that refinement propositions,
	 * represented by each refinement link, are true if and only if those goal
	 * connected by the link are also true, and intermediate goals are forced to
	 * be true if the refinement is assigned to be true
	 */
	protected void encodeRefinementGoalRelationship() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Refinement-Goal relationships");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		// encode if and only if semantics between root refinement node children
		// and root node
		if (noOfClusters > 0) {
			this.encodedDiagram.append("(assert (and (= RootRefinementNode"
					+ " (and ");
			// Only the first Requriement found in the diagram is used, because the break stops the
			// search after the clause is closed. With no Requriement, the opening text is left
			// unclosed.
			for (CGMElement ele : diagram.getElements()) {
				if (ele instanceof Requriement) {
					Requriement req = (Requriement) ele;
					this.encodedDiagram.append(" " + req.getName());
					for (int i = 1; i <= this.noOfClusters; i++) {
						this.encodedDiagram.append(" " + req.getName().trim()
								+ "_REPLICA_" + i);
					}
					this.encodedDiagram.append("))");
					this.encodedDiagram.append(" (=> RootRefinementNode" + " RootNode)))");
					this.encodedDiagram.append("\n");
					break;
				}
			}
		}

		// encode relation between each refinement node and its source and
		// target element nodes
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof RefinementNode) {
				List<ElementNode> refSourceElementNodes = new ArrayList<ElementNode>();
				RefinementNode refNode = (RefinementNode) element;
				// A refinement node holds exactly when its main source and every node linked into
				// it by getRefinedBy hold. When it holds, it forces its target.
				refSourceElementNodes.add(refNode.getIncomingRefinement()
						.getSource());
				for (RefinementLink refLink : refNode.getRefinedBy()) {
					refSourceElementNodes.add(refLink.getSource());
				}

				// encode dependency of each refinement node
				this.encodedDiagram.append("(assert (and ");
				this.encodedDiagram.append("(= " + refNode.getName() + " (and"); // and
				for (ElementNode refSource : refSourceElementNodes) {
					this.encodedDiagram.append(" " + refSource.getName());
				}
				this.encodedDiagram.append("))");
				this.encodedDiagram.append(" (=> " + refNode.getName() + " "
						+ refNode.getOutcomingRefinement().getTarget().getName()
						+ " )");
				this.encodedDiagram.append("))");
				this.encodedDiagram.append("\n");

				for (int i = 1; i <= noOfClusters; i++) {
					this.encodedDiagram.append("(assert (and ");
					this.encodedDiagram.append("(= " + refNode.getName().trim()
							+ "_REPLICA_" + i + " (and"); // and
					for (ElementNode refSource : refSourceElementNodes) {
						this.encodedDiagram.append(" "
								+ refSource.getName().trim() + "_REPLICA_" + i);
					}
					this.encodedDiagram.append("))");
					this.encodedDiagram
							.append(" (=> "
									+ refNode.getName().trim()
									+ "_REPLICA_"
									+ i
									+ " "
									+ refNode.getOutcomingRefinement()
											.getTarget().getName().trim()
									+ "_REPLICA_" + i + " )");
					this.encodedDiagram.append("))");
					this.encodedDiagram.append("\n");
				}
			}
		}
		// finish with a new line
		this.encodedDiagram.append("\n");
	}

	/**
	 * In this section, all relationships between elements/intermediate elements
	 * are encoded. Contribution relations are encoded as implications and
	 * conflict relations as negated conjunctions. A bi-contribution is encoded
	 * as two opposite contribution relations. Refinement bindings are encoded
	 * as equalities between the bound refinements
	 */
	protected void encodeElementRelations() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Element relations");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");

		// encode relationship between goals
		for (CGMElement element : this.diagram.getElements()) {
			if (element instanceof ElementContribution) {
				ElementContribution elementContribution = (ElementContribution) element;
				// encode contribution
				if (elementContribution.getType() == ElementContributionType.POSITIVE) {
					// contribution
					this.encodedDiagram.append("(assert (=> "
							+ elementContribution.getSourceContribution()
									.getName()
							+ " "
							+ elementContribution.getTargetContribution()
									.getName() + "))");
					this.encodedDiagram.append("\n");

					// encode replica if any
					for (int i = 1; i <= this.noOfClusters; i++) {
						this.encodedDiagram.append("(assert (=> "
								+ elementContribution.getSourceContribution()
										.getName().trim() + "_REPLICA_" + i
								+ " "
								+ elementContribution.getTargetContribution()
										.getName().trim() + "_REPLICA_" + i
								+ "))");
						this.encodedDiagram.append("\n");
					}

				} else if (elementContribution.getType() == ElementContributionType.NEGATIVE) {
					// encode a conflict relation
					this.encodedDiagram.append("(assert (not (and "
							+ elementContribution.getSourceContribution()
									.getName()
							+ " "
							+ elementContribution.getTargetContribution()
									.getName() + ")))");
					this.encodedDiagram.append("\n");
					// encode replica if any
					for (int i = 1; i <= this.noOfClusters; i++) {
						this.encodedDiagram.append("(assert (not (and "
								+ elementContribution.getSourceContribution()
										.getName().trim() + "_REPLICA_" + i
								+ " "
								+ elementContribution.getTargetContribution()
										.getName().trim() + "_REPLICA_" + i
								+ ")))");
						this.encodedDiagram.append("\n");
					}
				} else if (elementContribution.getType() == ElementContributionType.BICONTRIBUTION) {
					// two contribution relationships
					this.encodedDiagram.append("(assert (=> "
							+ elementContribution.getSourceContribution()
									.getName()
							+ " "
							+ elementContribution.getTargetContribution()
									.getName() + "))");
					this.encodedDiagram.append("\n");
					this.encodedDiagram.append("(assert (=> "
							+ elementContribution.getTargetContribution()
									.getName()
							+ " "
							+ elementContribution.getSourceContribution()
									.getName() + "))");
					this.encodedDiagram.append("\n");

					// in case of replica (i.e. N = 1, 2, ..., N)
					for (int i = 1; i <= this.noOfClusters; i++) {
						this.encodedDiagram.append("(assert (=> "
								+ elementContribution.getSourceContribution()
										.getName().trim() + "_REPLICA_" + i
								+ " "
								+ elementContribution.getTargetContribution()
										.getName().trim() + "_REPLICA_" + i
								+ "))");
						this.encodedDiagram.append("\n");
						this.encodedDiagram.append("(assert (=> "
								+ elementContribution.getTargetContribution()
										.getName().trim() + "_REPLICA_" + i
								+ " "
								+ elementContribution.getSourceContribution()
										.getName().trim() + "_REPLICA_" + i
								+ "))");
						this.encodedDiagram.append("\n");
					}
				}
			} else {
				// Two bound refinements must agree only when both of their targets are satisfied.
				// Otherwise they are unconstrained.
				if (element instanceof RefinementBinding) {
					RefinementBinding refinementBinding = (RefinementBinding) element;
					// if the targets of both bound refinements are satisfied,
					// the bound refinements have to have the same value (i.e.
					// both true or both false)
					this.encodedDiagram
							.append("(assert (=> (and "
									+ refinementBinding
											.getBindingSource()
											.getOutcomingRefinement()
											.getTarget().getName()
									+ " "
									+ refinementBinding
											.getTargetBinding()
											.getOutcomingRefinement()
											.getTarget().getName()
									+ " ) (= "
									+ refinementBinding.getBindingSource()
											.getName()
									+ " "
									+ refinementBinding.getTargetBinding()
											.getName() + ")))");
					this.encodedDiagram.append("\n");
					for (int i = 1; i <= this.noOfClusters; i++) {
						this.encodedDiagram
								.append("(assert (=> (and "
										+ refinementBinding
												.getBindingSource()
												.getOutcomingRefinement()
												.getTarget().getName().trim()
										+ "_REPLICA_" + i
										+ " "
										+ refinementBinding
												.getTargetBinding()
												.getOutcomingRefinement()
												.getTarget().getName().trim()
										+ "_REPLICA_" + i
										+ " ) (= "
										+ refinementBinding.getBindingSource()
												.getName().trim()
										+ "_REPLICA_" + i + " "
										+ refinementBinding.getTargetBinding()
												.getName().trim()
										+ "_REPLICA_" + i + ")))");
						this.encodedDiagram.append("\n");
					}
				}
			}
		}
		this.encodedDiagram.append("\n");
	}

	/**
	 * This section forces all propositions, which are specified by the user to
	 * be true manually in the diagram, to be true and, similarly, forces all
	 * propositions, which are specified by the user to be false manually, to be
	 * false in the encoding. When replicas are required, only the root node is
	 * forced to be true
	 */
	protected void encodeForceTrueAndForceFalse() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Forces");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");

		// This tests the dialog value directly, not noOfClusters. With replicas, individual force
		// flags are ignored and only RootNode is asserted. The replica loops below therefore run
		// only when noOfClusters is zero or less, so they emit nothing.
		if (DialogData.getNoOfRequiredReplica() <= 0) {
			// force nodes to be true
			for (CGMElement element : diagram.getElements()) {
				if (element instanceof ElementNode) {
					ElementNode elementNode = (ElementNode) element;
					if (elementNode.isForcedTrue()) {
						// force the original element to be true
						this.encodedDiagram.append("(assert "
								+ elementNode.getName() + " )");
						this.encodedDiagram.append("\n");
						// is replica is required, force replica to be true
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram
									.append("(assert "
											+ elementNode.getName().trim()
											+ "_REPLICA_" + i + " )");
							this.encodedDiagram.append("\n");
						}
					}
				}
			}
			// force nodes to be false
			for (CGMElement element : diagram.getElements()) {
				if (element instanceof ElementNode) {
					ElementNode elementNode = (ElementNode) element;
					if (elementNode.isForcedFalse()) {
						// force the original element to be false
						this.encodedDiagram.append("(assert (not "
								+ elementNode.getName() + "))");
						this.encodedDiagram.append("\n");
						// is replica is required
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram
									.append("(assert (not "
											+ elementNode.getName().trim()
											+ "_REPLICA_" + i + "))");
							this.encodedDiagram.append("\n");
						}
					}
				}
			}
		} else {
			// RootNode implies RootRefinementNode, which equals the conjunction of a Requriement
			// and all of its replicas. Asserting it forces that requirement in every cluster.
			this.encodedDiagram.append("(assert RootNode )");
		}
		this.encodedDiagram.append("\n");
	}

	/**
	 * This section encodes constraints over element and refinement nodes by
	 * requiring the positive constraint to hold when the node is true, and the
	 * negative constraint to hold when the node is false
	 */
	protected void encodePrerequisiteConstraints() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Prerequisite constraints");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");

		// Global constraints in encodeGlobalConstraint use the SMTFormula created here, so this
		// method must run first.
		smtFormula = new SMTFormula();

		// follwoing loop iterates over all the elements in CGM diagram model
		// the encode the model
		for (CGMElement element : diagram.getElements()) {

			if (element instanceof ElementNode) {
				ElementNode elementNode = (ElementNode) element;
				// encode positive constraint, if any
				if (this.isNotNullNotEmptyNotWhiteSpace(elementNode
						.getPositiveConstraint())) {

					// Constraints recognised as complex are translated by SMTFormula. Others are
					// pasted as they are. The same text is reused for every replica, because
					// constraint variables are shared between all clusters.
					if (!SMTFormulaRegexCheck.isComplexSMTFormula(elementNode
							.getPositiveConstraint().trim())) {
						this.encodedDiagram.append("(assert (=> "
								+ elementNode.getName() + " "
								+ elementNode.getPositiveConstraint().trim()
								+ "))");
						this.encodedDiagram.append("\n");
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram.append("(assert (=> "
									+ elementNode.getName().trim()
									+ "_REPLICA_" + i + " "
									+ elementNode.getPositiveConstraint()
											.trim() + "))");
							this.encodedDiagram.append("\n");
						}
					} else {
						this.encodedDiagram.append("(assert (=> "
								+ elementNode.getName() + " "
								+ smtFormula.getSMTFormula(elementNode
										.getPositiveConstraint()) + "))");
						this.encodedDiagram.append("\n");
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram.append("(assert (=> "
									+ elementNode.getName().trim()
									+ "_REPLICA_"
									+ i
									+ " "
									+ smtFormula.getSMTFormula(elementNode
											.getPositiveConstraint()) + "))");
							this.encodedDiagram.append("\n");
						}
					}
				}

				// encode negative constraint, if any
				if (isNotNullNotEmptyNotWhiteSpace(elementNode
						.getNegativeConstraint())) {
					if (!SMTFormulaRegexCheck.isComplexSMTFormula(elementNode
							.getNegativeConstraint())) {
						this.encodedDiagram.append("(assert (=> (not "
								+ elementNode.getName() + ") "
								+ elementNode.getNegativeConstraint() + "))");
						this.encodedDiagram.append("\n");
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram.append("(assert (=> (not "
									+ elementNode.getName().trim()
									+ "_REPLICA_" + i + ") "
									+ elementNode.getNegativeConstraint()
									+ "))");
							this.encodedDiagram.append("\n");
						}
					} else {
						this.encodedDiagram.append("(assert (=> (not "
								+ elementNode.getName() + ") "
								+ smtFormula.getSMTFormula(elementNode
										.getNegativeConstraint()) + "))");
						this.encodedDiagram.append("\n");
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram.append("(assert (=> (not "
									+ elementNode.getName().trim()
									+ "_REPLICA_" + i + ") "
									+ smtFormula.getSMTFormula(elementNode
											.getNegativeConstraint()) + "))");
							this.encodedDiagram.append("\n");
						}
					}
				}
			}
		}

		// follwoing loop iterates over all the refinement nodes in CGM diagram
		// model
		// the encode the model
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof RefinementNode) {
				RefinementNode refConstraint = (RefinementNode) element;
				// encode positive constraint, if any
				if (refConstraint.getPositiveConstraint() != null) {
					if (!SMTFormulaRegexCheck
							.isComplexSMTFormula(refConstraint
									.getPositiveConstraint().trim())) {

						this.encodedDiagram.append("(assert (=> "
								+ refConstraint.getName() + " "
								+ refConstraint.getPositiveConstraint() + "))");
						this.encodedDiagram.append("\n");
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram.append("(assert (=> "
									+ refConstraint.getName().trim()
									+ "_REPLICA_" + i + " "
									+ refConstraint.getPositiveConstraint()
									+ "))");
							this.encodedDiagram.append("\n");
						}
					} else {
						this.encodedDiagram.append("(assert (=> "
								+ refConstraint.getName()
								+ " "
								+ this.smtFormula.getSMTFormula(refConstraint
										.getPositiveConstraint()) + "))");
						this.encodedDiagram.append("\n");
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram.append("(assert (=> "
									+ refConstraint.getName().trim()
									+ "_REPLICA_"
									+ i
									+ " "
									+ this.smtFormula
											.getSMTFormula(refConstraint
													.getPositiveConstraint())
									+ "))");
							this.encodedDiagram.append("\n");
						}
					}

				}
				// encode negative constraint, if any
				if (refConstraint.getNegativeConstraint() != null) {
					if (!SMTFormulaRegexCheck
							.isComplexSMTFormula(refConstraint
									.getNegativeConstraint().trim())) {
						this.encodedDiagram.append("(assert (=> (not "
								+ refConstraint.getName() + ") "
								+ refConstraint.getNegativeConstraint() + "))");
						this.encodedDiagram.append("\n");
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram
									.append("(assert (=> (not "
											+ refConstraint.getName().trim()
											+ "_REPLICA_" + i + ") "
											+ refConstraint
													.getNegativeConstraint()
											+ "))");
							this.encodedDiagram.append("\n");
						}
					} else {
						this.encodedDiagram
								.append("(assert (=> (not "
										+ refConstraint.getName()
										+ ") "
										+ smtFormula
												.getSMTFormula(refConstraint
														.getNegativeConstraint())
										+ "))");
						this.encodedDiagram.append("\n");
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram
									.append("(assert (=> (not "
											+ refConstraint.getName().trim()
											+ "_REPLICA_" + i
											+ ") "
											+ smtFormula
													.getSMTFormula(refConstraint
															.getNegativeConstraint())
											+ "))");
							this.encodedDiagram.append("\n");
						}

					}
				}
			}
		}
		this.encodedDiagram.append("\n");
	}

	/**
	 * In this section, each global constraint in the diagram is asserted to be
	 * true in the encoding
	 */
	protected void encodeGlobalConstraint() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Global Constraints");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		for (String globalConstraint : diagram.getConstraint()) {

			if (!SMTFormulaRegexCheck.isComplexSMTFormula(globalConstraint
					.trim())) {
				this.encodedDiagram.append("(assert " + globalConstraint
						+ " )");
				this.encodedDiagram.append("\n");
			} else {
				// translate the complex formula into SMT syntax
				this.encodedDiagram.append("(assert "
						+ this.smtFormula.getSMTFormula(globalConstraint)
						+ " )");
				this.encodedDiagram.append("\n");
			}
		}
		this.encodedDiagram.append("\n");
	}

	/**
	 * In this section, each preference is declared by a separate soft
	 * assertion, whose semantics is that any model that satisfies the source
	 * goal of the preference or dissatisfies the target goal is preferred. For
	 * ordered preferences, each preference is additionally soft asserted with
	 * its own label; for default preferences, node weights are encoded as
	 * weighted soft assertions. Finally, tasks and soft requirements are soft
	 * asserted as well
	 */

	public void encodePreference() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Preference");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");

		// encode required preference/preference
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof Preference) {

				Preference preference = (Preference) element;
				// This list is appended to on every call and never cleared. It is read again by
				// endOfEncoder for ordering and counting, so encodePreference should run once per
				// encoding.
				preferences.add(preference);
				CGMNamedNode source = (CGMNamedNode) preference.getSource();
				CGMNamedNode target = (CGMNamedNode) preference.getTarget();
				// encode symmetric of each no constrainted preference
				this.encodedDiagram.append("(assert-soft  (or "
						+ source.getName() + " (not " + target.getName()
						+ "))" + " :id unsat_preferences)");
				this.encodedDiagram.append("\n");
				this.numberofDeclaredPreferences++;
				for (int i = 1; i <= this.noOfClusters; i++) {
					this.encodedDiagram.append("(assert-soft  (or "
							+ source.getName().trim() + "_REPLICA_" + i
							+ " (not " + target.getName().trim() + "_REPLICA_"
							+ i + "))" + " :id unsat_preferences)");
					this.encodedDiagram.append("\n");
					this.numberofDeclaredPreferences++;
				}
			}
		}

		// Preferences are sorted by getOutGoingPreference so that their individually labelled soft
		// assertions appear in priority order. The same order is rebuilt in endOfEncoder for the
		// minimize commands.
		if (diagram.getPerferenceType().equals(PreferenceType.ORDER)) {
			// order the sequence
			Collections.sort(preferences, new Comparator<Preference>() {

				@Override
				public int compare(Preference b1, Preference b2) {
					return Integer.compare(b1.getOutGoingPreference(),
							b2.getOutGoingPreference());
				}
			});
			for (Preference prefernce : this.preferences) {
				CGMNamedNode source = (CGMNamedNode) prefernce.getSource();
				CGMNamedNode target = (CGMNamedNode) prefernce.getTarget();
				this.encodedDiagram.append("(assert-soft  (or "
						+ source.getName() + " (not " + target.getName()
						+ "))" + " :id " + source.getName().trim()
						+ "_Preferable_" + target.getName().trim() + ")");
				this.encodedDiagram.append("\n");
				// if required add reaplica and interlace between them
				for (int i = 1; i <= this.noOfClusters; i++) {
					this.encodedDiagram.append("(assert-soft  (or "
							+ source.getName().trim() + "_REPLICA_" + i
							+ " (not " + target.getName().trim() + "_REPLICA_"
							+ i + "))" + " :id " + source.getName().trim()
							+ "_REPLICA_" + i + "_Preferable_"
							+ target.getName().trim() + "_REPLICA_" + i + ")");
					this.encodedDiagram.append("\n");
				}
			}
		} else if (diagram.getPerferenceType().equals(PreferenceType.DEFAULT)) {
			// encode default weights
			for (CGMElement element : diagram.getElements()) {
				if (element instanceof RefinementNode
						|| element instanceof ElementNode) {
					CGMNamedNode node = (CGMNamedNode) element;
					// A positive weight penalises making the node true, and a negative weight
					// rewards it by penalising a false node. Weight 0 emits nothing. The absolute
					// value is written, so a weight of -3 becomes ":weight 3".
					if (node.getWeight() > 0) {
						this.encodedDiagram
								.append("(assert-soft  (not " + node.getName()
										+ " ) :weight "
										+ Math.abs(node.getWeight())
										+ " :id weight_preferences)");
						this.encodedDiagram.append("\n");
						this.numberofDeclaredWeights++;
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram.append("(assert-soft  (not "
									+ node.getName().trim() + "_REPLICA_" + i
									+ " ) :weight "
									+ Math.abs(node.getWeight())
									+ " :id weight_preferences)");
							this.encodedDiagram.append("\n");
							this.numberofDeclaredWeights++;
						}
					}
					if (node.getWeight() < 0) {
						this.encodedDiagram
								.append("(assert-soft  " + node.getName()
										+ " :weight "
										+ Math.abs(node.getWeight())
										+ " :id weight_preferences)");
						this.encodedDiagram.append("\n");
						this.numberofDeclaredWeights++;
						for (int i = 1; i <= this.noOfClusters; i++) {
							this.encodedDiagram.append("(assert-soft  "
									+ node.getName().trim() + "_REPLICA_" + i
									+ " :weight "
									+ Math.abs(node.getWeight())
									+ " :id weight_preferences)");
							this.encodedDiagram.append("\n");
							this.numberofDeclaredWeights++;
						}
					}
				}
			}
		}
		// task value
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof Task) {
				Task task = (Task) element;
				// Each satisfied task costs one unit under sat_tasks, so minimizing it prefers
				// solutions with fewer tasks.
				this.encodedDiagram.append("(assert-soft  (not "
						+ task.getName() + " ) :id sat_tasks)");
				this.encodedDiagram.append("\n");
				this.numberofTasks++;
				for (int i = 1; i <= this.noOfClusters; i++) {
					this.encodedDiagram.append("(assert-soft  (not "
							+ task.getName().trim() + "_REPLICA_" + i
							+ " ) :id sat_tasks)");
					this.encodedDiagram.append("\n");
					this.numberofTasks++;
				}
			}
		}
		// soft requirement
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof Requriement) {
				Requriement requirement = (Requriement) element;
				// A Requriement forced true is already a hard assertion and is left out of
				// unsat_requirements.
				if (!requirement.isForcedTrue()) {
					this.encodedDiagram.append("(assert-soft  "
							+ requirement.getName() + " :id unsat_requirements)");
					this.encodedDiagram.append("\n");
					this.numberOfRequriements++;
					for (int i = 1; i <= this.noOfClusters; i++) {
						this.encodedDiagram.append("(assert-soft  "
								+ requirement.getName().trim() + "_REPLICA_"
								+ i + " :id unsat_requirements)");
						this.encodedDiagram.append("\n");
						this.numberOfRequriements++;
					}
				}
			}
		}
	}

	/**
	 * This section inserts random relations for the experiment. For the
	 * original model and each replica, relations of the selected types are
	 * created between randomly picked nodes, within the expected ratio of each
	 * relation type
	 */

	protected void encodeRandomRelation() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Random realtion for experiment");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");

		String sourceNode = null;
		String targetNode = null;
		// Cluster 0 is the original model and clusters 1 to noOfClusters are the replicas, so the
		// bound is inclusive. The per-type counters are reset for each cluster, so every cluster
		// receives the same mix of relations.
		for (int cluster = 0; cluster <= this.noOfClusters; cluster++) {
			// intialize number of connection based on the required number of
			// random connection needs to be inserted
			this.refRelationCounter = this.refRelationRatio;
			this.contributionRelationCounter = this.contributionRelationRatio;
			this.conflictRelationCounter = this.conflictRelationRatio;
			this.biContributionRelationCounter = this.biContributionRelationRatio;
			this.refBindingRelationCounter = this.refBindingRelationRatio;

			// create random relations
			for (int j = 0; j < this.noOfRequiredRelations; j++) {
				// randomly pick one relation type
				String relation = this.pickRandomRelation();
				// make sure that there is a room to create this relation
				while (!this.canCreateRelation(relation)) {
					relation = this.pickRandomRelation();
				}
				// if the picked relation is refinement binding, get a refnment
				// notes
				if (relation.equals("RefinementBinding")) {
					sourceNode = this.pickRandomRefinementNode(cluster);
					targetNode = this.pickRandomRefinementNode();
					// make sure target node has not the same name as the source
					// node does
					while (sourceNode.equals(targetNode)
							|| areMemberOfTheSameReplcia(sourceNode, targetNode)) {
						targetNode = this.pickRandomRefinementNode();
					}
					// create the relation
					this.createRandomRefinementBindingRelation(sourceNode,
							targetNode);
				}
				// otherwise task or intermediate element
				else {
					sourceNode = pickRandomSourceNode(cluster);
					targetNode = pickRandomTargetNode();
					// make sure target node has not the same name as the source
					// node does
					while (sourceNode.equals(targetNode)
							|| areMemberOfTheSameReplcia(sourceNode, targetNode)) {
						targetNode = this.pickRandomTargetNode();
					}
					// encode each random relation
					this.createRandomRealation(relation, sourceNode, targetNode);
				}
			}
		}

	}

	protected void encodeRandomPreferenceRelation() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Random Preferences for experiment");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");

		String relation = "Preference";
		String sourceNode = null;
		String targetNode = null;
		// The list is appended to on every call and never cleared. It holds each preferable node's
		// name followed by its replica names, for example "G1", "G1_REPLICA_1", "G1_REPLICA_2" for
		// two replicas.
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof Preferable) {
				CGMNamedNode preferableNode = (CGMNamedNode) element;
				this.preferableNodesIntheModel.add(preferableNode.getName()
						.trim());
				// add respective replica nodes
				for (int i = 1; i <= this.noOfClusters; i++) {
					this.preferableNodesIntheModel.add(preferableNode.getName()
							.trim() + "_REPLICA_" + i);
				}

			}
		}

		// create random preference relations for each cluster
		for (int cluster = 0; cluster <= this.noOfClusters; cluster++) {
			// The counter is reset for every cluster, so the original model and each replica can
			// each receive up to noOfRequiredRandomPreferenceRelation random preferences.
			this.preferenceRelationCounter = this.noOfRequiredRandomPreferenceRelation;

			for (int i = 0; i < this.noOfRequiredRandomPreferenceRelation; i++) {
				// Each true result consumes one slot, and the loop runs exactly as many times as
				// the counter starts with. Every iteration therefore creates a preference unless
				// the counter was changed elsewhere.
				if (this.canCreateRelation(relation)) {
					// get source node
					sourceNode = this.pickRandomSourceNodeForPreference();
					// get targte node based on the source node
					targetNode = this
							.pickRandomTargetNodeForPreference(sourceNode);

					this.createRandomPreferenceRelation(sourceNode, targetNode);
				}
			}
		}
	}

	protected void endOfEncoder() {
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append(";Optimization:");
		this.encodedDiagram.append("\n");
		this.encodedDiagram
				.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		this.encodedDiagram.append("\n");

		// Slots of the fixed 1000-element array that were never filled are null and are skipped.
		// Objectives are then ordered by their own compareTo.
		List<Objective> processedObjectiveList = new ArrayList<Objective>();
		// pre-process objective t remove the null entry
		for (Objective o : preprocessedobjectivelist) {
			if (o != null) {
				processedObjectiveList.add(o);
			}
		}
		// sort objective based on the given order
		Collections.sort(processedObjectiveList);

		int numberofPreference = preferences.size()
				+ this.randomlyCreatedPreferenceList.size();

		// Here && binds tighter than ||. Lexicographic priority is set when there is more than one
		// objective, or when the preference type is ORDER and there are more than one preference
		// in total.
		if (processedObjectiveList.size() > 1
				|| diagram.getPerferenceType().equals(PreferenceType.ORDER)
				&& numberofPreference > 1) {
			this.encodedDiagram.append("(set-option:opt.priority lex)");
			this.encodedDiagram.append("\n");

		}

		// objectives not exceeding the maximum value are minimized first
		for (Objective objective : processedObjectiveList) {
			if (objective.getValue() > max) {
				break;
			}
			this.encodedDiagram.append("(minimize " + objective.getLabel()
					+ " )");
			this.encodedDiagram.append("\n");
		}
		// to count number of declared objectives
		int model = processedObjectiveList.size() - 1;
		// These counters are filled only by encodePreference and createRandomPreferenceRelation,
		// so those must run before this method.
		if (this.numberofDeclaredPreferences > 0) {
			model++;
		}
		if (this.numberofTasks > 0) {
			model++;
		}
		if (this.numberOfRequriements > 0) {
			model++;
		}

		// Only a MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES entry leads to output. Its priority,
		// together with the priority of the soft-requirement entry, decides the order in which
		// unsat_preferences, unsat_requirements and sat_tasks are minimized. Each group is emitted
		// only when it holds at least one soft assertion, because an empty id cannot be minimized.
		for (ModelOptimizationObjectives minimizePreference : diagram
				.getOptimizationObjectives()) {
			if (minimizePreference.getModelOptimization().equals(
					ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES)) {
				if (minimizePreference.getPriority() == 1) {
					if (this.numberofDeclaredPreferences > 0) {
						this.encodedDiagram
								.append("(minimize unsat_preferences)");
						this.encodedDiagram.append("\n");
					}
					for (ModelOptimizationObjectives minimizerequriemnt : diagram
							.getOptimizationObjectives()) {
						if (minimizerequriemnt
								.getModelOptimization()
								.equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS)) {
							if (minimizerequriemnt.getPriority() == 2) {
								if (this.numberOfRequriements > 0) {
									this.encodedDiagram
											.append("(minimize unsat_requirements)");
									this.encodedDiagram.append("\n");
								}

								if (this.numberofTasks > 0) {
									this.encodedDiagram
											.append("(minimize sat_tasks)");
									this.encodedDiagram.append("\n");
								}
								break;
							} else {
								if (this.numberofTasks > 0) {
									this.encodedDiagram
											.append("(minimize sat_tasks)");
									this.encodedDiagram.append("\n");
								}
								if (this.numberOfRequriements > 0) {
									this.encodedDiagram
											.append("(minimize unsat_requirements)");
									this.encodedDiagram.append("\n");
								}
								break;
							}
						}
					}

				} else if (minimizePreference.getPriority() == 2) {
					for (ModelOptimizationObjectives minimizerequriemnt : diagram
							.getOptimizationObjectives()) {
						if (minimizerequriemnt
								.getModelOptimization()
								.equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS)) {
							if (minimizerequriemnt.getPriority() == 1) {
								if (this.numberOfRequriements > 0) {
									this.encodedDiagram
											.append("(minimize unsat_requirements)");
									this.encodedDiagram.append("\n");
								}
								if (this.numberofDeclaredPreferences > 0) {
									this.encodedDiagram
											.append("(minimize unsat_preferences)");
									this.encodedDiagram.append("\n");

								}
								if (this.numberofTasks > 0) {
									this.encodedDiagram
											.append("(minimize sat_tasks)");
									this.encodedDiagram.append("\n");
								}
								break;
							} else {
								if (this.numberofTasks > 0) {
									this.encodedDiagram
											.append("(minimize sat_tasks)");
									this.encodedDiagram.append("\n");
								}
								if (this.numberofDeclaredPreferences > 0) {
									this.encodedDiagram
											.append("(minimize unsat_preferences)");
									this.encodedDiagram.append("\n");

								}
								if (this.numberOfRequriements > 0) {
									this.encodedDiagram
											.append("(minimize unsat_requirements)");
									this.encodedDiagram.append("\n");
								}
								break;
							}
						}
					}

				} else {
					for (ModelOptimizationObjectives minimizerequriemnt : diagram
							.getOptimizationObjectives()) {
						if (minimizerequriemnt
								.getModelOptimization()
								.equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS)) {
							if (minimizerequriemnt.getPriority() == 1) {
								if (this.numberOfRequriements > 0) {
									this.encodedDiagram
											.append("(minimize unsat_requirements)");
									this.encodedDiagram.append("\n");
								}
								if (this.numberofTasks > 0) {
									this.encodedDiagram
											.append("(minimize sat_tasks)");
									this.encodedDiagram.append("\n");
								}
								if (this.numberofDeclaredPreferences > 0) {
									this.encodedDiagram
											.append("(minimize unsat_preferences)");
									this.encodedDiagram.append("\n");

								}
								break;
							} else {
								if (this.numberofTasks > 0) {
									this.encodedDiagram
											.append("(minimize sat_tasks)");
									this.encodedDiagram.append("\n");
								}
								if (this.numberOfRequriements > 0) {
									this.encodedDiagram
											.append("(minimize unsat_requirements)");
									this.encodedDiagram.append("\n");
								}
								if (this.numberofDeclaredPreferences > 0) {
									this.encodedDiagram
											.append("(minimize unsat_preferences)");
									this.encodedDiagram.append("\n");

								}
								break;
							}
						}
					}

				}

			}
		}

		if (diagram.getPerferenceType().equals(PreferenceType.ORDER)) {
			// Random preferences come before diagram preferences. Diagram preferences are ordered
			// by getOutGoingPreference, the same order used for their labelled soft assertions in
			// encodePreference.
			for (RandomPrefernce randomPreference : this.randomlyCreatedPreferenceList) {
				this.encodedDiagram.append("(minimize "
						+ randomPreference.getSourceName().trim()
						+ "_Preferable_"
						+ randomPreference.getTargetName().trim()
						+ " :local-lb 0 :local-ub 1)");
				this.encodedDiagram.append("\n");

			}
			// order the sequence
			Collections.sort(preferences, new Comparator<Preference>() {

				@Override
				public int compare(Preference b1, Preference b2) {
					return Integer.compare(b1.getOutGoingPreference(),
							b2.getOutGoingPreference());
				}
			});

			for (Preference preference : this.preferences) {
				CGMNamedNode sourceNode = (CGMNamedNode) preference.getSource();
				CGMNamedNode targetNode = (CGMNamedNode) preference.getTarget();
				this.encodedDiagram.append("(minimize "
						+ sourceNode.getName().trim() + "_Preferable_"
						+ targetNode.getName().trim()
						+ " :local-lb 0 :local-ub 1)");
				this.encodedDiagram.append("\n");
			}
			// Every labelled preference adds its own minimize objective, so each one counts toward
			// model.
			model = model + numberofPreference;
		} else if (diagram.getPerferenceType().equals(PreferenceType.DEFAULT)) {
			if (this.numberofDeclaredWeights > 0) {

				this.encodedDiagram.append("(minimize weight_preferences)");
				this.encodedDiagram.append("\n");

				model++;
			}
		}

		for (Objective obj : processedObjectiveList) {
			if (obj.getValue() > max) {
				this.encodedDiagram.append("(minimize " + obj.getLabel() + ")");
				this.encodedDiagram.append("\n");
			}
		}

		this.encodedDiagram.append("(check-sat)");
		this.encodedDiagram.append("\n");
		// set-model is written only when at least one objective was counted.
		if (model >= 0) {
			this.encodedDiagram.append("(set-model " + model + ")");
			this.encodedDiagram.append("\n");
		}

		this.encodedDiagram.append("(get-model)");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append("(exit)");
		this.encodedDiagram.append("\n");

	}

	protected void endOfEncoder_oldExperiment() {
		// Starting at -1 makes model equal to the number of emitted minimize objectives minus one.
		// Nothing counted means no set-model line.
		int model = -1;
		// hold list of objectives
		List<Objective> processedObjectiveList = new ArrayList<Objective>();
		// print header
		this.encodedDiagram.append(";Optimization:");
		this.encodedDiagram.append("\n");

		// pre-process objective t remove the null entry
		for (Objective o : preprocessedobjectivelist) {
			if (o != null) {
				processedObjectiveList.add(o);
			}
		}
		// sort objective based on the given order
		Collections.sort(processedObjectiveList);

		if (processedObjectiveList.size() > 1) {
			this.encodedDiagram.append("(set-option:opt.priority lex)");
			this.encodedDiagram.append("\n");
		}

		for (Objective objective : processedObjectiveList) {
			// optimized based on number of required replica
			if (objective.getValue() <= max) {
				this.encodedDiagram.append("(minimize " + objective.getLabel()
						+ " )");
				this.encodedDiagram.append("\n");
				model++;
			}
		}

		this.encodedDiagram.append("(check-sat)");
		this.encodedDiagram.append("\n");
		if (model >= 0) {
			this.encodedDiagram.append("(set-model " + model + ")");
			this.encodedDiagram.append("\n");
		}
		this.encodedDiagram.append("(get-model)");
		this.encodedDiagram.append("\n");
		this.encodedDiagram.append("(exit)");
		this.encodedDiagram.append("\n");
	}

	/**
	 * Define all utility data structure for encoding
	 */
	protected void initializeEncodingUtilities() {
		this.initiazeContraintsSMTVariable();
	}

	/**
	 * Fetch positive and negative contraints from all goal and global
	 * constraints
	 */
	private void initiazeContraintsSMTVariable() {
		// iterate over goal elements
		for (CGMElement cgmElement : diagram.getElements()) {
			if (cgmElement instanceof CGMNamedNode) {
				CGMNamedNode cgmNode = ((CGMNamedNode) cgmElement);
				if (this.isNotNullNotEmptyNotWhiteSpace(cgmNode
						.getPositiveConstraint())) {
					Set<String> positiveVarConstraint = extractVariablesFromConstraint(cgmNode
							.getPositiveConstraint());
					for (String variable : positiveVarConstraint) {
						constraintVarList.add(variable.trim());
					}
				}
				if (this.isNotNullNotEmptyNotWhiteSpace(cgmNode
						.getNegativeConstraint())) {
					Set<String> negativeVarConstraint = extractVariablesFromConstraint(cgmNode
							.getNegativeConstraint());
					for (String variable : negativeVarConstraint) {
						constraintVarList.add(variable.trim());
					}
				}
			}
		}

		// iterate over global constraints
		for (String globalConstraint : diagram.getConstraint()) {
			if (this.isNotNullNotEmptyNotWhiteSpace(globalConstraint)) {
				Set<String> globalConstraintVariables = extractVariablesFromConstraint(globalConstraint);
				for (String variable : globalConstraintVariables) {
					constraintVarList.add(variable.trim());
				}
			}
		}
	}

	/**
	 * Pick a relation between two elements in random way
	 * 
	 * @return randomly picked relation
	 */
	protected String pickRandomRelation() {
		// The list must not be empty. With no selected relation, nextInt throws.
		int idx = new Random().nextInt(this.randomRelationList.size());
		String random = this.randomRelationList.get(idx);
		return random;
	}

	/**
	 * Pick node element as source node for a relation in a random way
	 * 
	 * @return random source node for the relation
	 */
	protected String pickRandomSourceNode(int cluster) {
		// tasksIntheModel is filled by declareElementNodesAsBooleanAtom, which must run first. An
		// empty list makes nextInt throw.
		int idx = new Random().nextInt(this.tasksIntheModel.size());
		String random = this.tasksIntheModel.get(idx);

		// Cluster 0 accepts only names without "_REPLICA_". Cluster c accepts names containing
		// "_REPLICA_" followed by c, so the source always belongs to the cluster currently being
		// filled.
		if (cluster == 0) {
			while (random.contains("_REPLICA_")) {
				idx = new Random().nextInt(this.tasksIntheModel.size());
				random = this.tasksIntheModel.get(idx);
			}
		} else {
			while (!random.contains("_REPLICA_" + cluster)) {
				idx = new Random().nextInt(this.tasksIntheModel.size());
				random = this.tasksIntheModel.get(idx);
			}
		}

		return random;
	}

	/**
	 * Pick node element as target node for a relation in a random way
	 * 
	 * @return random source target for the relation
	 */
	protected String pickRandomTargetNode() {
		int idx = new Random().nextInt((this.tasksIntheModel.size()));
		String random = this.tasksIntheModel.get(idx);
		return random;
	}

	/**
	 * Return random refinement node for a refinement binding relation
	 * 
	 * @return random refinement node
	 */
	protected String pickRandomRefinementNode(int cluster) {
		// refinementNodesIntheModel is filled by declareElementNodesAsBooleanAtom, which must run
		// first. At least one refinement node is needed, or nextInt throws.
		int idx = new Random().nextInt(this.refinementNodesIntheModel.size());
		String random = this.refinementNodesIntheModel.get(idx);
		if (cluster == 0) {
			while (random.contains("_REPLICA_")) {
				idx = new Random().nextInt(this.refinementNodesIntheModel
						.size());
				random = this.refinementNodesIntheModel.get(idx);
			}
		} else {
			while (!random.contains("_REPLICA_" + cluster)) {
				idx = new Random().nextInt(refinementNodesIntheModel.size());
				random = this.refinementNodesIntheModel.get(idx);
			}
		}
		return random;
	}

	protected String pickRandomRefinementNode() {
		int idx = new Random().nextInt(this.refinementNodesIntheModel.size());
		String random = this.refinementNodesIntheModel.get(idx);
		return random;
	}

	/**
	 * Pick a random source node for preference relation
	 * 
	 * @return source node of the preference
	 */
	protected String pickRandomSourceNodeForPreference() {
		String preferenceSourceNode = "";
		int index = new Random()
				.nextInt(this.preferableNodesIntheModel.size());
		preferenceSourceNode = this.preferableNodesIntheModel.get(index).trim();
		// The method draws again, recursively, until hasSibling accepts the node. At least one
		// preferable node must have a sibling, or the recursion never ends.
		while (!hasSibling(preferenceSourceNode)) {
			preferenceSourceNode = this.pickRandomSourceNodeForPreference();
		}
		return preferenceSourceNode.trim();
	}

	/**
	 * Pick target node of the preference
	 * 
	 * @param preferenceSourceNode
	 * @return target node of the preference
	 */
	private String pickRandomTargetNodeForPreference(
			String preferenceSourceNode) {
		String prefrenceTargetNode = "";
		List<String> sourceSiblingNodes = new ArrayList<String>();
		ElementNode sourceElementNode = null;
		RefinementNode sourceRefinementNode = null;

		// handle refinement node
		String[] sourceNodeNameParts = null;
		String sourceNodeName = preferenceSourceNode;

		// Only the base name is looked up in the diagram. The replica number is kept in
		// sourceNodeNameParts[1], so it can be put back on the chosen target further down.
		if (sourceNodeName.contains("_REPLICA_")) {
			sourceNodeNameParts = sourceNodeName.split("_REPLICA_");
			sourceNodeName = sourceNodeNameParts[0].trim();
		}

		// if preference source is element node, get the node from diagram
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof Preferable) {
				CGMNamedNode preferableNode = (CGMNamedNode) element;
				if (preferableNode.getName().trim().equals(sourceNodeName)) {
					if (preferableNode instanceof ElementNode) {
						sourceElementNode = (ElementNode) preferableNode;
					}
					if (preferableNode instanceof RefinementNode) {
						sourceRefinementNode = (RefinementNode) preferableNode;
					}
					break;
				}
			}
		}

		// A node with no outgoing refinement and no refinement link is a top-level node. For a
		// Requriement, the candidates are its own replicas plus every other Requriement and that
		// Requriement's replicas.
		if (sourceElementNode != null) {
			if (sourceElementNode.getOutcomingRefinement().isEmpty()
					&& sourceElementNode.getRefinedTo().isEmpty()) {
				if (sourceElementNode instanceof Requriement) {
					// add source sibling
					for (int i = 1; i <= this.noOfClusters; i++) {
						sourceSiblingNodes.add(sourceElementNode.getName()
								.trim() + "_REPLICA_" + i);
					}
					// add other requirements
					for (CGMElement element : diagram.getElements()) {
						if (element instanceof Requriement) {
							Requriement requirement = (Requriement) element;
							if (requirement != sourceElementNode
									&& !requirement.equals(sourceElementNode)) {
								sourceSiblingNodes.add(requirement.getName()
										.trim());
								for (int i = 1; i <= this.noOfClusters; i++) {
									sourceSiblingNodes.add(requirement
											.getName().trim()
											+ "_REPLICA_" + i);
								}
							}
						}
					}

					int index = new Random()
							.nextInt(sourceSiblingNodes.size());
					// get random sibling node
					prefrenceTargetNode = sourceSiblingNodes.get(index).trim();
					// The target is drawn again, recursively, while it equals the source. This can
					// only happen when the source is a replica name that also appears among its
					// candidates.
					while (prefrenceTargetNode.equals(preferenceSourceNode)) {
						prefrenceTargetNode = pickRandomTargetNodeForPreference(preferenceSourceNode);
					}
					return prefrenceTargetNode;
				}
			}
			// search for source and target siblings in refinement outgoing
			if (sourceElementNode.getOutcomingRefinement() != null) {
				for (OutcomingRefinement outgoingRefinement : sourceElementNode
						.getOutcomingRefinement()) {
					RefinementNode refinementNode = outgoingRefinement
							.getTarget();
					if (refinementNode.getRefinedBy() != null) {
						for (RefinementLink refinementLink : refinementNode
								.getRefinedBy()) {
							sourceSiblingNodes.add(refinementLink.getSource()
									.getName().trim());
						}
					}
				}
			}

			// search for source and target siblings in refined element
			if (sourceElementNode.getRefinedTo() != null) {

				for (RefinementLink refinementLink : sourceElementNode
						.getRefinedTo()) {
					RefinementNode refinementNode = refinementLink.getTarget();
					// When the source refines a refinement node, its siblings are that node's main
					// source and every other node refining the same refinement node.
					sourceSiblingNodes.add(refinementNode.getIncomingRefinement().getSource().getName().trim());
					for (RefinementLink refLink : refinementNode.getRefinedBy()) {
						if (refLink.getSource() != sourceElementNode) {
							sourceSiblingNodes.add(refLink.getSource()
									.getName().trim());
						}
					}
				}
			}
		}

		// if preference source is refinement node, get the node from diagram
		if (sourceRefinementNode != null) {
			ElementNode refTargetElementNode = sourceRefinementNode
					.getOutcomingRefinement().getTarget();
			if (refTargetElementNode.getIncomingRefinement() != null) {
				// For a refinement-node source, the siblings are the other refinements leading
				// into the same target element node.
				for (IncomingRefinement incomingRefinement : refTargetElementNode
						.getIncomingRefinement()) {
					if (incomingRefinement.getSource() != sourceRefinementNode)
						sourceSiblingNodes.add(incomingRefinement.getSource()
								.getName().trim());
				}
			}
		}

		// get random index
		int index = new Random().nextInt(sourceSiblingNodes.size());

		// get random sibling node
		prefrenceTargetNode = sourceSiblingNodes.get(index).trim();

		// A target for a replica source gets the same replica suffix, so a preference always stays
		// inside one cluster. For example, source "G1_REPLICA_2" with sibling "G3" gives
		// "G3_REPLICA_2".
		if (preferenceSourceNode.contains("_REPLICA_")) {
			prefrenceTargetNode = prefrenceTargetNode.trim() + "_REPLICA_"
					+ sourceNodeNameParts[1];
		}

		// make sure that different node is selection
		while (prefrenceTargetNode.equals(preferenceSourceNode)) {
			prefrenceTargetNode = pickRandomTargetNodeForPreference(preferenceSourceNode);
		}

		return prefrenceTargetNode;
	}

	/**
	 * Verify if a certain node has a sibling in the other refinement
	 * 
	 * @param node
	 * @return true if sibling is available, false otherwise
	 */
	private boolean hasSibling(String node) {
		ElementNode elementNode = null;
		RefinementNode refinementNode = null;
		String childNodeName = node;

		if (node.contains("_REPLICA_")) {
			String[] nodeNameArray = node.split("_REPLICA_");
			childNodeName = nodeNameArray[0].trim();
		}

		for (CGMElement element : diagram.getElements()) {
			if (element instanceof Preferable) {
				CGMNamedNode preferableNode = (CGMNamedNode) element;
				if (preferableNode.getName().trim().equals(childNodeName)) {
					if (element instanceof ElementNode) {
						elementNode = (ElementNode) element;
					} else if (element instanceof RefinementNode) {
						refinementNode = (RefinementNode) element;
					}
					break;
				}
			}
		}

		// A top-level element node has a sibling only when replicas exist, because then its own
		// replicas are its candidates.
		if (elementNode != null) {
			if (elementNode.getOutcomingRefinement().isEmpty()
					&& elementNode.getRefinedTo().isEmpty()) {
				if (noOfClusters > 0) {
					return true;
				} else {
					return false;
				}
			} else {
				if (elementNode.getOutcomingRefinement() != null) {

					for (OutcomingRefinement outgoingRefinementLink : elementNode
							.getOutcomingRefinement()) {
						RefinementNode refNode = outgoingRefinementLink
								.getTarget();
						if (refNode.getRefinedBy() != null
								&& !refNode.getRefinedBy().isEmpty()) {
							return true;
						}
					}
				}
				if (elementNode.getRefinedTo() != null) {
					for (RefinementLink refinementLink : elementNode
							.getRefinedTo()) {
						RefinementNode refNode = refinementLink.getTarget();
						// A refinement node reached by a refinement link always offers at least
						// its main source as a sibling once it has an incoming refinement.
						if (refNode.getIncomingRefinement() != null) {
							return true;
						}
						if (refNode.getRefinedBy().size() > 1) {
							return true;
						}
					}
				}
			}
		} else if (refinementNode != null) {
			ElementNode refTargetNode = refinementNode.getOutcomingRefinement()
					.getTarget();
			if (refTargetNode.getIncomingRefinement() != null) {
				// A refinement node has a sibling only if its target element node has more than
				// one incoming refinement, since one of them is the node itself.
				if (refTargetNode.getIncomingRefinement().size() > 1) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Verify is two code are replica of each others
	 * 
	 * @param sourceNode
	 * @param targetNode
	 * @return true if yes false, otherwise
	 */
	protected boolean areMemberOfTheSameReplcia(String sourceNode,
			String targetNode) {

		String[] sourceNodeNameComponets = sourceNode.split("_");
		String[] targetNodeNasmeComonets = targetNode.split("_");

		// root NODE
		if (sourceNodeNameComponets.length == 1
				&& targetNodeNasmeComonets.length == 1) {
			return true;
		}
		// if exactly one of them is not a replica
		if ((sourceNodeNameComponets.length == 1 && targetNodeNasmeComonets.length != 1)
				|| (sourceNodeNameComponets.length != 1 && targetNodeNasmeComonets.length == 1)) {
			return false;
		} else {
			// if general replica nodes
			if (sourceNodeNameComponets[2].equals(targetNodeNasmeComonets[2])) {
				return true;
			} else
				return false;
		}
	}

	/**
	 * Create a relation between two randomly picked elements
	 * 
	 * @param relation
	 * @param sourceNode
	 * @param targetNode
	 */
	protected void createRandomRealation(String relation, String sourceNode,
			String targetNode) {
		// hold relation the user has picked
		String relationType = relation;

		switch (relationType) {
		// contribution
		case "Contribution":
			this.encodedDiagram.append("(assert (=> " + sourceNode + " "
					+ targetNode + "))");
			this.encodedDiagram.append("\n");
			break;
		// bi-contribution
		case "BiContribution":
			this.encodedDiagram.append("(assert (=> " + sourceNode + " "
					+ targetNode + "))");
			this.encodedDiagram.append("\n");

			this.encodedDiagram.append("(assert (=> " + targetNode + " "
					+ sourceNode + "))");
			this.encodedDiagram.append("\n");
			break;
		// conflict
		case "Conflict":
			this.encodedDiagram.append("(assert (not (and " + sourceNode + " "
					+ targetNode + ")))");
			this.encodedDiagram.append("\n");

			break;
		}
	}

	/**
	 * Create a preference relation between two randomly picked nodes
	 * 
	 * @param sourceNode
	 * @param targetNode
	 */
	protected void createRandomPreferenceRelation(String sourceNode,
			String targetNode) {

		// add to randomly created preference list
		RandomPrefernce randomPreference = new RandomPrefernce();
		randomPreference.setSourceName(sourceNode);
		randomPreference.setTargetName(targetNode);
		this.randomlyCreatedPreferenceList.add(randomPreference);

		this.encodedDiagram
				.append("(assert-soft  (or " + sourceNode + " (not "
						+ targetNode + "))" + " :id unsat_preferences)");
		this.encodedDiagram.append("\n");
		this.numberofDeclaredPreferences++;
		// Under ORDER, each random preference also gets its own label, which endOfEncoder
		// minimizes separately.
		if (diagram.getPerferenceType().equals(PreferenceType.ORDER)) {
			this.encodedDiagram.append("(assert-soft  (or " + sourceNode
					+ " (not " + targetNode + "))" + " :id " + sourceNode
					+ "_Preferable_" + targetNode + ")");
			this.encodedDiagram.append("\n");
		} else if (diagram.getPerferenceType().equals(PreferenceType.DEFAULT)) {
		}
	}

	/**
	 * get an element with a given name
	 * 
	 * @param nodeName
	 * @return the named node with the given name (replica suffix ignored), or
	 *         null if none is found
	 */
	protected CGMNamedNode getElementFromDiagram(String nodeName) {
		String name = nodeName;
		if (name.contains("_REPLICA_")) {
			String[] nameParts = name.split("_REPLICA_");
			name = nameParts[0].trim();
		}
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof CGMNamedNode) {
				CGMNamedNode node = (CGMNamedNode) element;
				// Names are compared after trimming, and only the first match is returned.
				if (node.getName().trim().equals(name)) {
					return node;
				}
			}
		}
		return null;
	}

	/**
	 * create a refienment binding relationship between two elments
	 * 
	 * @param source
	 * @param target
	 */

	protected void createRandomRefinementBindingRelation(String source,
			String target) {

		// The suffixes are rebuilt separately, so source and target may come from different
		// clusters. For example, "R1_REPLICA_1" and "R4" bind R1_REPLICA_1 to R4.
		String[] sourceNodeNameElementList = source.split("_REPLICA_");
		String[] targetNodeNameElementList = target.split("_REPLICA_");

		String sourceNodeName = sourceNodeNameElementList[0];
		String targetNodeName = targetNodeNameElementList[0];
		String sourceNodeSuffix = "";
		String targetNodeSuffix = "";
		RefinementNode bindingSource = null;
		RefinementNode bindingTarget = null;

		if (sourceNodeNameElementList.length > 1) {
			sourceNodeSuffix = "_REPLICA_"
					+ sourceNodeNameElementList[1].trim();
		}
		if (targetNodeNameElementList.length > 1) {
			targetNodeSuffix = "_REPLICA_"
					+ targetNodeNameElementList[1].trim();
		}

		for (CGMElement element : diagram.getElements()) {
			if (element instanceof RefinementNode) {
				RefinementNode refinementNode = (RefinementNode) element;
				if (refinementNode.getName().trim().equals(sourceNodeName)) {
					bindingSource = refinementNode;
				}
				if (refinementNode.getName().trim().equals(targetNodeName)) {
					bindingTarget = refinementNode;
				}
			}
		}
		// Names that match no refinement node in the diagram produce no assertion.
		if (bindingSource != null && bindingTarget != null) {
			this.encodedDiagram.append("(assert (=> (and "
					+ bindingSource.getOutcomingRefinement().getTarget()
							.getName().trim() + sourceNodeSuffix
					+ " "
					+ bindingTarget.getOutcomingRefinement().getTarget()
							.getName().trim() + targetNodeSuffix + " ) (= "
					+ sourceNodeName + sourceNodeSuffix + " " + targetNodeName
					+ targetNodeSuffix + ")))");
			this.encodedDiagram.append("\n");

		}
	}

	/**
	 * Extract variables from a given constraint, skipping SMT keywords and
	 * numeric values
	 * 
	 * @param constraint
	 * @return set of variable names used in the constraint
	 */
	private Set<String> extractVariablesFromConstraint(String constraint) {
		Set<String> result = new HashSet<String>();
		// remove brackets from the constraint
		String constraintWithoutBrackets = constraint.replace("(", " ").replace(
				")", " ");

		// spite the constraint using space
		String[] splitedConstraintArray = constraintWithoutBrackets.split(" ");

		// remove numeric value and keyword from the constraint
		for (String splitedConstraint : splitedConstraintArray) {
			// Operators, the keywords listed in isSMTOperator and anything Double.parseDouble
			// accepts are dropped. Every remaining token counts as a variable.
			if (!isSMTOperator(splitedConstraint)) {
				if (!isNumeric(splitedConstraint)) {
					if (isNotNullNotEmptyNotWhiteSpace(splitedConstraint)) {
						result.add(splitedConstraint);
					}
				}
			}
		}
		return result;
	}

	/**
	 * Make sure element is an intermediate node that has an incoming
	 * refinement, i.e., not as root or leaf elements
	 * 
	 * @param elementNode
	 * @return true if element node is intermediate, false otherwise
	 */
	protected boolean isIntermediateElement(ElementNode elementNode) {
		if (elementNode != null) {
			// An intermediate node must have something above it, through an outgoing refinement or
			// a refinement link, and something below it, through an incoming refinement.
			if (elementNode.getOutcomingRefinement().isEmpty()
					&& elementNode.getRefinedTo().isEmpty()) {
				return false;
			} else if (elementNode.getIncomingRefinement().isEmpty()) {
				return false;
			} else
				return true;

		} else {
			System.err.println("Invalid element node" + this.getClass());
			return false;
		}
	}

	/**
	 * Make sure that element is not refined to any other element or has an
	 * outgoing refinement, i.e., root
	 * 
	 * @param elementNode
	 * @return true if elementNode is root false, otherwise
	 */
	protected boolean isRootElementNode(ElementNode elementNode) {
		if (elementNode != null) {
			// The non-short-circuit & evaluates both calls, so both collections must be non-null.
			return (elementNode.getOutcomingRefinement().isEmpty() & elementNode
					.getRefinedTo().isEmpty());
		} else {
			System.err.println("Invalid element node" + this.getClass());
			return false;
		}
	}

	/**
	 * Make sure that element node is leaf, i.e., is a task or has no incoming
	 * refinement
	 * 
	 * @param elementNode
	 * @return true if elementNode is leaf and false otherwise
	 */
	protected boolean isLeafElementNode(ElementNode elementNode) {
		if (elementNode != null) {
			// A Task is a leaf even if incoming refinements point to it.
			if (elementNode instanceof Task) {
				return true;
			} else if (elementNode.getIncomingRefinement().isEmpty()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Make sure concept (i.e. task, intermediate element node) is not empty
	 * 
	 * @param string
	 *            a string may represent task, intermediate element node
	 * @return true if string is not empty or null
	 */
	protected boolean isNotNullNotEmptyNotWhiteSpace(String string) {
		// Null, empty and whitespace-only strings all give false. The later checks are implied by
		// the earlier ones.
		if (string != null && !string.isEmpty() && !string.trim().isEmpty()
				&& string != "" && string.trim().length() != 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Verify if the passed constraint contain comparison operator or not.
	 * 
	 * @param constraint
	 * @return true if yes other wise false
	 */
	protected boolean containSMTComparisonOperator(String constraint) {
		// Matching "=" or "<" alone already covers "<=" and ">=". The bitwise | evaluates every
		// test.
		return constraint.contains("=") | constraint.contains("<")
				| constraint.contains("<=") | constraint.contains(">")
				| constraint.contains(">=");
	}

	/**
	 * Check if the passed string is a comparison operator
	 * 
	 * @param str
	 * @return true if the string is comparison mathematical, false otherwise
	 */
	protected boolean isComparsionOperatior(String str) {
		return str.equals("=") | str.equals("<") | str.equals("<=")
				| str.equals(">") | str.equals(">=");
	}

	/**
	 * Check if the passed string is a mathematical operator
	 * 
	 * @param str
	 * @return true if the string is mathematical operator, false otherwise
	 */
	protected boolean isMathematicalOperator(String str) {
		return str.equals("+") | str.equals("-") | str.equals("/")
				| str.equals("*");
	}

	/**
	 * Make sure that the string is a numeric value not a character no empty, no
	 * blank
	 * 
	 * @param str
	 * @return true if str is numeric value, false otherwise
	 */
	protected boolean isNumeric(String str) {
		try {
			// Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity", so these
			// are treated as numbers. It also trims leading and trailing whitespace before
			// parsing.
			Double.parseDouble(str);
			return true;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}

	/**
	 * Verify whether s is a SMT-related keyword or not
	 * 
	 * @param string
	 *            the string needs to be tested
	 * @return true if the passed string is a SMT-related keyword. Otherwise,
	 *         false.
	 */
	protected static boolean isSMTOperator(String string) {
		String operator = string;
		switch (operator) {
		case "and":
			return true;
		case "or":
			return true;
		case "not":
			return true;
		case "xor":
			return true;
		case "true":
			return true;
		case "false":
			return true;
		case "implies":
			return true;
		case "ite":
			return true;
		case "Requires":
			return true;
		case "Alternative":
			return true;
		case "Causes":
			return true;
		case "OneOf":
			return true;
		case "AtLeastOneOf":
			return true;
		case "AtMostOneOf":
			return true;
		case "ExactlyNOf":
			return true;
		case "AtLeastNOf":
			return true;
		case "AtMostNOf":
			return true;
		case "*":
			return true;
		case "+":
			return true;
		case "-":
			return true;
		case "/":
			return true;
		case "<":
			return true;
		case "=":
			return true;
		case ">":
			return true;
		case "<=":
			return true;
		case ">=":
			return true;
		default:
			return false;
		}
	}

	/**
	 * Inspect if it is still feasible to create more relation of the type of
	 * relation passed to the method
	 * 
	 * @param relation
	 *            type of new relation has to be inserted
	 * @return true if a new relation of the passed type can be inserted,
	 *         otherwise false
	 */
	public boolean canCreateRelation(String relation) {
		// hold relation the user has picked
		String relationType = relation;
		switch (relationType) {
		case "Preference":
			if (this.preferenceRelationCounter > 0) {
				this.preferenceRelationCounter--;
				return true;
			} else {
				return false;
			}
		case "Refinement":
			if (this.refRelationCounter > 0) {
				this.refRelationCounter--;
				return true;
			} else {
				return false;
			}
		case "RefinementBinding":
			if (this.refBindingRelationCounter > 0) {
				this.refBindingRelationCounter--;
				return true;
			} else {
				return false;
			}
		case "Contribution":
			if (this.contributionRelationCounter > 0) {
				this.contributionRelationCounter--;
				return true;
			} else {
				return false;
			}
		case "Conflict":
			if (this.conflictRelationCounter > 0) {
				this.conflictRelationCounter--;
				return true;
			} else {
				return false;
			}
		case "BiContribution":
			if (this.biContributionRelationCounter > 0) {
				this.biContributionRelationCounter--;
				return true;
			} else {
				return false;
			}
		// Types without a counter are never limited and consume nothing.
		default:
			// unknown relation types are not limited
			return true;

		}
	}
}
