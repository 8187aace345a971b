package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

/**
 * The constant names also serve as marker element names in parsed results, so renaming one changes
 * what callers match.
 */
public enum DiagramSATValues {

	/**
	 * The diagram is satisfied
	 **/
	sat,

	/**
	 * The diagram is not satisfied
	 **/
	unsat,

	/**
	 * Optimathsat return an error
	 **/
	error,

	/**
	 * Optimathsat did not finish within the experiment's time limit (experiments, 026)
	 **/
	timeout
}
