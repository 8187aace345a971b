package it.unitn.disi.trinity.cgmtool.experiment.runoptimathsat;

/**
 * PlatformList is responsible for providing user's system
 * platform.
 */
public enum PlatformList {

	/**
	 * UNSPPORTED is the value left for any platform not among the other three.
	 */
	WINDOWS, MAC, LINUX, UNSPPORTED
}
