/*
 * Lists the three cluster refinement choices: AND, OR and NO_Refinement.
 */
package it.unitn.disi.trinity.cgmtool.experiment.inputdialog;

public enum ClusterRefinementType {
	AND, OR, NO_Refinement
}
