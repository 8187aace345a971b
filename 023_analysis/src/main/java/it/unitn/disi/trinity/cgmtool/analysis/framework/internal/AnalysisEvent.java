/*
 * Immutable record of one analysis-level event: the analysis it concerns, a System.nanoTime
 * timestamp supplied by the engine, the event type and the final result.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.internal;

import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEvent;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult;

class AnalysisEvent implements IAnalysisEvent {

    private final IAnalysis source;
    private final long time;
    private final IAnalysisResult results;
    private final AnalysisEventType eventType;

    /**
     * results is null for the STARTED event the engine fires and holds the final result for
     * COMPLETED.
     */
    AnalysisEvent(IAnalysis source, long time, AnalysisEventType eventType, IAnalysisResult results) {
        this.source = source;
        this.time = time;
        this.eventType = eventType;
        this.results = results;
    }

    @Override
    public IAnalysis getSource() {
        return source;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public AnalysisEventType getEventType() {
        return eventType;
    }

    @Override
    public IAnalysisResult getResults() {
        return results;
    }
}
