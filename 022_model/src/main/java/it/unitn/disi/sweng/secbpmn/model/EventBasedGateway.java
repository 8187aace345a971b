/*
 * Gateway subtype that adds no members and differs only by type.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface EventBasedGateway extends Gateway {

}
