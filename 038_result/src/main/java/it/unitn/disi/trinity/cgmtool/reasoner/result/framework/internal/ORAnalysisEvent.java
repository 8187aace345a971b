package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisEvent;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;

/**
 * Base IORAnalysisEvent implementation
 */
class ORAnalysisEvent implements IORAnalysisEvent {
	private final IORReasonerResult source;
	private final long time;
	private final IORAnalysisResult results;
	private final ORAnalysisEventType eventType;

	/**
	 * creates a new IORAnalysisEvent
	 * 
	 * @param source
	 *            the analysis binding
	 * @param agentTime
	 *            the task time
	 * @param eventType
	 *            the task event type
	 * @param results
	 *            the analysis results collected until agentTime (this can be
	 *            null)
	 */
	ORAnalysisEvent(IORReasonerResult source, long agentTime,
			ORAnalysisEventType eventType, IORAnalysisResult results) {

		this.source = source;
		// The time is a System.nanoTime value, so it is only useful for measuring intervals, not
		// as a clock time.
		this.time = agentTime;
		this.eventType = eventType;
		// results is null for STARTED events and holds the final result for COMPLETED events.
		this.results = results;
	}

	@Override
	public IORReasonerResult getSource() {
		return source;
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public ORAnalysisEventType getEventType() {
		return eventType;
	}

	@Override
	public IORAnalysisResult getResults() {
		return results;
	}

}
