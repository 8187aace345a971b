/*
 * Builds, in its constructor, one undoable compound that removes a requirement from its diagram
 * along with every connected link. Child commands are only constructed here, each recording the
 * ends and diagram it needs for undo, so the lists walked below are not changed while they are
 * walked. Refinement nodes linked through incoming refinements are always deleted as whole nodes;
 * those on outcoming refinements are deleted whole only when nothing else refines them.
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
import it.unitn.disi.trinity.cgmtool.model.Requriement;

/**
 * This class is used to delete a Requirement node. It needs to remove all
 * associated connections and refinements.
 * 
 */
public class DeleteRequirementCommand extends STSCompoundCommand {

	/**
	 * Constructor
	 * 
	 * @param dan
	 */
	public DeleteRequirementCommand(Requriement dan) {
		super(Messages.getMessage(Messages.Command_Delete_Requirment));
		// When the requirement is null, no child commands are added.
		if (dan == null) {
			return;
		}

		// delete incoming and outgoing links from the model
		for (RefinementLink rLink : dan.getRefinedTo()) {
			add(new PreDeleteRefinementLinkCommand(rLink));
		}
		for (OutcomingRefinement outRef : dan.getOutcomingRefinement()) {
			// With an empty refinedBy list the target node is removed entirely through
			// DeleteRefinementCommand; with one or more entries, only this outcoming refinement
			// link is dropped.
			if (outRef.getTarget().getRefinedBy().isEmpty()) {
				add(new DeleteRefinementCommand(outRef.getTarget()));
			} else {
				add(new DeleteIncomingRefinementLinkCommand(outRef));
			}
		}
		for (IncomingRefinement inRef : dan.getIncomingRefinement()) {
			add(new DeleteRefinementCommand(inRef.getSource()));
		}
		// Contributions and preferences are removed in both directions, covering links where the
		// requirement is either end.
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
		// Added last, after all the link removals.
		add(new DeleteSTSElementCommand(dan));
	}

}
