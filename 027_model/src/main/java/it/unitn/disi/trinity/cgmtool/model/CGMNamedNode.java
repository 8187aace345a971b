package it.unitn.disi.trinity.cgmtool.model;

/**
 * Represents common methods to instances of the CGMNamedNode class and its subclasses (no more).
 */
public interface CGMNamedNode extends CGMNode {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * Name of the node.
	 */
	String getName();
	
	/**
	 * Adds only a name to CGMNode; Note, ElementNode and RefinementNode build on it.
	 */
	void setName(String value);
}
