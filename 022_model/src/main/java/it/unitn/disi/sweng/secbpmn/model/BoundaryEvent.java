/*
 * Event that adds a single boolean, read through isCancelActivity and written through
 * setCancelActivity.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface BoundaryEvent extends Event {

	boolean isCancelActivity();

	void setCancelActivity(boolean value);

}
