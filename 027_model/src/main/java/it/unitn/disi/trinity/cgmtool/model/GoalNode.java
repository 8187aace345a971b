/*
 * Element node subtype extended by Goal, Requriement and Task, adding no members.
 */
package it.unitn.disi.trinity.cgmtool.model;

/**
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getGoalNode()
 */
public interface GoalNode extends ElementNode {
	
	String copyright = "Sample Institute " + "2014";
	
} // GoalNode
