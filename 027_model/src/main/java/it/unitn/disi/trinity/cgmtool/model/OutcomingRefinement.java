package it.unitn.disi.trinity.cgmtool.model;

/**
 * <!-- begin-user-doc --> 
 * A representation of the model object '<em><b>Outcoming Refinement</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getOutcomingRefinement()
 */
public interface OutcomingRefinement extends CGMLink {
	
	String copyright = "Sample Institute " + "2014";
    /**
     * Runs from an ElementNode to a RefinementNode. RefinementNode stores it under
     * getIncomingRefinement, because it enters that node.
     */
    ElementNode getSource();

    void setSource(ElementNode value);

	/**
	 * Returns the value of the '<em><b>Target</b></em>' reference.
	 * 
	 * @return the value of the '<em>Target</em>' reference.
	 * @see #setTarget(RefinementNode)
	 */
	RefinementNode getTarget();

	void setTarget(RefinementNode value);

} // OutcomingRefinement
