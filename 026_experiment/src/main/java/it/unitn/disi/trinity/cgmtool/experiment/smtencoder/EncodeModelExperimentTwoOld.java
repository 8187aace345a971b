package it.unitn.disi.trinity.cgmtool.experiment.smtencoder;

import it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result.ExperimentResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Same pipeline as EncodeModelExperimentTwo but without the preference steps. Its own
 * encodeQualitativeAttribute writes nothing, so that step adds no soft-goal valuations or
 * objectives.
 */
public class EncodeModelExperimentTwoOld extends CGMDiagramEncoderParent {

	/**
	 * Constructor, require a CGMDiagram
	 * 
	 * @param diagram
	 *            the model object needs to be encoded
	 */
	public EncodeModelExperimentTwoOld(CGMDiagram diagram) {
		super(diagram);
	}

	/**
	 * Encode model for experiment 2: Optimization with preferences
	 * 
	 * @return a input file stream
	 */
	public InputStream encodeDiagramForExperimentTwo() {
		// A new builder is made on each call. The recorded time covers the whole encoding plus the
		// conversion to bytes.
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
			// encode contribution, break, data use resource
			encodeElementRelations();
			// Encode Force True and Force False
			encodeForceTrueAndForceFalse();
			// encode quantitative attribute for soft goal
			encodeQualitativeAttribute();
			// Encode prerequisite constraint
			encodePrerequisiteConstraints();
			// Encode Global constraint
			encodeGlobalConstraint();
			// Encode random relation
			encodeRandomRelation();
			// End of the encoded diagram
			endOfEncoder();
		}
		// The bytes use the platform default charset.
		InputStream encodedDiagramIS = new ByteArrayInputStream(encodedDiagram.toString().getBytes());
		long encodingEndingTime = System.nanoTime();
		double totalEncodingTime = ((double) (encodingEndingTime - encodingStartingTime)) * 1e-9;
		ExperimentResult.setModelEncodingTime(totalEncodingTime);
		return encodedDiagramIS;
	}

	/**
	 * Private and empty, so calling it adds nothing to the output.
	 */
	private void encodeQualitativeAttribute() {
	}
}
