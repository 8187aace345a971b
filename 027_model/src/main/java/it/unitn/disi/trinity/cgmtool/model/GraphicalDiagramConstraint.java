/*
 * Diagram-level layout constraint: CGMDiagram holds it through getGraphicalConstraint, and
 * getOwner points back to that diagram.
 */
package it.unitn.disi.trinity.cgmtool.model;

/**
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getGraphicalDiagramConstraint()
 */
public interface GraphicalDiagramConstraint extends GraphicalConstraint {
	
	/**
	 * Copyright
	 */
	String copyright = "Sample Institute " + "2014";
	
	CGMDiagram getOwner();
	
	void setOwner(CGMDiagram value);
	
}
