/*
 * Value holder implementing IORResult for one analysis result, with names, type, text, description
 * and affected objects. The constructor copies its arguments and sets the result type on every
 * affected object, which is what their default markers read.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

import java.util.Set;

public class ORAbstractResult implements IORResult {

    private String analysisName;
    private String taskName;
    private String weightOfNode;
    private ORResultType resultType;
    private String text;
    private String description;
    private Set<ORAffectedObject> affObj;

    public ORAbstractResult(String analysisName, String taskName, ORResultType resultType, String text, String weightOfNode, Set<ORAffectedObject> affObj) {
        this.analysisName = analysisName;
        this.taskName = taskName;
        this.weightOfNode = weightOfNode;
        this.resultType = resultType;
        this.text = text;
        // weightOfNode becomes the description.
        this.description = weightOfNode;
        this.affObj = affObj;
        // setResultType is package-private, so only classes in this package can retag objects; a
        // null set throws NullPointerException here.
        for (ORAffectedObject af : this.affObj) {
            af.setResultType(resultType);
        }
    }

    public String getAnalysisName() {
        return analysisName;
    }

    public String getAnalysisTask() {
        return taskName;
    }

    public ORResultType getType() {
        return resultType;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public Set<ORAffectedObject> getAffectedObjects() {
        return affObj;
    }

}
