/*
 * Turns a goal diagram into an SMT-LIB 2 script for an optimizing solver. encodeModel1 resets the
 * text buffer and runs the section writers in a fixed order, and each writer appends to the same
 * shared StringBuilder. Goals become Boolean constants. Refinements, mandatory marks, exclusions
 * and precedences become assertions, and each goal's cost becomes a Real constant. The script ends
 * with optional minimize objectives, check-sat and get-model, and the finished text is returned as
 * a byte stream together with the elapsed encoding time.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.smt2encoder;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.ExclusionLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GoalRefinement;
import it.unitn.disi.trinity.cgmtool.model.GoalRefinementType;
import it.unitn.disi.trinity.cgmtool.model.Precedence;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CGMModelEncoderForMinimiumReqAnalysis {

	/**
	 * Lines starting with a semicolon are SMT-LIB comments, so this banner and the section titles
	 * mark each part of the script without affecting the solver.
	 */
	private static final String COMMENT_FORMATTER = ";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%";
	private final static String DECLARE_FUNCTION_OPENING = "(declare-fun ";
	private final static String DECLARE_FUNCTION_OPENING_WEIGHT = "(declare-fun Weight_";
	private final static String DECLARE_FUNCTION_CLOSING_BOOL = " () Bool)";
	private final static String DECLARE_FUNCTION_CLOSING_REAL = " () Real)";
	private final static String NEW_LINE = "\n";
	private final static String DOUBLE_CLOSING_BRACKET = "))";
	private final static String TRIPLE_CLOSING_BRACKET = ")))";

	/**
	 * Names summed into the first minimize objective in endOfEncoder; under lexicographic priority
	 * this objective outranks the customer-value one. encodeModel1 does not clear either list.
	 */
	private List<String> costMoreweightVariableList = new ArrayList<String>();
	/**
	 * Names summed into the second minimize objective, which the solver only weighs among models
	 * that already optimize the first.
	 */
	private List<String> customerValueweightVariableList = new ArrayList<String>();

	/**
	 * Diagram read by every section writer; the encoder itself does not change it.
	 */
	private CGMDiagram model;
	private StringBuilder encodedModelStringBuilder;

	public CGMModelEncoderForMinimiumReqAnalysis(final CGMDiagram model) {
		this.model = model;
	}

	/**
	 * The sections must run in this order because each appends to encodedModelStringBuilder, and
	 * SMT-LIB needs options first, then goal declarations before the assertions that use them,
	 * then objectives before check-sat. A new builder is made on every call, so a second call
	 * starts from an empty script.
	 */
	public CGMModelEncoderResult encodeModel1() {
		encodedModelStringBuilder = new StringBuilder();
		final long encodingStartingTime = System.nanoTime();

		encodeSMTFormulaHeader();
		declareGoalsAsBooleanAtom();
		encodeAndORRefinementRelation();
		encodeMandatroyNodes();
		encodeExclusionRelation();
		encodePrecedenceRelation();
		encodeNodeCosts();

		endOfEncoder();

		final long encondingEndingTime = System.nanoTime();

		// getBytes uses the platform default charset, so goal names outside ASCII are encoded
		// according to the running JVM.
		final InputStream encodedModelInputStream = new ByteArrayInputStream(
				encodedModelStringBuilder.toString().getBytes());
		final long encodingEndingTime = System.nanoTime();

		// Measured in nanoseconds, from before the header is written to after the stream is built.
		final long totalEncodingTime = encodingEndingTime - encodingStartingTime;

		final CGMModelEncoderResult cgmModelEncoderReuslt = new CGMModelEncoderResult(
				encodedModelInputStream, totalEncodingTime);
		return cgmModelEncoderReuslt;
	}

	// Encode the Essential Header in the SMT-2 file (being use in Opt-MathSat)

	private void encodeSMTFormulaHeader() {
		// produce-models is needed for the final get-model to return an assignment. Lex priority
		// makes the solver optimize the minimize objectives one after another, in the order they
		// appear.
		encodedModelStringBuilder.append("(set-option:produce-models true)");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append("(set-option:opt.priority lex)");
		encodedModelStringBuilder.append(NEW_LINE);
	}

	// Declare GMT elements as boolean atoms (e.g., G_1 is True or G_1 is False,
	// we store "G_1" true if Goal G_1 is present e.g., Goal regarding searching
	// online, login, or paying etc)

	private void declareGoalsAsBooleanAtom() {

		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Declaration of Requriements");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);

		// Only Goal elements are declared; links and exclusion nodes get no constant of their own.
		for (final CGMElement elementNode : model.getElements()) {
			if (elementNode instanceof Goal) {
				encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING + ((Goal) elementNode).getName()
						+ DECLARE_FUNCTION_CLOSING_BOOL);
				encodedModelStringBuilder.append(NEW_LINE);
			}
		}
		encodedModelStringBuilder.append(NEW_LINE);
	}

	// ANDOR refinement encoding, Goals can be refined with AND, OR relation

	private void encodeAndORRefinementRelation() {
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";AND-OR Refinement Relations");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);

		for (final CGMElement element : model.getElements()) {

			if (element instanceof Goal) {
				final Goal goal = (Goal) element;

				// A goal with no outgoing refinement gets no assertion here, so its value is left
				// to the other sections.
				if (!goal.getOutgoingRefinement().isEmpty()) {

					// Only the first refinement's type picks the connective, and every outgoing
					// target is then joined under it. For example, G1 refined by G2 and G3 with
					// AND gives (assert (= G1(and  G2 G3))).
					if (goal.getOutgoingRefinement().get(0).getType() == GoalRefinementType.AND) {
						encodedModelStringBuilder.append("(assert (= " + goal.getName() + "(and ");
						for (final GoalRefinement goalRefinement : goal.getOutgoingRefinement()) {
							encodedModelStringBuilder.append(" " + goalRefinement.getTarget().getName().trim());
						}
						encodedModelStringBuilder.append(TRIPLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append(NEW_LINE);
					} else if (goal.getOutgoingRefinement().get(0).getType() == GoalRefinementType.OR) {
						encodedModelStringBuilder.append("(assert (= " + goal.getName() + "(or ");
						for (final GoalRefinement goalRefinement : goal.getOutgoingRefinement()) {
							encodedModelStringBuilder.append(" " + goalRefinement.getTarget().getName().trim());
						}
						encodedModelStringBuilder.append(TRIPLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append(NEW_LINE);
						// Bind the OR goal to its cheapest alternative
						Goal lessCostGoal = null;
						// The search starts from the first target's cost. Because the test is <=,
						// a later target with an equal cost replaces an earlier one; for example,
						// targets costing 5, 3 and 3 pick the last one.
						int miniCost = goal.getOutgoingRefinement().get(0).getTarget().getCost();
						for (final GoalRefinement goalRefinment : goal.getOutgoingRefinement()) {

							if (goalRefinment.getTarget().getCost() <= miniCost) {
								lessCostGoal = goalRefinment.getTarget();
								miniCost = lessCostGoal.getCost();
							}
						}
						if (lessCostGoal != null) {
							// Combined with the or assertion, this makes the parent equal to its
							// cheapest target, and when the parent is false every alternative must
							// be false too.
							encodedModelStringBuilder
									.append("(assert (= " + goal.getName() + " " + lessCostGoal.getName() + "))");
							encodedModelStringBuilder.append(NEW_LINE);
						}
					}
				}
			}
		}
		encodedModelStringBuilder.append(NEW_LINE);
	}

	// Mandatory Nodes

	private void encodeMandatroyNodes() {
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Mandatory Nodes");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		for (final CGMElement element : model.getElements()) {
			if (element instanceof Goal) {
				final Goal elementNode = (Goal) element;
				// A mandatory goal is asserted true, which through the refinement equalities also
				// forces its AND children, or its cheapest OR child, to be true.
				if (elementNode.isMandatory()) {
					encodedModelStringBuilder.append("(assert  " + elementNode.getName() + ")");
					encodedModelStringBuilder.append(NEW_LINE);
				}

			}
		}
		encodedModelStringBuilder.append(NEW_LINE);
	}

	// ExclusionRelation

	private void encodeExclusionRelation() {

		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Exclusion relations");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		for (final CGMElement cgmElement : model.getElements()) {

			// For example, an exclusion node with two ends and one extra link source lists three
			// goals and emits three not-and assertions, one per pair; in general, n listed goals
			// give n(n-1)/2 assertions.
			if (cgmElement instanceof ExclusionNode) {
				final ExclusionNode exclusionNode = (ExclusionNode) cgmElement;
				final List<Goal> excludedGoals = new ArrayList<>();
				// The two ends of the exclusion node plus every extra link source are asserted
				// pairwise never to hold together; with only the two ends this is "not both".
				excludedGoals.add(exclusionNode.getOutgoingExclusion().getTarget());
				excludedGoals.add(exclusionNode.getIncomingExclusion().getSource());
				for (final ExclusionLink exclusionLink : exclusionNode.getExclusionBy()) {
					excludedGoals.add(exclusionLink.getSource());
				}
				for (int i = 0; i < excludedGoals.size(); i++) {
					for (int j = i + 1; j < excludedGoals.size(); j++) {
						encodedModelStringBuilder.append("(assert (not (and " + excludedGoals.get(i).getName().trim() + " "
								+ excludedGoals.get(j).getName().trim() + TRIPLE_CLOSING_BRACKET);
						encodedModelStringBuilder.append(NEW_LINE);
					}
				}
			}
		}
	}

	// PrecedenceRelation

	private void encodePrecedenceRelation() {
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Precedence Relations");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);

		for (final CGMElement cgmElement : model.getElements()) {

			if (cgmElement instanceof Precedence) {

				final Precedence precedenceRelation = (Precedence) cgmElement;
				final String precedenceString = precedenceRelation.getSource().getName().trim() + "_Precedes_"
						+ precedenceRelation.getTarget().getName().trim();

				final String precedenceSource = precedenceRelation.getSource().getName().trim();
				final String precedenceTarget = precedenceRelation.getTarget().getName().trim();

				encodedModelStringBuilder.append(NEW_LINE);
				// Precedence is encoded as an implication: the target can only be selected if the
				// source is selected; order is not represented.
				encodedModelStringBuilder.append("(assert (=> " + precedenceTarget + " " + precedenceSource + "))");
				encodedModelStringBuilder.append(NEW_LINE);

			}

		}

	}

	/**
	 * Each goal gets a Real constant named cost_ plus its trimmed name, fixed to the goal's
	 * integer cost whether or not the goal is selected. No section banner comes before these
	 * lines, so they follow the precedence assertions directly.
	 */
	private void encodeNodeCosts() {
		for (final CGMElement ele : model.getElements()) {
			if (ele instanceof Goal) {

				final Goal goal = (Goal) ele;
				final String costVariableName = "cost_" + goal.getName().trim();
				encodedModelStringBuilder.append(DECLARE_FUNCTION_OPENING + costVariableName + DECLARE_FUNCTION_CLOSING_REAL);
				encodedModelStringBuilder.append(NEW_LINE);
				encodedModelStringBuilder.append("(assert (= " + costVariableName + " " + goal.getCost() + "))");
				encodedModelStringBuilder.append(NEW_LINE);

			}
		}

	}

	private void endOfEncoder() {
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(";Optimization");
		encodedModelStringBuilder.append(NEW_LINE);
		encodedModelStringBuilder.append(COMMENT_FORMATTER);
		encodedModelStringBuilder.append(NEW_LINE);
		boolean setModel = false;
		// A single name is minimized directly, and several names are wrapped in a sum; for
		// example, [w1, w2] gives (minimize (+ w1 w2)). An empty list writes no objective.
		if (!costMoreweightVariableList.isEmpty()) {
			setModel = true;
			if (costMoreweightVariableList.size() == 1) {
				encodedModelStringBuilder.append("(minimize " + costMoreweightVariableList.get(0) + ")");
			} else if (costMoreweightVariableList.size() > 1) {
				encodedModelStringBuilder
						.append("(minimize " + "(+");
				for (final String weightVariable : costMoreweightVariableList) {
					encodedModelStringBuilder.append(" " + weightVariable);
				}
				encodedModelStringBuilder.append(")" + ")");
			}
			encodedModelStringBuilder.append(NEW_LINE);
		}
		// This objective is written after the cost objective, so under lex priority it only
		// decides between models that are already cost-optimal.
		if (!customerValueweightVariableList.isEmpty()) {

			if (customerValueweightVariableList.size() == 1) {
				setModel = true;
				encodedModelStringBuilder.append("(minimize " + customerValueweightVariableList.get(0) + ")");
			} else if (customerValueweightVariableList.size() > 1) {
				setModel = true;
				encodedModelStringBuilder.append("(minimize " + "(+");
				for (final String weightVariable : customerValueweightVariableList) {
					encodedModelStringBuilder.append(" " + weightVariable);
				}
				encodedModelStringBuilder.append(")" + ")");
			}
			encodedModelStringBuilder.append(NEW_LINE);

		}

		encodedModelStringBuilder.append("(check-sat)");
		encodedModelStringBuilder.append(NEW_LINE);

		// set-model 0 is only emitted when at least one minimize line was written, since it refers
		// to the objective at index 0.
		if (setModel) {
			encodedModelStringBuilder.append("(set-model 0)");
			encodedModelStringBuilder.append(NEW_LINE);
		}
		encodedModelStringBuilder.append("(get-model)");
		encodedModelStringBuilder.append(NEW_LINE);

	}
}
