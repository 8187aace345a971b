/*
 * Three ways a cluster can be refined: AND, OR, or none.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog;

public enum ClusterRefinementType {

	AND,
	OR,
	NO_Refinement
}
