package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;

import org.eclipse.gef.commands.Command;

/**
 * Adds a {@link CGMNode} to the {@link CGMDiagram} by setting its diagram;
 * undo detaches it again.
 * 
 */
public class STSNodeCreateCommand extends Command {

	/**
	 * The {@link CGMNode} to add to the {@link CGMDiagram}
	 */
	private CGMNode node;

	/**
	 * The {@link CGMDiagram} where adds the {@link CGMNode}
	 */
	private CGMDiagram diagram;

	/**
	 * The constructor is package-private, so only commands in this package build this step.
	 */
	STSNodeCreateCommand(CGMNode node, CGMDiagram diagram) {
		this.node = node;
		this.diagram = diagram;
	}
	
	@Override
	public void execute() {
		node.setDiagram(diagram);
	}

	@Override
	public void undo() {
		// Undo sets the diagram to null, whatever diagram the node had before execute.
		node.setDiagram(null);
	}
}
