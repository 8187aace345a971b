/*
 * Declares display settings attached to an element: a visibility flag, decorator and property
 * lists, the owning element, and string access to properties by key.
 */
package it.unitn.disi.sweng.gmt.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Graphical constraint applied to GMTElement
 */
public interface GraphicalConstraint extends EObject {
	final String copyright = "Copyright © Example Org 2017. All Rights Reserved.";

	boolean isVisible();

	void setVisible(boolean value);

	EList<GraphicalDecorator> getDecorators();

	EList<GraphicalConstraintProperty> getProperties();

	GMTElement getOwner();

	void setProperty(String key, String value);

	String getProperty(String key);
}
