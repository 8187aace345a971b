/*
 * Plain data holder for one reasoning outcome: the reasoning time and total cost are kept as
 * strings, along with a list of per-variable name and cost pairs. The setters store whatever they
 * are given, including null, without checks.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.report;

import it.unitn.disi.trinity.cgmtool.reasoner.report.SMTVariableCost;
import java.util.List;

public class ReasoningResult {

	private String reasoningTime;
	private String totalCost;
	
	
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
