/*
 * Holds the experiment settings as static fields with plain static getters and setters, so one set
 * of values is shared by the whole program rather than kept per instance. Any reader sees the last
 * value written, and nothing here resets the fields, so they keep their values from one run to the
 * next. Before any setter is called, the numeric fields read as 0 and the enum and list fields
 * read as null. No setter checks ranges or how fields relate to each other, so consistency rests
 * on the callers.
 */
package it.unitn.disi.trinity.cgmtool.experiment.inputdialog;

import java.util.List;

/**
 * Every member is static, so an instance of this class gives no separate copy of the settings.
 */
public class DialogData {

	private static int noOfRequiredReplica;

	private static ClusterRefinementType clusterRefinementType;

	private static int replicaConnectionPercentage;

	private static int numberOfRandomRelation;

	/**
	 * Stores whatever list reference the setter receives, so later changes the caller makes to
	 * that list show up through getSelectedRelation.
	 */
	private static List<RandomRelationDI> selectedRelation;

	private static ExperimentType experimentType;

	private static long timeOut;

	private static int noOfRuns;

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
	 * Replaces the whole list; passing null makes getSelectedRelation return null.
	 */
	public static void setSelectedRelation(List<RandomRelationDI> selectedRelation) {
		DialogData.selectedRelation = selectedRelation;
	}

	public static void setExperimentType(ExperimentType experimentType) {
		DialogData.experimentType = experimentType;
	}

	public static long getTimeOut() {
		return timeOut;
	}

	/**
	 * Stored without any check, so zero or negative values pass straight through to whoever calls
	 * getTimeOut.
	 */
	public static void setTimeOut(long timeOut) {
		DialogData.timeOut = timeOut;
	}

	public static int getNoOfRuns() {
		return noOfRuns;
	}

	public static void setNoOfRuns(int noOfRuns) {
		DialogData.noOfRuns = noOfRuns;
	}

	/**
	 * The ratio fields are independent ints; nothing here makes them sum to a total or stay
	 * non-negative.
	 */
	private static int refRelationRatio;

	public static int getRefRelationRatio() {
		return refRelationRatio;
	}

	public static void setRefRelationRatio(int refRelationRatio) {
		DialogData.refRelationRatio = refRelationRatio;
	}

	private static int noOfRequriedpreferenceRelation;

	/**
	 * @return the noOfRequriedpreferenceRelation
	 */
	public static int getNoOfRequriedpreferenceRelation() {
		return noOfRequriedpreferenceRelation;
	}

	/**
	 * @param noOfRequriedpreferenceRelation
	 *            the noOfRequriedpreferenceRelation to set
	 */
	public static void setNoOfRequriedpreferenceRelation(int noOfRequriedpreferenceRelation) {
		DialogData.noOfRequriedpreferenceRelation = noOfRequriedpreferenceRelation;
	}

	/**
	 * One ratio per relation kind, each set and read on its own, with no link to
	 * numberOfRandomRelation or selectedRelation in this class.
	 */
	private static int contributionRelationRatio;
	private static int conflcitRelationRatio;
	private static int biContribitionRelationRatio;
	private static int refBindingRelationRatio;

	/**
	 * @return the contributionRelationRatio
	 */
	public static int getContributionRelationRatio() {
		return contributionRelationRatio;
	}

	/**
	 * @param contributionRelationRatio
	 *            the contributionRelationRatio to set
	 */
	public static void setContributionRelationRatio(int contributionRelationRatio) {
		DialogData.contributionRelationRatio = contributionRelationRatio;
	}

	/**
	 * @return the conflcitRelationRatio
	 */
	public static int getConflcitRelationRatio() {
		return conflcitRelationRatio;
	}

	/**
	 * @param conflcitRelationRatio
	 *            the conflcitRelationRatio to set
	 */
	public static void setConflcitRelationRatio(int conflcitRelationRatio) {
		DialogData.conflcitRelationRatio = conflcitRelationRatio;
	}

	/**
	 * @return the biContribitionRelationRatio
	 */
	public static int getBiContribitionRelationRatio() {
		return biContribitionRelationRatio;
	}

	/**
	 * @param biContribitionRelationRatio
	 *            the biContribitionRelationRatio to set
	 */
	public static void setBiContribitionRelationRatio(int biContribitionRelationRatio) {
		DialogData.biContribitionRelationRatio = biContribitionRelationRatio;
	}

	/**
	 * @return the refBindingRelationRatio
	 */
	public static int getRefBindingRelationRatio() {
		return refBindingRelationRatio;
	}

	/**
	 * @param refBindingRelationRatio
	 *            the refBindingRelationRatio to set
	 */
	public static void setRefBindingRelationRatio(int refBindingRelationRatio) {
		DialogData.refBindingRelationRatio = refBindingRelationRatio;
	}

}
