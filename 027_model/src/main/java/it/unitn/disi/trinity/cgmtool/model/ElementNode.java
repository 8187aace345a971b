package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;

/**
 * Represents common methods to instances of the ElementNode class and its subclasses (no more).
 */
public interface ElementNode extends CGMNamedNode, Preferable {
	
	/**
	 * Being Preferable lets goals, tasks and domain assumptions act as either end of a Preference.
	 */
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * Represents the outgoing refinement, component of a CGM ElementNode that
	 * connects to a RefinementNode.
	 */
	EList<OutcomingRefinement> getOutcomingRefinement();
	
	/**
	 * Represents the incoming refinement, component of a CGM ElementNode that connects from a RefinementNode.
	 */
	EList<IncomingRefinement> getIncomingRefinement();
	
	/**
	 * Returns a set of RefinementLink objects that links this ElementNode to RefinementNode.
	 */
	EList<RefinementLink> getRefinedTo();
	
	/**
	 * Contribution that links this element node to outer element node.
	 */
	EList<ElementContribution> getOutgoingContribution();
	
	/**
	 * Contribution that links other element nodes with this one.
	 */
	EList<ElementContribution> getIncomingContribution();
	
	/**
	 * Per-node SMT variables, kept apart from the diagram's getModelSMTVariables list.
	 */
	EList<SMTVariable> getElementNodesSMTVariables();
}
