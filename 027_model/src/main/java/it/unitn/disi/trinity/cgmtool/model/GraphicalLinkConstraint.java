package it.unitn.disi.trinity.cgmtool.model;

import it.unitn.disi.trinity.cgmtool.model.impl.CGMRelativeBendPoint;

import org.eclipse.emf.common.util.EList;

/**
 * Represents the link between layout elements on diagram view.
 */
public interface GraphicalLinkConstraint extends GraphicalConstraint {
	
	String copyright = "Sample Institute " + "2014";
	
	CGMLink getOwner();
	
	void setOwner(CGMLink value);
	
	/**
	 * Bend points use CGMRelativeBendPoint from the impl package, so this interface depends on it.
	 */
	EList<CGMRelativeBendPoint> getBendpoints();
}
