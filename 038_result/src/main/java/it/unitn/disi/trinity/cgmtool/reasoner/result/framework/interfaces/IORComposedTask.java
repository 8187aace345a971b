/*
 * A task made of other tasks, which getSubTasks returns.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

public interface IORComposedTask extends IORTask{

	IORTask[] getSubTasks();
	
}
