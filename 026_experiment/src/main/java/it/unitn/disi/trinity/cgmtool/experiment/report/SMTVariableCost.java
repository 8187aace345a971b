/*
 * Pairs one variable name with its cost, both kept as strings; a ReasoningResult keeps a list of
 * these for one solver run.
 */
package it.unitn.disi.trinity.cgmtool.experiment.report;

public class SMTVariableCost {
	/**
	 * Variable name
	 */
	private String variableName;

	/**
	 * Variable cost
	 */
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
