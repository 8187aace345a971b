/*
 * Builds one compound deletion for an exclusion node: a link command for each exclusion link
 * pointing at it, for its incoming and outgoing exclusion if present, then the removal of the node
 * itself.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteExclusionLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteIncomingExclusionLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteOutgoingExclusionLinkCommand;
import it.unitn.disi.trinity.cgmtool.model.ExclusionLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;

/**
 * Delete exclusion node
 */
public class DeleteExclusionNodeCommand extends STSCompoundCommand {

	public DeleteExclusionNodeCommand(ExclusionNode node) {
		super(Messages.getMessage(Messages.Command_Delete_Exclusion));
		// A null node yields a compound with no children.
		if (node == null) {
			return;
		}
		// Each child captures its link's endpoints in its own constructor, so all are built here
		// while the links are still attached.
		for (ExclusionLink rLink : node.getExclusionBy()) {
			add(new DeleteExclusionLinkCommand(rLink));
		}
		if (node.getIncomingExclusion() != null) {
			add(new DeleteIncomingExclusionLinkCommand(node
					.getIncomingExclusion()));
		}
		if (node.getOutgoingExclusion() != null) {
			add(new DeleteOutgoingExclusionLinkCommand(node
					.getOutgoingExclusion()));
		}
		add(new DeleteSTSElementCommand(node));
	}
}
