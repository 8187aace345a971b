/*
 * Two experiment kinds. DialogData stores the chosen one.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog;

public enum ExperimentType {

	EXPERIMENTONE,
	EXPERIMENTTWO
}
