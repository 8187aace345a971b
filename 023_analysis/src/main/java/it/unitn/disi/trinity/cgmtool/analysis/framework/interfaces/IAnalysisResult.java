package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

import it.unitn.disi.trinity.cgmtool.analysis.result.IResult;

import java.util.Collection;
import java.util.Map;

/**
 * Overall outcome of an analysis, with its results grouped by task and also flattened into one
 * collection.
 */
public interface IAnalysisResult {

   public enum AnalysisCompletionType {
      OK, WARNING, ERROR
   }

   IAnalysis getAnalysis();

   AnalysisCompletionType getCompletionType();

   /**
    * @return the results of each tasks of the analysis
    */
   Map<String, Collection<IResult>> getResultsByTasks();

   /**
    * @return all the results of the tasks of the analysis
    */
   Collection<IResult> getResults();

}
