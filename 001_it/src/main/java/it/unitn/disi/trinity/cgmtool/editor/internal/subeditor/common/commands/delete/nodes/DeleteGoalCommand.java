/*
 * Builds, in its constructor, one undoable compound that takes a goal off its diagram together
 * with all attached refinement, contribution and preference links. Each child snapshots its
 * source, target and diagram when constructed, and nothing is modified until the compound runs.
 * Refinement nodes reached through incoming refinements are always deleted whole, while those
 * reached through outcoming refinements are deleted whole only when their refinedBy list is empty.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteContributionLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteIncomingRefinementLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeletePreferenceLinkCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;

/**
 * This class is used to delete a Goal node. It needs to remove all
 * associated connections and refinements.
 * 
 */
public class DeleteGoalCommand extends STSCompoundCommand {

	/**
	 * Constructor
	 * 
	 * @param goal
	 */
	public DeleteGoalCommand(Goal goal) {
		super(Messages.getMessage(Messages.Command_Delete_Requirment));
		// With a null goal the compound stays empty.
		if (goal == null) {
			return;
		}

		// delete incoming and outgoing links from the model
		for (RefinementLink rLink : goal.getRefinedTo()) {
			add(new PreDeleteRefinementLinkCommand(rLink));
		}
		for (OutcomingRefinement outRef : goal.getOutcomingRefinement()) {
			// Example: a target refinement node with zero refinedBy links is dropped with
			// DeleteRefinementCommand; with two refinedBy links, only this link is removed and the
			// refinement node remains.
			if (outRef.getTarget().getRefinedBy().isEmpty()) {
				add(new DeleteRefinementCommand(outRef.getTarget()));
			} else {
				add(new DeleteIncomingRefinementLinkCommand(outRef));
			}
		}
		for (IncomingRefinement inRef : goal.getIncomingRefinement()) {
			add(new DeleteRefinementCommand(inRef.getSource()));
		}
		for (ElementContribution contribution : goal.getOutgoingContribution()) {
			// Contributions and preferences are cleared in both directions, so links where the
			// goal is either end are removed.
			add(new DeleteContributionLinkCommand(contribution));
		}
		for (ElementContribution contribution : goal.getIncomingContribution()) {
			add(new DeleteContributionLinkCommand(contribution));
		}
		for (Preference preference : goal.getOutgoingPreference()) {
			add(new DeletePreferenceLinkCommand(preference));
		}
		for (Preference preference : goal.getIncomingPreference()) {
			add(new DeletePreferenceLinkCommand(preference));
		}
		add(new DeleteSTSElementCommand(goal));
	}

}
