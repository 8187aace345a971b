package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.STSInitNodeNameCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.Task;

import org.eclipse.draw2d.geometry.Point;

/**
 * Creates a {@link Task}, initializes its name and copies the diagram's SMT variables to it.
 * 
 */
public class CreateTaskCommand extends STSCompoundCommand {

	/**
	 * Contructor
	 */
	public CreateTaskCommand(Task task, CGMDiagram diagram,
			Point position, String viewID) {
		super(Messages.getMessage(Messages.Command_Create_Task));
		// Initialize the name and create the Task
		add(new STSInitNodeNameCommand(task, diagram));
		// Copy the diagram's SMT variables to the task
		add(new AddSMTVariablesToElementNodesCommand(task, diagram));
		// Attaching to the diagram comes last, so the task is already named and has its variables
		// when it appears.
		add(new STSNodeCreateCommand(task, diagram));
	}
}
