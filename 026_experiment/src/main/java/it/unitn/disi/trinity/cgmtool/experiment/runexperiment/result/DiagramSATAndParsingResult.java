package it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result;

import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;

/**
 * The DiagramSATAndParsingResult is responsible for storing diagram SAT result
 * and parsing time
 */
public class DiagramSATAndParsingResult {

	/**
	 * Reasoning SAT result
	 */
	private ReasoningSATResult reasoningResult;

	/**
	 * Parsing time taken
	 */
	private long parsingTime;

	/**
	 * @return the reasoningResult
	 */
	public ReasoningSATResult getReasoningResult() {
		// Null until setReasoningResult is called; the value is stored without any check.
		return reasoningResult;
	}

	/**
	 * @param reasoningResult
	 *            the reasoningResult to set
	 */
	public void setReasoningResult(ReasoningSATResult reasoningResult) {
		this.reasoningResult = reasoningResult;
	}

	/**
	 * @return the parsingTime
	 */
	public long getParsingTime() {
		// Stays 0 until set; the long is stored unchanged, so its unit is whatever the caller
		// measured.
		return parsingTime;
	}

	/**
	 * @param parsingTime
	 *            the parsingTime to set
	 */
	public void setParsingTime(long parsingTime) {
		this.parsingTime = parsingTime;
	}

}
