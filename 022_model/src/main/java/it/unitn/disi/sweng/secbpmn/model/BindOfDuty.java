/*
 * Security annotation whose only attribute of its own is a dynamic flag.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface BindOfDuty extends SecurityAnnotation {

	boolean isDynamic();

	void setDynamic(boolean value);

}
