package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Base of every node and link; each one carries an id, notes and element needs.
 */
public interface CGMElement extends EObject {

	/**
	 * Copyright
	 */
	String copyright = "Sample Institute " + "2014";

	/**
	 * Id of the element.
	 */
	String getId();

	void setId(String value);

	/**
	 * notes annotating the element
	 */
	EList<NoteLink> getNotes();

	/**
	 * description of the element
	 */
	String getDescription();

	void setDescription(String value);

	// Returns the pointer to the containing CGMDiagram
	CGMDiagram getDiagram();

	void setDiagram(CGMDiagram value);

	EList<ElementNeed> getElementNeeds();

	/**
	 * Returns true if the element is satisfied.
	 */
	boolean isSatified();

	/**
	 * Satisfied and unsat are separate flags, so both or neither may be set.
	 */
	void setSatified(boolean value);

	/**
	 * Returns if this element is unsat.
	 */
	boolean isUnsat();

	void setUnsat(boolean value);
}
