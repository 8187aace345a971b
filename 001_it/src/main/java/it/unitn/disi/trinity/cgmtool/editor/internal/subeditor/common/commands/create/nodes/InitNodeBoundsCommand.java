/*
 * Sets the position and size of a node in one view through the base class's constraint
 * replacement. The bound is written into the copied or new constraint rather than the live one, so
 * undo restores the previous constraint.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

/**
 * Initialize the bound of a {@link CGMNode}
 * 
 * 
 */
public class InitNodeBoundsCommand extends AbstractNodeInitializationCommand {

	/**
	 * The position of the CGMNode
	 */
	private Point position;

	/**
	 * The dimension of the CGMNode
	 */
	private Dimension dimension;

	// ********************************
	// Public Methods
	// ********************************

	/**
	 * Constructor
	 */
	public InitNodeBoundsCommand(CGMNode n, Point position, String viewID,
			Dimension dimension) {
		// The base constructor records the node's current constraint for the view before any bound
		// is set.
		super(Messages.getMessage(Messages.Command_Init_Bounds_Task), n, viewID);
		this.position = position;
		this.dimension = dimension;
	}

	@Override
	protected void configureGraphicalNodeConstriant(GraphicalNodeConstraint gc) {
		// Called only on the first execute. Later changes to the fields would not affect a redo.
		gc.setBound(new CGMBound(position, dimension));
	}
}
