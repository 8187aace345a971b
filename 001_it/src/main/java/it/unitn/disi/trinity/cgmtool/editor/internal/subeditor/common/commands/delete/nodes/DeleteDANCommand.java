/*
 * Builds, inside its constructor, one undoable compound that detaches a domain assumption node
 * from its diagram and removes every link that touches it. Each child command saves the link ends
 * and diagram it will later restore when it is built, so all saved values come from the intact
 * model. The loops only create commands and change nothing, so the lists they walk stay the same
 * until the compound is executed.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteContributionLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteIncomingRefinementLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeletePreferenceLinkCommand;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;

/**
 * This class is used to delete a Domain Assumption node. It needs to remove all
 * associated connections and refinements.
 * 
 */
public class DeleteDANCommand extends STSCompoundCommand {

	/**
	 * Constructor
	 * 
	 * @param dan
	 */
	public DeleteDANCommand(DomainAssumptionNode dan) {
		super(Messages.getMessage(Messages.Command_Delete_DAN));
		// A null node leaves the compound with no child commands.
		if (dan == null) {
			return;
		}

		// delete incoming and outgoing links from the model
		for (RefinementLink rLink : dan.getRefinedTo()) {
			add(new PreDeleteRefinementLinkCommand(rLink));
		}
		for (OutcomingRefinement outRef : dan.getOutcomingRefinement()) {
			// A refinement node with an empty refinedBy list is removed whole by
			// DeleteRefinementCommand, links included; if its refinedBy list holds even one link,
			// only the link from this node is cut and the refinement node stays.
			if (outRef.getTarget().getRefinedBy().isEmpty()) {
				add(new DeleteRefinementCommand(outRef.getTarget()));
			} else {
				add(new DeleteIncomingRefinementLinkCommand(outRef));
			}
		}
		for (IncomingRefinement inRef : dan.getIncomingRefinement()) {
			// Every refinement node on an incoming refinement is removed whole, whatever other
			// links it has.
			add(new DeleteRefinementCommand(inRef.getSource()));
		}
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
		// The node's own removal is added after all link removals.
		add(new DeleteSTSElementCommand(dan));
	}

}
