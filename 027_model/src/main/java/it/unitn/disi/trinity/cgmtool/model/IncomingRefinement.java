package it.unitn.disi.trinity.cgmtool.model;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Incoming Refinement</b></em>'. <!-- end-user-doc -->
 * 
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getIncomingRefinement()
 */
public interface IncomingRefinement extends CGMLink {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * Represents the source node of an incoming refinement.
	 */
	RefinementNode getSource();
	
	void setSource(RefinementNode value);
	
	/**
	 * Represents the target node of an incoming refinement.
	 */
	ElementNode getTarget();
	
	/**
	 * Runs from a RefinementNode to an ElementNode. RefinementNode stores it under
	 * getOutcomingRefinement, because it leaves that node.
	 */
	void setTarget(ElementNode value);
} // IncomingRefinement
