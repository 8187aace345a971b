/*
 * A task that runs itself and has a timeout. Running it gives a result holding the task, a
 * completion type and the results it produced.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

import it.unitn.disi.trinity.cgmtool.analysis.result.IResult;

import java.util.Collection;

public interface IExecutableTask extends ITask {

   public static interface ITaskResult {

    public static enum TaskCompletionType {
      /**
       * ERROR and NOT_IMPLEMENTED share level 2, so neither counts as worse than the other.
       */
      OK(0), WARNING(1), ERROR(2), NOT_IMPLEMENTED(2);

      private int level;

      private TaskCompletionType(int level) {
         this.level = level;
      }

      /**
       * Needs a strictly higher level: WARNING.isWorst(OK) is true, while OK.isWorst(OK) is false.
       */
      public boolean isWorst(final TaskCompletionType rt) {
         if (this.level > rt.level) {
            return true;
         }
         return false;
      }
    }
    
    public IExecutableTask getTask();

    public TaskCompletionType getCompletionType();

    public Collection<IResult> getResults();
   }

   ITaskResult executeTask() throws Exception;

   int getTimeOut();

}
