/*
 * Callback that receives events about a whole analysis and about its individual tasks.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

public interface IAnalysisListener {

   void analysisEvent(IAnalysisEvent event);

   void taskEvent(ITaskEvent event);

}
