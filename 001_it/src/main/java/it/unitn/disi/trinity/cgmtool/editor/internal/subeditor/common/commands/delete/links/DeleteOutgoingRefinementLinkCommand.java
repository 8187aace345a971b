package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

/**
 * This is the command to delete a Outgoing refinement link. It must delete the link from
 * the model. Input is the IncomingRefinement EClass.
 * 
 */
public class DeleteOutgoingRefinementLinkCommand extends STSCommand {
	// Values saved for undo
	private RefinementNode source;
	private IncomingRefinement outLink;
	private ElementNode target;
	private CGMDiagram diagram;

	/**
	 * @param outLink
	 *            The connection to delete from the model
	 */
	public DeleteOutgoingRefinementLinkCommand(IncomingRefinement outLink) {
		super(Messages.getMessage(Messages.Command_Delete_OutcomingRefinement));
		this.outLink = outLink;
		initFields();
	}

	/**
	 * Init the local fields
	 */
	private void initFields() {
		// Captured at construction, before execute nulls them; undo depends on these being the
		// pre-delete values.
		source = outLink.getSource();
		target = outLink.getTarget();
		diagram = outLink.getDiagram();
	}

	/**
	 * Set the target and the source of the link to null, and disconnect from
	 * the diagram
	 */
	@Override
	public void execute() {
		// Clearing both ends and the diagram leaves the link with no reference to a refinement
		// node, an element or a diagram.
		outLink.setSource(null);
		outLink.setTarget(null);
		outLink.setDiagram(null);
	}

	/**
	 * Restore the target and source and add it to the diagram
	 */
	@Override
	public void undo() {
		outLink.setSource(source);
		outLink.setTarget(target);
		// The diagram is restored after both ends, so the link is back in the diagram only once it
		// is fully connected.
		outLink.setDiagram(diagram);
	}

}
