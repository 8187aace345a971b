/*
 * Holds the latest reasoning time, total cost and per-variable costs in static fields, so one set
 * of values is shared by every caller. Each setter overwrites the previous value, and an unset
 * field reads as null.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.report;

import java.util.List;

public class ReasoningResult {
	private static String reasoningTime;
	private static String totalCost;
	private static List<SMTVariableCost> variablesResult;
	
	public static String getReasoningTime() {
		return reasoningTime;
	}
	public static void setReasoningTime(String reasoningTime) {
		ReasoningResult.reasoningTime = reasoningTime;
	}
	public static String getTotalCost() {
		return totalCost;
	}
	public static void setTotalCost(String totalCost) {
		ReasoningResult.totalCost = totalCost;
	}
	public static List<SMTVariableCost> getVariablesResult() {
		return variablesResult;
	}
	public static void setVariablesResult(List<SMTVariableCost> variablesResult) {
		ReasoningResult.variablesResult = variablesResult;
	}
}
