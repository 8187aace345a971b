/*
 * Possible verdicts of one solver run on a diagram.
 */
package it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult.prepareresult;

public enum DiagramSATValues {
	sat,
		
	unsat,
	
	error,
	
	timeout
}
