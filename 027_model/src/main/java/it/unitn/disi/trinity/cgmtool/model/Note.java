package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;

/**
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getNote()
 */
public interface Note extends CGMNamedNode {
	
	String copyright = "Sample Institute " + "2014";
	
	/**
	 * The CGM Element annotated, it is related to outgoing link.
	 */
	CGMElement getTargetElement();
	
	/**
	 * Holds one target element, separate from the NoteLink list in getOutgoingLink.
	 */
	void setTargetElement(CGMElement value);
	
	/**
	 * Used to define annotation to any CGMElement of the CGMDiagram.
	 */
	EList<NoteLink> getOutgoingLink();
	
} // Note
