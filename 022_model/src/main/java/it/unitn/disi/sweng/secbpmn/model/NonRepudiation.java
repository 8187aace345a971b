/*
 * Security annotation that refers to one ExecutionSpecification through getExecution and
 * setExecution.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface NonRepudiation extends SecurityAnnotation {

	ExecutionSpecification getExecution();

	void setExecution(ExecutionSpecification value);

}
