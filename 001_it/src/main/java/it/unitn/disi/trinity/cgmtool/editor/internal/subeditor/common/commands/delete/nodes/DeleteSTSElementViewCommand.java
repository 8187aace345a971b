package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;

/**
 * This is the command class to remove an element from a view diagram. It only removes the element's
 * graphical constraint for that view; the element stays in the model.
 * 
 */
public class DeleteSTSElementViewCommand extends STSCommand {
	// values saved for undo
	CGMNode node;
	GraphicalNodeConstraint gc;
	String viewID;

	/**
	 * @param node
	 *            the CGM node to remove from the view
	 * @param viewID
	 *            the view to remove the node from
	 */
	public DeleteSTSElementViewCommand(CGMNode node, String viewID) {
		super(Messages.getMessage(Messages.Command_Delete_FromView));
		this.node = node;
		this.viewID = viewID;
		// The constraint is captured at construction, because execute removes it and undo must add
		// back the same object.
		gc = node.getGraphicalConstraint(viewID);
		
	}

	@Override
	public void execute() {
		// Only this view's graphical constraint is removed; the node stays in the model and in all
		// other views.
		node.getGraphicalConstraints().remove(node.getGraphicalConstraint(viewID));
	}

	@Override
	public void undo() {
		// Undo re-adds the saved constraint to the node's list, not necessarily at its former
		// position.
		node.getGraphicalConstraints().add(gc);
	}

}
