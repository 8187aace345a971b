/*
 * Read-only view of a reasoning result, like IORResult but with its own result type and an
 * encountered-problem text.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

import java.util.Set;

public interface IReasoningResult {

    String getAnalysisName();

    String getAnalysisTask();

    ReasoningResultType getType();

    String getText();

    String getDescription();
    
    String getEncounteredProblem();

    Set<ReasoningAffectedObject> getAffectedObjects();
}
