/*
 * Lists the two analyses the wizard can run, one per radio button.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.wizard;

public enum AnalysisType {
	MAXIMUMNOOFREQUIRMENT, MINIMUMNOOFREQUIRMENT
}
