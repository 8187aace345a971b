package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;

/**
 * Represents common methods to instances of the Node class and its subclasses (no more).
 */
public interface CGMNode extends CGMElement {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * Represents the diagram layout element.
	 */
	EList<GraphicalNodeConstraint> getGraphicalConstraints();
	
	/**
	 * Tells if this node is an atomic proposition.
	 */
	boolean isAtomicPrepostion();
	
	void setAtomicPrepostion(boolean value);
	
	/**
	 * Tells if this node is forced to be true.
	 */
	boolean isForcedTrue();
	
	/**
	 * Forced-true and forced-false are independent flags, and neither setter clears the other.
	 */
	void setForcedTrue(boolean value);
	
	String getPositiveConstraint();
	
	void setPositiveConstraint(String value);
	
	/**
	 * Tells if this node is forced to be false.
	 */
	boolean isForcedFalse();
	
	void setForcedFalse(boolean value);
	
	String getNegativeConstraint();
	
	/**
	 * The positive and negative constraints are free strings, stored apart from the boolean flags.
	 */
	void setNegativeConstraint(String value);
	
	int getWeight();
	
	void setWeight(int value);
	
	/**
	 * Per-view lookup into getGraphicalConstraints, keyed by view id as for links.
	 */
	GraphicalNodeConstraint getGraphicalConstraint(String viewID);
}
