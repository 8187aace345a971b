/*
 * Extends DiagramSATResult with one ReasoningResult, held through a plain getter and setter
 * alongside what the base result carries.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import it.unitn.disi.trinity.cgmtool.reasoner.report.ReasoningResult;

public class ReasoningSATResult extends DiagramSATResult {

    private ReasoningResult reasoningResult;

    public ReasoningResult getReasoningResult() {
    
        return reasoningResult;
    }
    public void setReasoningResult(ReasoningResult reasoningResult) {
    
        this.reasoningResult = reasoningResult;
    }
    
}
