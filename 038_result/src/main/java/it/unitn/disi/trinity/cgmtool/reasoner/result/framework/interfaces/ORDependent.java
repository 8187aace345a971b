package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

/**
 * Something with an ID that may depend on other IDs.
 */
public interface ORDependent {

	
	String getid();

	
	/**
	 * Each entry is the ID of another task that has to run first.
	 */
	String[] getDependency();

}
