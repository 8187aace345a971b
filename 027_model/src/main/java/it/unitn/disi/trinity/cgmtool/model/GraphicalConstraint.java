/*
 * Layout data for one diagram view, keyed by a view id, holding named string properties and a
 * warning marker; node, link and diagram constraints all extend it.
 */
package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getGraphicalConstraint()
 */
public interface GraphicalConstraint extends EObject {

	String copyright = "Sample Institute " + "2014";

	String getViewID();

	void setViewID(String value);

	EList<GraphicalProperty> getProperties();

    IMarker getMarker();

    void setMarker(IMarker value);

	GraphicalProperty getProperty(String name);

	String getPropertyValue(String name);

	void setProperty(String name, String value);
}
