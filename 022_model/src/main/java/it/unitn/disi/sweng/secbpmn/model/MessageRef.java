/*
 * Message that points to another Message through its reference getter and setter.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface MessageRef extends Message {

	Message getReference();

	void setReference(Message value);

}
