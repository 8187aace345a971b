package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

import it.unitn.disi.trinity.cgmtool.reasoner.result.result.IReasoningResult;

import java.util.Collection;
import java.util.Map;

/**
 * The completion type summarises all tasks, and any task with an error makes the whole analysis
 * ERROR.
 */
public interface IORAnalysisResult {

	/**
	 * WARNING and ERROR each mean that at least one task reached that state.
	 */
	enum AnalysisCompletionType{
		/**Analysis completed with no problem.*/
		OK,
		/** Analysis completed but there is any tasks with a warning message*/
		WARNING,
		/**Analysis completed but there is any tasks with an error*/
		ERROR
	}


	/**
	 * The analysis that has generated this result.
	 */
	IORReasonerResult getAnalysis();

	/**
	 * The completion type of the analysis.
	 */
	AnalysisCompletionType getCompletionType();

	/**
	 * The returned set of result is not modifiable.
	 */
	Map<String,Collection<IReasoningResult>> getResultsByTasks();

	/**
	 * The returned set of result is not modifiable.
	 */
	Collection<IReasoningResult> getResults();

}
