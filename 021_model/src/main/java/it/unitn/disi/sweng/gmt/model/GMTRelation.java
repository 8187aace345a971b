/*
 * Declares a relation that is owned by a parent node and links a source element to a target
 * element, all three settable.
 */
package it.unitn.disi.sweng.gmt.model;

/**
 * GMT relation between elements
 * 
 */
public interface GMTRelation extends GMTElement {
	final String copyright = "Copyright © Example Org 2017. All Rights Reserved.";

	GMTNode getParent();

	void setParent(GMTNode value);

	GMTElement getSource();

	void setSource(GMTElement value);

	GMTElement getTarget();

	void setTarget(GMTElement value);
}
