package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORAnalysisException;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The analysis has to be set with setAnalysis before startAnalysis is called. The monitor is used
 * both to cancel the run and to report progress.
 */
public interface IORAnalysisEngine {

	public void setTaskMinimunTime(int minimumTime);

	public void addTaskListener(IORAnalysisListener listener);

	public void removeTaskListener(IORAnalysisListener listener);

	/**
	 * It set the analysis to run.
	 *
	 * @param analysis
	 *            analysis to run.
	 */
	public void setAnalysis(IORReasonerResult analysis);

	/**
	 * It runs the set analysis.
	 *
	 * @param monitor the progress monitor retrieved by the eclipse GUI to cancel
	 * or report the progress.
	 */
	public IORAnalysisResult startAnalysis(IProgressMonitor monitor)
			throws ORAnalysisException;
}
