package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;

/**
 * The is the command to delete a contribution link. It must delete the link
 * from the model. Input is the Contribution EClass.
 * 
 */
public class DeleteContributionLinkCommand extends STSCommand {
	// Values saved for undo
	private ElementContribution c;
	private ElementNode source;
	private ElementNode target;
	private CGMDiagram diagam;

	/**
	 * @param c
	 *            The link to delete from the model
	 */
	public DeleteContributionLinkCommand(ElementContribution c) {
		super(Messages.getMessage(
				Messages.Command_Delete_Contribution, c.getType().getName()));
		this.c = c;
		// The ends and diagram are read here, at construction, so undo restores the state from
		// before execute cleared them.
		this.source = c.getSourceContribution();
		this.target = c.getTargetContribution();
		this.diagam = c.getDiagram();
	}

	/**
	 * Set the target and the source of the link to null, and disconnect from
	 * the diagram
	 */
	@Override
	public void execute() {
		// Clearing both ends as well as the diagram detaches the link from its nodes, not just
		// from the diagram.
		c.setSourceContribution(null);
		c.setTargetContribution(null);
		c.setDiagram(null);
	}

	/**
	 * Restore the saved nodes and tell the diagram that it contains the link
	 * again
	 */
	@Override
	public void undo() {
		c.setSourceContribution(source);
		c.setTargetContribution(target);
		// The diagram is set last, so the link rejoins it only once both ends are back.
		c.setDiagram(diagam);
	}

}
