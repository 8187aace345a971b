/*
 * Removes a goal refinement link and keeps the source goal's drawn height in step with whether it
 * still has outgoing refinements. The constructor records source, target and diagram for undo;
 * execute adjusts the bound before detaching, and undo adjusts it before reattaching.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GoalRefinement;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

/**
 * Delete refinement link
 */
public class DeleteGoalRefinementLinkCommand extends STSCommand {
	private GoalRefinement refinement;
	private Goal source;
	private Goal target;
	private CGMDiagram diagram;

	public DeleteGoalRefinementLinkCommand(GoalRefinement refinement) {
		super(Messages.getMessage(Messages.Command_Delete_GoalRefinement,
				refinement.getType().getName()));
		this.refinement = refinement;
		this.source = refinement.getSource();
		this.target = refinement.getTarget();
		this.diagram = refinement.getDiagram();
	}

	@Override
	public void execute() {
		// the source shrinks once its last outgoing refinement is gone
		if (source.getOutgoingRefinement().size() == 1) {
			CGMBound b = source.getGraphicalConstraint(
					"eu.aniketos.wp1.ststool.view.social").getBound();
			// The rectangle is changed in place; no new bound is set.
			b.getRect().height -= 20;
		}
		refinement.setSource(null);
		refinement.setTarget(null);
		refinement.setDiagram(null);
	}

	@Override
	public void undo() {
		// Checked before setSource restores the link, so a count of zero means this refinement was
		// the only one; e.g. a height of 80 left by execute returns to 100.
		if (source.getOutgoingRefinement().size() == 0) {
			CGMBound b = source.getGraphicalConstraint(
					"eu.aniketos.wp1.ststool.view.social").getBound();
			b.getRect().height += 20;
		}
		refinement.setSource(source);
		refinement.setTarget(target);
		refinement.setDiagram(diagram);
	}
}
