/*
 * Replaces a node's graphical constraint for one view with a configured constraint, with undo
 * support. The constructor records the constraint the node has for that view. The first execute
 * builds the new one by copying the current constraint, or by creating an empty one for the view
 * if none was recorded. It then passes that constraint to the subclass hook, and later executes
 * reuse it. Execute and undo both go through replaceGC, which swaps whichever constraint is
 * attached for the view.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalProperty;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Base class of all the commands which manipulate the graphical constraint of a {@link CGMNode}
 * 
 * 
 */
public abstract class AbstractNodeInitializationCommand extends STSCommand {

	/**
	 * Constraint the node had for the view at construction time; undo puts it back, or just clears
	 * the view if it was null.
	 */
	private GraphicalNodeConstraint oldGC;

	/**
	 * Built once by prepare and reused on every redo, so undo and redo keep swapping the same two
	 * objects.
	 */
	private GraphicalNodeConstraint newGC;

	private CGMNode node;

	private String viewID;

	/**
	 * Guards prepare so the new constraint and the subclass configuration happen only on the first
	 * execute.
	 */
	private boolean prepare = false;

	// ********************************
	// Public Methods
	// ********************************

	public AbstractNodeInitializationCommand(String label, CGMNode node,
			String viewID) {
		super(label);
		this.node = node;
		this.viewID = viewID;
		// Captured before any execute, so undo restores the state from when the command was built,
		// not from its first run.
		this.oldGC = node.getGraphicalConstraint(viewID);
	}

	/**
	 * Subclass hook applied to the new constraint; it runs once, during the first execute.
	 */
	protected abstract void configureGraphicalNodeConstriant(
			GraphicalNodeConstraint gc);

	@Override
	public void execute() {
		if (!prepare) {
			prepare = !prepare;
			prepare();
		}
		// On a redo, newGC is the instance built earlier, so configuration is not repeated.
		this.replaceGC(node, viewID, newGC);
	}

	@Override
	public void undo() {
		// If oldGC is null, this only removes the view's constraint, leaving the node with none
		// for that view.
		this.replaceGC(node, viewID, oldGC);
	}

	// ********************************
	// Private Methods
	// ********************************

	private void prepare() {
		// Reads the node's current constraint for the view, which may differ from oldGC if the
		// node changed between construction and the first execute.
		if (oldGC != null) {
			// Save the Graphical porperties
			List<GraphicalProperty> pl = new ArrayList<GraphicalProperty>();
			for (GraphicalProperty gp : node.getGraphicalConstraint(viewID)
					.getProperties()) {
				pl.add(EcoreUtil.copy(gp));
			}

			// Create a copy of the current GraphicalConstraint
			newGC = EcoreUtil.copy(node
					.getGraphicalConstraint(viewID));

			// Add the graphical properties stored
			for (GraphicalProperty gp : pl)
				newGC.getProperties().add(gp);
		} else {
			// With no existing constraint, an empty one is created and tagged with the view so
			// replaceGC can find it later.
			newGC = CGMFactory.eINSTANCE.createGraphicalNodeConstraint();
			newGC.setViewID(viewID);
		}
		// configure the graphical constraint
		this.configureGraphicalNodeConstriant(newGC);
	}

	/**
	 * Collects every constraint tagged with the view before adding gc, so the newly added one is
	 * never removed. Calling equals on each view ID means no constraint may have a null view ID.
	 */
	private void replaceGC(CGMNode node, String viewID,
			GraphicalNodeConstraint gc) {
		List<GraphicalConstraint> gcToRemove = new ArrayList<GraphicalConstraint>();
		for (int i = 0; i < node.getGraphicalConstraints().size(); i++) {
			GraphicalConstraint g = node.getGraphicalConstraints().get(i);
			if (g.getViewID().equals(viewID)) {
				gcToRemove.add(g);
			}
		}
		// A null gc leaves the view with no constraint after the removal below.
		if (gc != null) {
			node.getGraphicalConstraints().add(gc);
		}
		// Removing after adding means the node's list never passes through a state where the view
		// has no constraint while gc is non-null.
		node.getGraphicalConstraints().removeAll(gcToRemove);
	}
}
