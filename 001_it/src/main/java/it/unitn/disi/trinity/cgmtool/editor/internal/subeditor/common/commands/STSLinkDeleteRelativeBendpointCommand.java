package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMRelativeBendPoint;

/**
 * Deletes a bendpoint from a connection.
 */
public final class STSLinkDeleteRelativeBendpointCommand extends STSCommand {

	/** The bendpoint index. */
	private int index;

	/** The old bendpoint. */
	private CGMRelativeBendPoint oldBendPoint;

	/** The link. */
	private CGMLink link;

	private String view;

	/**
	 * Instantiates a new sTS delete relative bendpoint command.
	 * 
	 * @param link
	 *            the link
	 * @param index
	 *            the index
	 * @param view
	 *            the view
	 */
	public STSLinkDeleteRelativeBendpointCommand(final CGMLink link,
			final int index, final String view) {
		super(Messages.getMessage(Messages.Command_Delete_BendPoint));
		this.link = link;
		// The removed bendpoint is kept at construction so undo can put it back. The index must
		// already be valid here, since canExecute runs only afterwards.
		this.oldBendPoint = link.getGraphicalConstraint(view)
				.getBendpoints().get(index);
		this.index = index;
		this.view = view;
	}

	@Override
	public boolean canExecute() {
		// Also guards against the list shrinking after construction; a negative index is not
		// rejected.
		if (link != null && link.getGraphicalConstraint(view).getBendpoints().size() > index) {
			return true;
		}
		return false;
	}

	@Override
	public void execute() {
		link.getGraphicalConstraint(view).getBendpoints().remove(index);
	}

	@Override
	public void undo() {
		// Undo reinserts at the same index, which restores the original order only when the list
		// is as execute left it.
		link.getGraphicalConstraint(view).getBendpoints().add(index, oldBendPoint);

	}

}
