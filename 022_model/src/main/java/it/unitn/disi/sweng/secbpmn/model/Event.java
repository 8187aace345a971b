/*
 * Flow node with an unsettable EventDefinition, where isSetDefinition tells an unset value apart
 * from one that has been set.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface Event extends FlowNode {

	EventDefinition getDefinition();

	void setDefinition(EventDefinition value);

	void unsetDefinition();

	boolean isSetDefinition();

}
