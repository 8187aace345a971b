/*
 * A named task that has an id and dependencies and is comparable with other tasks.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

public interface IORTask extends ORDependent, Comparable<IORTask>{

	public String getName();
	
}
