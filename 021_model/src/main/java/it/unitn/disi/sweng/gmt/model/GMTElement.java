/*
 * Declares the base element contract: a string identifier, graphical constraints keyed by string,
 * and lists of relations arriving at and leaving the element.
 */
package it.unitn.disi.sweng.gmt.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * Generic GMT element
 * 
 */
public interface GMTElement extends EObject {
	final String copyright = "Copyright © Example Org 2017. All Rights Reserved.";
	String getUuid();
	void setUuid(String uuid);
	EMap<String, GraphicalConstraint> getGraphicalsConstraints();
	EList<GMTRelation> getIncomingConnections();
	EList<GMTRelation> getOutgoingConnections();

}
