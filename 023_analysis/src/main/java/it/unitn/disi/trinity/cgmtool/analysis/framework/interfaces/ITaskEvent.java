/*
 * An event about one task, carrying the source task, the time, the event type and an untyped data
 * payload.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

public interface ITaskEvent {

   public static enum TaskEventType {
      STARTED, COMPLETED, MISSING_DEPENDENCY, MONITOR_CANCELLED, TIMEOUT, EXCEPTION
   }

   ITask getSource();

   long getTime();

   TaskEventType getEventType();

   Object getData();

}
