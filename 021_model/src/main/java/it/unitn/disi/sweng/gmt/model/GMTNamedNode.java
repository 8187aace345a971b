/*
 * Extends the node contract with a name string that can be read and written.
 */
package it.unitn.disi.sweng.gmt.model;

/**
 * Named GMT node
 * 
 */
public interface GMTNamedNode extends GMTNode {
	final String copyright = "Copyright © Example Org 2017. All Rights Reserved.";

	String getName();

	void setName(String name);
}
