/*
 * Named node with a boxed Boolean horizontal flag that may be null, lists of lanes and flow nodes,
 * and a reference to one process.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTNamedNode;

import org.eclipse.emf.common.util.EList;

public interface Participant extends GMTNamedNode, SecBpmnElement {

	Boolean getHorizontal();

	void setHorizontal(Boolean value);

	EList<Lane> getLanes();

	EList<FlowNode> getFlowNodes();

	Process getProcessRef();

	void setProcessRef(Process value);

}
