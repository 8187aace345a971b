/*
 * Named GMT node that is also a SecBPMN element, with no further members.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.GMTNamedNode;

public interface Group extends GMTNamedNode, SecBpmnElement {

}
