/*
 * Pairs an executed task with how it completed and the results it produced. The constructor stores
 * each given reference as it is, and the getters return those same references.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework;

import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IExecutableTask;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IExecutableTask.ITaskResult;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IExecutableTask.ITaskResult.TaskCompletionType;
import it.unitn.disi.trinity.cgmtool.analysis.result.IResult;

import java.util.Collection;

public class TaskResult implements ITaskResult {

   /**
    * These fields are package-visible, so code in this package can read them directly as well as
    * through the getters.
    */
   final IExecutableTask task;

   final TaskCompletionType result;

   /**
    * Kept by reference and not copied, so changes made by whoever built the collection show
    * through getResults; a null is kept as given.
    */
   final Collection<IResult> results;

   public TaskResult(IExecutableTask task, ITaskResult.TaskCompletionType result, Collection<IResult> results) {
      super();
      this.task = task;
      this.result = result;
      this.results = results;
   }

   @Override
   public IExecutableTask getTask() {
      return task;
   }

   @Override
   public TaskCompletionType getCompletionType() {
      return result;
   }

   @Override
   public Collection<IResult> getResults() {
      return results;
   }

}
