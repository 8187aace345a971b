/*
 * Translates a CGM diagram into one SMT-LIB 2 script text that asks a solver for satisfiability
 * and, when unsatisfiable, for an unsat core. encodeCGMDiagram resets a shared StringBuilder and
 * has each private section method append to it in a fixed order: header, Boolean declarations,
 * close-world, refinements, relations, forces, quantitative attributes, prerequisites, global
 * constraints, then the closing commands. Every assertion carries a :named label built from a kind
 * prefix and element names, so a returned core shows which diagram facts conflict. The smtFormula
 * field is created during the prerequisite section and reused by the global-constraint section, so
 * those two must keep their relative order.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.encoder;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode;
import it.unitn.disi.trinity.cgmtool.model.ObjectiveValue;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.model.SMTVariableCalculationValue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * @category Encoder for CGM diagram
 * This class gets a CGM diagram instance as input and encodes it to a SMT 2.0 specification formula (.smt2 file)
 * in a text based manner.
 */
public class UnSATCoreExtractionEncoder extends CGMDiagramEncoder {

	/**
	 * Priority-indexed objective terms filled by encodeQualitativeAttribute: index p holds the
	 * term of a variable with priority p, and untouched slots keep the placeholder string.
	 */
	private List<String> objectiveList = new ArrayList<String>();
	/**
	 * Converter for constraint strings that SMTFormulaRegexCheck marks as complex; null until
	 * encodePrerequisiteConstraints runs, and then shared with encodeGlobalConstraint.
	 */
	private SMTFormula smtFormula;
	/**
	 * Filler value for objectiveList slots that no variable's priority has claimed.
	 */
	private static final String EMPTY_ARRAY_ENTRY_FOR_SMTVARIABLE_PRIORITY = "EMPTYARRAYENTRYFORSMTVARIABLEPRIORITY";

	/**
	 * Constructor for the UnSATCoreExtractionEncoder
	 * 
	 * @param diagram
	 *            a Diagram object
	 */
	public UnSATCoreExtractionEncoder(CGMDiagram diagram) {
		super(diagram);
		// Sets the inherited diagram field directly, so the section methods read the argument
		// whatever the superclass constructor stores.
		this.diagram = diagram;
	}

	/**
	 * Encode the CGM Model in a SMT 2.0 compatible format
	 * 
	 * @return Inputstream of the CGM model
	 */
	@Override
	public InputStream encodeCGMDiagram() {
		// A fresh builder per call keeps one call's output from carrying text from an earlier
		// call.
		encodedDiagram = new StringBuilder();
		// With a null diagram no section runs and the returned stream is empty.
		if (diagram != null) {
			// Inherited set-up that runs before any section; the quantitative section reads the
			// inherited constraintVarList.
			initializeEncodingUtilities();

			// produce-unsat-cores has to be set before any assertion, so the header is appended
			// first; get-unsat-core at the end depends on it.
			encodeSMTFormulaHeader();
			declareElementNodesAsBooleanAtom();
			declareCloseWorldAssumpiton();
			encodeRefinementGoalRelationship();
			encodeElementRelations();
			encodeForceTrueAndForceFalse();
			encodeQualitativeAttribute();
			// Must run before encodeGlobalConstraint, because it creates the smtFormula instance
			// that the global section uses for complex constraints.
			encodePrerequisiteConstraints();
			encodeGlobalConstraint();
			endOfEncoder();
		}

		// getBytes() with no argument encodes with the platform default charset.
		return new ByteArrayInputStream(encodedDiagram.toString().getBytes());
	}

	/**
	 * Encode Header of the CGM model of the SMT-LIB 2.0 standards
	 */
	private void encodeSMTFormulaHeader() {
		/* Encoding declaration of set options */
		encodedDiagram.append("(set-option:produce-unsat-cores true)");
		encodedDiagram.append("\n");
	}

	/**
	 * Encode the close-world assumption: each non-leaf element node implies at
	 * least one of the sources of its incoming refinements.
	 */
	private void declareCloseWorldAssumpiton() {
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Close-world");
		encodedDiagram.append("\n");
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");

		// For a non-leaf node G whose incoming refinements come from R1 and R2 this emits (assert
		// (! (=> G(or R1 R2)) :named CloseWorld_G)), so G can hold only if one of its refinements
		// holds.
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof ElementNode) {
				ElementNode nonLeafNode = (ElementNode) element;
				if (!isLeafElementNode(nonLeafNode)) {
					// The parenthesis right after the name needs no space, because SMT-LIB
					// tokenizes on parentheses.
					encodedDiagram.append(("(assert (! (=> ").concat(nonLeafNode.getName()).concat("(or"));
					for (IncomingRefinement incomingRefinement : nonLeafNode.getIncomingRefinement()) {
						encodedDiagram.append((" ").concat(incomingRefinement.getSource().getName()));
					}
					encodedDiagram.append(
							(")) :named CloseWorld_".concat(nonLeafNode.getName().trim())).concat("))"));
					encodedDiagram.append("\n");
				}
			}
		}
		encodedDiagram.append("\n");
	}

	/**
	 * Encode Refinement Goal relationships in the CGM Diagram
	 */
	private void encodeRefinementGoalRelationship() {
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Refinement-Goal relationships");
		encodedDiagram.append("\n");
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");

		for (CGMElement element : diagram.getElements()) {
			if (element instanceof RefinementNode) {
				List<ElementNode> refSourceElementNodes = new ArrayList<ElementNode>();
				RefinementNode refNode = (RefinementNode) element;
				// Collects every element this refinement needs: the source of its incoming
				// refinement first, then the source of each refinedBy link.
				refSourceElementNodes.add(refNode.getIncomingRefinement().getSource());
				for (RefinementLink refLink : refNode.getRefinedBy()) {
					refSourceElementNodes.add(refLink.getSource());
				}

				// Encodes that all sources together imply the refinement, e.g. sources A and B of
				// R give (assert (! (=> (and A B) R) :named RefDef_R)).
				encodedDiagram.append("(assert (! (=> (and");
				for (ElementNode refSource : refSourceElementNodes) {
					encodedDiagram.append((" ").concat(refSource.getName().trim()));
				}
				encodedDiagram.append(
						(") ").concat(refNode.getName()).concat(") ").concat(":named RefDef_").concat(refNode.getName())
								.concat("))"));
				encodedDiagram.append("\n");

				// The reverse direction, one assertion per source, e.g. RefSrc_R_A and RefSrc_R_B;
				// together with RefDef, R is equivalent to the conjunction of its sources. A
				// source listed twice would produce the same label twice.
				for (ElementNode refSource : refSourceElementNodes) {
					encodedDiagram.append("(assert (! (=> ".concat(refNode.getName()).concat(" ")
							.concat(refSource.getName()).concat(") ").concat(":named RefSrc_")
							.concat(refNode.getName().trim()).concat("_").concat(refSource.getName()).concat("))"));
					encodedDiagram.append("\n");
				}

				// A chosen refinement implies the element it refines, e.g. (=> R G) named
				// Ref_R_Element_G.
				encodedDiagram.append("(assert (! (=> ".concat(refNode.getName()).concat(" ")
						.concat(refNode.getOutcomingRefinement().getTarget().getName()).concat(") ")
						.concat(":named Ref_").concat(refNode.getName().trim()).concat("_Element_")
						.concat(refNode.getOutcomingRefinement().getTarget().getName()).concat("))"));
				encodedDiagram.append("\n");

			}
		}
		encodedDiagram.append("\n");
	}

	/**
	 * Encode positive and negative prerequisite constraints of element nodes and
	 * refinement nodes
	 */
	private void encodePrerequisiteConstraints() {
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Prerequisite constraints");
		encodedDiagram.append("\n");
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");

		// A new converter is created on every encoding run and stays in the field for the
		// global-constraint section.
		this.smtFormula = new SMTFormula();

		for (CGMElement element : diagram.getElements()) {
			if (element instanceof ElementNode) {
				ElementNode nodeConstraint = (ElementNode) element;
				// Positive prerequisite: the node implies the constraint. A simple constraint is
				// inserted as trimmed text and a complex one goes through
				// smtFormula.getSMTFormula; either way it is labelled PosCon_ plus the node name.
				if (isNotNullNotEmptyNotWhiteSpace(nodeConstraint.getPositiveConstraint())) {
					if (!SMTFormulaRegexCheck.isComplexSMTFormula(nodeConstraint.getPositiveConstraint().trim())) {
						encodedDiagram.append(("(assert " + " (! (=> ").concat(nodeConstraint.getName()).concat(" ")
								.concat(nodeConstraint.getPositiveConstraint().trim()).concat(") ")
								.concat(":named PosCon_").concat(nodeConstraint.getName().trim()).concat("))"));
						encodedDiagram.append("\n");
					} else {
						encodedDiagram.append(("(assert " + " (! (=> ").concat(nodeConstraint.getName()).concat(" ")
								.concat(smtFormula.getSMTFormula(nodeConstraint.getPositiveConstraint())).concat(") ")
								.concat(":named PosCon_").concat(nodeConstraint.getName().trim()).concat("))"));
						encodedDiagram.append("\n");
					}

				}

				// Negative prerequisite: when the node is false, the constraint must hold,
				// labelled NegCon_ plus the node name; here the raw string, untrimmed, is both
				// tested and inserted.
				if (isNotNullNotEmptyNotWhiteSpace(nodeConstraint.getNegativeConstraint())) {
					if (!SMTFormulaRegexCheck.isComplexSMTFormula(nodeConstraint.getNegativeConstraint())) {
						encodedDiagram.append(("(assert " + " (! (=> (not ").concat(nodeConstraint.getName())
								.concat(") ").concat(nodeConstraint.getNegativeConstraint()).concat(") ")
								.concat(":named NegCon_").concat(nodeConstraint.getName().trim()).concat("))"));
						encodedDiagram.append("\n");
					} else {
						encodedDiagram.append(("(assert " + " (! (=> (not ").concat(nodeConstraint.getName())
								.concat(") ").concat(smtFormula.getSMTFormula(nodeConstraint.getNegativeConstraint()))
								.concat(") ").concat(":named NegCon_").concat(nodeConstraint.getName().trim())
								.concat("))"));
						encodedDiagram.append("\n");
					}

				}
			}
		}

		// Refinement-node constraints are encoded in a second pass, so every element-node
		// prerequisite comes before any refinement-node one, using the same PosCon_/NegCon_ label
		// scheme.
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof RefinementNode) {
				RefinementNode refConstraint = (RefinementNode) element;
				if (isNotNullNotEmptyNotWhiteSpace(refConstraint.getPositiveConstraint())) {
					if (!SMTFormulaRegexCheck.isComplexSMTFormula(refConstraint.getPositiveConstraint().trim())) {
						encodedDiagram.append(("(assert " + " (! (=> ").concat(refConstraint.getName()).concat(" ")
								.concat(refConstraint.getPositiveConstraint()).concat(") ").concat(":named PosCon_")
								.concat(refConstraint.getName().trim()).concat("))"));
						encodedDiagram.append("\n");
					} else {
						encodedDiagram.append(("(assert " + " (! (=> ").concat(refConstraint.getName()).concat(" ")
								.concat(smtFormula.getSMTFormula(refConstraint.getPositiveConstraint())).concat(") ")
								.concat(":named PosCon_").concat(refConstraint.getName().trim()).concat("))"));
						encodedDiagram.append("\n");
					}

				}

				if (isNotNullNotEmptyNotWhiteSpace(refConstraint.getNegativeConstraint())) {
					if (!SMTFormulaRegexCheck.isComplexSMTFormula(refConstraint.getNegativeConstraint().trim())) {
						encodedDiagram.append(("(assert " + " (! (=> (not ").concat(refConstraint.getName())
								.concat(") ").concat(refConstraint.getNegativeConstraint()).concat(") ")
								.concat(":named NegCon_").concat(refConstraint.getName().trim()).concat("))"));
						encodedDiagram.append("\n");
					} else {
						encodedDiagram.append(("(assert " + " (! (=> (not ").concat(refConstraint.getName())
								.concat(") ").concat(smtFormula.getSMTFormula(refConstraint.getNegativeConstraint()))
								.concat(") ").concat(":named NegCon_").concat(refConstraint.getName().trim())
								.concat("))"));
						encodedDiagram.append("\n");
					}

				}
			}
		}

		encodedDiagram.append("\n");
	}

	/**
	 * Encode relation of Elements such as Contribution and Conflict relationships
	 * in SMT 2.0 specification format
	 */
	private void encodeElementRelations() {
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
				// A positive contribution from S to T becomes (=> S T) named Contribute_S_T:
				// satisfying S forces T.
				if (elementContribution.getType() == ElementContributionType.POSITIVE) {
					encodedDiagram.append(("(assert " + "(! (=> ")
							.concat(elementContribution.getSourceContribution().getName()).concat(" ")
							.concat(elementContribution.getTargetContribution().getName()).concat(") ")
							.concat(":named Contribute_")
							.concat(elementContribution.getSourceContribution().getName().trim()).concat("_")
							.concat(elementContribution.getTargetContribution().getName().trim()).concat("))"));
					encodedDiagram.append("\n");
				} else if (elementContribution.getType() == ElementContributionType.NEGATIVE) {
					// A negative contribution forbids both ends being true together, (not (and S
					// T)) named Conflict_S_T; the missing space before :named is accepted because
					// the closing parenthesis ends the token.
					encodedDiagram.append(
							("(assert (! (not (and ").concat(elementContribution.getSourceContribution().getName())
									.concat(" ").concat(elementContribution.getTargetContribution().getName())
									.concat("))").concat(":named Conflict_")
									.concat(elementContribution.getSourceContribution().getName().trim()).concat("_")
									.concat(elementContribution.getTargetContribution().getName()).concat("))"));
					encodedDiagram.append("\n");
				} else if (elementContribution.getType() == ElementContributionType.BICONTRIBUTION) {
					// A bi-contribution emits both implications, labelled Contribute_S_T and
					// Contribute_T_S, so S and T take the same truth value. Contribution types
					// other than the three handled add nothing.
					encodedDiagram.append(("(assert " + "(! (=> ")
							.concat(elementContribution.getSourceContribution().getName()).concat(" ")
							.concat(elementContribution.getTargetContribution().getName()).concat(") ")
							.concat(":named Contribute_")
							.concat(elementContribution.getSourceContribution().getName().trim()).concat("_")
							.concat(elementContribution.getTargetContribution().getName().trim()).concat("))"));
					encodedDiagram.append("\n");

					encodedDiagram.append(("(assert " + "(! (=> ")
							.concat(elementContribution.getTargetContribution().getName()).concat(" ")
							.concat(elementContribution.getSourceContribution().getName()).concat(") ")
							.concat(":named Contribute_")
							.concat(elementContribution.getTargetContribution().getName().trim()).concat("_")
							.concat(elementContribution.getSourceContribution().getName().trim()).concat("))"));
					encodedDiagram.append("\n");
				}
			} else if (element instanceof RefinementBinding) {
				// When the elements refined by both bound refinements hold, the two refinements
				// must be chosen together: for refinements R1 refining G1 and R2 refining G2 it
				// emits (=> (and G1 G2) (= R1 R2)) named RefBond_R1_R2.
				RefinementBinding refinementBinding = (RefinementBinding) element;
				encodedDiagram.append(("(assert " + "(! (=> (and ").concat(refinementBinding.getBindingSource()
						.getOutcomingRefinement().getTarget().getName()).concat(" ")
						.concat(refinementBinding.getTargetBinding().getOutcomingRefinement().getTarget().getName())
						.concat(" ) (= ").concat(refinementBinding.getBindingSource().getName()).concat(" ")
						.concat(refinementBinding.getTargetBinding().getName()).concat("))")
						.concat(":named RefBond_")
						.concat(refinementBinding.getBindingSource().getName().trim())
						.concat("_").concat(refinementBinding.getTargetBinding().getName()).concat("))"));
				encodedDiagram.append("\n");
			}
		}
		encodedDiagram.append("\n");
	}

	/**
	 * Encode forced true and forced false elements
	 */
	private void encodeForceTrueAndForceFalse() {
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Forces");
		encodedDiagram.append("\n");
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");

		// Each forced-true node becomes a bare named assertion of its atom, e.g. ForceTrue_G.
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof ElementNode) {
				ElementNode elementNode = (ElementNode) element;
				if (elementNode.isForcedTrue()) {
					encodedDiagram.append(("(assert" + " (! ").concat(elementNode.getName()).concat(" :named ForceTrue_")
							.concat(elementNode.getName().trim()).concat("))"));
					encodedDiagram.append("\n");
				}
			}
		}

		// Forced-false nodes are handled in a separate pass, so all ForceTrue_ lines precede all
		// ForceFalse_ lines; a node flagged both ways yields ForceTrue_G and ForceFalse_G, which
		// alone make the script unsatisfiable and would show up together in the core.
		for (CGMElement element : diagram.getElements()) {
			if (element instanceof ElementNode) {
				ElementNode elementNode = (ElementNode) element;
				if (elementNode.isForcedFalse()) {
					encodedDiagram.append(("(assert" + " (! ( not ").concat(elementNode.getName())
							.concat(")").concat(" :named ForceFalse_").concat(elementNode.getName().trim())
							.concat("))"));
					encodedDiagram.append("\n");
				}
			}
		}

		encodedDiagram.append("\n");
	}

	/**
	 * Encode quantitive attribute
	 */
	private void encodeQualitativeAttribute() {

		// Pads objectiveList to 1000 placeholder entries so that a priority up to the list size
		// can be used as an insertion index below.
		for (int i = 0; i < 1000; i++) {
			objectiveList.add(EMPTY_ARRAY_ENTRY_FOR_SMTVARIABLE_PRIORITY);
		}

		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Quantitive Attributes");
		encodedDiagram.append("\n");
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");

		List<SMTVariable> modelSMTVariableList = new ArrayList<SMTVariable>();
		List<NonIntermediateCGMNode> nonIntermediateCNList = new ArrayList<NonIntermediateCGMNode>();
		// Works on copies made through the model factory, field by field, so the loop below reads
		// these copies rather than the diagram's own variable objects.
		for (SMTVariable smtVar : diagram.getModelSMTVariables()) {
			SMTVariable var = CGMFactory.eINSTANCE.createSMTVariable();
			var.setName(smtVar.getName());
			var.setPositiveValue(smtVar.getPositiveValue());
			var.setNegativeValue(smtVar.getNegativeValue());
			var.setPriority(smtVar.getPriority());
			var.setObjective(smtVar.getObjective());
			var.setLowerBound(smtVar.getLowerBound());
			var.setUpperBound(smtVar.getUpperBound());
			var.setCalculation(smtVar.getCalculation());
			modelSMTVariableList.add(var);
		}

		// Only NonIntermediateCGMNode elements can carry per-node values for a model variable.
		for (CGMElement eleNode : diagram.getElements()) {
			if (eleNode instanceof NonIntermediateCGMNode) {
				NonIntermediateCGMNode nonIntermediateCN = (NonIntermediateCGMNode) eleNode;
				nonIntermediateCNList.add(nonIntermediateCN);
			}
		}

		for (SMTVariable modelSMTVar : modelSMTVariableList) {
			encodedDiagram.append(";SMT-Variable: ".concat(modelSMTVar.getName()));
			encodedDiagram.append("\n");
			encodedDiagram.append(
					";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
			encodedDiagram.append("\n");

			// localVarCount counts the per-node values declared for this variable; name keeps the
			// last one, which the single-value case below relies on.
			int localVarCount = 0;
			String name = "";
			for (NonIntermediateCGMNode nonIntermediateNode : nonIntermediateCNList) {
				for (SMTVariable nodeSMTVar : nonIntermediateNode.getElementNodesSMTVariables()) {
					if (modelSMTVar.getName().trim().equals(nodeSMTVar.getName().trim())) {
						// A node value whose positive and negative values are both 0 is neither
						// declared nor counted.
						if (nodeSMTVar.getPositiveValue() == 0 && nodeSMTVar.getNegativeValue() == 0) {
							continue;
						}
						localVarCount++;
						// The per-node Real is named node.variable, e.g. node A and variable cost
						// give A.cost; the same pattern is rebuilt when the sum is written.
						name = nonIntermediateNode.getName().trim().concat(".").concat(nodeSMTVar.getName().trim());

						name.replaceAll("\\s+", "");
						String positive;
						String negative;

						// SMT-LIB numerals cannot carry a sign, so a negative value is written as
						// a unary minus term: -3 becomes (- 3).
						if (nodeSMTVar.getPositiveValue() < 0) {
							positive = "(- ".concat(Integer.toString(Math.abs(nodeSMTVar.getPositiveValue()))).concat(")");
						} else {
							positive = Integer.toString(nodeSMTVar.getPositiveValue());
						}

						if (nodeSMTVar.getNegativeValue() < 0) {
							negative = "(- ".concat(Integer.toString(Math.abs(nodeSMTVar.getNegativeValue()))).concat(")");
						} else {
							negative = Integer.toString(nodeSMTVar.getNegativeValue());
						}

						encodedDiagram.append(("(declare-fun ".concat(name).concat(" () Real)")));
						encodedDiagram.append("\n");
						// The node's truth selects the value: true gives the positive value
						// (LocalVarPosVal_), false the negative one (LocalVarNegVal_).
						encodedDiagram.append(("(assert (! (=> ".concat(nonIntermediateNode.getName())
								.concat(" (= ").concat(name).concat(" ").concat(positive).concat("))")
								.concat(" :named LocalVarPosVal_").concat(name)).concat("))"));
						encodedDiagram.append("\n");
						encodedDiagram.append(("(assert (! (=> (not ".concat(nonIntermediateNode.getName()).concat(" )")
								.concat(" (= ").concat(name).concat(" ").concat(negative).concat("))")
								.concat(" :named LocalVarNegVal_").concat(name)).concat("))"));
						encodedDiagram.append("\n");

						// The bounds run from the smaller to the larger of the two values, e.g.
						// positive 5 and negative -2 give >= (- 2) and <= 5; equal values take the
						// else branch and pin both bounds to that one value.
						if (nodeSMTVar.getPositiveValue() > nodeSMTVar.getNegativeValue()) {
							encodedDiagram.append(("(assert (! (>= ".concat(name).concat(" ").concat(negative)
									.concat(")").concat(" :named LocalVarLowBound_").concat(name)).concat("))"));
							encodedDiagram.append("\n");

							encodedDiagram.append(("(assert (! (<= ".concat(name).concat(" ").concat(positive)
									.concat(")").concat(" :named LocalVarUpBound_").concat(name)).concat("))"));
							encodedDiagram.append("\n");
						} else {
							encodedDiagram.append(("(assert (! (>= ".concat(name).concat(" ").concat(positive)
									.concat(")").concat(" :named LocalVarLowBound_").concat(name)).concat("))"));
							encodedDiagram.append("\n");

							encodedDiagram.append(("(assert (! (<= ".concat(name).concat(" ").concat(negative)
									.concat(")").concat(" :named LocalVarUpBound_").concat(name)).concat("))"));
							encodedDiagram.append("\n");
						}

					}
				}
			}
			encodedDiagram.append("\n");
			// The model variable is declared only if some node supplies a value, it has a positive
			// priority, or its trimmed name is in the inherited constraintVarList; otherwise it
			// appears only as a comment header.
			if (localVarCount > 0 || modelSMTVar.getPriority() > 0
					|| constraintVarList.contains(modelSMTVar.getName().trim())) {
				encodedDiagram
						.append(("(declare-fun ".concat(modelSMTVar.getName()).concat(" () Real)")));
				encodedDiagram.append("\n");

				// Limit the upper bound range
				if (modelSMTVar.getUpperBound() != Double.POSITIVE_INFINITY) {
					// Infinity means no upper bound, so nothing is emitted; a finite bound goes
					// through Double.toString, e.g. -4.5 gives (<= X (- 4.5)) and 10 gives (<= X
					// 10.0).
					if (modelSMTVar.getUpperBound() < 0) {
						encodedDiagram.append(
								(("(assert (! (<= ").concat(modelSMTVar.getName()).concat(" (- ")
										.concat(Double.toString(Math.abs(modelSMTVar.getUpperBound()))).concat("))")).concat(" ")
												.concat(" :named VarUpBound_").concat(modelSMTVar.getName().trim())
														.concat("))"));
						encodedDiagram.append("\n");
					} else {
						encodedDiagram.append((("(assert (! (<= ").concat(modelSMTVar.getName()).concat(" ")
								.concat(Double.toString(modelSMTVar.getUpperBound())).concat(") ")
								.concat(" :named VarUpBound_".concat(modelSMTVar.getName().trim()))).concat("))"));
						encodedDiagram.append("\n");
					}

				}

				// Limit the lower bound range
				if (modelSMTVar.getLowerBound() != Double.NEGATIVE_INFINITY) {
					// Same handling for the lower bound: negative infinity is skipped, and a
					// negative finite bound is written as a unary minus term.
					if (modelSMTVar.getLowerBound() < 0) {
						encodedDiagram.append(
								("(assert (! (>= ".concat(modelSMTVar.getName()).concat(" (- ")
										.concat(Double.toString(Math.abs(modelSMTVar.getLowerBound()))).concat("))"))
												.concat(" :named VarLowBound_").concat(modelSMTVar.getName()).concat("))"));
						encodedDiagram.append("\n");
					} else {
						encodedDiagram.append(
								("(assert (! (>= ").concat(modelSMTVar.getName()).concat(" ")
										.concat(Double.toString(modelSMTVar.getLowerBound())).concat(")").concat(" :named VarLowBound_")
												.concat(modelSMTVar.getName()).concat("))"));
						encodedDiagram.append("\n");
					}

				}

			}

			// Only the DEFAULT calculation defines the variable from its per-node values; with any
			// other calculation, or with no per-node values, no VarFunc_ assertion is emitted.
			if (localVarCount > 0 && modelSMTVar.getCalculation() == SMTVariableCalculationValue.DEFAULT) {
				encodedDiagram.append(("(assert  (! (= ").concat(modelSMTVar.getName()));

				// With two or more values the variable equals their sum, e.g. values at nodes A
				// and B give (= X (+ A.X B.X)); the same zero-pair skip as above keeps the terms
				// in line with the declared names.
				if (localVarCount >= 2) {
					encodedDiagram.append(" (+");
					for (NonIntermediateCGMNode nonIntermediateCN : nonIntermediateCNList) {
						for (SMTVariable leafSMTVar : nonIntermediateCN.getElementNodesSMTVariables()) {
							if (modelSMTVar.getName().trim().equals(leafSMTVar.getName().trim())) {
								if (leafSMTVar.getPositiveValue() == 0 && leafSMTVar.getNegativeValue() == 0) {
									continue;
								}
								encodedDiagram.append((" ").concat(nonIntermediateCN.getName().trim()).concat(".")
										.concat(modelSMTVar.getName().trim()));
							}
						}
					}
					encodedDiagram.append(")");

				} else {
					// With exactly one value no sum is built, and name still holds that single
					// per-node variable, e.g. (= X A.X).
					encodedDiagram.append((" ").concat(name.trim()));
				}
				encodedDiagram.append((") :named VarFunc_".concat(modelSMTVar.getName().trim())).concat("))"));
				encodedDiagram.append("\n");

			}

			// Objectives only exist for priority greater than 0. add(index, value) shifts later
			// entries right, so two variables with the same priority end up with the later one in
			// front, and a priority greater than the list size throws IndexOutOfBoundsException.
			if (modelSMTVar.getPriority() > 0) {
				if (modelSMTVar.getObjective() == ObjectiveValue.MAXIMIZE) {
					// Stored as the negated term, so that maximizing X is expressed as minimizing
					// (- X).
					String optimizeValue = "(- ".concat(modelSMTVar.getName()).concat(")"); // maximization of an SMT
																							// variable means
																							// minimization of its
																							// negation formula
					objectiveList.add(modelSMTVar.getPriority(), optimizeValue);
				} else if (modelSMTVar.getObjective() == ObjectiveValue.MINIMIZE) {

					objectiveList.add(modelSMTVar.getPriority(), modelSMTVar.getName().trim());
				}
			}
			encodedDiagram.append("\n");
		}
	}

	/**
	 * Encode the global constraints of the CGM diagram
	 */
	private void encodeGlobalConstraint() {
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Global Constraints");
		encodedDiagram.append("\n");
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");

		// Each global constraint becomes one named assertion: simple strings are inserted as
		// given, and complex ones go through the smtFormula created in the prerequisite section.
		for (String globalConstraint : diagram.getConstraint()) {
			if (!SMTFormulaRegexCheck.isComplexSMTFormula(globalConstraint.trim())) {
				// The label uses indexOf, which returns the first match, so two identical
				// constraint strings both get the label of the first, e.g. Constraint_0.
				encodedDiagram.append("(assert (! ".concat(globalConstraint).concat(" :named Constraint_")
						.concat(Integer.toString(diagram.getConstraint().indexOf(globalConstraint))).concat("))"));
				encodedDiagram.append("\n");
			} else {
				encodedDiagram
						.append(("(assert " + "(!").concat(smtFormula.getSMTFormula(globalConstraint))
								.concat(" :named Constraint_")
								.concat(Integer.toString(diagram.getConstraint().indexOf(globalConstraint)))
								.concat("))"));
				encodedDiagram.append("\n");
			}
		}
		encodedDiagram.append("\n");
	}

	/**
	 * Insert final section of SMT-LIB 2.0
	 */
	private void endOfEncoder() {

		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";END OF ENCODER");
		encodedDiagram.append("\n");
		encodedDiagram.append(
				";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");

		// check-sat decides the whole script; if it is unsatisfiable, get-unsat-core returns a
		// subset of the :named labels above whose assertions already conflict.
		encodedDiagram.append("(check-sat)");
		encodedDiagram.append("\n");
		encodedDiagram.append("(get-unsat-core)");
		encodedDiagram.append("\n");
		encodedDiagram.append("(exit)");
	}

}
