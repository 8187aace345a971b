package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

/**
 * This is the command to delete an incoming refinement link. It must delete the
 * link from the model. Input is the OutcomingRefinement EClass.
 * 
 */
public class DeleteIncomingRefinementLinkCommand extends STSCommand {
	// Values saved for undo
	private ElementNode source;
	private OutcomingRefinement inLink;
	private RefinementNode target;
	private CGMDiagram diagram;

	/**
	 * @param inLink
	 *            The connection to delete from the model
	 */
	public DeleteIncomingRefinementLinkCommand(OutcomingRefinement inLink) {
		super(Messages.getMessage(Messages.Command_Delete_IncomingRefinement));
		this.inLink = inLink;
		initFields();
	}

	/**
	 * init the local fields
	 */
	private void initFields() {
		// Captured at construction; if the link changes between construction and execute, undo
		// restores these older values.
		source = inLink.getSource();
		target = inLink.getTarget();
		diagram = inLink.getDiagram();
	}

	/**
	 * Set the target and the source of the link to null, and disconnect from
	 * the diagram
	 */
	@Override
	public void execute() {
		// Source, target and diagram are all cleared so that no reference from the link to a node
		// or diagram survives the delete.
		inLink.setSource(null);
		inLink.setTarget(null);
		inLink.setDiagram(null);
	}

	/**
	 * Restore the saved nodes and tell the diagram that it contains the link
	 * again
	 */
	@Override
	public void undo() {
		// Undo puts back exactly the three values captured in initFields, in the same order
		// execute cleared them.
		inLink.setSource(source);
		inLink.setTarget(target);
		inLink.setDiagram(diagram);
	}

}
