package it.unitn.disi.trinity.cgmtool.analysis.result;

import java.util.Set;

/**
 * Analysis result interface
 * 
 * 
 */
public interface IResult {

	/**
	 * @return analysis name for purpose of grouping results from the same plugin
	 */
	String getAnalysisName();

	/**
	 * @return the name of analysis task
	 */
	String getAnalysisTask();

	/**
	 * 
	 * @return total result type
	 */
	ResultType getType();

	/**
	 * @return The name or short messege of the result
	 */
	String getText();

	/**
	 * 
	 * @return detailed result html messege.
	 */
	String getDescription();

	/**
	 * @return Set of diagram elements and view ids that are affected by the
	 *         result
	 */
	Set<AffectedObject> getAffectedObjects();

}
