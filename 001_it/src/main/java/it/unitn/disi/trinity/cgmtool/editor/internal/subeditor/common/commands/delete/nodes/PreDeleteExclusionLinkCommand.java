/*
 * Chooses how much to delete when a single exclusion link is removed: either just that link, or
 * the whole target exclusion node with everything attached to it.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteExclusionLinkCommand;
import it.unitn.disi.trinity.cgmtool.model.ExclusionLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;

/**
 * Delete exclusion link(s)
 */
public class PreDeleteExclusionLinkCommand extends STSCompoundCommand {
	private ExclusionLink exLink;
	private ExclusionNode exNode;

	public PreDeleteExclusionLinkCommand(ExclusionLink exLink) {
		super(Messages.getMessage(Messages.Command_Delete_RefinemetnLink));
		this.exLink = exLink;
		// The link must already have a target; e.g. a node with two exclusion links keeps itself
		// and only this link is removed.
		this.exNode = exLink.getTarget();

		// the whole node goes when this is its last link and nothing comes in
		if (exNode.getExclusionBy().size() == 1
				& exNode.getIncomingExclusion() == null) {
			add(new DeleteExclusionNodeCommand(exLink.getTarget()));
		} else {
			add(new DeleteExclusionLinkCommand(exLink));
		}
	}
}
