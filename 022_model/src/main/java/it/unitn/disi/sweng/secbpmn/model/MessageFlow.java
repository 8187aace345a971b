/*
 * Relation and SecBPMN element that carries a Message and a MessageRef, each with its own getter
 * and setter.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTRelation;

public interface MessageFlow extends GMTRelation, SecBpmnElement {

	Message getMessage();

	void setMessage(Message value);

	MessageRef getMessageRef();

	void setMessageRef(MessageRef value);

}
