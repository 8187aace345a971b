/*
 * Named GMT node and SecBPMN element shared by the data item types, with no members of its own.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTNamedNode;

public interface DataItems extends GMTNamedNode, SecBpmnElement {

}
