/*
 * Read-only view of an analysis result: names, type, text, description and affected objects.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.result;

import java.util.Set;

public interface IORResult {

    String getAnalysisName();

    String getAnalysisTask();

    ORResultType getType();

    String getText();

    String getDescription();

    Set<ORAffectedObject> getAffectedObjects();
}
