/*
 * Holds the outcome of one analysis run: the source configuration, one overall completion type,
 * and reasoning results keyed by task id, plus a single flattened collection of every result built
 * once in the constructor.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.IReasoningResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Holds the analysis results
 */
class ORAnalysisResult implements IORAnalysisResult {

	private final IORReasonerResult analysis;
	private final AnalysisCompletionType completionType;
	private final Map<String, Collection<IReasoningResult>> results;
	private final Collection<IReasoningResult> allResults;

	/**
	 * Creates the initilized object
	 * @param analysis the source analysis configuration 
	 * @param result the global task completionType
	 * @param results the task results
	 */
	ORAnalysisResult(IORReasonerResult analysis,
			AnalysisCompletionType result,
			Map<String, Collection<IReasoningResult>> results) {
		super();
		this.analysis = analysis;
		this.completionType = result;
		// A read-only view over the caller's map rather than a copy, so later changes to that map
		// still show through getResultsByTasks.
		this.results = Collections.unmodifiableMap(results);
		Collection<IReasoningResult> allResults = new ArrayList<IReasoningResult>();
		// Each map value must be non-null, or addAll throws. Duplicates are kept and order follows
		// map iteration: tasks with 2 and 3 results give 5 entries.
		for(Collection<IReasoningResult> res : results.values()) {
			allResults.addAll(res);
		}
		this.allResults = Collections.unmodifiableCollection(allResults);
	}

	@Override
	public IORReasonerResult getAnalysis() {
		return analysis;
	}

	@Override
	public AnalysisCompletionType getCompletionType() {
		return completionType;
	}

	@Override
	public Map<String, Collection<IReasoningResult>> getResultsByTasks() {
		return results;
	}
	
	@Override
	public Collection<IReasoningResult> getResults() {
		return allResults;
	}
}
