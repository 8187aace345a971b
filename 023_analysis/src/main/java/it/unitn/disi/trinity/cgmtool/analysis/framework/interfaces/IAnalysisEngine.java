/*
 * Contract for running an analysis. Callers set the analysis, a minimum task time and listeners,
 * then startAnalysis runs it under a progress monitor and returns an IAnalysisResult or throws
 * AnalysisException.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

import it.unitn.disi.trinity.cgmtool.analysis.framework.AnalysisException;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IAnalysisEngine {

   void setTaskMinimunTime(int time);
   
   void addTaskListener(IAnalysisListener listener);

   void removeTaskListener(IAnalysisListener listener);

   void setAnalysis(IAnalysis analysis);

   IAnalysisResult startAnalysis(IProgressMonitor monitor) throws AnalysisException;

}
