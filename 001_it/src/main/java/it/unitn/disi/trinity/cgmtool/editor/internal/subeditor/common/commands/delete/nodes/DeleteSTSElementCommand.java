package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;

import org.eclipse.gef.commands.Command;

/**
 * This is the command class to delete a CGM element by disconnecting it from
 * its diagram.
 * 
 */
public class DeleteSTSElementCommand extends Command {
	// values saved for undo
	CGMElement element;
	CGMDiagram diagram;

	/**
	 * @param element
	 *            the CGM element to delete
	 */
	DeleteSTSElementCommand(CGMElement element) {
		this.element = element;
		// The diagram is read now because execute clears it and undo needs the original.
		this.diagram = element.getDiagram();
	}

	@Override
	public void execute() {
		// Only the diagram reference is cleared; links must already have been removed by the
		// calling compound command.
		element.setDiagram(null);
	}

	@Override
	public void undo() {
		element.setDiagram(diagram);
	}

}
