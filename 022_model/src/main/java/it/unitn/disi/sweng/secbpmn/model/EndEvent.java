/*
 * Throw event subtype that adds no members of its own.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface EndEvent extends ThrowEvent {

}
