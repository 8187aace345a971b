package it.unitn.disi.trinity.cgmtool.experiment.smtencoder;

import it.unitn.disi.trinity.cgmtool.reasoner.encoder.Objective;
import it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result.ExperimentResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.NonIntermediateCGMNode;
import it.unitn.disi.trinity.cgmtool.model.ObjectiveValue;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.model.SMTVariableCalculationValue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Experiment-two encoder. Besides the base constraints, it writes soft-goal valuations for each
 * node and for each of the node's random replicas, followed by the preference sections.
 */
public class EncodeModelExperimentTwo extends CGMDiagramEncoderParent {

	/**
	 * A new generator is assigned here on every randomSMTVariableValue call.
	 */
	private Random random;

	/**
	 * Constructor, require a CGMDiagram
	 * 
	 * @param diagram
	 *            the model object needs to be encoded
	 */
	public EncodeModelExperimentTwo(CGMDiagram diagram) {
		super(diagram);
	}

	/**
	 * Encode model for experiment 2: Optimization with preferences
	 * 
	 * @return a input file stream
	 */
	public InputStream encodeDiagramForExperimentTwo() {
		// A new builder is made on each call, so encoding twice does not join two formulas. The
		// timer starts before the null check, so a null diagram still records a time for an empty
		// stream.
		encodedDiagram = new StringBuilder();
		long encodingStartingTime = System.nanoTime();
		if (diagram != null) {
			initializeEncodingUtilities();
			// Add SMTLIBv2 section to the begin of the file
			encodeSMTFormulaHeader();
			// Declare Goal nodes as Boolean variables
			declareElementNodesAsBooleanAtom();
			// Declare Close World assumption
			declareCloseWorldAssumpiton();
			// Encode AND refinement, OR refinement, Qualification, and
			// Obstruction relationship
			encodeRefinementGoalRelationship();
			// Encode contribution, break, data use resource
			encodeElementRelations();
			// Encode Force True and Force False
			encodeForceTrueAndForceFalse();
			// Encode qualitative attribute for soft goal
			encodeQualitativeAttribute();
			// Encode prerequisite constraint
			encodePrerequisiteConstraints();
			// Encode Global constraint
			encodeGlobalConstraint();
			// Encode preference
			encodePreference();
			// Encode random relation
			encodeRandomRelation();
			// Encode preference for random relation
			encodeRandomPreferenceRelation();
			// End of the encoded diagram
			endOfEncoder();
		}
		// getBytes uses the platform default charset, so the bytes for non-ASCII element names
		// depend on the host.
		InputStream encodedDiagramIS = new ByteArrayInputStream(encodedDiagram.toString().getBytes());
		long encodingEndingTime = System.nanoTime();
		// Converts nanoseconds to seconds, e.g. 2,500,000 ns gives 0.0025.
		double totalEncodingTime = ((double) (encodingEndingTime - encodingStartingTime)) * 1e-9;
		ExperimentResult.setModelEncodingTime(totalEncodingTime);
		return encodedDiagramIS;
	}

	/**
	 * Construct the encoded statements for soft goal
	 */
	private void encodeQualitativeAttribute() {
		// Next free slot in preprocessedobjectivelist. Each objective written below takes one
		// slot.
		int noOfObjective = 0;
		int randomPostiveValue = 0;
		int randomNegativeValue = 0;

		// find the maximum priority of the model SMT-Variables
		for (SMTVariable smtVar : diagram.getModelSMTVariables()) {
			// max is only ever raised here and never reset, so it keeps any larger value it
			// already held.
			if (smtVar.getPriority() > max) {
				max = smtVar.getPriority();
			}
		}

		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");
		encodedDiagram.append(";Quantitive Attributes");
		encodedDiagram.append("\n");
		encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
		encodedDiagram.append("\n");

		// Works on new factory-made copies of the model variables. Only the eight attributes set
		// below are carried over.
		List<SMTVariable> modelSMTVariableList = new ArrayList<SMTVariable>();
		List<NonIntermediateCGMNode> nonIntermediateCNList = new ArrayList<NonIntermediateCGMNode>();
		for (SMTVariable smtVariable : diagram.getModelSMTVariables()) {
			SMTVariable smtVar = CGMFactory.eINSTANCE.createSMTVariable();
			smtVar.setName(smtVariable.getName());
			smtVar.setPositiveValue(smtVariable.getPositiveValue());
			smtVar.setNegativeValue(smtVariable.getNegativeValue());
			smtVar.setPriority(smtVariable.getPriority());
			smtVar.setObjective(smtVariable.getObjective());
			smtVar.setLowerBound(smtVariable.getLowerBound());
			smtVar.setUpperBound(smtVariable.getUpperBound());
			smtVar.setCalculation(smtVariable.getCalculation());
			modelSMTVariableList.add(smtVar);
		}

		// collect all non intermediate node
		for (CGMElement eleNode : diagram.getElements()) {
			if (eleNode instanceof NonIntermediateCGMNode) {
				NonIntermediateCGMNode nonIntermediateCN = (NonIntermediateCGMNode) eleNode;
				nonIntermediateCNList.add(nonIntermediateCN);
			}
		}
		// write SMT-Variables for model
		for (SMTVariable modelSMTVar : modelSMTVariableList) {
			encodedDiagram.append(";SMT-Variable: " + modelSMTVar.getName());
			encodedDiagram.append("\n");
			encodedDiagram.append(";%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
			encodedDiagram.append("\n");
			int lC = 0;
			String term = "";
			// Every soft assertion for this variable shares this id, and the variable is later
			// tied to it.
			String NameV = modelSMTVar.getName().trim() + ".Auto";
			int sum = 0;
			// write SMT-Variables for node and its # random replication
			for (NonIntermediateCGMNode nonIntermediateNode : nonIntermediateCNList) {
				for (SMTVariable nodeSMTVar : nonIntermediateNode.getElementNodesSMTVariables()) {
					if (modelSMTVar.getName().trim().equals(nodeSMTVar.getName().trim())) {

						// A node whose values are both zero gets no assertions and is not counted,
						// but it still leaves a blank line.
						if (nodeSMTVar.getPositiveValue() != 0 || nodeSMTVar.getNegativeValue() != 0) {
							++noOfNonZeroVariables;
							++lC;
							/*
							 * Write positive value of soft goal for each node encode strategy: SNG(c1,s_n,a_x
							 * ) sums the positive values of SMT variables in the model
							 */
							if (nodeSMTVar.getPositiveValue() < 0) {
								// Weights are always written as absolute values. A negative value
								// soft-asserts the opposite literal and adds its magnitude to sum,
								// which the final equation subtracts back. For example, a positive
								// value of -3 on node N writes (assert-soft N :weight 3 ...) and
								// adds 3 to sum.
								term = nonIntermediateNode.getName().trim();
								sum = sum + Math.abs(nodeSMTVar.getPositiveValue());
							} else {
								term = "(not " + nonIntermediateNode.getName() + ")";
							}
							if (nodeSMTVar.getPositiveValue() != 0) {
								encodedDiagram.append("(assert-soft " + term + " :weight "
										+ Math.abs(nodeSMTVar.getPositiveValue()) + " :id " + NameV + ")");
								encodedDiagram.append("\n");
							}

							// Write negative value of soft goal for each node
							// encode strategy: SNG(c1,s_n,a_x ) sums the negative values of SMT variables in the
							// model
							if (nodeSMTVar.getNegativeValue() < 0) {
								term = "(not " + nonIntermediateNode.getName() + ")";
								sum = sum + Math.abs(nodeSMTVar.getNegativeValue());
							} else {
								term = nonIntermediateNode.getName();
							}
							if (nodeSMTVar.getNegativeValue() != 0) {
								encodedDiagram.append("(assert-soft " + term + " :weight "
										+ Math.abs(nodeSMTVar.getNegativeValue()) + " :id " + NameV + ")");
								encodedDiagram.append("\n");
							}
							// Construct SMT variable values for each random node
							for (int i = 1; i <= noOfClusters; i++) {
								randomPostiveValue = 0;
								randomNegativeValue = 0;
								try {
									if (nodeSMTVar.getPositiveValue() != 0) {
										randomPostiveValue = randomSMTVariableValue(nodeSMTVar.getPositiveValue());
									}
									if (nodeSMTVar.getNegativeValue() != 0) {
										randomNegativeValue = randomSMTVariableValue(nodeSMTVar.getNegativeValue());
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
								// Counted once per replica, even when that replica writes two
								// assertions.
								++noOfNonZeroVariables;
								++lC;

								// Write positive value of soft goal for each random replication node
								// encode strategy: SNG(c1,s_n,a_x ) sums the positive values of SMT variables in the
								// model
								if (randomPostiveValue < 0) {
									term = nonIntermediateNode.getName().trim() + "_REPLICA_" + i;
									sum = sum + Math.abs(randomPostiveValue);
								} else {
									term = "(not " + nonIntermediateNode.getName().trim() + "_REPLICA_" + i + ")";
								}
								if (randomPostiveValue != 0) {
									encodedDiagram.append("(assert-soft " + term + " :weight "
											+ Math.abs(randomPostiveValue) + " :id " + NameV + ")");
									encodedDiagram.append("\n");
								}

								// Write negative value of soft goal for each random replication node
								// encode strategy: SNG(c1,s_n,a_x ) sums the negative values of SMT variables in the
								// model
								if (randomNegativeValue < 0) {
									term = "(not " + nonIntermediateNode.getName().trim() + "_REPLICA_" + i + ")";
									sum = sum + Math.abs(randomNegativeValue);
								} else {
									term = nonIntermediateNode.getName().trim() + "_REPLICA_" + i;
								}
								if (randomNegativeValue != 0) {
									encodedDiagram.append("(assert-soft " + term + " :weight "
											+ Math.abs(randomNegativeValue) + " :id " + NameV + ")");
									encodedDiagram.append("\n");
								}
							}
						}
						encodedDiagram.append("\n");
					}
				}
			}
			// The Real variable is declared only when a node uses it, it has a positive priority,
			// or its trimmed name is in constraintVarList.
			if (lC > 0 || (modelSMTVar.getPriority() > 0) || (constraintVarList.contains(modelSMTVar.getName().trim()))) {

				++noOfNonZeroVariables;
				encodedDiagram.append("(declare-fun " + modelSMTVar.getName() + " () Real)");
				encodedDiagram.append("\n");
				// write upper bound and lower bound for SMT-Variable
				if (modelSMTVar.getUpperBound() != Double.POSITIVE_INFINITY) {
					// SMT-LIB numerals carry no sign, so a negative bound is written negated, e.g.
					// -2.5 becomes (- 2.5).
					if (modelSMTVar.getUpperBound() < 0) {
						encodedDiagram.append(
								"(assert (<= " + modelSMTVar.getName() + " (- " + Math.abs(modelSMTVar.getUpperBound())
										+ ")))");
						encodedDiagram.append("\n");

					} else {
						encodedDiagram.append(
								"(assert (<= " + modelSMTVar.getName() + " " + modelSMTVar.getUpperBound() + "))");
						encodedDiagram.append("\n");
					}

				}
				if (modelSMTVar.getLowerBound() != Double.NEGATIVE_INFINITY) {
					if (modelSMTVar.getLowerBound() < 0) {
						encodedDiagram.append(
								"(assert (>= " + modelSMTVar.getName() + " (- " + Math.abs(modelSMTVar.getLowerBound())
										+ ")))");
						encodedDiagram.append("\n");
					} else {
						encodedDiagram.append(
								"(assert (>= " + modelSMTVar.getName() + " " + modelSMTVar.getLowerBound() + "))");
						encodedDiagram.append("\n");
					}
				}
			}
			// Set to 1 when the variable is tied to NameV; the objective then uses NameV instead
			// of the variable.
			int dummies = 0;

			// write sum of values for valuation of model
			if (lC > 0 && modelSMTVar.getCalculation() == SMTVariableCalculationValue.DEFAULT) {
				encodedDiagram
						.append("(assert (= " + modelSMTVar.getName() + " (- " + NameV + " " + sum + ")))");
				encodedDiagram.append("\n");
				dummies = 1;
			}

			// write objective for each objective variable
			if (modelSMTVar.getPriority() > 0) {
				String optimizeValue;
				// MAXIMIZE is stored as the negated term, so every entry points in the same
				// direction.
				if (modelSMTVar.getObjective() == ObjectiveValue.MAXIMIZE) {
					if (dummies == 0) {
						optimizeValue = "(- " + modelSMTVar.getName() + ")";
					} else {
						optimizeValue = "(- " + NameV + ")";
					}
				} else {
					if (dummies == 0) {
						optimizeValue = modelSMTVar.getName();
					} else {
						optimizeValue = NameV;
					}
				}
				// Throws ArrayIndexOutOfBoundsException once the objectives outnumber the array's
				// slots.
				preprocessedobjectivelist[noOfObjective] = new Objective(optimizeValue, modelSMTVar.getPriority());
				++noOfObjective;
			} else {
				if (dummies == 1) {
					// A tied variable with no priority of its own ranks after every explicit one,
					// e.g. priorities 1 and 3 give it 4.
					preprocessedobjectivelist[noOfObjective] = new Objective(NameV, (max + 1));
					++noOfObjective;
				}
			}
		}
		// Counts node entries, replica entries and declared variables, added onto the inherited
		// counter.
		ExperimentResult.setNoOfNonZeroVariable(noOfNonZeroVariables);
	}

	/**
	 * Calculate a random values of a orginal Value that is already specified in the model
	 * 
	 * @param orginalValue
	 *            the orginal value of a SMT-variable
	 * @return value within range of of orignal valiue
	 * @throws Exception
	 *             if the specified value is zero
	 */
	private int randomSMTVariableValue(int orginalValue) throws Exception {
		// Returns a value with the same sign and magnitude 1..|orginalValue|. nextInt(n) yields
		// 0..n-1, so the +1 gives 1..5 for 5, and the negated form gives -1..-4 for -4.
		random = new Random();
		int result;
		if (orginalValue > 0) {
			result = (random.nextInt(orginalValue) + 1);
		} else {
			if (orginalValue < 0) {
				int positiveOrginalValue = orginalValue * -1;
				int temResult = random.nextInt(positiveOrginalValue) + 1;
				result = temResult * -1;
			} else {
				throw new Exception("Invalid orginal value: value cannot be zero." + getClass());
			}
		}
		return result;
	}

}
