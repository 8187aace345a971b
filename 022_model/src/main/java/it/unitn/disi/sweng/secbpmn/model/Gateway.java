/*
 * Flow node base for the gateway kinds, adding no members of its own.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface Gateway extends FlowNode {

}
