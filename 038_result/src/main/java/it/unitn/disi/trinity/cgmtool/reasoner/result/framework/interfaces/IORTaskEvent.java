/*
 * Describes one event of a single task: its source, a time, the event type and an untyped data
 * payload.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces;

public interface IORTaskEvent {

	public static enum ORTaskEventType{
		STARTED,
		COMPLETED,
		MISSING_DEPENDENCY,
		MONITOR_CANCELLED,
		TIMEOUT,
		EXCEPTION
	}
	
	IORTask getSource();
	
	long getTime();
	
	ORTaskEventType getEventType();
	
	Object getData();
	
}
