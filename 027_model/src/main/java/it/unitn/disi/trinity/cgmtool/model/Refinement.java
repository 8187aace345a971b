/*
 * Common CGMElement supertype of RefinementLink and RefinementNode, adding no members.
 */
package it.unitn.disi.trinity.cgmtool.model;

/**
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getRefinement()
 */
public interface Refinement extends CGMElement {

	String copyright = "Sample Institute " + "2014";

} // Refinement
