/*
 * Security annotation that holds an EMF list of sensitive Information objects.
 */
package it.unitn.disi.sweng.secbpmn.model;

import org.eclipse.emf.common.util.EList;

public interface Privacy extends SecurityAnnotation {

	EList<Information> getSensitiveInformation();

}
