/*
 * Checked exception for analysis failures, with a message and optionally a causing exception.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework;

public class ORAnalysisException extends Exception{

	private static final long serialVersionUID = -6136317587694693101L;

	public ORAnalysisException(String string) {
		super(string);
	}

	public ORAnalysisException(String string, Exception e) {
		super(string,e);
	}

}
