/*
 * Holds one reasoning result with its analysis and task names, affected element text, encountered
 * problem, description, type and affected objects, and exposes them through IReasoningResult. The
 * constructor pushes the result type onto every affected object, and getText returns the affected
 * element string.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

import java.util.Set;

public class ExtractionAbstractResult implements IReasoningResult {

    private String analysisName;
    private String affectedElement;
    private String problemEncountered;
    private String description;
    private String taskName;
    private ReasoningResultType resultType;
    private Set<ReasoningAffectedObject> affObj;

    public ExtractionAbstractResult(String analysisName, String taskName, String affectedElement, String problemEncountered, String description, ReasoningResultType resultType, Set<ReasoningAffectedObject> affObj) {
        this.analysisName = analysisName;
        this.taskName = taskName;
        this.affectedElement = affectedElement;
        this.problemEncountered = problemEncountered;
        this.description = description;
        this.resultType = resultType;
        this.affObj = affObj;
        // Each affected object is stamped with this result's type. A null set throws
        // NullPointerException here, and an object shared between results ends up with the type of
        // the last result built.
        for (ReasoningAffectedObject af : this.affObj) {
            af.setResultType(resultType);
        }
    }

    public String getAnalysisName() {
        return analysisName;
    }

    public ReasoningResultType getType() {
        return resultType;
    }

    public String getText() {
        return affectedElement;
    }

    public String getDescription() {
        return description;
    }

    public Set<ReasoningAffectedObject> getAffectedObjects() {
        return affObj;
    }

    @Override
    public String getAnalysisTask() {
        return taskName;
    }

    @Override
    public String getEncounteredProblem() {
        return problemEncountered;
    }

}
