package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;

/**
 * Represents common methods to instances of the CGMLink class and its subclasses (no more).
 */
public interface CGMLink extends CGMElement {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * Represents the link between layout elements on diagram view.
	 * 
	 * @return all the graphical constraints of the link
	 */
	EList<GraphicalLinkConstraint> getGraphicalConstraints();
	
	/**
	 * Picks this link's layout for one view out of getGraphicalConstraints, keyed by view id.
	 */
	GraphicalLinkConstraint getGraphicalConstraint(String viewID);
}
