/*
 * Mutable pair of counts, replicas and random relations, filled from one spreadsheet row by
 * ExperimentParameterInitializer. Both counts start at zero.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog;

public class ExperimentParameter {

	private int noOfReplica;
	private int noOfRandomRelation;


	public int getNoOfReplica() {
		return noOfReplica;
	}

	public void setNoOfReplica(int noOfReplica) {
		this.noOfReplica = noOfReplica;
	}

	public int getNoOfRandomRelation() {
		return noOfRandomRelation;
	}

	public void setNoOfRandomRelation(int noOfRandomRelation) {
		this.noOfRandomRelation = noOfRandomRelation;
	}


}
