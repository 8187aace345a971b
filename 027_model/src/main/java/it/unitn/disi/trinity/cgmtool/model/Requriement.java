package it.unitn.disi.trinity.cgmtool.model;

/**
 * <!-- begin-user-doc --> A representation of the model object '
 * <em><b>Requriement</b></em>'. <!-- end-user-doc -->
 * 
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getRequriement()
 */
public interface Requriement extends GoalNode, NonIntermediateCGMNode {
	
	/**
	 * Both a GoalNode and a NonIntermediateCGMNode, like Task; it adds no members.
	 */
	String copyright = "Sample Institute " + "2014";
	
} // Requriement
