/*
 * Undoably detaches an IncomingExclusion that runs from an exclusion node out to a goal, mirroring
 * the incoming case with source and target types swapped. Endpoints and diagram are recorded once
 * at construction; execute clears them on the link and undo reinstates them.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.IncomingExclusion;

/**
 * Delete outgoing exclusion link
 */
public class DeleteOutgoingExclusionLinkCommand extends STSCommand {
	private ExclusionNode source;
	private IncomingExclusion outLink;
	private Goal target;
	private CGMDiagram diagram;

	@SuppressWarnings("boxing")
	public DeleteOutgoingExclusionLinkCommand(IncomingExclusion outLink) {
		super(Messages.getMessage(Messages.Command_Delete_OutcomingExclusionLink));
		this.outLink = outLink;
		// Runs after outLink is set since initFields reads from it; building the command after the
		// link is detached would record whatever the link holds then.
		initFields();
	}

	private void initFields() {
		source = outLink.getSource();
		target = outLink.getTarget();
		diagram = outLink.getDiagram();
	}

	@SuppressWarnings("boxing")
	@Override
	public void execute() {
		outLink.setSource(null);
		outLink.setTarget(null);
		outLink.setDiagram(null);
	}

	@Override
	public void undo() {
		outLink.setSource(source);
		outLink.setTarget(target);
		outLink.setDiagram(diagram);
	}
}
