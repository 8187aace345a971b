/*
 * Security annotation with three independent boolean flags, named hardware, software and
 * personnel.
 */
package it.unitn.disi.sweng.secbpmn.model;

public interface Integrity extends SecurityAnnotation {

	boolean isHardware();

	void setHardware(boolean value);

	boolean isSoftware();

	void setSoftware(boolean value);

	boolean isPersonnel();

	void setPersonnel(boolean value);

}
