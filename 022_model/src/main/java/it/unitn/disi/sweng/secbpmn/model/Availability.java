/*
 * Security annotation holding a float availability level and an EMF list of authorized end users.
 */
package it.unitn.disi.sweng.secbpmn.model;

import org.eclipse.emf.common.util.EList;

public interface Availability extends SecurityAnnotation {

	float getAvailabilityLevel();

	void setAvailabilityLevel(float value);

	EList<User> getAuthorizedEndUsers();

}
