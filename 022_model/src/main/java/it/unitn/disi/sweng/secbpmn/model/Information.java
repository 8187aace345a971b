/*
 * EMF object whose only attribute is a name string with a getter and setter.
 */
package it.unitn.disi.sweng.secbpmn.model;

import org.eclipse.emf.ecore.EObject;

public interface Information extends EObject {

	String getName();

	void setName(String value);

}
