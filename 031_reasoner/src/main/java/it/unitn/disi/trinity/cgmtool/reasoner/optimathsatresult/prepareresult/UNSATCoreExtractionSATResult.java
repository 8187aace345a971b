/*
 * Extends DiagramSATResult with the list of parsed unsat-core entries, which
 * PrepareUNSATModelResult stores here next to the diagram and verdict it sets through the
 * inherited setters.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult;

import java.util.List;

public class UNSATCoreExtractionSATResult extends DiagramSATResult {

    private List<CGMElementUNSATCoreExtractionResult> extractionResultList;

    public List<CGMElementUNSATCoreExtractionResult> getExtractionResultList() {
    
        return extractionResultList;
    }

    public void setExtractionResultList(List<CGMElementUNSATCoreExtractionResult> extractionResultList) {
    
        this.extractionResultList = extractionResultList;
    }

    
    
}
