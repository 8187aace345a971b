/*
 * A task made up of sub-tasks, which getSubTasks returns.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

public interface IComposedTask extends ITask {

   ITask[] getSubTasks();

}
