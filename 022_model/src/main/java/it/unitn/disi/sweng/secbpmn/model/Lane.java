/*
 * Named node that references one Participant, nests child lanes in its own list and lists the flow
 * nodes it holds.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTNamedNode;

import org.eclipse.emf.common.util.EList;

public interface Lane extends GMTNamedNode, SecBpmnElement {

	Participant getParticipantRef();

	void setParticipantRef(Participant value);

	EList<Lane> getLanes();

	EList<FlowNode> getFlowNodes();

}
