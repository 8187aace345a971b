/*
 * EMF object that describes an import by filename, location string and one referenced Process.
 */
package it.unitn.disi.sweng.secbpmn.model;

import org.eclipse.emf.ecore.EObject;

public interface Import extends EObject {

	String getFilename();

	void setFilename(String value);

	String getLocation();

	void setLocation(String value);

	Process getProcessRef();

	void setProcessRef(Process value);

}
