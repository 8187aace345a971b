/*
 * A named task with dependencies that can also be compared with other tasks.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces;

public interface ITask extends Dependent, Comparable<ITask> {

   String getName();

}
