package it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare;

import it.unitn.disi.trinity.cgmtool.reasoner.experiment.report.ReasoningResult;

/**
 * Adds a reasoning report slot to the diagram result.
 */
public class ReasoningSATResult extends DiagramSATResult {

  /**
   * The reasoning result.
   */
  private ReasoningResult reasoningResult;

  /**
   * Returns the reasoning result.
   */
  public ReasoningResult getReasoningResult() {
    return reasoningResult;
  }

  /**
   * Sets the reasoning result.
   */
  public void setReasoningResult(ReasoningResult reasoningResult) {
    this.reasoningResult = reasoningResult;
  }

}
