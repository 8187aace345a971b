package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.Preferable;
import it.unitn.disi.trinity.cgmtool.model.Preference;

/**
 * The is the command to delete a preference link. It must delete the link
 * from the model. Input is the preference EClass.
 * 
 */
public class DeletePreferenceLinkCommand extends STSCommand {
	// Values saved for undo
	private Preference c;
	private Preferable source;
	private Preferable target;
	private CGMDiagram diagam;

	/**
	 * @param c
	 *            The link to delete from the model
	 */
	public DeletePreferenceLinkCommand(Preference c) {
		super(Messages.getMessage(
				Messages.Command_Delete_Preference));
		this.c = c;
		// Both ends are read before execute clears them; undo has no other record of them.
		this.source = c.getSource();
		this.target = c.getTarget();
		this.diagam = c.getDiagram();
	}

	/**
	 * Set the target and the source of the link to null, and disconnect from
	 * the diagram
	 */
	@Override
	public void execute() {
		// Nulling both ends and the diagram leaves no path from the link back to either preferable
		// node or the diagram.
		c.setSource(null);
		c.setTarget(null);
		c.setDiagram(null);
	}

	/**
	 * Restore the saved nodes and tell the diagram that it contains the link
	 * again
	 */
	@Override
	public void undo() {
		c.setSource(source);
		c.setTarget(target);
		// Undo puts the link back into the same diagram it was read from at construction.
		c.setDiagram(diagam);
	}

}
