/*
 * Immutable record of one event raised by a task: the task that raised it, a time value, the event
 * type and an arbitrary data object, all fixed at construction and exposed read-only through the
 * IORTaskEvent getters.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORTaskEvent;

class ORTaskEvent implements IORTaskEvent {

    private final IORTask source;
    private final long time;
    private final Object data;
    private final ORTaskEventType eventType;

    ORTaskEvent(IORTask source, long time, ORTaskEventType eventType, Object data) {
        this.source = source;
        this.time = time;
        this.eventType = eventType;
        this.data = data;
    }

    public IORTask getSource() {
        return source;
    }

    public long getTime() {
        return time;
    }

    public Object getData() {
        return data;
    }

    public ORTaskEventType getEventType() {
        return eventType;
    }
}
