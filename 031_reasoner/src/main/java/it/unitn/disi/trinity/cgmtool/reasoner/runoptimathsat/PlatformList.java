/*
 * Enumerates operating system families, with one value for unsupported systems.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.runoptimathsat;

public enum PlatformList {
	WINDOWS, MAC, LINUX, UNSPPORTED
}
