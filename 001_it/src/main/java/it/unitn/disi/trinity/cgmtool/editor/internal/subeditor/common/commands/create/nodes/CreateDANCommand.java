package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.STSInitNodeNameCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;

import org.eclipse.draw2d.geometry.Point;

/**
 * Creates a {@link DomainAssumptionNode}, initializes its name and copies the diagram's SMT variables to it.
 * 
 */
public class CreateDANCommand extends STSCompoundCommand {

	/**
	 * Constructor
	 */
	public CreateDANCommand(DomainAssumptionNode dan, CGMDiagram diagram,
			Point position, String viewID) {
		// Steps run in the order added: the name is set, then the diagram's SMT variables are
		// copied, then the node is attached to the diagram.
		super(Messages.getMessage(Messages.Command_Create_DAN));
		// Initialize the name and create the DomainAssumptionNode
		add(new STSInitNodeNameCommand(dan, diagram));
		// This copies the diagram's variables as they are when the command executes, not when it
		// is built.
		add(new AddSMTVariablesToElementNodesCommand(dan, diagram));
		add(new STSNodeCreateCommand(dan, diagram));
	}
}
