/*
 * Link from a Note to the CGMElement it annotates; Note.getOutgoingLink and CGMElement.getNotes
 * both hold such links.
 */
package it.unitn.disi.trinity.cgmtool.model;

/**
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getNoteLink()
 */
public interface NoteLink extends CGMLink {
	
	String copyright = "Sample Institute " + "2014";
	
	CGMElement getTarget();
	
	void setTarget(CGMElement value);
	
	Note getSource();
	
	void setSource(Note value);
	
} // NoteLink
