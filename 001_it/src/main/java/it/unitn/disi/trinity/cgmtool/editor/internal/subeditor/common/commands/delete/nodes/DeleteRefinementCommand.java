/*
 * Builds one undoable compound that detaches a refinement node from its diagram along with the
 * links around it: the refinement links in its refinedBy list, binding links in both directions,
 * preferences in both directions, and the two refinement links joining it to an element. The goal,
 * requirement and domain assumption delete commands add this compound when a refinement node must
 * go whole. Because every child captures its link ends and diagram in its own constructor, adding
 * the node's removal before the last two link commands does not change what undo restores.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteIncomingRefinementLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteOutgoingRefinementLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeletePreferenceLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteRefinementBindingLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links.DeleteRefinementLinkCommand;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

/**
 * This class is used to delete a Refinement node. It needs to remove all
 * associated connections.
 * 
 */
public class DeleteRefinementCommand extends STSCompoundCommand {

	/**
	 * Constructor
	 * 
	 * @param t
	 *            The Refinement node to delete
	 */
	public DeleteRefinementCommand(RefinementNode t) {
		super(Messages.getMessage(Messages.Command_Delete_Refinement));
		// A null node leaves the compound empty.
		if (t == null) {
			return;
		}

		// delete incoming and outgoing links from the model
		for (RefinementLink rLink : t.getRefinedBy()) {
			// Each refinedBy link is removed as a plain link, which leaves its source element in
			// place.
			add(new DeleteRefinementLinkCommand(rLink));
		}
		
		// Bindings come from both the incoming and outgoing lists, so a binding between two
		// refinement nodes is removed whichever end is deleted.
		for (RefinementBinding bindingLink : t.getIncomingBinding()) {
			add(new DeleteRefinementBindingLinkCommand(bindingLink));
		}
		
		for (RefinementBinding outGoingBindingLink : t.getOutgoingBinding()) {
			add(new DeleteRefinementBindingLinkCommand(outGoingBindingLink));
		}
		
		for (Preference preference : t.getOutgoingPreference()) {
			add(new DeletePreferenceLinkCommand(preference));
		}
		for (Preference preference : t.getIncomingPreference()) {
			add(new DeletePreferenceLinkCommand(preference));
		}
		

		add(new DeleteSTSElementCommand(t));
		
		// incoming refinement link, if any
		if(t.getIncomingRefinement() != null){
			// The incoming refinement link is optional and is skipped when absent; the outcoming
			// one that follows is passed on without a check.
			add(new DeleteIncomingRefinementLinkCommand(t.getIncomingRefinement()));
		}
		
		// outcoming refinement link
		add(new DeleteOutgoingRefinementLinkCommand(t.getOutcomingRefinement()));
	}
}
