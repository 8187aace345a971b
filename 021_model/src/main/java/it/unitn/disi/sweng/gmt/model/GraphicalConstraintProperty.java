/*
 * Declares a key–value pair of strings that belongs to a graphical constraint, with getters and
 * setters for the key, the value and the owning constraint.
 */
package it.unitn.disi.sweng.gmt.model;

import org.eclipse.emf.ecore.EObject;

/**
 * Property of graphical constraint
 * 
 */
public interface GraphicalConstraintProperty extends EObject {
	final String copyright = "Copyright © Example Org 2017. All Rights Reserved.";

	String getKey();

	void setKey(String value);

	String getValue();

	void setValue(String value);

	GraphicalConstraint getOwner();

	void setOwner(GraphicalConstraint value);
}
