/*
 * Association subtype with no members of its own; SecurityAnnotation keeps lists of its instances.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface SecurityAssociation extends Association {

}
