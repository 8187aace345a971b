package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

import java.util.Collection;

/**
 * this is an interface for ORResultsManager listeners
 */
public interface ORResultsManagerListener {
	/**
	 * the notification method that is called when a result changes
	 * @param newResults: the new results list.
	 */
	public void resultsChanged(Collection<ORGraphicalResult> newResults);
}
