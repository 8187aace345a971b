package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

/**
 * This is the command to delete a refinement link. It must delete the link fromn the model. Input is the
 * refinementLink EClass.
 * 
 */
public class DeleteRefinementLinkCommand extends STSCommand {
	// Values saved for undo
	private RefinementLink r;
	private ElementNode source;
	private RefinementNode target;
	private CGMDiagram diagam;

	/**
	 * @param r
	 *            The connection to delete from the model
	 */
	public DeleteRefinementLinkCommand(RefinementLink r) {
		super(Messages.getMessage(Messages.Command_Delete_RefinemetnLink));
		this.r = r;
		// The element source and refinement target are saved here because execute sets both to
		// null.
		this.source = r.getSource();
		this.target = r.getTarget();
		this.diagam = r.getDiagram();
	}

	/**
	 * Set the target and the source of the link to null, and disconnect from the diagram
	 */
	@Override
	public void execute() {
		// Clearing both ends detaches the link from its element and its refinement node, not just
		// from the diagram.
		r.setSource(null);
		r.setTarget(null);
		r.setDiagram(null);
	}

	/**
	 * Restore the target and source and add it to the diagram
	 */
	@Override
	public void undo() {
		r.setSource(source);
		r.setTarget(target);
		// Undo restores the diagram last, after both ends are back.
		r.setDiagram(diagam);
	}

}
