/*
 * Declares a node in a containment tree, with a settable parent, child nodes, owned relations, and
 * a lookup of the topmost ancestor.
 */
package it.unitn.disi.sweng.gmt.model;

import org.eclipse.emf.common.util.EList;

/**
 * Generic GMT node
 * 
 */
public interface GMTNode extends GMTElement {
	final String copyright = "Copyright © Example Org 2017. All Rights Reserved.";

	GMTNode getParent();

	void setParent(GMTNode value);

	EList<GMTNode> getNodes();

	EList<GMTRelation> getRelations();

	GMTNode getRootParent();

}
