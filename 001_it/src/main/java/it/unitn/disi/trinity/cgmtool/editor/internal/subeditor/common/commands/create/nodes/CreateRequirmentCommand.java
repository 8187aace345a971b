package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.STSInitNodeNameCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.Requriement;

import org.eclipse.draw2d.geometry.Point;

/**
 * Creates a {@link Requriement}, initializes its name and copies the diagram's SMT variables to it.
 * 
 */
public class CreateRequirmentCommand extends STSCompoundCommand {

	/**
	 * Constructor
	 */
	public CreateRequirmentCommand(Requriement req, CGMDiagram diagram,
			Point position, String viewID) {
		super(Messages.getMessage(Messages.Command_Create_DAN));
		// Initialize the name and create the Requriement
		add(new STSInitNodeNameCommand(req, diagram));
		// The name and SMT variables are set on the requirement before it is attached, so undo
		// runs in the reverse order.
		add(new AddSMTVariablesToElementNodesCommand(req, diagram));
		add(new STSNodeCreateCommand(req, diagram));
	}
}
