/*
 * Pairs an SMT variable name with its cost, both held as unparsed strings; each field stays null
 * until its setter is called.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report;

public class SMTVariableCost {
	
	private String variableName;
	private String variableCost;
	
	public String getVariableName() {
		return variableName;
	}
	public void setVariableName(String variableName) {
		this.variableName = variableName;
	}
	public String getVariableCost() {
		return variableCost;
	}
	public void setVariableCost(String variableCost) {
		this.variableCost = variableCost;
	}
	
}
