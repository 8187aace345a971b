/*
 * Event subtype that adds no members of its own.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface CatchEvent extends Event {

}
