/*
 * Builds an SMT-LIB script with optimization extensions (assert-soft, minimize) from a goal-model
 * diagram, appending every command to the shared encodedDiagram builder. Each element node and
 * refinement node becomes a Boolean constant. When a replica count is set, each one is also copied
 * as name_REPLICA_i for i from 1 to that count, and every structural assertion is repeated per
 * copy. Some calls depend on earlier ones: declareElementNodesAsBooleanAtom fills the name lists
 * that the random pickers draw from, and encodePrerequisiteConstraints creates the formula
 * converter that encodeGlobalConstraint uses. The preference methods set counters and lists that
 * endOfEncoder turns into objective order and a set-model index.
 */
package it.unitn.disi.trinity.cgmtool.experiment.smtencoder;

import it.unitn.disi.trinity.cgmtool.reasoner.encoder.SMTFormula;
import it.unitn.disi.trinity.cgmtool.reasoner.encoder.Objective;
import it.unitn.disi.trinity.cgmtool.reasoner.encoder.SMTFormulaRegexCheck;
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

/**
 * All encoding state lives in instance fields, so an instance is suited to encoding one diagram
 * once. Several lists and counters (preferences, preferableNodesIntheModel and the numberof...
 * counts) are only ever added to, so a second call to a method repeats its output and inflates
 * those counts.
 */
public class CGMDiagramEncoderParent {

    protected Set<String> realNoConstraintVariables = new HashSet<String>();
    /**
     * Fixed table of 1000 objective slots. endOfEncoder keeps only the non-null slots and sorts
     * them, so slot position does not decide objective order.
     */
    protected Objective[] preprocessedobjectivelist = new Objective[1000];
    /**
     * Every variable name found in node constraints and global constraints, filled by
     * initializeEncodingUtilities. Names are trimmed, and because this is a set each name appears
     * once.
     */
    protected Set<String> constraintVarList = new HashSet<String>();
    protected CGMDiagram diagram;
    /**
     * Number of replicas. With zero, every per-replica loop runs zero times, and the
     * random-relation methods run a single round for the original model.
     */
    protected int noOfClusters;
    /**
     * Trimmed names of all tasks, originals and every _REPLICA_i copy. The random source and
     * target pickers draw from it, so declareElementNodesAsBooleanAtom must have run first.
     */
    protected List<String> tasksIntheModel;
    /**
     * Trimmed names of all refinement nodes and their replicas. This is the pool for random
     * RefinementBinding endpoints.
     */
    protected List<String> refinementNodesIntheModel;
    /**
     * Names of Preferable nodes plus their replica names, appended by
     * encodeRandomPreferenceRelation and never cleared.
     */
    protected List<String> preferableNodesIntheModel = new ArrayList<String>();
    /**
     * Output buffer shared by every method. It must be assigned before any encode method runs,
     * because no method in this class creates it.
     */
    protected StringBuilder encodedDiagram;
    /**
     * Converter for complex constraint text. It is created in encodePrerequisiteConstraints and
     * reused by encodeGlobalConstraint, which therefore has to run after it.
     */
    protected SMTFormula smtFormula;
    protected int noOfNonZeroVariables = 0;
    /**
     * Relation type names from the dialog, one entry per selected relation. A type selected twice
     * is drawn twice as often by pickRandomRelation.
     */
    protected List<String> randomRelationList = new ArrayList<String>();
    /**
     * Threshold on Objective values. Objectives up to max are minimized before the preference,
     * requirement and task groups, and those above it are minimized after them.
     */
    protected int max = 0;
    // Variables for relations expected ratio.
    protected int refRelationRatio;
    /**
     * Remaining budget for the current round. encodeRandomRelation refills each counter from its
     * ratio at the start of every round, and canCreateRelation decrements it by one per accepted
     * relation.
     */
    protected int refRelationCounter;
    /**
     * The ratio fields act as absolute counts per round, not proportions. For example, a ratio of
     * 3 allows three relations of that type in the original model and three more in each replica
     * round.
     */
    protected int refBindingRelationRatio;
    protected int refBindingRelationCounter;
    /**
     * Random preferences to create per round. With 2 replicas and a value of 4,
     * encodeRandomPreferenceRelation makes (2 + 1) × 4 = 12.
     */
    protected int noOfRequiredRandomPreferenceRelation;
    protected int preferenceRelationCounter;
    protected int contributionRelationRatio;
    protected int contributionRelationCounter;
    protected int conflictRelationRatio;
    protected int conflictRelationCounter;
    protected int biContributionRelationRatio;
    protected int biContributionRelationCounter;
    /**
     * Upper bound on random relations per round. A round stops earlier once every listed type's
     * budget is spent.
     */
    protected int noOfRequiredRelations;
    /**
     * Declared Preference elements gathered by encodePreference. endOfEncoder uses the list's size
     * for counting and its priority order for the per-preference objectives.
     */
    private ArrayList<Preference> preferences = new ArrayList<Preference>();
    /**
     * Count of weighted soft assertions, replicas included. endOfEncoder writes the
     * weight_preferences objective only when this is positive.
     */
    private int numberofDeclaredWeights;
    /**
     * Count of soft assertions under the unsat_preferences id, including replica copies and random
     * preferences. A non-zero value adds the unsat_preferences objective.
     */
    private int numberofDeclaredPreferences;
    /**
     * Count of soft requirement assertions, replicas included. A non-zero value enables the
     * unsat_requirements objective.
     */
    private int numberOfRequriements;
    /**
     * Count of soft task assertions, replicas included. A non-zero value enables the sat_tasks
     * objective.
     */
    private int numberofTasks;
    // Keep track random creation of preference.
    private List<RandomPrefernce> randomlyCreatedPreferenceList = new ArrayList<RandomPrefernce>();

    /**
     * Copies the dialog settings into fields at construction time, so later dialog changes do not
     * reach noOfClusters or the relation budgets. encodeForceTrueAndForceFalse is the one method
     * that reads the replica count from DialogData again.
     */
    public CGMDiagramEncoderParent(CGMDiagram pDiagram) {
        this.diagram = pDiagram;
        // Replica loops all start at 1. A negative count therefore behaves like zero for them and
        // leaves encodeRandomRelation with no rounds at all.
        noOfClusters = DialogData.getNoOfRequiredReplica();
        noOfRequiredRandomPreferenceRelation = DialogData.getNoOfRequriedpreferenceRelation();
        noOfRequiredRelations = DialogData.getNumberOfRandomRelation();
        // The enum toString names must match the strings tested in hasRelationLeft,
        // canCreateRelation and encodeRandomRelation. Only the five structural types get a ratio
        // here; a Preference counter is set only by encodeRandomPreferenceRelation.
        for (RandomRelationDI randomRelation : DialogData.getSelectedRelation()) {
            randomRelationList.add(randomRelation.getRelationType().toString());
            if (randomRelation.getRelationType() == RelationTypes.Refinement) {
                refRelationRatio = randomRelation.getExpectedRatio();
            } else if (randomRelation.getRelationType() == RelationTypes.Contribution) {
                contributionRelationRatio = randomRelation.getExpectedRatio();
            } else if (randomRelation.getRelationType() == RelationTypes.Conflict) {
                conflictRelationRatio = randomRelation.getExpectedRatio();
            } else if (randomRelation.getRelationType() == RelationTypes.BiContribution) {
                biContributionRelationRatio = randomRelation.getExpectedRatio();
            } else if (randomRelation.getRelationType() == RelationTypes.RefinementBinding) {
                refBindingRelationRatio = randomRelation.getExpectedRatio();
            }
        }
    }

    /**
     * The header goes first because SMT-LIB requires produce-models to be set before any
     * declaration or assertion for a model to be returned.
     */
    protected void encodeSMTFormulaHeader() {
        encodedDiagram.append("(set-option:produce-models true)");
        encodedDiagram.append("\n");
    }

    /**
     * Declares one Bool per element node and per refinement node, plus one per replica, and
     * rebuilds tasksIntheModel and refinementNodesIntheModel as a side effect. Replica names use
     * the trimmed base name, while original names are written unchanged.
     */
    protected void declareElementNodesAsBooleanAtom() {

        // Fresh lists on every call, so re-running the declarations does not duplicate candidates
        // for the random pickers.
        tasksIntheModel = new ArrayList<String>();
        refinementNodesIntheModel = new ArrayList<String>();

        // RootNode exists only with replicas. It ties the original model and its copies together
        // through RootRefinementNode.
        if (noOfClusters > 0) {
            encodedDiagram.append(
                    ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            encodedDiagram.append("\n");
            encodedDiagram.append(";Declaration root node for experiment");
            encodedDiagram.append("\n");
            encodedDiagram.append(
                    ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            encodedDiagram.append("\n");
            encodedDiagram.append("(declare-fun RootNode () Bool)");// Declare seperate root node for experiment
            encodedDiagram.append("\n");
            encodedDiagram.append("\n");
        }

        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Declaration of Goal, Assumption and Refinement Propostions");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        // Element nodes are declared first and refinement nodes after them, so every name is
        // declared before any later assertion refers to it.
        for (CGMElement elementNode : diagram.getElements()) {
            if (elementNode instanceof ElementNode) {
                encodedDiagram.append("(declare-fun " + ((ElementNode) elementNode).getName() + " () Bool)");
                encodedDiagram.append("\n");

                if (elementNode instanceof Task) {
                    // Only tasks are recorded among element nodes, which makes tasks the only
                    // possible endpoints of random Contribution, Conflict and BiContribution
                    // relations.
                    this.tasksIntheModel.add(((ElementNode) elementNode).getName().trim());
                }

                // Declare clusters
                for (int i = 1; i <= noOfClusters; i++) {
                    // Replica i of node G is G_REPLICA_i, for example G_REPLICA_1 and G_REPLICA_2
                    // with two replicas. Every other method rebuilds or splits names with this
                    // same suffix, so the format must stay identical everywhere.
                    encodedDiagram.append("(declare-fun " + ((ElementNode) elementNode).getName().trim() + "_REPLICA_"
                            + i + " () Bool)");
                    encodedDiagram.append("\n");

                    if (elementNode instanceof Task) {
                        this.tasksIntheModel.add(((ElementNode) elementNode).getName().trim() + "_REPLICA_" + i);
                    }
                }
            }
        }

        // Declared even without replicas, although the only assertions that use it are written
        // when noOfClusters > 0.
        encodedDiagram.append("(declare-fun RootRefinementNode () Bool)");
        encodedDiagram.append("\n");
        // Every refinement node and each of its replicas also goes into refinementNodesIntheModel.
        for (CGMElement refinementNode : diagram.getElements()) {
            if (refinementNode instanceof RefinementNode) {
                encodedDiagram.append("(declare-fun " + ((RefinementNode) refinementNode).getName() + " () Bool)");
                encodedDiagram.append("\n");
                this.refinementNodesIntheModel.add(((RefinementNode) refinementNode).getName().trim());

                for (int i = 1; i <= noOfClusters; i++) {
                    encodedDiagram.append("(declare-fun " + ((RefinementNode) refinementNode).getName().trim()
                            + "_REPLICA_" + i + " () Bool)");
                    encodedDiagram.append("\n");
                    this.refinementNodesIntheModel
                            .add(((RefinementNode) refinementNode).getName().trim() + "_REPLICA_" + i);
                }
            }
        }

        encodedDiagram.append("\n");

    }

    /**
     * Closed-world rule: a non-leaf element node may be true only if at least one refinement
     * pointing at it is true. Leaves, meaning tasks or nodes with no incoming refinement, get no
     * such rule and are free.
     */
    protected void declareCloseWorldAssumpiton() {
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Close-world");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");

        // With replicas, RootNode requires RootRefinementNode, which
        // encodeRefinementGoalRelationship defines as the conjunction of one requirement and all
        // its copies.
        if (noOfClusters > 0) {
            encodedDiagram.append("(assert (=> RootNode(or RootRefinementNode)))");
            encodedDiagram.append("\n");
        }

        for (CGMElement element : diagram.getElements()) {
            if (element instanceof ElementNode) {
                ElementNode nonLeafNode = (ElementNode) element;
                // For example, goal G refined by R1 and R2 yields (assert (=> G(or R1 R2))). With
                // one replica it also yields (assert (=> G_REPLICA_1(or R1_REPLICA_1
                // R2_REPLICA_1))).
                if (!isLeafElementNode(nonLeafNode)) {
                    encodedDiagram.append("(assert (=> " + nonLeafNode.getName() + "(or");

                    for (IncomingRefinement incomingRefinement : nonLeafNode.getIncomingRefinement()) {
                        encodedDiagram.append(" " + incomingRefinement.getSource().getName());
                    }

                    encodedDiagram.append(")))");
                    encodedDiagram.append("\n");

                    // Close world in case of clusters
                    for (int i = 1; i <= noOfClusters; i++) {
                        encodedDiagram
                                .append("(assert (=> " + nonLeafNode.getName().trim() + "_REPLICA_" + i + "(or");
                        // Replica rules reference only replicas of the same index, so each copy is
                        // closed on its own.
                        for (IncomingRefinement incomingRefinement : nonLeafNode.getIncomingRefinement()) {
                            encodedDiagram.append(" " + incomingRefinement.getSource().getName().trim() + "_REPLICA_"
                                    + i);
                        }

                        encodedDiagram.append(")))");
                        encodedDiagram.append("\n");
                    }
                }
            }
        }

        encodedDiagram.append("\n");
    }

    /**
     * Encodes AND-refinements: a refinement node is true exactly when all its source elements are
     * true, and being true implies its target element.
     */
    protected void encodeRefinementGoalRelationship() {

        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Refinement-Goal relationships");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");

        // Encode Root Refinement Goal
        if (noOfClusters > 0) {
            // Only the first Requriement in element order is used. With requirement Req and two
            // replicas this writes (assert (and (= RootRefinementNode (and  Req Req_REPLICA_1
            // Req_REPLICA_2)) (=> RootRefinementNode RootNode))).
            encodedDiagram.append("(assert (and (= RootRefinementNode (and ");
            Requriement req;
            for (CGMElement ele : diagram.getElements()) {
                if (ele instanceof Requriement) {
                    req = ((Requriement) ele);
                    encodedDiagram.append(" " + req.getName());
                    for (int i = 1; i <= noOfClusters; i++) {
                        encodedDiagram.append(" " + req.getName().trim() + "_REPLICA_" + i);
                    }
                    encodedDiagram.append("))");
                    encodedDiagram.append(" (=> RootRefinementNode RootNode)))");
                    encodedDiagram.append("\n");
                    // Stopping after the first requirement also keeps the closing text from being
                    // appended more than once.
                    break;
                }
            }
        }

        for (CGMElement element : diagram.getElements()) {
            if (element instanceof RefinementNode) {
                List<ElementNode> refSourceElementNodes = new ArrayList<ElementNode>();
                RefinementNode refNode = (RefinementNode) element;
                // The sources are the single incoming-refinement source plus each refinedBy link
                // source. All of them are ANDed, so the refinement needs every one.
                refSourceElementNodes.add(refNode.getIncomingRefinement().getSource());

                for (RefinementLink refLink : refNode.getRefinedBy()) {
                    refSourceElementNodes.add(refLink.getSource());
                }

                // Example: R with sources A and B and target G gives (assert (and (= R (and A B))
                // (=> R G ))).
                encodedDiagram.append("(assert (and ");

                // Encode for the original model
                encodedDiagram.append("(= " + refNode.getName() + " (and");
                for (ElementNode refSource : refSourceElementNodes) {
                    encodedDiagram.append(" " + refSource.getName());
                }
                encodedDiagram.append("))");

                // refinement in the original model - RefinementGoal
                encodedDiagram.append(" (=> " + refNode.getName() + " "
                        + refNode.getOutcomingRefinement().getTarget().getName() + " )");
                encodedDiagram.append("))");
                encodedDiagram.append("\n");

                // Replicas
                for (int i = 1; i <= noOfClusters; i++) {
                    // Each replica gets the same shape with every name carrying the same index, so
                    // one refinement never mixes copies.
                    encodedDiagram.append("(assert (and ");
                    // Encode for clusters.
                    encodedDiagram.append("(= " + refNode.getName().trim() + "_REPLICA_" + i + " (and");
                    for (ElementNode refSource : refSourceElementNodes) {
                        encodedDiagram.append(" " + refSource.getName().trim() + "_REPLICA_" + i);
                    }
                    encodedDiagram.append("))");

                    // refinement in the clusters - RefinementGoals
                    encodedDiagram.append(" (=> " + refNode.getName().trim() + "_REPLICA_" + i + " "
                            + refNode.getOutcomingRefinement().getTarget().getName().trim() + "_REPLICA_" + i + " )");
                    encodedDiagram.append("))");
                    encodedDiagram.append("\n");

                }
            }
        }

        encodedDiagram.append("\n");

    }

    /**
     * Turns explicit contribution elements and refinement bindings into hard assertions, repeated
     * per replica with matching suffixes.
     */
    protected void encodeElementRelations() {
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Element relations");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        for (CGMElement element : diagram.getElements()) {
            if (element instanceof ElementContribution) {
                ElementContribution elementContribution = (ElementContribution) element;

                // POSITIVE only makes the source imply the target; the target may still hold on
                // its own.
                if (elementContribution.getType() == ElementContributionType.POSITIVE) {
                    encodedDiagram.append("(assert (=> " + elementContribution.getSourceContribution().getName() + " "
                            + elementContribution.getTargetContribution().getName() + "))");
                    encodedDiagram.append("\n");

                    // Clusters
                    for (int i = 1; i <= noOfClusters; i++) {
                        encodedDiagram.append("(assert (=> "
                                + elementContribution.getSourceContribution().getName().trim() + "_REPLICA_" + i + " "
                                + elementContribution.getTargetContribution().getName().trim() + "_REPLICA_" + i + "))");
                        encodedDiagram.append("\n");
                    }

                } else if (elementContribution.getType() == ElementContributionType.NEGATIVE) {
                    // NEGATIVE forbids both ends being true together but allows both to be false.
                    encodedDiagram.append("(assert (not (and "
                            + elementContribution.getSourceContribution().getName() + " "
                            + elementContribution.getTargetContribution().getName() + ")))");
                    encodedDiagram.append("\n");

                    // Clusters
                    for (int i = 1; i <= noOfClusters; i++) {
                        encodedDiagram.append("(assert (not (and "
                                + elementContribution.getSourceContribution().getName().trim() + "_REPLICA_" + i + " "
                                + elementContribution.getTargetContribution().getName().trim() + "_REPLICA_" + i
                                + ")))");
                        encodedDiagram.append("\n");
                    }

                } else if (elementContribution.getType() == ElementContributionType.BICONTRIBUTION) {
                    // BICONTRIBUTION writes two implications, which together force source and
                    // target to have equal values.
                    encodedDiagram.append("(assert (=> " + elementContribution.getSourceContribution().getName() + " "
                            + elementContribution.getTargetContribution().getName() + "))");
                    encodedDiagram.append("\n");

                    encodedDiagram.append("(assert (=> " + elementContribution.getTargetContribution().getName() + " "
                            + elementContribution.getSourceContribution().getName() + "))");
                    encodedDiagram.append("\n");

                    // Clusters
                    for (int i = 1; i <= noOfClusters; i++) {
                        encodedDiagram.append("(assert (=> "
                                + elementContribution.getSourceContribution().getName().trim() + "_REPLICA_" + i + " "
                                + elementContribution.getTargetContribution().getName().trim() + "_REPLICA_" + i + "))");
                        encodedDiagram.append("\n");

                        encodedDiagram.append("(assert (=> "
                                + elementContribution.getTargetContribution().getName().trim() + "_REPLICA_" + i + " "
                                + elementContribution.getSourceContribution().getName().trim() + "_REPLICA_" + i + "))");
                        encodedDiagram.append("\n");
                    }

                }
            } else if (element instanceof RefinementBinding) {
                RefinementBinding refinementBinding = (RefinementBinding) element;
                // A binding applies only when the target elements of both bound refinements are
                // true. Then the two refinement nodes must agree: both chosen or both not.
                encodedDiagram.append("(assert (=> (and "
                        + refinementBinding.getBindingSource().getOutcomingRefinement().getTarget().getName() + " "
                        + refinementBinding.getTargetBinding().getOutcomingRefinement().getTarget().getName() + " ) "
                        + "(= " + refinementBinding.getBindingSource().getName() + " "
                        + refinementBinding.getTargetBinding().getName() + ")))");
                encodedDiagram.append("\n");

                // Clusters
                for (int i = 1; i <= noOfClusters; i++) {
                    encodedDiagram
                            .append("(assert (=> (and " + refinementBinding.getBindingSource()
                                    .getOutcomingRefinement().getTarget().getName().trim() + "_REPLICA_" + i + " "
                                    + refinementBinding.getTargetBinding().getOutcomingRefinement().getTarget().getName()
                                            .trim()
                                    + "_REPLICA_" + i + " ) "
                                    + "(= " + refinementBinding.getBindingSource().getName().trim() + "_REPLICA_" + i
                                    + " " + refinementBinding.getTargetBinding().getName().trim() + "_REPLICA_" + i
                                    + ")))");
                    encodedDiagram.append("\n");
                }
            }

        }

        encodedDiagram.append("\n");
    }

    /**
     * Pins nodes marked forced true or forced false only when the dialog asks for no replicas.
     * Otherwise only RootNode is asserted and the per-node force flags are not encoded.
     */
    protected void encodeForceTrueAndForceFalse() {
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Forces");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");

        // Reads the replica count from DialogData at call time instead of using the noOfClusters
        // field copied in the constructor.
        if (DialogData.getNoOfRequiredReplica() <= 0) {
            for (CGMElement element : diagram.getElements()) {
                if (element instanceof ElementNode) {
                    ElementNode elementNode = (ElementNode) element;
                    // All forced-true nodes are written before the forced-false ones. A node
                    // flagged both ways gets both (assert X) and (assert (not X)), which makes the
                    // script unsatisfiable.
                    if (elementNode.isForcedTrue()) {
                        encodedDiagram.append("(assert " + elementNode.getName() + " )");
                        encodedDiagram.append("\n");
                        for (int i = 1; i <= noOfClusters; i++) {
                            encodedDiagram
                                    .append("(assert " + elementNode.getName().trim() + "_REPLICA_" + i + " )");
                            encodedDiagram.append("\n");
                        }
                    }
                }
            }

            for (CGMElement element : diagram.getElements()) {
                if (element instanceof ElementNode) {
                    ElementNode elementNode = (ElementNode) element;
                    if (elementNode.isForcedFalse()) {
                        encodedDiagram.append("(assert (not " + elementNode.getName() + "))");
                        encodedDiagram.append("\n");

                        for (int i = 1; i <= noOfClusters; i++) {
                            encodedDiagram
                                    .append("(assert (not " + elementNode.getName().trim() + "_REPLICA_" + i + "))");
                            encodedDiagram.append("\n");
                        }

                    }
                }
            }
        } else {
            // With replicas, asserting RootNode forces RootRefinementNode, and through it the
            // first requirement and all its copies, to be true.
            encodedDiagram.append("(assert RootNode )");// In case of multiple root nodes.
        }

        encodedDiagram.append("\n");
    }

    /**
     * Attaches each node's constraint text: the positive constraint must hold when the node is
     * true, and the negative one when the node is false. Element nodes are handled first, then
     * refinement nodes.
     */
    protected void encodePrerequisiteConstraints() {
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Prerequisite constraints");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");

        // Encode Precondition for Element Node

        smtFormula = new SMTFormula();

        for (CGMElement element : diagram.getElements()) {
            if (element instanceof ElementNode) {
                ElementNode elementNode = (ElementNode) element;

                // Null or blank constraints are skipped. A constraint that isComplexSMTFormula
                // rejects is inserted verbatim, while a complex one is first rewritten by
                // smtFormula.getSMTFormula.
                if (isNotNullNotEmptyNotWhiteSpace(elementNode.getPositiveConstraint())) {
                    if (!SMTFormulaRegexCheck.isComplexSMTFormula(elementNode.getPositiveConstraint().trim())) {
                        encodedDiagram.append("(assert (=> " + elementNode.getName() + " "
                                + elementNode.getPositiveConstraint().trim() + "))");
                        encodedDiagram.append("\n");

                        // Clusters
                        for (int i = 1; i <= noOfClusters; i++) {
                            // Replica copies reuse the same constraint text without suffixes, so
                            // all replicas share the constraint's variables. Only the guarding
                            // node name carries the replica index.
                            encodedDiagram.append("(assert (=> " + elementNode.getName().trim() + "_REPLICA_" + i + " "
                                    + elementNode.getPositiveConstraint().trim() + "))");
                            encodedDiagram.append("\n");
                        }
                    } else {
                        // getSMTFormula is called again for every replica with the same input, so
                        // the rewrite runs noOfClusters + 1 times per constraint.
                        encodedDiagram.append("(assert (=> " + elementNode.getName() + " "
                                + smtFormula.getSMTFormula(elementNode.getPositiveConstraint()) + "))");
                        encodedDiagram.append("\n");

                        // Clusters
                        for (int i = 1; i <= noOfClusters; i++) {
                            encodedDiagram.append("(assert (=> " + elementNode.getName().trim() + "_REPLICA_" + i + " "
                                    + smtFormula.getSMTFormula(elementNode.getPositiveConstraint()) + "))");
                            encodedDiagram.append("\n");
                        }
                    }
                }

                if (isNotNullNotEmptyNotWhiteSpace(elementNode.getNegativeConstraint())) {

                    if (!SMTFormulaRegexCheck.isComplexSMTFormula(elementNode.getNegativeConstraint())) {
                        // When the constraint is not complex, node T with negative constraint (>
                        // cost 0) gives (assert (=> (not T) (> cost 0))).
                        encodedDiagram.append("(assert (=> (not " + elementNode.getName() + ") "
                                + elementNode.getNegativeConstraint() + "))");
                        encodedDiagram.append("\n");

                        // Clusters
                        for (int i = 1; i <= noOfClusters; i++) {
                            encodedDiagram.append("(assert (=> (not " + elementNode.getName().trim() + "_REPLICA_" + i
                                    + ") " + elementNode.getNegativeConstraint() + "))");
                            encodedDiagram.append("\n");
                        }
                    } else {
                        encodedDiagram.append("(assert (=> (not " + elementNode.getName() + ") "
                                + smtFormula.getSMTFormula(elementNode.getNegativeConstraint()) + "))");
                        encodedDiagram.append("\n");

                        // Cluster
                        for (int i = 1; i <= noOfClusters; i++) {
                            encodedDiagram.append("(assert (=> (not " + elementNode.getName().trim() + "_REPLICA_" + i
                                    + ") " + smtFormula.getSMTFormula(elementNode.getNegativeConstraint()) + "))");
                            encodedDiagram.append("\n");
                        }
                    }

                }
            }
        }

        // Encode Precondition for Refinement Node

        for (CGMElement element : diagram.getElements()) {
            // Refinement nodes follow the same rules as element nodes, each with its own positive
            // and negative constraint.
            if (element instanceof RefinementNode) {
                RefinementNode refConstraint = (RefinementNode) element;

                if (isNotNullNotEmptyNotWhiteSpace(refConstraint.getPositiveConstraint())) {
                    if (!SMTFormulaRegexCheck.isComplexSMTFormula(refConstraint.getPositiveConstraint().trim())) {
                        encodedDiagram.append("(assert (=> " + refConstraint.getName() + " "
                                + refConstraint.getPositiveConstraint() + "))");
                        encodedDiagram.append("\n");

                        // Clusters
                        for (int i = 1; i <= noOfClusters; i++) {
                            encodedDiagram.append("(assert (=> " + refConstraint.getName().trim() + "_REPLICA_" + i
                                    + " " + refConstraint.getPositiveConstraint() + "))");
                            encodedDiagram.append("\n");
                        }

                    } else {
                        encodedDiagram.append("(assert (=> " + refConstraint.getName() + " "
                                + smtFormula.getSMTFormula(refConstraint.getPositiveConstraint()) + "))");
                        encodedDiagram.append("\n");

                        // Clusters
                        for (int i = 1; i <= noOfClusters; i++) {
                            encodedDiagram.append("(assert (=> " + refConstraint.getName().trim() + "_REPLICA_" + i
                                    + " " + smtFormula.getSMTFormula(refConstraint.getPositiveConstraint()) + "))");
                            encodedDiagram.append("\n");
                        }

                    }
                }

                if (isNotNullNotEmptyNotWhiteSpace(refConstraint.getNegativeConstraint())) {
                    if (!SMTFormulaRegexCheck.isComplexSMTFormula(refConstraint.getNegativeConstraint().trim())) {
                        encodedDiagram.append("(assert (=> (not " + refConstraint.getName() + ") "
                                + refConstraint.getNegativeConstraint() + "))");
                        encodedDiagram.append("\n");

                        // Clusters
                        for (int i = 1; i <= noOfClusters; i++) {
                            encodedDiagram
                                    .append("(assert (=> (not " + refConstraint.getName().trim() + "_REPLICA_" + i
                                            + ") " + refConstraint.getNegativeConstraint() + "))");
                            encodedDiagram.append("\n");
                        }
                    } else {
                        encodedDiagram.append("(assert (=> (not " + refConstraint.getName() + ") "
                                + smtFormula.getSMTFormula(refConstraint.getNegativeConstraint()) + "))");
                        encodedDiagram.append("\n");

                        // Clusters
                        for (int i = 1; i <= noOfClusters; i++) {
                            encodedDiagram
                                    .append("(assert (=> (not " + refConstraint.getName().trim() + "_REPLICA_" + i
                                            + ") " + smtFormula.getSMTFormula(refConstraint.getNegativeConstraint())
                                            + "))");
                            encodedDiagram.append("\n");
                        }
                    }

                }
            }
        }

        encodedDiagram.append("\n");
    }

    /**
     * Global constraints are asserted once and never per replica. Complex ones rely on smtFormula
     * having been created by encodePrerequisiteConstraints.
     */
    protected void encodeGlobalConstraint() {
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Global Constraints");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");

        for (String globalConstraint : diagram.getConstraint()) {

            // Constraints that are not complex go in exactly as written.
            if (!SMTFormulaRegexCheck.isComplexSMTFormula(globalConstraint.trim())) {
                encodedDiagram.append("(assert " + globalConstraint + " )");
                encodedDiagram.append("\n");
            } else {
                encodedDiagram.append("(assert " + smtFormula.getSMTFormula(globalConstraint) + " )");
                encodedDiagram.append("\n");
            }

        }
        encodedDiagram.append("\n");
    }

    /**
     * Emits the soft assertions that endOfEncoder later minimizes by id: preferences, weights,
     * task usage and requirement satisfaction. Each group is counted as it is written.
     */
    public void encodePreference() {

        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Preference");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        for (CGMElement element : diagram.getElements()) {
            if (element instanceof Preference) {
                Preference preference = (Preference) element;
                // Every declared Preference is kept for endOfEncoder, whatever the preference
                // type.
                preferences.add(preference);
                CGMNamedNode source = (CGMNamedNode) preference.getSource();
                CGMNamedNode target = (CGMNamedNode) preference.getTarget();

                // (or source (not target)) is violated only when the target is true and the source
                // false. Minimizing unsat_preferences therefore counts targets chosen without
                // their preferred source; for example, source A false with target B true costs
                // one.
                encodedDiagram.append("(assert-soft  (or " + source.getName() + " (not " + target.getName()
                        + "))" + " :id unsat_preferences)");
                encodedDiagram.append("\n");
                numberofDeclaredPreferences++;

                // Clusters
                for (int i = 1; i <= noOfClusters; i++) {
                    // Replica copies share the unsat_preferences id, so a violation in any copy
                    // adds to the same count.
                    encodedDiagram.append("(assert-soft  (or " + source.getName().trim() + "_REPLICA_" + i + " (not "
                            + target.getName().trim() + "_REPLICA_" + i + "))" + " :id unsat_preferences)");
                    encodedDiagram.append("\n");
                    numberofDeclaredPreferences++;
                }

            }
        }

        // ORDER mode writes each preference a second time under its own id, giving endOfEncoder
        // one objective per preference to rank.
        if (diagram.getPerferenceType().equals(PreferenceType.ORDER)) {

            // Pick preferences based on their priority.
            Collections.sort(preferences, new Comparator<Preference>() {
                // Sorts ascending by priority value, so priority 1 is written first.
                // Collections.sort is stable, so equal priorities keep their element order.
                public int compare(Preference p1, Preference p2) {
                    Integer firstPriority = p1.getPriority();
                    Integer secondPriority = p2.getPriority();
                    return firstPriority.compareTo(secondPriority);
                }

            });

            for (Preference prefernce : preferences) {
                CGMNamedNode source = (CGMNamedNode) prefernce.getSource();
                CGMNamedNode target = (CGMNamedNode) prefernce.getTarget();

                // Example: a preference from A to B gives (assert-soft  (or A (not B)) :id
                // A_Preferable_B). endOfEncoder minimizes that id with bounds 0 and 1.
                encodedDiagram.append("(assert-soft  (or " + source.getName() + " (not " + target.getName()
                        + "))" + " :id " + source.getName().trim() + "_Preferable_" + target.getName().trim() + ")");
                encodedDiagram.append("\n");

                // Clusters
                for (int i = 1; i <= noOfClusters; i++) {
                    encodedDiagram.append(
                            "(assert-soft  (or " + source.getName().trim() + "_REPLICA_" + i + " (not " + target
                                    .getName().trim() + "_REPLICA_" + i + "))" + " :id " + source.getName()
                                            .trim() + "_REPLICA_" + i + "_Preferable_" + target.getName().trim()
                                    + "_REPLICA_" + i + ")");
                    encodedDiagram.append("\n");
                }
            }

        }

        else if (diagram.getPerferenceType().equals(PreferenceType.DEFAULT)) {
            // DEFAULT mode turns node weights into weighted soft assertions under
            // weight_preferences. Only element nodes and refinement nodes are considered.
            for (CGMElement element : diagram.getElements()) {
                if (!(element instanceof RefinementNode || element instanceof ElementNode))
                    continue;

                CGMNamedNode node = (CGMNamedNode) element;
                // A positive weight is a cost for making the node true, so the soft goal is (not
                // node). For example, weight 5 on T gives (assert-soft  (not T ) :weight 5 :id
                // weight_preferences).
                if (node.getWeight() > 0) {
                    encodedDiagram.append("(assert-soft  (not " + node.getName() + " ) :weight "
                            + java.lang.Math.abs(node.getWeight()) + " :id weight_preferences)");
                    encodedDiagram.append("\n");
                    numberofDeclaredWeights++;

                    // Clusters
                    for (int i = 1; i <= noOfClusters; i++) {
                        encodedDiagram.append("(assert-soft  (not " + node.getName().trim() + "_REPLICA_" + i
                                + " ) :weight " + java.lang.Math.abs(node.getWeight())
                                + " :id weight_preferences)");
                        encodedDiagram.append("\n");
                        numberofDeclaredWeights++;
                    }
                }

                // A negative weight is a cost for leaving the node false, so the soft goal is the
                // node itself with weight |w|; -3 gives :weight 3. A weight of zero writes
                // nothing.
                if (node.getWeight() < 0) {
                    encodedDiagram.append("(assert-soft  " + node.getName() + " :weight "
                            + java.lang.Math.abs(node.getWeight()) + " :id weight_preferences)");
                    encodedDiagram.append("\n");
                    numberofDeclaredWeights++;

                    // Clusters
                    for (int i = 1; i <= noOfClusters; i++) {
                        encodedDiagram.append("(assert-soft  " + node.getName().trim() + "_REPLICA_" + i
                                + " :weight " + java.lang.Math.abs(node.getWeight()) + " :id weight_preferences)");
                        encodedDiagram.append("\n");
                        numberofDeclaredWeights++;
                    }
                }
            }

        }

        // Task satisfaction
        for (CGMElement element : diagram.getElements()) {
            // Each task gets a soft (not task), so minimizing sat_tasks minimizes the number of
            // tasks chosen.
            if (element instanceof Task) {
                Task task = (Task) element;

                // Example: task T with one replica gives (assert-soft  (not T ) :id sat_tasks) and
                // the same for T_REPLICA_1, so numberofTasks rises by two.
                encodedDiagram.append("(assert-soft  (not " + task.getName() + " ) :id sat_tasks)");
                encodedDiagram.append("\n");
                numberofTasks++;

                // Clusters
                for (int i = 1; i <= noOfClusters; i++) {
                    encodedDiagram.append(
                            "(assert-soft  (not " + task.getName().trim() + "_REPLICA_" + i + " ) :id sat_tasks)");
                    encodedDiagram.append("\n");
                    numberofTasks++;
                }

            }
        }

        // Soft goal statification
        for (CGMElement element : diagram.getElements()) {

            // Requirements not forced true become soft goals under unsat_requirements. Forced ones
            // are left out and add nothing to numberOfRequriements.
            if (element instanceof Requriement) {
                Requriement requirement = (Requriement) element;
                if (!requirement.isForcedTrue()) {
                    encodedDiagram.append(
                            "(assert-soft  " + requirement.getName() + " :id unsat_requirements)");
                    encodedDiagram.append("\n");
                    numberOfRequriements++;

                    // Clusters
                    for (int i = 1; i <= noOfClusters; i++) {
                        encodedDiagram.append("(assert-soft  " + requirement.getName().trim() + "_REPLICA_" + i
                                + " :id unsat_requirements)");
                        encodedDiagram.append("\n");
                        numberOfRequriements++;
                    }

                }
            }
        }

    }

    /**
     * Adds random hard relations for experiments: between tasks, or bindings between refinement
     * nodes. They are created in one round for the original model and one round per replica.
     */
    protected void encodeRandomRelation() {

        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Random realtion for experiment");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        String relation;
        String sourceNode = null;
        String targetNode = null;

        // Round 0 is the original model and rounds 1 to noOfClusters are the replicas, so there
        // are noOfClusters + 1 rounds.
        for (int cluster = 0; cluster <= noOfClusters; cluster++) {
            // Budgets are refilled every round, so each round gets the full ratio for every type.
            refRelationCounter = refRelationRatio;
            contributionRelationCounter = contributionRelationRatio;
            conflictRelationCounter = conflictRelationRatio;
            biContributionRelationCounter = biContributionRelationRatio;
            refBindingRelationCounter = refBindingRelationRatio;
            // Each round creates at most noOfRequiredRelations relations. For example, budgets of
            // Contribution 3 and Conflict 2 with 10 required stop after 5, because hasRelationLeft
            // then returns false.
            for (int j = 0; j < noOfRequiredRelations; j++) {
                if (!hasRelationLeft()) {
                    break;
                }

                // Draws types until one is accepted, and canCreateRelation spends one unit of
                // budget on acceptance. The redraw ends because hasRelationLeft has just confirmed
                // that some listed type still has budget or has no budget check.
                relation = pickRandomRelation();

                while (!canCreateRelation(relation))
                    relation = pickRandomRelation();

                // RefinementBinding takes its source from the current round's refinement nodes and
                // its target from all refinement nodes.
                if (relation.equals("RefinementBinding")) {
                    sourceNode = pickRandomRefinementNode(cluster);
                    targetNode = pickRandomRefinementNode();

                    // Redraws the target while it equals the source or, with replicas, lies in the
                    // same copy. With replicas, every binding therefore links two different
                    // copies, or the original and a copy.
                    while (sourceNode.equals(targetNode)
                            || (noOfClusters > 0 && areMemberOfTheSameReplcia(sourceNode, targetNode))) {
                        targetNode = pickRandomRefinementNode();
                    }

                    // Both names are passed with any suffix they carry, and the binding text keeps
                    // each side's own suffix.
                    createRandomRefinementBindingRelation(sourceNode, targetNode);

                } else {
                    // Use clsuter 0 for all the sources for uncluseted original diagram
                    sourceNode = pickRandomSourceNode(cluster);
                    // Other types take a task source from the current round and a target from all
                    // tasks.
                    targetNode = pickRandomTargetNode();

                    // Same rejection rule as for bindings; without replicas only self-links are
                    // refused. The redraw needs some other eligible task to exist, otherwise it
                    // keeps drawing.
                    while (sourceNode.equals(targetNode)
                            || (noOfClusters > 0 && areMemberOfTheSameReplcia(sourceNode, targetNode))) {
                        targetNode = pickRandomTargetNode();
                    }

                    // Only Contribution, Conflict and BiContribution produce output here. Other
                    // accepted names, such as Refinement, have already spent one unit of budget
                    // but append nothing.
                    createRandomRealation(relation, sourceNode, targetNode);
                }
            }
        }
    }

    /**
     * Creates random soft preferences between sibling nodes, noOfRequiredRandomPreferenceRelation
     * per round, for the original model and for each replica.
     */
    protected void encodeRandomPreferenceRelation() {

        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Random Preferences for experiment");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");

        String relation = "Preference";
        String sourceNode = null;
        String targetNode = null;

        // Preferable nodes in the model
        for (CGMElement element : diagram.getElements()) {
            // Collects Preferable nodes and their replica names. The list is appended to and never
            // cleared, so a second call doubles the entries.
            if (element instanceof Preferable) {
                CGMNamedNode preferableNode = (CGMNamedNode) element;
                this.preferableNodesIntheModel.add(preferableNode.getName().trim());

                for (int i = 1; i <= noOfClusters; i++) {
                    this.preferableNodesIntheModel
                            .add(preferableNode.getName().trim() + "_REPLICA_" + i);
                }
            }
        }

        // A preference needs a source node with at least one sibling.
        boolean hasPreferenceSource = false;
        // Returns early if no candidate has a sibling, because pickRandomSourceNodeForPreference
        // only ever returns a node that has one.
        for (String preferableNode : preferableNodesIntheModel) {
            if (hasSibling(preferableNode)) {
                hasPreferenceSource = true;
                break;
            }
        }
        if (!hasPreferenceSource) {
            return;
        }

        for (int cluster = 0; cluster <= noOfClusters; cluster++) {
            // The counter is refilled to the loop length, so canCreateRelation accepts every
            // iteration and each round creates exactly that many preferences.
            preferenceRelationCounter = noOfRequiredRandomPreferenceRelation;
            for (int i = 0; i < noOfRequiredRandomPreferenceRelation; i++) {

                if (canCreateRelation(relation)) {
                    // The round index does not restrict the source, so any preferable node or
                    // replica may be picked in any round; rounds only multiply the count.
                    sourceNode = pickRandomSourceNodeForPreference();
                    targetNode = pickRandomTargetNodeForPreference(sourceNode);
                    createRandomPreferenceRelation(sourceNode, targetNode);
                }
            }
        }
    }

    /**
     * Writes the objective section and the closing commands. The order of the minimize lines sets
     * lexicographic priority: objectives up to max, then the preference, requirement and task
     * groups in the configured order, then the ORDER or weight objectives, then objectives above
     * max.
     */
    protected void endOfEncoder() {

        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");
        encodedDiagram.append(";Optimization:");
        encodedDiagram.append("\n");
        encodedDiagram.append(
                ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
        encodedDiagram.append("\n");

        // Null slots of the 1000-entry table are skipped.
        List<Objective> processedObjectiveList = new ArrayList<Objective>();
        for (Objective o : preprocessedobjectivelist) {
            if (o != null) {
                processedObjectiveList.add(o);
            }
        }

        // Ordering comes from Objective's natural ordering.
        Collections.sort(processedObjectiveList);
        // Declared preference elements plus random ones. Replica copies of declared preferences
        // are not counted here.
        int numberofPreference = preferences.size() + randomlyCreatedPreferenceList.size();

        // Lexicographic priority is switched on once more than one objective competes. ORDER mode
        // with two or more preferences always qualifies, because each preference gets its own
        // objective.
        if (processedObjectiveList.size() > 1
                || (diagram.getPerferenceType().equals(PreferenceType.ORDER) && numberofPreference > 1)) {
            encodedDiagram.append("(set-option:opt.priority lex)");
            encodedDiagram.append("\n");
        }

        // Static objectives up to the max value
        for (Objective objective : processedObjectiveList) {
            // The break assumes the sort places every objective with value up to max before any
            // above it. Objectives above max are written by the final loop instead.
            if (objective.getValue() > max) {
                break;
            }
            encodedDiagram.append("(minimize " + objective.getLabel() + " )");
            encodedDiagram.append("\n");

        }

        // model holds the zero-based index of the last objective expected: one per objective, one
        // per non-empty soft group, plus the per-preference or weight objectives. For example, 2
        // objectives, three present groups and ORDER with 3 preferences give 1 + 3 + 3 = 7.
        int model = processedObjectiveList.size() - 1; // To get the index of the last item

        // Each soft group that has assertions adds one slot, whether or not the priority settings
        // below write its minimize line.
        if (numberofDeclaredPreferences > 0) {
            model++;
        }

        if (numberofTasks > 0) {
            model++;
        }

        if (numberOfRequriements > 0) {
            model++;
        }

        // Group order comes from the priorities of two optimization objectives. The preference
        // objective picks its own slot, the soft-requirement objective orders the rest, and
        // sat_tasks fills the remaining slot. Without a preference objective, none of the three
        // groups is written.
        for (ModelOptimizationObjectives minimizePreference : diagram.getOptimizationObjectives()) {
            if (minimizePreference.getModelOptimization()
                    .equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATFIED_PREFERENCES)) {

                // Preference priority 1 writes unsat_preferences first. If no soft-requirement
                // objective exists, that is the only group written in this branch.
                if (minimizePreference.getPriority() == 1) {
                    if (numberofDeclaredPreferences > 0) {
                        encodedDiagram.append("(minimize unsat_preferences)");
                        encodedDiagram.append("\n");
                    }

                    // Scans for the soft-requirement objective to decide the order of the
                    // remaining two groups.
                    for (ModelOptimizationObjectives minimizerequriemnt : diagram.getOptimizationObjectives()) {

                        if (minimizerequriemnt.getModelOptimization()
                                .equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS)) {
                            // A requirement priority of 2 gives requirements before tasks. Any
                            // other value, including 1, puts tasks ahead of requirements.
                            if (minimizerequriemnt.getPriority() == 2) {
                                if (numberOfRequriements > 0) {
                                    encodedDiagram.append("(minimize unsat_requirements)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberofTasks > 0) {
                                    encodedDiagram.append("(minimize sat_tasks)");
                                    encodedDiagram.append("\n");
                                }
                            } else {
                                if (numberofTasks > 0) {
                                    encodedDiagram.append("(minimize sat_tasks)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberOfRequriements > 0) {
                                    encodedDiagram.append("(minimize unsat_requirements)");
                                    encodedDiagram.append("\n");
                                }
                            }

                            // Only the first soft-requirement objective found is considered.
                            break;
                        }

                    }

                }

                else if (minimizePreference.getPriority() == 2) {
                    // Preference priority 2: requirements at priority 1 give the order
                    // requirements, preferences, tasks; otherwise the order is tasks, preferences,
                    // requirements.
                    for (ModelOptimizationObjectives minimizerequriemnt : diagram.getOptimizationObjectives()) {
                        if (minimizerequriemnt.getModelOptimization()
                                .equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS)) {

                            if (minimizerequriemnt.getPriority() == 1) {
                                if (numberOfRequriements > 0) {
                                    encodedDiagram.append("(minimize unsat_requirements)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberofDeclaredPreferences > 0) {
                                    encodedDiagram.append("(minimize unsat_preferences)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberofTasks > 0) {
                                    encodedDiagram.append("(minimize sat_tasks)");
                                    encodedDiagram.append("\n");
                                }

                            } else {
                                if (numberofTasks > 0) {
                                    encodedDiagram.append("(minimize sat_tasks)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberofDeclaredPreferences > 0) {
                                    encodedDiagram.append("(minimize unsat_preferences)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberOfRequriements > 0) {
                                    encodedDiagram.append("(minimize unsat_requirements)");
                                    encodedDiagram.append("\n");
                                }
                            }
                            break;
                        }
                    }

                }

                else {
                    // Any other preference priority puts preferences last: requirements at
                    // priority 1 give requirements, tasks, preferences; otherwise tasks,
                    // requirements, preferences.
                    for (ModelOptimizationObjectives minimizerequriemnt : diagram.getOptimizationObjectives()) {
                        if (minimizerequriemnt.getModelOptimization()
                                .equals(ModelOptimizationValue.MINIMIZE_THE_NUMBER_OF_UNSATISFIED_SOFT_REQUIREMENTS)) {
                            if (minimizerequriemnt.getPriority() == 1) {
                                if (numberOfRequriements > 0) {
                                    encodedDiagram.append("(minimize unsat_requirements)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberofTasks > 0) {
                                    encodedDiagram.append("(minimize sat_tasks)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberofDeclaredPreferences > 0) {
                                    encodedDiagram.append("(minimize unsat_preferences)");
                                    encodedDiagram.append("\n");
                                }

                            } else {
                                if (numberofTasks > 0) {
                                    encodedDiagram.append("(minimize sat_tasks)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberOfRequriements > 0) {
                                    encodedDiagram.append("(minimize unsat_requirements)");
                                    encodedDiagram.append("\n");
                                }

                                if (numberofDeclaredPreferences > 0) {
                                    encodedDiagram.append("(minimize unsat_preferences)");
                                    encodedDiagram.append("\n");
                                }
                            }
                            break;
                        }
                    }

                }
            }
        }

        // In ORDER mode each preference gets an objective with local bounds 0 and 1. Random ones
        // come first, then declared ones by ascending priority.
        if (diagram.getPerferenceType().equals(PreferenceType.ORDER)) {

            for (RandomPrefernce randomPreference : randomlyCreatedPreferenceList) {
                encodedDiagram.append("(minimize " + randomPreference.getSourceName().trim() + "_Preferable_"
                        + randomPreference.getTargetName().trim() + " :local-lb 0 :local-ub 1)");
                encodedDiagram.append("\n");
            }

            // Pick preferences based on their priority.
            Collections.sort(preferences, new Comparator<Preference>() {
                public int compare(Preference p1, Preference p2) {
                    Integer firstPriority = p1.getPriority();
                    Integer secondPriority = p2.getPriority();
                    return firstPriority.compareTo(secondPriority);
                }
            });

            for (Preference preference : preferences) {
                CGMNamedNode sourceNode = (CGMNamedNode) preference.getSource();
                CGMNamedNode targetNode = (CGMNamedNode) preference.getTarget();
                encodedDiagram.append("(minimize " + sourceNode.getName().trim() + "_Preferable_"
                        + targetNode.getName().trim() + " :local-lb 0 :local-ub 1)");
                encodedDiagram.append("\n");
            }

            // Adds one slot per preference objective written above.
            model += numberofPreference;

        } else if (diagram.getPerferenceType().equals(PreferenceType.DEFAULT) && numberofDeclaredWeights > 0) {
            // All weights form a single objective, hence one slot.
            encodedDiagram.append("(minimize weight_preferences)");
            encodedDiagram.append("\n");
            model += 1;// Increase the one because of weights.
        }

        // Objectives above max come last, at the lowest lexicographic priority.
        for (Objective obj : processedObjectiveList) {
            if (obj.getValue() > max) {
                encodedDiagram.append("(minimize " + obj.getLabel() + ")");
                encodedDiagram.append("\n");
            }
        }

        // check-sat follows all objectives, so every minimize line above is in force when the
        // solver runs.
        encodedDiagram.append("(check-sat)");
        encodedDiagram.append("\n");

        // model is -1 only when there are no objectives, no soft groups and no per-preference or
        // weight objectives; set-model is then left out.
        if (model >= 0) {
            encodedDiagram.append("(set-model " + model + ")");
            encodedDiagram.append("\n");
        }

        // get-model and exit are written even when set-model is not.
        encodedDiagram.append("(get-model)");
        encodedDiagram.append("\n");
        encodedDiagram.append("(exit)");
        encodedDiagram.append("\n");
    }

    /**
     * Shorter ending: only the objective table is minimized, objectives above max are skipped, and
     * model counts the lines written. Three objectives at or below max give model 2.
     */
    protected void endOfEncoder_oldExperiment() {
        int model = -1;
        List<Objective> processedObjectiveList = new ArrayList<Objective>();
        encodedDiagram.append(";Optimization:");
        encodedDiagram.append("\n");
        for (Objective o : this.preprocessedobjectivelist) {
            if (o != null)
                processedObjectiveList.add(o);
        }

        // Sort the objectives
        Collections.sort(processedObjectiveList);

        // Lexicographic priority only with more than one objective, as in endOfEncoder but without
        // counting preferences.
        if (processedObjectiveList.size() > 1) {
            encodedDiagram.append("(set-option:opt.priority lex)");
            encodedDiagram.append("\n");
        }

        // There is no break here, so every objective at or below max is written whatever its
        // position after sorting.
        for (Objective objective : processedObjectiveList) {
            if (objective.getValue() <= max) {
                encodedDiagram.append("(minimize " + objective.getLabel() + " )");
                encodedDiagram.append("\n");
                model++;
            }

        }

        encodedDiagram.append("(check-sat)");
        encodedDiagram.append("\n");

        if (model >= 0) {
            encodedDiagram.append("(set-model " + model + ")");
            encodedDiagram.append("\n");
        }

        encodedDiagram.append("(get-model)");
        encodedDiagram.append("\n");
        encodedDiagram.append("(exit)");
        encodedDiagram.append("\n");
    }

    /**
     * Fills constraintVarList from every named node's constraints and from the global constraints.
     */
    protected void initializeEncodingUtilities() {
        initiazeContraintsSMTVariable();// Set all the constraint variables of the model (global and constraint.)
    }

    /**
     * The contraint may have various variables (which may or may not decleared in
     * CGM model). The method collect all these variables to later avoid duplicated
     * during model encoding (boolean and int variables).
     */
    private void initiazeContraintsSMTVariable() {
        // Every named node is scanned, element nodes and refinement nodes alike.
        for (CGMElement cgmElement : diagram.getElements()) {
            if (cgmElement instanceof CGMNamedNode) {
                CGMNamedNode cgmNode = (CGMNamedNode) cgmElement;

                // Both positive and negative constraints are scanned, and blank ones are skipped.
                if (isNotNullNotEmptyNotWhiteSpace(cgmNode.getPositiveConstraint())) {
                    Set<String> positiveVarConstraint = extractVariablesFromConstraint(
                            cgmNode.getPositiveConstraint());
                    for (String variable : positiveVarConstraint) {
                        constraintVarList.add(variable.trim());
                    }
                }

                if (isNotNullNotEmptyNotWhiteSpace(cgmNode.getNegativeConstraint())) {
                    Set<String> negativeVarConstraint = extractVariablesFromConstraint(
                            cgmNode.getNegativeConstraint());
                    for (String variable : negativeVarConstraint) {
                        constraintVarList.add(variable.trim());
                    }
                }
            }
        }

        // Get variables from global constraints
        for (String globalConstraint : diagram.getConstraint()) {
            // Global constraints add their variables to the same set, so a name used in several
            // places appears once.
            if (isNotNullNotEmptyNotWhiteSpace(globalConstraint)) {
                Set<String> globalConstraintVariables = extractVariablesFromConstraint(
                        globalConstraint);
                for (String variable : globalConstraintVariables) {
                    constraintVarList.add(variable.trim());
                }
            }
        }

    }

    /**
     * Select one relation type from the set of random types.
     *
     * @return A specific relation type.
     */
    protected String pickRandomRelation() {
        // A new Random is created on each call. An empty randomRelationList makes nextInt throw
        // IllegalArgumentException.
        int idx = new Random().nextInt(randomRelationList.size());
        return randomRelationList.get(idx);
    }

    /**
     * Rejection sampling over all tasks: round 0 keeps drawing until the name has no replica
     * suffix, and round k until the name contains _REPLICA_k. An empty list makes nextInt throw
     * IllegalArgumentException.
     */
    protected String pickRandomSourceNode(int cluster) {
        int idx = new Random().nextInt(tasksIntheModel.size());
        String random = tasksIntheModel.get(idx);

        if (cluster == 0) {
            while (random.contains("_REPLICA_")) {
                idx = new Random().nextInt(tasksIntheModel.size());
                random = tasksIntheModel.get(idx);
            }
            return random;
        } else {
            // The test is a substring match, so a task with the wanted suffix must exist in
            // tasksIntheModel or the loop does not end.
            while (!random.contains("_REPLICA_" + cluster)) {
                idx = new Random().nextInt(tasksIntheModel.size());
                random = tasksIntheModel.get(idx);
            }

            return random;
        }
    }

    /**
     * Uniform over all tasks and replicas; the caller rejects self and same-copy targets.
     */
    protected String pickRandomTargetNode() {
        int idx = new Random().nextInt(tasksIntheModel.size());
        return tasksIntheModel.get(idx);
    }

    /**
     * Same scheme as pickRandomSourceNode, applied to refinement node names.
     */
    protected String pickRandomRefinementNode(int cluster) {
        int idx = new Random().nextInt(refinementNodesIntheModel.size());
        String random = refinementNodesIntheModel.get(idx);

        if (cluster == 0) {
            while (random.contains("_REPLICA_")) {
                idx = new Random().nextInt(refinementNodesIntheModel.size());
                random = refinementNodesIntheModel.get(idx);
            }
            return random;
        } else {
            while (!random.contains("_REPLICA_" + cluster)) {
                idx = new Random().nextInt(refinementNodesIntheModel.size());
                random = refinementNodesIntheModel.get(idx);
            }

            return random;
        }
    }

    /**
     * Returns any refinement node or replica; encodeRandomRelation rejects self and same-copy
     * targets.
     */
    protected String pickRandomRefinementNode() {
        int idx = new Random().nextInt(refinementNodesIntheModel.size());
        return refinementNodesIntheModel.get(idx);
    }

    /**
     * Draws a preferable node and, if it has no sibling, draws again through a recursive call.
     * Each failed draw adds a stack frame, so this relies on encodeRandomPreferenceRelation having
     * confirmed that some node has a sibling.
     */
    protected String pickRandomSourceNodeForPreference() {
        String preferenceSourceNode = "";
        int index = new Random().nextInt(preferableNodesIntheModel.size());

        // Source node should have sibling to create preference.
        preferenceSourceNode = preferableNodesIntheModel.get(index).trim();
        // The recursive call returns only a node with a sibling, so this loop body runs at most
        // once.
        while (!hasSibling(preferenceSourceNode)) {
            preferenceSourceNode = pickRandomSourceNodeForPreference();
        }

        return preferenceSourceNode.trim();
    }

    /**
     * Pick a random sibling of the given source node as the target of a
     * preference. A replica source gets a target from the same replica.
     *
     * @param preferenceSourceNode the Source node name.
     * @return Target Node name.
     */
    private String pickRandomTargetNodeForPreference(String preferenceSourceNode) {
        String prefrenceTargetNode = "";

        List<String> sourceSiblingNodes = new ArrayList<String>();
        ElementNode sourceElementNode = null;
        RefinementNode sourceRefinementNode = null;
        String[] sourceNodeNameParts = null;
        String sourceNodeName = preferenceSourceNode;

        // Replica names are reduced to the base name to find the diagram node. The index part
        // stays in sourceNodeNameParts for suffixing the target later.
        if (sourceNodeName.contains("_REPLICA_")) {
            sourceNodeNameParts = sourceNodeName.split("_REPLICA_");
            sourceNodeName = sourceNodeNameParts[0].trim();
        }

        // Get the source node
        for (CGMElement element : diagram.getElements()) {
            // The first Preferable node whose trimmed name matches is used.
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

        if (sourceElementNode != null) {
            // A top-level requirement, with no outgoing refinement and no refinedTo link, has no
            // structural siblings. Its candidates are its own replicas plus every other
            // requirement and that requirement's replicas.
            if (sourceElementNode.getOutcomingRefinement().isEmpty()
                    && sourceElementNode.getRefinedTo().isEmpty() && sourceElementNode instanceof Requriement) {
                for (int i = 1; i <= noOfClusters; i++) {
                    sourceSiblingNodes.add(sourceElementNode.getName().trim() + "_REPLICA_" + i);
                }

                for (CGMElement element : diagram.getElements()) {
                    if (element instanceof Requriement) {
                        Requriement requirement = (Requriement) element;
                        // Compared both by identity and by equals, so the source itself is
                        // excluded either way; its replicas were added just above.
                        if (requirement == sourceElementNode || requirement.equals(sourceElementNode)) {
                            continue;
                        } else {
                            sourceSiblingNodes.add(requirement.getName().trim());
                            for (int i = 1; i <= noOfClusters; i++) {
                                sourceSiblingNodes.add(requirement.getName().trim() + "_REPLICA_" + i);
                            }
                        }
                    }
                }

                // Returned as drawn, without the source's suffix being added, because the
                // candidates already include both originals and copies. A preference on a
                // top-level requirement can therefore cross copies.
                int index = new Random().nextInt(sourceSiblingNodes.size());
                prefrenceTargetNode = sourceSiblingNodes.get(index).trim();

                // Drawing the source itself, for example R_REPLICA_1 from its own replica list,
                // triggers a fresh recursive pick.
                while (prefrenceTargetNode.equals(preferenceSourceNode)) {
                    prefrenceTargetNode = pickRandomTargetNodeForPreference(preferenceSourceNode);
                }

                return prefrenceTargetNode;
            }

            // Siblings through outgoing refinements: every refinedBy source of each refinement
            // node that this element feeds as its incoming source.
            if (sourceElementNode.getOutcomingRefinement() != null) {
                for (OutcomingRefinement outgoingRefinement : sourceElementNode.getOutcomingRefinement()) {
                    RefinementNode refinementNode = outgoingRefinement.getTarget();
                    if (refinementNode.getRefinedBy() != null) {
                        for (RefinementLink refinementLink : refinementNode.getRefinedBy()) {
                            sourceSiblingNodes.add(refinementLink.getSource().getName().trim());
                        }

                    }

                }
            }

            // Siblings through refinedTo links: the refinement node's incoming source and its
            // other refinedBy sources, with this element excluded by identity.
            if (sourceElementNode.getRefinedTo() != null) {
                for (RefinementLink refinementLink : sourceElementNode.getRefinedTo()) {
                    RefinementNode refinementNode = refinementLink.getTarget();
                    sourceSiblingNodes.add(refinementNode.getIncomingRefinement().getSource().getName().trim());
                    for (RefinementLink refLink : refinementNode.getRefinedBy()) {
                        if (refLink.getSource() != sourceElementNode) {
                            sourceSiblingNodes.add(refLink.getSource().getName().trim());
                        }
                    }
                }
            }
        }

        // A refinement node's siblings are the other refinement nodes that refine the same target
        // element.
        if (sourceRefinementNode != null) {
            ElementNode refTargetElementNode = sourceRefinementNode.getOutcomingRefinement().getTarget();
            if (refTargetElementNode.getIncomingRefinement() != null) {
                for (IncomingRefinement incomingRefinement : refTargetElementNode.getIncomingRefinement()) {
                    // Avoid source node
                    if (incomingRefinement.getSource() != sourceRefinementNode) {
                        sourceSiblingNodes.add(incomingRefinement.getSource().getName().trim());
                    }

                }

            }

        }

        // An empty sibling list makes nextInt throw IllegalArgumentException. Sources reach here
        // only after passing hasSibling in pickRandomSourceNodeForPreference.
        int index = new Random().nextInt(sourceSiblingNodes.size());
        prefrenceTargetNode = sourceSiblingNodes.get(index).trim();

        // A replica source gets a target with the same suffix; for example, source A_REPLICA_2
        // with sibling B gives B_REPLICA_2.
        if (preferenceSourceNode.contains("_REPLICA_")) {
            prefrenceTargetNode = prefrenceTargetNode.trim() + "_REPLICA_" + sourceNodeNameParts[1];
        }

        // Retried while the suffixed target equals the source.
        while (prefrenceTargetNode.equals(preferenceSourceNode)) {
            prefrenceTargetNode = pickRandomTargetNodeForPreference(preferenceSourceNode);
        }

        return prefrenceTargetNode;
    }

    /**
     * Check whether the source node has at least one sibling.
     *
     * @param node Source node name.
     * @return True if it has at least one sibling.
     */
    private boolean hasSibling(String node) {
        ElementNode elementNode = null;
        RefinementNode refinementNode = null;
        String childNodeName = node;
        if (node.contains("_REPLICA_")) { // We query with node name without suffix (_REPLICA_)
            String[] nodeNameArray = node.split("_REPLICA_");
            childNodeName = nodeNameArray[0].trim();
        }

        // Looks up the base name among Preferable elements only. The first match is used, and no
        // match leads to false.
        for (CGMElement element : diagram.getElements()) {
            if (!(element instanceof Preferable)) {
                continue;
            } else {
                CGMNamedNode preferableNode = (CGMNamedNode) element;

                // Matching uses the trimmed name, so leading or trailing spaces in diagram names
                // do not matter.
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

        if (elementNode != null) {
            // With no outgoing refinement and no refinedTo link, the node counts as having
            // siblings only if it is a requirement and replicas exist. Its copies and the other
            // requirements then serve as targets.
            if (elementNode.getOutcomingRefinement().isEmpty() && elementNode.getRefinedTo().isEmpty()) {
                if (noOfClusters > 0 && elementNode instanceof Requriement) {
                    return true;
                }
                return false;// If node does not have any incoming or outgoing refinements then it can't be a sibling
                                // of any node
            } else {
                // Has a sibling if any refinement node it feeds also has refinedBy sources.
                if (elementNode.getOutcomingRefinement() != null) {
                    for (OutcomingRefinement outgoingRefinementLink : elementNode
                            .getOutcomingRefinement()) {
                        RefinementNode refNode = outgoingRefinementLink.getTarget();
                        // Does the refinement node has refined by link
                        if (refNode.getRefinedBy() != null && !refNode.getRefinedBy().isEmpty()) {
                            return true;
                        }
                    }
                }

                // For refinedTo links, a refinement node with an incoming source, or with more
                // than one refinedBy source, provides a sibling.
                if (elementNode.getRefinedTo() != null) {
                    for (RefinementLink refinementLink : elementNode.getRefinedTo()) {
                        RefinementNode refNode = refinementLink.getTarget();
                        // Does the node has has incoming refinement.
                        if (refNode.getIncomingRefinement() != null) {
                            return true;
                        } else if (refNode.getRefinedBy().size() > 1) { // If the node has multiple sources then it has
                                                                        // at least one sibling
                            return true;
                        }
                    }
                }
            }
        } else if (refinementNode != null) {

            // A refinement node has a sibling when its target element has more than one incoming
            // refinement.
            ElementNode refTargetNode = refinementNode.getOutcomingRefinement().getTarget();
            if (refTargetNode.getIncomingRefinement() != null) {
                if (refTargetNode.getIncomingRefinement().size() > 1) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Check whether the source and target nodes are from the same cluster.
     *
     * @param sourceNode The source node
     * @param targetNode The target node
     * @return true if the nodes are from the same cluster
     */
    protected boolean areMemberOfTheSameReplcia(String sourceNode, String targetNode) {
        // Compares the replica index text after _REPLICA_. Two names without a suffix count as the
        // same copy, the original model.
        String[] sourceNodeNameComponets = sourceNode.split("_REPLICA_");
        String[] targetNodeNasmeComonets = targetNode.split("_REPLICA_");
        // Examples: A and B give true; A and B_REPLICA_1 give false; A_REPLICA_2 and B_REPLICA_2
        // give true; A_REPLICA_2 and B_REPLICA_3 give false.
        if (sourceNodeNameComponets.length == 1 && targetNodeNasmeComonets.length == 1) {
            return true;
        }

        else if (sourceNodeNameComponets.length == 1 && targetNodeNasmeComonets.length != 1) {
            return false;
        } else if (sourceNodeNameComponets.length != 1 && targetNodeNasmeComonets.length == 1) {
            return false;
        } else if (sourceNodeNameComponets[1].equals(targetNodeNasmeComonets[1])) {
            return true;
        }

        return false;
    }

    /**
     * Writes one random relation between two names that already carry any replica suffix they
     * need.
     */
    protected void createRandomRealation(String relation, String sourceNode, String targetNode) {

        switch (relation) {
            case "Contribution":
                // Encode for the original model
                encodedDiagram.append("(assert (=> " + sourceNode + " " + targetNode + "))");
                encodedDiagram.append("\n");
                break;
            case "Conflict":
                encodedDiagram.append("(assert (not (and " + sourceNode + " " + targetNode + ")))");
                encodedDiagram.append("\n");
                break;
            case "BiContribution":
                encodedDiagram.append("(assert (=> " + sourceNode + " " + targetNode + "))");
                encodedDiagram.append("\n");
                encodedDiagram.append("(assert (=> " + targetNode + " " + sourceNode + "))");
                encodedDiagram.append("\n");
                break;

            // Any other relation name appends nothing.
            default:
                break;
        }
    }

    /**
     * Records the pair for endOfEncoder, then writes the soft preference under unsat_preferences.
     * In ORDER mode it writes a second copy under the id sourceNode_Preferable_targetNode.
     */
    protected void createRandomPreferenceRelation(String sourceNode, String targetNode) {

        // Keep randomly created preferences for querying.
        RandomPrefernce randomPreference = new RandomPrefernce();
        randomPreference.setSourceName(sourceNode);
        randomPreference.setTargetName(targetNode);
        randomlyCreatedPreferenceList.add(randomPreference);

        // Counting here makes endOfEncoder write the unsat_preferences objective even when the
        // diagram declares no Preference elements.
        encodedDiagram.append("(assert-soft  (or " + sourceNode + " (not " + targetNode + "))" + " :id unsat_preferences)");
        encodedDiagram.append("\n");
        numberofDeclaredPreferences++;

        // In DEFAULT mode the pair only contributes to unsat_preferences.
        if (diagram.getPerferenceType().equals(PreferenceType.ORDER)) {
            encodedDiagram.append(
                    "(assert-soft  (or " + sourceNode + " (not " + targetNode + "))" + " :id " + sourceNode + "_Preferable_"
                            + targetNode + ")");
            encodedDiagram.append("\n");

        }

        else if (diagram.getPerferenceType().equals(PreferenceType.DEFAULT)) {
            // Nothing is encoded for weights of random preferences.
        }
    }

    /**
     * Maps a name, replica or not, to the diagram's named node by its trimmed base name, and
     * returns null when no node matches.
     */
    protected CGMNamedNode getElementFromDiagram(String nodeName) {
        String name = nodeName;
        if (name.contains("_REPLICA_")) {
            String[] nameParts = name.split("_REPLICA_");
            name = nameParts[0].trim();
        }

        // Searches every named node, not only Preferable ones; the first match wins.
        for (CGMElement element : diagram.getElements()) {
            if (element instanceof CGMNamedNode) {
                CGMNamedNode node = (CGMNamedNode) element;
                if (node.getName().trim().equals(name)) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * Builds a binding between two refinement nodes given as possibly suffixed names. Each side
     * keeps its own suffix, so source and target may lie in different copies.
     */
    protected void createRandomRefinementBindingRelation(String source, String target) {

        String[] sourceNodeNameElementList = source.split("_REPLICA_");
        String[] targetNodeNameElementList = target.split("_REPLICA_");

        String sourceNodeName = sourceNodeNameElementList[0];
        String targetNodeName = targetNodeNameElementList[0];

        String sourceNodeSuffix = "";
        String targetNodeSuffix = "";

        RefinementNode bindingSource = null;
        RefinementNode bindingTarget = null;

        // The suffix is rebuilt from the part after _REPLICA_; for example, R2_REPLICA_3 gives
        // _REPLICA_3. An unsuffixed name keeps an empty suffix.
        if (sourceNodeNameElementList.length > 1) {
            sourceNodeSuffix = "_REPLICA_" + sourceNodeNameElementList[1].trim();
        }

        if (targetNodeNameElementList.length > 1) {
            targetNodeSuffix = "_REPLICA_" + targetNodeNameElementList[1].trim();
        }

        // There is no break, so if two refinement nodes share a base name the last one wins.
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

        // Nothing is written when either name has no matching refinement node. Example:
        // R1_REPLICA_1 targeting G1 and R2 targeting G2 give (assert (=> (and G1_REPLICA_1 G2 ) (=
        // R1_REPLICA_1 R2))).
        if (bindingSource != null && bindingTarget != null) {
            encodedDiagram.append("(assert (=> (and "
                    + bindingSource.getOutcomingRefinement().getTarget().getName().trim() + sourceNodeSuffix + " "
                    + bindingTarget.getOutcomingRefinement().getTarget().getName().trim() + targetNodeSuffix + " ) "
                    + "(= " + sourceNodeName + sourceNodeSuffix + " " + targetNodeName + targetNodeSuffix + ")))");
            encodedDiagram.append("\n");
        }

    }

    /**
     * A given constraint may have multiple variables. The method returns all the
     * variables by removing all SMT operators and numeric values.
     *
     * @param constraint The constraint is represented as string.
     * @return A list of unique variables in a given constraint.
     */
    private Set<String> extractVariablesFromConstraint(String constraint) {
        // A set, so a variable repeated within one constraint is returned once.
        Set<String> result = new HashSet<String>();

        // Parentheses become spaces and the text is split on single spaces, so tabs and newlines
        // do not separate tokens. Empty pieces are dropped by the blank check. Example: (and (>
        // cost 5) flag) yields {cost, flag}.
        String constraintWithoutBrackets = constraint.replace("(", " ").replace(")", " ");
        String[] splitedConstraintArray = constraintWithoutBrackets.split(" ");
        String[] splitParts = splitedConstraintArray;

        for (String splitedConstraint : splitParts) {
            // isNumeric also accepts NaN and Infinity, so those tokens are not kept as variables.
            if (!isSMTOperator(splitedConstraint) && !isNumeric(splitedConstraint)
                    && isNotNullNotEmptyNotWhiteSpace(splitedConstraint)) {
                result.add(splitedConstraint);
            }
        }

        return result;
    }

    /**
     * True only for nodes that both refine something (an outgoing refinement or a refinedTo link)
     * and are themselves refined. Roots and leaves give false, and null prints a message to
     * standard error.
     */
    protected boolean isIntermediateElement(ElementNode elementNode) {
        if (elementNode != null) {
            if (elementNode.getOutcomingRefinement().isEmpty() && elementNode.getRefinedTo().isEmpty()) {
                return false;
            } else if (!elementNode.getIncomingRefinement().isEmpty()) {
                return true;
            }
        } else {
            System.err.println("Invalid element node" + this.getClass());
        }

        return false;
    }

    protected boolean isRootElementNode(ElementNode elementNode) {
        if (elementNode != null) {
            // The non-short-circuit & reads both lists but gives the same result as &&.
            return elementNode.getOutcomingRefinement().isEmpty() & elementNode.getRefinedTo().isEmpty();
        } else {
            System.err.println("Invalid element node" + this.getClass());
        }
        return false;
    }

    /**
     * Tasks are always leaves; other nodes are leaves when nothing refines them. Null counts as
     * not a leaf.
     */
    protected boolean isLeafElementNode(ElementNode elementNode) {
        if (elementNode == null) {
            return false;
        }

        if (elementNode instanceof Task) {
            return true;
        } else if (elementNode.getIncomingRefinement().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Net effect: true exactly when the string is non-null and has at least one character above
     * U+0020, since trim strips such characters from both ends.
     */
    protected boolean isNotNullNotEmptyNotWhiteSpace(String string) {
        if (string != null) {
            if (!string.isEmpty()) {
                if (!string.trim().isEmpty()) {
                    if (string != "") {
                        if (string.trim().length() != 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected boolean containSMTComparisonOperator(String constraint) {
        // Substring test, so any '=', '<' or '>' anywhere matches; for example, (=> a b) returns
        // true.
        return constraint.contains("=") | constraint.contains("<") | constraint.contains("<=")
                | constraint.contains(">") | constraint.contains(">=");
    }

    /**
     * Check if the given string is comparison operator.
     *
     * @param str The string
     * @return true if str is equal to one of the =, <, <=, >, >= operators.
     */
    protected boolean isComparsionOperatior(String str) {
        // Exact, case-sensitive match on the whole string.
        return str.equals("=") | str.equals("<") | str.equals("<=") | str.equals(">") | str.equals(">=");
    }

    /**
     * Check if str is equal to mathematical operator.
     *
     * @param str The string
     * @return true if it is equal to one of the +, -, /, * operators.
     */
    protected boolean isMathematicalOperator(String str) {
        return str.equals("+") | str.equals("-") | str.equals("/") | str.equals("*");
    }

    /**
     * Double.parseDouble accepts signs, decimals, exponents such as 1e3, surrounding whitespace,
     * and the words NaN and Infinity. A null argument throws NullPointerException, which is not
     * caught.
     */
    protected boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Exact, case-sensitive names: SMT keywords and arithmetic symbols, plus the model's
     * constraint keywords such as Requires and AtLeastNOf. 'AND' is not recognized.
     */
    protected static boolean isSMTOperator(String string) {
        switch (string) {
            case "=":
            case "<=":
            case ">=":
            case "<":
            case ">":
            case "and":
            case "or":
            case "implies":
            case "xor":
            case "not":
            case "Requires":
            case "Causes":
            case "true":
            case "false":
            case "ite":
            case "+":
            case "-":
            case "/":
            case "*":
            case "Alternative":
            case "OneOf":
            case "AtLeastOneOf":
            case "ExactlyNOf":
            case "AtMostOneOf":
            case "AtLeastNOf":
            case "AtMostNOf":
                return true;
            default:
                return false;
        }
    }

    /**
     * True when any listed type still has budget. An unrecognized type returns true at once, and
     * an empty list returns false.
     */
    private boolean hasRelationLeft() {
        for (String type : randomRelationList) {
            switch (type) {
                case "Refinement":
                    if (refRelationCounter > 0) return true;
                    break;
                case "Contribution":
                    if (contributionRelationCounter > 0) return true;
                    break;
                case "Conflict":
                    if (conflictRelationCounter > 0) return true;
                    break;
                case "BiContribution":
                    if (biContributionRelationCounter > 0) return true;
                    break;
                case "RefinementBinding":
                    if (refBindingRelationCounter > 0) return true;
                    break;
                case "Preference":
                    if (preferenceRelationCounter > 0) return true;
                    break;
                // Matches canCreateRelation, which accepts unrecognized types without any limit.
                default:
                    return true;
            }
        }
        return false;
    }

    /**
     * Check whether we can create another goal relation.
     *
     * @return true or false
     */
    public boolean canCreateRelation(String relation) {
        // Test-and-consume: a true result spends one unit of that type's budget, so calling it
        // only to check has a side effect. Unrecognized names are always allowed and spend
        // nothing.
        switch (relation) {
            case "Refinement":
                if (this.refRelationCounter > 0) {
                    this.refRelationCounter--;
                    return true;
                }
                return false;
            case "Contribution":
                if (this.contributionRelationCounter > 0) {
                    this.contributionRelationCounter--;
                    return true;
                }
                return false;
            case "Conflict":
                if (this.conflictRelationCounter > 0) {
                    this.conflictRelationCounter--;
                    return true;
                }
                return false;
            case "BiContribution":
                if (this.biContributionRelationCounter > 0) {
                    this.biContributionRelationCounter--;
                    return true;
                }
                return false;
            case "RefinementBinding":
                if (this.refBindingRelationCounter > 0) {
                    this.refBindingRelationCounter--;
                    return true;
                }
                return false;

            case "Preference":

                if (this.preferenceRelationCounter > 0) {
                    this.preferenceRelationCounter--;
                    return true;
                }
                return false;

            default:
                return true;
        }
    }
}
