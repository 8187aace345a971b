/*
 * Package-internal result of an analysis. It keeps the analysis, its overall completion type and
 * the results mapped per task. At construction it also flattens every task's results into one
 * list.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.internal;

import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult;
import it.unitn.disi.trinity.cgmtool.analysis.result.IResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

class AnalisysResult implements IAnalysisResult {

   private final AnalysisCompletionType completitonType;

   private final Map<String, Collection<IResult>> results;

   private final IAnalysis anlaysis;

   private final Collection<IResult> allResults;

   /**
    * The map is wrapped, not copied, so later changes to the caller's map show through
    * getResultsByTasks. The flattened list is built only once, so it does not follow those
    * changes. For example, task A with two results and task B with one give a list of three, in
    * the map's iteration order. A null map, or a null collection in it, throws
    * NullPointerException.
    */
   AnalisysResult(IAnalysis anlaysis, AnalysisCompletionType result, Map<String, Collection<IResult>> results) {
      super();
      this.anlaysis = anlaysis;
      this.completitonType = result;
      this.results = Collections.unmodifiableMap(results);
      Collection<IResult> allResults = new ArrayList<IResult>();
      for (Collection<IResult> res : results.values()) {
         allResults.addAll(res);
      }
      this.allResults = Collections.unmodifiableCollection(allResults);
   }

   @Override
   public IAnalysis getAnalysis() {
      return anlaysis;
   }

   @Override
   public AnalysisCompletionType getCompletionType() {
      return completitonType;
   }

   @Override
   public Map<String, Collection<IResult>> getResultsByTasks() {
      return results;
   }

   @Override
   public Collection<IResult> getResults() {
      return allResults;
   }

}
