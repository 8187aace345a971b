/*
 * Deletes a precedence link between two goals as an undoable command: source, target and diagram
 * are saved in the constructor, execute sets each to null on the link, and undo restores the saved
 * values.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.Precedence;

/**
 * Delete precedence link
 */
public class DeletePrecedenceLinkCommand extends STSCommand {
	private Precedence precedence;
	private Goal source;
	private Goal target;
	private CGMDiagram diagram;

	@SuppressWarnings("boxing")
	public DeletePrecedenceLinkCommand(Precedence precedence) {
		super(Messages.getMessage(Messages.Command_Delete_Precedence));
		this.precedence = precedence;
		this.source = precedence.getSource();
		this.target = precedence.getTarget();
		this.diagram = precedence.getDiagram();
	}

	@SuppressWarnings("boxing")
	@Override
	public void execute() {
		// The link object itself is kept, not destroyed, which lets undo reattach the very same
		// instance.
		precedence.setSource(null);
		precedence.setTarget(null);
		precedence.setDiagram(null);
	}

	@Override
	public void undo() {
		precedence.setSource(source);
		precedence.setTarget(target);
		precedence.setDiagram(diagram);
	}
}
