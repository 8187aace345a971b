package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

/**
 * Notification about an analysis as a whole, carrying its source, time, type and results.
 */
public interface IAnalysisEvent {

   public static enum AnalysisEventType {
      STARTED, COMPLETED, MISSING_DEPENDENCY, MONITOR_CANCELLED
   }

   /**
    * @return the analysis that is generating the event
    */
   IAnalysis getSource();

   /**
    * @return the time of the event
    */
   long getTime();

   /**
    * @return the event type
    */
   AnalysisEventType getEventType();

   /**
    * @return the result of the analysis
    */
   IAnalysisResult getResults();

}
