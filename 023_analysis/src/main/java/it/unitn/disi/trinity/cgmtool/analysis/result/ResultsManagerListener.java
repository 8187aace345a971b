package it.unitn.disi.trinity.cgmtool.analysis.result;

import java.util.Collection;

/**
 * Support listener pattern for analysisresult
 */
public interface ResultsManagerListener {

	/**
	 * Fired when result changed
	 * 
	 * @param result list of results
	 */
	public void resultsChanged(Collection<GraphicalResult> result);
}
