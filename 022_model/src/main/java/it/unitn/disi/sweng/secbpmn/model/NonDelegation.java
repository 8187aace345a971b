/*
 * Security annotation with no attributes beyond those of SecurityAnnotation.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface NonDelegation extends SecurityAnnotation {

}
