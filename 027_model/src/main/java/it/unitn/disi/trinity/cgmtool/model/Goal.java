package it.unitn.disi.trinity.cgmtool.model;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Goal</b></em>'. 
 * <!-- end-user-doc -->
 * 
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getGoal()
 */
public interface Goal extends GoalNode {
	
	/**
	 * Declares no members beyond GoalNode; only the type distinguishes it.
	 */
	String copyright = "Sample Institute " + "2014";
	
	
} // Goal
