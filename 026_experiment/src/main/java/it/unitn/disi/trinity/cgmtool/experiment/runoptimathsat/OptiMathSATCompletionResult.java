package it.unitn.disi.trinity.cgmtool.experiment.runoptimathsat;

/**
 * 
 * OptiMathSATCompletionResult is responsible for providing optimathsat process
 * completion condition.
 */
public enum OptiMathSATCompletionResult {
	/**
	 * optimathsat process completed normally
	 */
	SUCCESSFULLYCOMPLETED,
	/**
	 * error occurs during optimathsat process execution
	 */
	ERROR,
	/**
	 * optimathsat process takes very long time for execution
	 */
	TIMEOUT

}
