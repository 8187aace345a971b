package it.unitn.disi.sweng.gmt.model;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Graphical decorator applied to a GMT element through a graphical constraint
 */
public interface GraphicalDecorator extends EObject {
	final String copyright = "Copyright © Example Org 2017. All Rights Reserved.";

	GraphicalConstraint getOwner();

	void setOwner(GraphicalConstraint value);

	String getId();

	void setId(String value);

	/**
	 * Free-form attributes of the decorator, keyed by string.
	 */
	Map<String, String> getAttributes();

	void setAttributes(Map<String, String> value);

	String getDescription();

	void setDescription(String value);
}
