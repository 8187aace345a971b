package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.STSInitNodeNameCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.Goal;

import org.eclipse.draw2d.geometry.Point;

/**
 * Creates a {@link Goal}, initializes its name and copies the diagram's SMT variables to it.
 * 
 */
public class CreateGoalCommand extends STSCompoundCommand {

	/**
	 * Constructor
	 */
	public CreateGoalCommand(Goal req, CGMDiagram diagram,
			Point position, String viewID) {
		super(Messages.getMessage(Messages.Command_Create_DAN));
		// Initialize the name and create the Goal
		add(new STSInitNodeNameCommand(req, diagram));
		// This uses the same order as the other creation commands: the name and SMT variables are
		// set before the goal is attached to the diagram.
		add(new AddSMTVariablesToElementNodesCommand(req, diagram));
		add(new STSNodeCreateCommand(req, diagram));
	}
}
