/*
 * Security annotation exposing an EMF list of the users to monitor.
 */
package it.unitn.disi.sweng.secbpmn.model;

import org.eclipse.emf.common.util.EList;

public interface Accountability extends SecurityAnnotation {

	EList<User> getUsersToMonitor();

}
