/*
 * Undoable command that connects a goal refinement link from a source goal to a target goal in a
 * diagram. When the source gets its first outgoing refinement, its figure in the fixed social view
 * grows by 20 in height, and undo shrinks it back.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GoalRefinement;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

public class CreateGoalRefinementCommand extends STSCommand {

	private GoalRefinement link;
	private Goal source = null;
	private Goal target = null;
	private CGMDiagram diagram;

	/**
	 * 
	 * @param link
	 * @param source
	 * @param target
	 * @param diagram
	 *            The destination diagram for this link
	 */
	public CreateGoalRefinementCommand(GoalRefinement link, Goal source,
			Goal target, CGMDiagram diagram) {
		// The label reads the link's type name, so link must be non-null here even though
		// canExecute checks it later.
		super(Messages.getMessage(Messages.Command_Create_GoalRefinement, link
				.getType().getName()));
		this.link = link;
		this.diagram = diagram;
		this.source = source;
		this.target = target;
	}

	@Override
	public boolean canExecute() {
		if ((source != null) && (target != null) && (link != null)
				&& (diagram != null))
			return true;
		else
			return false;
	}

	@Override
	public void execute() {
		// This runs before the link is attached, so a size of 0 means the first refinement. The
		// source needs a social-view constraint, or getBound fails on null.
		if (source.getOutgoingRefinement().size() == 0){
			CGMBound b = source.getGraphicalConstraint("eu.aniketos.wp1.ststool.view.social").getBound();
			b.getRect().height += 20;
		}
		link.setSource(source);
		link.setTarget(target);
		link.setDiagram(diagram);
	}

	@Override
	public void undo() {
		// During undo the link is still attached, so a size of 1 means it is the only refinement,
		// matching the growth made in execute.
		if (source.getOutgoingRefinement().size() == 1){
			CGMBound b = source.getGraphicalConstraint("eu.aniketos.wp1.ststool.view.social").getBound();
			b.getRect().height -= 20;
		}

		link.setSource(null);
		link.setTarget(null);
		link.setDiagram(null);
	}
}
