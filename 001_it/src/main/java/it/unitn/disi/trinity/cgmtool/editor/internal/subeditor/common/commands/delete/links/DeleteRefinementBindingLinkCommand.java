package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

/**
 * This is the command to delete a refinement binding link. It must delete the link fromn the model. Input is the
 * RefinementBinding EClass.
 * 
 */
public class DeleteRefinementBindingLinkCommand extends STSCommand {
	// Values saved for undo
	private RefinementBinding r;
	private RefinementNode source;
	private RefinementNode target;
	private CGMDiagram diagam;

	/**
	 * @param r
	 *            The connection to delete from the model
	 */
	public DeleteRefinementBindingLinkCommand(RefinementBinding r) {
		super(Messages.getMessage(Messages.Command_Delete_RefinemetnLink));
		this.r = r;
		// The binding's source and target are read at construction so that undo can restore the
		// original refinement nodes.
		this.source = r.getBindingSource();
		this.target = r.getTargetBinding();
		this.diagam = r.getDiagram();
	}

	/**
	 * Set the target and the source of the link to null, and disconnect from the diagram
	 */
	@Override
	public void execute() {
		// Both binding ends and the diagram are cleared, leaving no reference from the binding to
		// either refinement node.
		r.setBindingSource(null);
		r.setTargetBinding(null);
		r.setDiagram(null);
	}

	/**
	 * Restore the target and source and add it to the diagram
	 */
	@Override
	public void undo() {
		r.setBindingSource(source);
		r.setTargetBinding(target);
		// The diagram is restored after both ends, so the binding rejoins it fully connected.
		r.setDiagram(diagam);
	}

}
