/*
 * Removes an exclusion link from the model as an undoable step: the link's source goal, target
 * exclusion node and diagram are captured when the command is built, execute detaches the link by
 * nulling all three, and undo reattaches the same references.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ExclusionLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;

/**
 * Delete exclusion link
 */
public class DeleteExclusionLinkCommand extends STSCommand {
	private ExclusionLink link;
	private Goal source;
	private ExclusionNode target;
	private CGMDiagram diagram;

	@SuppressWarnings("boxing")
	public DeleteExclusionLinkCommand(ExclusionLink link) {
		super(Messages.getMessage(Messages.Command_Delete_ExclusionLink));
		this.link = link;
		// Captured now, before execute nulls them, so the command must be built while the link is
		// still attached.
		this.source = link.getSource();
		this.target = link.getTarget();
		this.diagram = link.getDiagram();
	}

	@SuppressWarnings("boxing")
	@Override
	public void execute() {
		link.setSource(null);
		link.setTarget(null);
		link.setDiagram(null);
	}

	@Override
	public void undo() {
		link.setSource(source);
		link.setTarget(target);
		link.setDiagram(diagram);
	}
}
