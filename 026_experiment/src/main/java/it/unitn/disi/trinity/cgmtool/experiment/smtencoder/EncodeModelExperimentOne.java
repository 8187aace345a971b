/*
 * Turns a CGM diagram into SMT-LIB text for experiment one and returns it as a byte stream. It
 * also records how long encoding took and how many non-zero variables were emitted.
 * encodeCGMDiagramForExperimentOne resets the shared encodedDiagram builder, then runs the section
 * encoders in a fixed sequence, each appending to that builder. The quantitative step turns each
 * node's per-variable values into weighted soft assertions, declares bounded real variables and
 * fills preprocessedobjectivelist with optimization objectives. Results go to ExperimentResult
 * through static setters, so each run overwrites the values of the run before it.
 */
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

/**
 * This class is suited for encoding the cgm diagram for enabling experiment one.
 */
public class EncodeModelExperimentOne extends CGMDiagramEncoderParent {

    /**
     * Instantiates a new encode model experiment one.
     * 
     * @param diagram
     *            the diagram
     */
    public EncodeModelExperimentOne(CGMDiagram diagram) {
        super(diagram);
    }

    /**
     * Encodes the cgm diagram and saves the encoding time.
     * 
     * @return the encoded diagram inputstream
     */
    public InputStream encodeCGMDiagramForExperimentOne() {
        // A fresh builder per call keeps repeated calls from joining older encodings onto the new
        // one.
        encodedDiagram = new StringBuilder();
        long encodingStartingTime = System.nanoTime();
        // With a null diagram nothing is appended, yet an empty stream is still returned and the
        // elapsed time is still recorded.
        if (diagram != null) {
            // Sections appear in the output in call order, so reordering these calls reorders the
            // generated text.
            initializeEncodingUtilities();
            encodeSMTFormulaHeader();
            declareElementNodesAsBooleanAtom();
            declareCloseWorldAssumpiton();
            encodeRefinementGoalRelationship();
            encodeElementRelations();
            encodeForceTrueAndForceFalse();
            encodeQualitativeAttribute();
            encodePrerequisiteConstraints();
            encodeGlobalConstraint();
            encodePreference();
            encodeRandomRelation();
            encodeRandomPreferenceRelation();
            endOfEncoder();
        }

        // getBytes uses the platform default charset, and the stream is built before the end time
        // is read, so this conversion counts toward the encoding time.
        InputStream encodedDiagramIS = new ByteArrayInputStream(encodedDiagram.toString().getBytes());
        long encodingEndingTime = System.nanoTime();
        // Converts nanoseconds to seconds, e.g. 2,500,000 ns gives 0.0025.
        double totalEncodingTime = (encodingEndingTime - encodingStartingTime) * 0.000000001;
        ExperimentResult.setModelEncodingTime(totalEncodingTime);

        return encodedDiagramIS;
    }

    /**
     * Encodes the quantitative attributes of the cgm diagram and counts the number of variables with non-zero
     * values.
     */
    private void encodeQualitativeAttribute() {
        // Encodes all the quantitative attributes
        int noOfObjective = 0;
        // Finding the maximum value of priorities
        for (SMTVariable smtVar : diagram.getModelSMTVariables()) {
            // max ends as the highest priority among the model variables whenever one exceeds the
            // value max already holds, and it sets the priority of derived objectives below.
            if (smtVar.getPriority() > max) {
                max = smtVar.getPriority();
            }
        }
        // Section header: a separator line, a title comment, then another separator.
        encodedDiagram.append(CGMDiagramEncoderConstants.COMMENT_FORMATTER);
        encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
        encodedDiagram.append(";Quantitive Attributes");
        encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
        encodedDiagram.append(CGMDiagramEncoderConstants.COMMENT_FORMATTER);
        encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
        List<SMTVariable> modelSMTVariableList = new ArrayList<SMTVariable>();
        List<NonIntermediateCGMNode> nonIntermediateCNList = new ArrayList<NonIntermediateCGMNode>();
        for (SMTVariable smtVariable : this.diagram.getModelSMTVariables()) {
            // Works on factory-made copies holding the name, values, priority, objective, bounds
            // and calculation, and the loops below read only these copies, not the diagram's
            // variables.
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
        // List of all the nodes in the model, which are not intermediate nodes
        for (CGMElement eleNode : this.diagram.getElements()) {
            if (eleNode instanceof NonIntermediateCGMNode) {
                NonIntermediateCGMNode nonIntermediateCN = (NonIntermediateCGMNode) eleNode;
                nonIntermediateCNList.add(nonIntermediateCN);
            }
        }

        for (SMTVariable modelSMTVar : modelSMTVariableList) {
            encodedDiagram.append(";SMT-Variable: " + modelSMTVar.getName());
            encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
            encodedDiagram.append(CGMDiagramEncoderConstants.COMMENT_FORMATTER);
            encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
            int lC = 0; // lC - Literal Count -> Stores the number of literals participating in the current variable
                        // calculation
            String term = "";
            // NameV, the trimmed name plus .Auto, is the id of every soft assertion for this
            // variable and is reused as a term in the equation and objectives below.
            String NameV = modelSMTVar.getName().trim() + ".Auto";
            int sum = 0;
            for (NonIntermediateCGMNode nonIntermediateNode : nonIntermediateCNList) {
                for (SMTVariable nodeSMTVar : nonIntermediateNode.getElementNodesSMTVariables()) {
                    // Names are compared after trimming, so surrounding spaces on either side do
                    // not prevent a match.
                    if (modelSMTVar.getName().trim().equals(nodeSMTVar.getName().trim())) {
                        // A node variable whose two values are both zero emits no assertion and
                        // adds nothing to the counts, though a blank line is still appended below.
                        if (nodeSMTVar.getPositiveValue() != 0 || nodeSMTVar.getNegativeValue() != 0) {
                            this.noOfNonZeroVariables++;
                            lC++;
                            // A negative positive value soft-asserts the node itself and adds its
                            // magnitude to sum, otherwise the negated node is used, e.g. 5 gives
                            // (assert-soft (not G) :weight 5 :id X.Auto) while -3 gives
                            // (assert-soft G :weight 3 :id X.Auto) and sum 3.
                            if (nodeSMTVar.getPositiveValue() < 0) {
                                term = nonIntermediateNode.getName().trim();
                                sum += Math.abs(nodeSMTVar.getPositiveValue());
                            } else {
                                term = "(not " + nonIntermediateNode.getName() + ")";
                            }
                            if (nodeSMTVar.getPositiveValue() != 0) {
                                encodedDiagram.append(CGMDiagramEncoderConstants.ASSERT_SOFT + term + CGMDiagramEncoderConstants.WEIGHT + Math.abs(nodeSMTVar.getPositiveValue()) + CGMDiagramEncoderConstants.ID + NameV + ")");
                                encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                            }
                            // The negative value mirrors this: below zero it soft-asserts the
                            // negated node and adds its magnitude to sum, above zero the node
                            // itself, and at zero it emits nothing.
                            if (nodeSMTVar.getNegativeValue() < 0) {
                                term = "(not " + nonIntermediateNode.getName() + ")";
                                sum += Math.abs(nodeSMTVar.getNegativeValue());
                            } else {
                                term = nonIntermediateNode.getName();
                            }
                            if (nodeSMTVar.getNegativeValue() != 0) {
                                encodedDiagram.append(CGMDiagramEncoderConstants.ASSERT_SOFT + term + CGMDiagramEncoderConstants.WEIGHT + Math.abs(nodeSMTVar.getNegativeValue()) + CGMDiagramEncoderConstants.ID + NameV + ")");
                                encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                            }
                            // Repeats both soft assertions for each replica atom G_REPLICA_1 to
                            // G_REPLICA_noOfClusters with the same weights, counting each replica
                            // as another literal, and with noOfClusters at zero or below the loop
                            // does nothing.
                            for (int i = 1; i <= noOfClusters; i++) {
                                this.noOfNonZeroVariables++;
                                lC++;
                                if (nodeSMTVar.getPositiveValue() < 0) {
                                    term = nonIntermediateNode.getName().trim() + CGMDiagramEncoderConstants.REPLICA + i;
                                    sum += Math.abs(nodeSMTVar.getPositiveValue());
                                } else {
                                    term = "(not " + nonIntermediateNode.getName().trim() + CGMDiagramEncoderConstants.REPLICA + i + ")";
                                }
                                if (nodeSMTVar.getPositiveValue() != 0) {
                                    encodedDiagram.append(CGMDiagramEncoderConstants.ASSERT_SOFT + term + CGMDiagramEncoderConstants.WEIGHT + Math.abs(nodeSMTVar.getPositiveValue()) + CGMDiagramEncoderConstants.ID + NameV + ")");
                                    encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                                }
                                if (nodeSMTVar.getNegativeValue() < 0) {
                                    term = "(not " + nonIntermediateNode.getName().trim() + CGMDiagramEncoderConstants.REPLICA + i + ")";
                                    sum += Math.abs(nodeSMTVar.getNegativeValue());
                                } else {
                                    term = nonIntermediateNode.getName().trim() + CGMDiagramEncoderConstants.REPLICA + i;
                                }
                                if (nodeSMTVar.getNegativeValue() != 0) {
                                    encodedDiagram.append(CGMDiagramEncoderConstants.ASSERT_SOFT + term + CGMDiagramEncoderConstants.WEIGHT + Math.abs(nodeSMTVar.getNegativeValue()) + CGMDiagramEncoderConstants.ID + NameV + ")");
                                    encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                                }
                            }
                        }
                        encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                    }
                }
            }
            // Setting the lower bound and upper bound (if exists)
            if (lC > 0 || modelSMTVar.getPriority() > 0 || constraintVarList.contains(modelSMTVar.getName().trim())) {
                this.noOfNonZeroVariables++;
                encodedDiagram.append("(declare-fun " + modelSMTVar.getName() + " () Real)");
                encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                // An infinite bound means unbounded on that side and emits nothing.
                if (modelSMTVar.getUpperBound() != Double.POSITIVE_INFINITY) {
                    // Negative numbers are written as (- n) because SMT-LIB numerals carry no
                    // sign, e.g. upper bound -2.5 gives (assert (<= X (- 2.5))).
                    if (modelSMTVar.getUpperBound() < 0) {
                        encodedDiagram.append("(assert (<= " + modelSMTVar.getName() + " (- " + Math.abs(modelSMTVar.getUpperBound()) + ")))");
                        encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                    } else {
                        encodedDiagram.append("(assert (<= " + modelSMTVar.getName() + " " + modelSMTVar.getUpperBound() + "))");
                        encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                    }
                }
                if (modelSMTVar.getLowerBound() != Double.NEGATIVE_INFINITY) {
                    if (modelSMTVar.getLowerBound() < 0) {
                        encodedDiagram.append("(assert (>= " + modelSMTVar.getName() + " (- " + Math.abs(modelSMTVar.getLowerBound()) + ")))");
                        encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                    } else {
                        encodedDiagram.append("(assert (>= " + modelSMTVar.getName() + " " + modelSMTVar.getLowerBound() + "))");
                        encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                    }
                }
            }

            // dummies records whether the variable was tied to its .Auto term, which happens only
            // for DEFAULT calculation with at least one literal.
            int dummies = 0;
            if (lC > 0 && modelSMTVar.getCalculation() == SMTVariableCalculationValue.DEFAULT) {
                // Sets the variable to the .Auto term minus sum, the total magnitude of the
                // negative values seen, e.g. sum 3 gives (assert (= X (- X.Auto 3))).
                encodedDiagram.append("(assert (= " + modelSMTVar.getName() + " (- " + NameV + " " + sum + ")))");
                encodedDiagram.append(CGMDiagramEncoderConstants.NEW_LINE);
                dummies = 1;
            }

            String optimizeValue;
            // A positive priority always adds an objective. MAXIMIZE negates the term and any
            // other objective uses it unchanged, where the term is the .Auto name when dummies is
            // 1 and the variable itself otherwise.
            if (modelSMTVar.getPriority() > 0) {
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
                // noOfObjective starts at zero on each call and advances once per added objective,
                // so preprocessedobjectivelist needs a slot for each variable that yields one.
                this.preprocessedobjectivelist[noOfObjective] = new Objective(optimizeValue, modelSMTVar.getPriority());
                noOfObjective++;
            } else if (dummies == 1) {
                // A tied variable without priority still gets an objective on its .Auto term at
                // priority max + 1, e.g. priorities 1 and 3 give 4.
                this.preprocessedobjectivelist[noOfObjective] = new Objective(NameV, max + 1);
                noOfObjective++;
            }
        }
        // The published count includes every literal, every replica and every declared real
        // variable counted above.
        ExperimentResult.setNoOfNonZeroVariable(this.noOfNonZeroVariables);
    }
}
