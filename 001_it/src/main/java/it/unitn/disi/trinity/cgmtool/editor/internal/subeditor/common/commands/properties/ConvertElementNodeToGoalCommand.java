/*
 * Replaces an element node with a new goal as an undoable command. The constructor copies the
 * node's name, description, constraints and flags into a goal that is created once and reused on
 * redo. execute detaches the old node from its diagram, moves every reference list to the goal and
 * attaches the goal to the same diagram; undo does the reverse. Unlike the domain assumption and
 * requirement conversions, no refinement chain is cut, so no records are kept.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;

import java.util.Iterator;
import java.util.List;

public class ConvertElementNodeToGoalCommand extends STSCommand {
	private ElementNode node;
	private Goal goal;

	public ConvertElementNodeToGoalCommand(ElementNode node) {
		super(Messages.getMessage(Messages.Command_ConvertToGoal));

		// A null node leaves both fields unset; execute and undo need a non-null node.
		if (node == null) {
			return;
		}

		this.node = node;

		this.goal = CGMFactory.eINSTANCE.createGoal();
		this.goal.setName(node.getName());
		this.goal.setDescription(node.getDescription());
		this.goal.setPositiveConstraint(node.getPositiveConstraint());
		this.goal.setNegativeConstraint(node.getNegativeConstraint());
		this.goal.setForcedFalse(node.isForcedFalse());
		this.goal.setForcedTrue(node.isForcedTrue());
		this.goal.setAtomicPrepostion(node.isAtomicPrepostion());
	}

	@Override
	public void execute() {
		// The old node leaves the diagram before references move, and the goal joins it only after
		// they have all moved.
		CGMDiagram diagram = node.getDiagram();
		node.setDiagram(null);

		moveRef(node.getElementNeeds(), goal.getElementNeeds());
		moveRef(node.getNotes(), goal.getNotes());
		moveRef(node.getGraphicalConstraints(), goal.getGraphicalConstraints());

		moveRef(node.getOutgoingContribution(), goal.getOutgoingContribution());
		moveRef(node.getOutcomingRefinement(), goal.getOutcomingRefinement());
		moveRef(node.getIncomingContribution(), goal.getIncomingContribution());
		moveRef(node.getIncomingRefinement(), goal.getIncomingRefinement());

		moveRef(node.getRefinedTo(), goal.getRefinedTo());
		// SMT variables are copied, not moved, so the old node keeps its own entries.
		goal.getElementNodesSMTVariables().addAll(node.getElementNodesSMTVariables());

		goal.setDiagram(diagram);
	}

	@Override
	public void undo() {
		// The diagram is taken from the goal, which execute attached to the old node's diagram.
		CGMDiagram diagram = goal.getDiagram();
		goal.setDiagram(null);

		moveRef(goal.getElementNeeds(), node.getElementNeeds());
		moveRef(goal.getGraphicalConstraints(), node.getGraphicalConstraints());

		moveRef(goal.getNotes(), node.getNotes());

		moveRef(goal.getIncomingContribution(), node.getIncomingContribution());
		moveRef(goal.getOutgoingContribution(), node.getOutgoingContribution());

		moveRef(goal.getIncomingRefinement(), node.getIncomingRefinement());
		moveRef(goal.getOutcomingRefinement(), node.getOutcomingRefinement());
		moveRef(goal.getRefinedTo(), node.getRefinedTo());
		// Copied back with addAll; entries already on the old node are kept.
		node.getElementNodesSMTVariables().addAll(goal.getElementNodesSMTVariables());

		node.setDiagram(diagram);
	}

	/**
	 * Drains from into to in iteration order; both lists must support iterator removal and add.
	 */
	private void moveRef(List from, List to) {
		for (Iterator i = from.iterator(); i.hasNext();) {
			Object o = i.next();
			i.remove();
			to.add(o);
		}
	}
}
