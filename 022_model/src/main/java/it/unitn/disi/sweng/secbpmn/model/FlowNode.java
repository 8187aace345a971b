/*
 * Common base of activities, events and gateways here, combining a named GMT node with SecBPMN
 * documentation and description.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTNamedNode;

public interface FlowNode extends GMTNamedNode, SecBpmnElement {

}
