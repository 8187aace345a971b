package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMRelativeBendPoint;

/**
 * Creates a new bendpoint on a connection.
 * 
 */
public final class STSLinkCreateRelativeBendpointCommand extends STSCommand {

	/** The bendpoint index. */
	private int index;

	/** The bendpoint. */
	private CGMRelativeBendPoint bendpoint;

	/** The link. */
	private CGMLink link;

	private String view;

	/**
	 * Instantiates a new STS create relative bendpoint command.
	 * 
	 * @param link
	 *            the link
	 * @param bendpoint
	 *            the bendpoint
	 * @param index
	 *            the new index
	 * @param view
	 *            the view
	 */
	public STSLinkCreateRelativeBendpointCommand(final CGMLink link,
			final CGMRelativeBendPoint bendpoint, final int index,final String view) {
		// The label comes from the localized message table.
		super(Messages.getMessage(Messages.Command_Create_BendPoint));
		this.link = link;
		this.bendpoint = bendpoint;
		this.index = index;
		this.view = view;
	}

	@Override
	public void execute() {
		// Inserts at index, which must lie between 0 and the current bendpoint count; otherwise
		// the list throws.
		link.getGraphicalConstraint(view).getBendpoints().add(index, bendpoint);
	}

	@Override
	public void undo() {
		// Undo removes by position, so it assumes the list has not changed since execute.
		link.getGraphicalConstraint(view).getBendpoints().remove(index);
	}
}
