package it.unitn.disi.trinity.cgmtool.model;

import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

/**
 * Represents the layout of a node on diagram view.
 */
public interface GraphicalNodeConstraint extends GraphicalConstraint {
	
	String copyright = "Sample Institute " + "2014";
	
	CGMNode getOwner();
	
	void setOwner(CGMNode value);
	
	/**
	 * The owner is a CGMNode; its bounds use CGMBound from the impl package.
	 */
	CGMBound getBound();
	
	void setBound(CGMBound value);
	
}
