/*
 * Decides, when built, how one refinement link is deleted: by removing the refinement node it
 * points to, or by removing only the link. It queues exactly one matching child command.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteRefinementLinkCommand;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

public class PreDeleteRefinementLinkCommand extends STSCompoundCommand {

	private RefinementLink refLink;
	private RefinementNode refNode;

	public PreDeleteRefinementLinkCommand(RefinementLink refLink) {
		super(Messages.getMessage(Messages.Command_Delete_RefinemetnLink));

		this.refLink = refLink;
		this.refNode = refLink.getTarget();

		// The node is removed only when this link is its single refiner and it has no incoming
		// refinement; a node refined by two links stays and only this link goes. The single &
		// evaluates both sides.
		if (refNode.getRefinedBy().size() == 1 & refNode.getIncomingRefinement() == null) {
			add(new DeleteRefinementCommand(refLink.getTarget()));
		} else {
			add(new DeleteRefinementLinkCommand(refLink));
		}
	}

}
