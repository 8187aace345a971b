/*
 * Security annotation that refers to one Frequency object through a getter and setter.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface Auditability extends SecurityAnnotation {

	Frequency getFrequency();

	void setFrequency(Frequency value);

}
