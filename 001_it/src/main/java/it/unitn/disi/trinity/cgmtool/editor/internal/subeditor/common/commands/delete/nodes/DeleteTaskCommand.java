/*
 * Builds one compound deletion of a task out of child commands that first remove or detach every
 * refinement, contribution and preference link touching the task and then remove the task itself.
 * Children are queued with add in the order they appear below, and the task's own removal is
 * queued last.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteContributionLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteIncomingRefinementLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeletePreferenceLinkCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.Task;

public class DeleteTaskCommand extends STSCompoundCommand {

	public DeleteTaskCommand(Task dan) {
		super(Messages.getMessage(Messages.Command_Delete_Task));

		// A null task yields a compound command with only its label and no children.
		if (dan == null) {
			return;
		}

		// Each refinement link from the task goes through PreDeleteRefinementLinkCommand, which
		// decides whether the refinement node behind the link is removed as well.
		for (RefinementLink rLink : dan.getRefinedTo()) {
			add(new PreDeleteRefinementLinkCommand(rLink));
		}

		// An outgoing refinement whose refinement node has no refinement links takes the whole
		// node with it. Otherwise only this link is deleted, and the node stays for the elements
		// that still refine it.
		for (OutcomingRefinement outRef : dan.getOutcomingRefinement()) {
			if (outRef.getTarget().getRefinedBy().isEmpty()) {
				add(new DeleteRefinementCommand(outRef.getTarget()));
			} else {
				add(new DeleteIncomingRefinementLinkCommand(outRef));
			}
		}
		// Refinements that point into this task are removed whole, refinement node included.
		for (IncomingRefinement inRef : dan.getIncomingRefinement()) {
			add(new DeleteRefinementCommand(inRef.getSource()));
		}

		// Contribution links in both directions, then preference links in both directions, each
		// get their own delete command.
		for (ElementContribution contribution : dan.getOutgoingContribution()) {
			add(new DeleteContributionLinkCommand(contribution));
		}
		for (ElementContribution contribution : dan.getIncomingContribution()) {
			add(new DeleteContributionLinkCommand(contribution));
		}

		for (Preference preference : dan.getOutgoingPreference()) {
			add(new DeletePreferenceLinkCommand(preference));
		}

		for (Preference preference : dan.getIncomingPreference()) {
			add(new DeletePreferenceLinkCommand(preference));
		}

		// Queued after all the link deletions above.
		add(new DeleteSTSElementCommand(dan));
	}

}
