package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

/**
 * Describes an analysis as a named set of tasks whose dependencies can be checked before running.
 */
public interface IAnalysis {

   /**
    * Get the name shown to the user
    * 
    * @return the name to show to the user
    */
   String getAnalysisName();

   /**
    * @return the list of tasks
    */
   ITask[] getTasks();

   /**
    * Check if all required dependency are satisfied
    * 
    * @return true if everything is OK
    */
   boolean chekTasksDependency();

}
