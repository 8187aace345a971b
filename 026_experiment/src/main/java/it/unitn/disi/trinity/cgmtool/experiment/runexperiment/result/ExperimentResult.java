package it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result;

/**
 * 
 * The ExperimentResult class is responsible for storing experiment result
 */
public class ExperimentResult {

	/**
	 * Every field is static, so all callers share one set of values, and a value from an earlier
	 * run stays until it is set again.
	 */
	private static int noOfNodes;

	private static int noOfRandomRelation;

	private static int noOfNonZeroVariable;

	/**
	 * Time values default to 0.0 and the counts to 0 until a setter is called; nothing here
	 * validates ranges.
	 */
	private static double modelEncodingTime;

	private static double reasoningTime;

	/**
	 * Read and written only through getResultParsingTime and setResultParsingTime, despite the
	 * capitalised field name.
	 */
	private static double ResultParsingTime;

	private static double resultDisplayingTime;

	/**
	 * Null until setRemark is called.
	 */
	private static String remark;

	/**
	 * @return the noOfNodes
	 */
	public static int getNoOfNodes() {
		return noOfNodes;
	}

	/**
	 * @param noOfNodes
	 *            the noOfNodes to set
	 */
	public static void setNoOfNodes(int noOfNodes) {
		ExperimentResult.noOfNodes = noOfNodes;
	}

	/**
	 * @return the noOfRandomRelation
	 */
	public static int getNoOfRandomRelation() {
		return noOfRandomRelation;
	}

	/**
	 * @param noOfRandomRelation
	 *            the noOfRandomRelation to set
	 */
	public static void setNoOfRandomRelation(int noOfRandomRelation) {
		ExperimentResult.noOfRandomRelation = noOfRandomRelation;
	}

	/**
	 * @return the modelEncodingTime
	 */
	public static double getModelEncodingTime() {
		return modelEncodingTime;
	}

	/**
	 * @param modelEncodingTime
	 *            the modelEncodingTime to set
	 */
	public static void setModelEncodingTime(double modelEncodingTime) {
		ExperimentResult.modelEncodingTime = modelEncodingTime;
	}

	/**
	 * @return the reasoningTime
	 */
	public static double getReasoningTime() {
		return reasoningTime;
	}

	/**
	 * @param reasoningTime
	 *            the reasoningTime to set
	 */
	public static void setReasoningTime(double reasoningTime) {
		ExperimentResult.reasoningTime = reasoningTime;
	}

	/**
	 * @return the resultParsingTime
	 */
	public static double getResultParsingTime() {
		return ResultParsingTime;
	}

	/**
	 * @param ResultParsingTime
	 *            the resultParsingTime to set
	 */
	public static void setResultParsingTime(double ResultParsingTime) {
		ExperimentResult.ResultParsingTime = ResultParsingTime;
	}

	/**
	 * @return the resultDisplayingTime
	 */
	public static double getResultDisplayingTime() {
		return resultDisplayingTime;
	}

	/**
	 * @param resultDisplayingTime
	 *            the resultDisplayingTime to set
	 */
	public static void setResultDisplayingTime(double resultDisplayingTime) {
		ExperimentResult.resultDisplayingTime = resultDisplayingTime;
	}

	/**
	 * @return the noOfNonZeroVariable
	 */
	public static int getNoOfNonZeroVariable() {
		return noOfNonZeroVariable;
	}

	/**
	 * @param noOfNonZeroVariable
	 *            the noOfNonZeroVariable to set
	 */
	public static void setNoOfNonZeroVariable(int noOfNonZeroVariable) {
		ExperimentResult.noOfNonZeroVariable = noOfNonZeroVariable;
	}

	/**
	 * @return the remark
	 */
	public static String getRemark() {
		return remark;
	}

	/**
	 * @param remark
	 *            the remark to set
	 */
	public static void setRemark(String remark) {
		ExperimentResult.remark = remark;
	}

}
