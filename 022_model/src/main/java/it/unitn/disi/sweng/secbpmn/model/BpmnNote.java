/*
 * GMT note that adds a BpmnNoteColor, one of a fixed set of six colors.
 */
package it.unitn.disi.sweng.secbpmn.model;

import it.unitn.disi.sweng.gmt.model.Note;

public interface BpmnNote extends Note {

	BpmnNoteColor getColor();

	void setColor(BpmnNoteColor value);

}
