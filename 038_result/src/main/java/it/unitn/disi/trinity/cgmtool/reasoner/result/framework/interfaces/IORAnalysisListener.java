/*
 * Callback that receives events for a whole analysis and for single tasks.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

public interface IORAnalysisListener{

	public void analysisEvent(IORAnalysisEvent event);

	public void taskEvent(IORTaskEvent event);
}
