/*
 * Wraps removing a note from its diagram in a compound command, with no link cleanup; a null note
 * leaves the compound empty.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.model.Note;

/**
 * This class is used to delete a Note.
 * 
 */
public class DeleteNoteCommand extends STSCompoundCommand {

	/**
	 * Constructor
	 * 
	 * @param e
	 */
	public DeleteNoteCommand(Note e) {
		super(Messages.getMessage(Messages.Command_Delete_Note));
		if (e == null) {
			return;
		}
		// Its single child saves the note's diagram for undo.
		add(new DeleteSTSElementCommand(e));	
	}

}
