package it.unitn.disi.trinity.cgmtool.experiment.report;

import java.util.List;

/**
 * Result of one SAT run as used in a report. Time, total cost and per-variable costs are all kept
 * as text, so any formatting is fixed by whoever sets them.
 */
public class ReasoningResult {
	
	/**
	 * Store the reasoning time.
	 */
	private String reasoningTime;

	/**
	 * Total cost for SAT run.
	 */
	private String totalCost;
	
	/**
	 * store information of variable and its cost for SAT run.
	 */
	private List<SMTVariableCost> variablesResult; 
	
	public String getReasoningTime() {
		return reasoningTime;
	}

	public void setReasoningTime(String reasoningTime) {
		this.reasoningTime = reasoningTime;
	}
	public String getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(String totalCost) {
		this.totalCost = totalCost;
	}

	public List<SMTVariableCost> getVariablesResult() {
		return variablesResult;
	}

	public void setVariablesResult(List<SMTVariableCost> variablesResult) {
		this.variablesResult = variablesResult;
	}
}
