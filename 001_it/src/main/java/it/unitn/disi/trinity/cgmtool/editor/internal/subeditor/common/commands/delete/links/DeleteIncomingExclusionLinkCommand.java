/*
 * Undoably detaches an OutgoingExclusion that runs from a goal into an exclusion node. initFields
 * records the link's source, target and diagram at construction, execute nulls all three on the
 * link, and undo puts the recorded references back.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.OutgoingExclusion;

/**
 * Delete incomming exclusion link
 */
public class DeleteIncomingExclusionLinkCommand extends STSCommand {
	private Goal source;
	private OutgoingExclusion inLink;
	private ExclusionNode target;
	private CGMDiagram diagram;

	@SuppressWarnings("boxing")
	public DeleteIncomingExclusionLinkCommand(OutgoingExclusion inLink) {
		super(Messages.getMessage(Messages.Command_Delete_IncomingExclusionLink));
		this.inLink = inLink;
		// inLink must be assigned first, because initFields reads its endpoints; the recorded
		// values are what undo restores.
		initFields();
	}

	private void initFields() {
		source = inLink.getSource();
		target = inLink.getTarget();
		diagram = inLink.getDiagram();
	}

	@SuppressWarnings("boxing")
	@Override
	public void execute() {
		inLink.setSource(null);
		inLink.setTarget(null);
		inLink.setDiagram(null);
	}

	@Override
	public void undo() {
		inLink.setSource(source);
		inLink.setTarget(target);
		inLink.setDiagram(diagram);
	}
}
