/*
 * Enumerates the two experiment variants, EXPERIMENTONE and EXPERIMENTTWO.
 */
package it.unitn.disi.trinity.cgmtool.experiment.inputdialog;

public enum ExperimentType {

	EXPERIMENTONE, EXPERIMENTTWO
}
