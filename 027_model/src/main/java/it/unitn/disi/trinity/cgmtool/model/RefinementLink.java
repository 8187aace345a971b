package it.unitn.disi.trinity.cgmtool.model;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Refinement Link</b></em>'. <!-- end-user-doc -->
 * 
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getRefinementLink()
 */
public interface RefinementLink extends CGMLink, Refinement {
	
	String copyright = "Sample Institute " + "2014";

	/**
	 * Same endpoint types as OutcomingRefinement, from ElementNode to RefinementNode, but this one
	 * also counts as a Refinement.
	 */
	ElementNode getSource();

	void setSource(ElementNode value);

	RefinementNode getTarget();

	void setTarget(RefinementNode value);


} // RefinementLink
