/*
 * Holds the experiment settings in static fields, so every caller in the JVM shares one set of
 * values rather than one set per dialog. Each value has a plain static getter and setter with no
 * checks. Until a setter runs, the int and long fields read as zero and the references as null.
 * Writers and readers therefore depend on call order: a getter called before its setter returns
 * that default.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog;

import java.util.List;

public class DialogData {

	/**
	 * How many replicas to make. Nothing here rejects zero or negative counts.
	 */
	private static int noOfRequiredReplica;
	private static ClusterRefinementType clusterRefinementType;
	/**
	 * Stored as a plain int. Any limit such as 0 to 100 is left to the code that sets it.
	 */
	private static int replicaConnectionPercentage;
	private static int numberOfRandomRelation;
	/**
	 * The setter stores the caller's list reference, so later changes to that list show through
	 * the getter. A null list is accepted.
	 */
	private static List<RandomRelationDI> selectedRelation;
	private static ExperimentType experimentType;
	/**
	 * The only long field. Its unit is not fixed by this class.
	 */
	private static long timeOut;
	private static int noOfRuns;
	/**
	 * The six ratio fields match the six RelationTypes constants by name. None of them is bounded
	 * or checked against the others.
	 */
	private static int precedenceRatio;
	private static int exclusionRatio;
	private static int increaseCostRatio;
	private static int decreaseCostRatio;
	private static int increaseCustomeValueRatio;
	private static int decreaseCustomerValueRatio;


	public static int getNoOfRequiredReplica() {
		return noOfRequiredReplica;
	}

	public static void setNoOfRequiredReplica(int noOfRequiredReplica) {
		DialogData.noOfRequiredReplica = noOfRequiredReplica;
	}

	public static ClusterRefinementType getClusterRefinementType() {
		return clusterRefinementType;
	}

	public static void setClusterRefinementType(ClusterRefinementType clusterRefinementType) {
		DialogData.clusterRefinementType = clusterRefinementType;
	}

	public static int getReplicaConnectionPercentage() {
		return replicaConnectionPercentage;
	}

	public static void setReplicaConnectionPercentage(int replicaConnectionPercentage) {
		DialogData.replicaConnectionPercentage = replicaConnectionPercentage;
	}

	public static int getNumberOfRandomRelation() {
		return numberOfRandomRelation;
	}

	public static void setNumberOfRandomRelation(int numberOfRandomRelation) {
		DialogData.numberOfRandomRelation = numberOfRandomRelation;
	}

	public static ExperimentType getExperimentType() {
		return experimentType;
	}

	public static List<RandomRelationDI> getSelectedRelation() {
		return selectedRelation;
	}

	/**
	 * Replaces the whole shared list in one assignment. Elements are not copied.
	 */
	public static void setSelectedRelation(List<RandomRelationDI> selectedRelation) {
		DialogData.selectedRelation = selectedRelation;
	}

	/**
	 * Sets the value read by getExperimentType.
	 */
	public static void setExperimentType(ExperimentType experimentType) {
		DialogData.experimentType = experimentType;
	}

	public static long getTimeOut() {
		return timeOut;
	}

	public static void setTimeOut(long timeOut) {
		DialogData.timeOut = timeOut;
	}

	public static int getNoOfRuns() {
		return noOfRuns;
	}

	public static void setNoOfRuns(int noOfRuns) {
		DialogData.noOfRuns = noOfRuns;
	}

	public static int getPrecedenceRatio() {
		return precedenceRatio;
	}

	public static void setPrecedenceRatio(int precedenceRatio) {
		DialogData.precedenceRatio = precedenceRatio;
	}

	public static int getExclusionRatio() {
		return exclusionRatio;
	}

	public static void setExclusionRatio(int exclusionRatio) {
		DialogData.exclusionRatio = exclusionRatio;
	}

	public static int getIncreaseCostRatio() {
		return increaseCostRatio;
	}

	public static void setIncreaseCostRatio(int increaseCostRatio) {
		DialogData.increaseCostRatio = increaseCostRatio;
	}

	public static int getDecreaseCostRatio() {
		return decreaseCostRatio;
	}

	public static void setDecreaseCostRatio(int decreaseCostRatio) {
		DialogData.decreaseCostRatio = decreaseCostRatio;
	}

	public static int getIncreaseCustomeValueRatio() {
		return increaseCustomeValueRatio;
	}

	public static void setIncreaseCustomeValueRatio(int increaseCustomeValueRatio) {
		DialogData.increaseCustomeValueRatio = increaseCustomeValueRatio;
	}

	public static int getDecreaseCustomerValueRatio() {
		return decreaseCustomerValueRatio;
	}

	public static void setDecreaseCustomerValueRatio(int decreaseCustomerValueRatio) {
		DialogData.decreaseCustomerValueRatio = decreaseCustomerValueRatio;
	}
}
