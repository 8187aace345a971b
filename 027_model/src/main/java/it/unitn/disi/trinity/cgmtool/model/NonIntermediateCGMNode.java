/*
 * Subtype of ElementNode, adding no members, extended by DomainAssumptionNode, Requriement and
 * Task.
 */
package it.unitn.disi.trinity.cgmtool.model;

/**
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getNonIntermediateCGMNode()
 */
public interface NonIntermediateCGMNode extends ElementNode {
	
	String copyright = "Sample Institute " + "2014";
	
} // NonIntermediateCGMNode
