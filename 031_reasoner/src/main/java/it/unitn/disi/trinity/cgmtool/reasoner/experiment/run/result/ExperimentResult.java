/*
 * Holds the figures of one experiment run, such as node and relation counts and the time of each
 * phase, in static fields that are read and written through static accessors. Nothing is stored
 * per instance, so every caller in the process shares one set of values, and each setter
 * overwrites what the last run stored.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.result;

public class ExperimentResult {

	private static int noOfNodes;
	private static int noOfRandomRelation;
	private static double modelEncodingTime;
	private static double reasoningTime;
	private static double ResultParsingTime;
	private static double resultDisplayingTime;
	private static String remark;

	public static int getNoOfNodes() {
		return noOfNodes;
	}

	public static void setNoOfNodes(int noOfNodes) {
		ExperimentResult.noOfNodes = noOfNodes;
	}
	
	public static int getNoOfRandomRelation() {
		return noOfRandomRelation;
	}

	public static void setNoOfRandomRelation(int noOfRandomRelation) {
		ExperimentResult.noOfRandomRelation = noOfRandomRelation;
	}

	public static double getModelEncodingTime() {
		return modelEncodingTime;
	}

	public static void setModelEncodingTime(double modelEncodingTime) {
		ExperimentResult.modelEncodingTime = modelEncodingTime;
	}

	public static double getReasoningTime() {
		return reasoningTime;
	}

	public static void setReasoningTime(double reasoningTime) {
		ExperimentResult.reasoningTime = reasoningTime;
	}

	public static double getResultParsingTime() {
		return ResultParsingTime;
	}

	/**
	 * The parameter differs from the field only in case, so this plain assignment reaches the
	 * static field without the class prefix the other setters use.
	 */
	public static void setResultParsingTime(double resultParsingTime) {
		ResultParsingTime = resultParsingTime;
	}

	public static double getResultDisplayingTime() {
		return resultDisplayingTime;
	}

	public static void setResultDisplayingTime(double resultDisplayingTime) {
		ExperimentResult.resultDisplayingTime = resultDisplayingTime;
	}

	public static String getRemark() {
		return remark;
	}

	public static void setRemark(String remark) {
		ExperimentResult.remark = remark;
	}

}
