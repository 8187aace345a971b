/*
 * Describes one event of a whole analysis run: its source analysis, a time, the event type and the
 * analysis result.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

public interface IORAnalysisEvent {

	public static enum ORAnalysisEventType{
		STARTED,
		COMPLETED,
		MISSING_DEPENDENCY,
		MONITOR_CANCELLED
	}
	
	IORReasonerResult getSource();
	
	long getTime();
	
	ORAnalysisEventType getEventType();
	
	IORAnalysisResult getResults();
	
}
