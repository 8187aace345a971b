package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;

/**
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.RefinementNode#getIncomingRefinement <em>Incoming Refinement</em>}</li>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.RefinementNode#getOutcomingRefinement <em>Outcoming Refinement</em>}</li>
 * </ul>
 * </p>
 *
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getRefinementNode()
 */
public interface RefinementNode extends CGMNamedNode, Refinement, Preferable {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * Returns the value of the '<em><b>Incoming Refinement</b></em>' reference.
	 * 
	 * @return the value of the '<em>Incoming Refinement</em>' reference.
	 * @see #setIncomingRefinement(OutcomingRefinement)
	 */
	OutcomingRefinement getIncomingRefinement();
	
	/**
	 * A single reference, not a list: the OutcomingRefinement that enters this node from an
	 * ElementNode.
	 */
	void setIncomingRefinement(OutcomingRefinement value);
	
	/**
	 * Returns the value of the '<em><b>Outcoming Refinement</b></em>' reference.
	 * 
	 * @return the value of the '<em>Outcoming Refinement</em>' reference.
	 * @see #setOutcomingRefinement(IncomingRefinement)
	 */
	IncomingRefinement getOutcomingRefinement();
	
	/**
	 * The IncomingRefinement that leaves this node towards an ElementNode; also a single
	 * reference.
	 */
	void setOutcomingRefinement(IncomingRefinement value);
	
	/**
	 * Refinement links pointing at this node; ElementNode lists the same type under getRefinedTo.
	 */
	EList<RefinementLink> getRefinedBy();
	
	EList<RefinementBinding> getOutgoingBinding();
	
	EList<RefinementBinding> getIncomingBinding();
	
} // RefinementNode
