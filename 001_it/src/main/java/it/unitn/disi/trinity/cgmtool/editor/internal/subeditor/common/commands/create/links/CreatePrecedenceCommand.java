/*
 * Undoable command that connects a precedence link from one goal to another in a diagram and
 * refreshes the source goal's edit part; undo clears source, target and diagram.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.Precedence;

import org.eclipse.gef.EditPart;

public class CreatePrecedenceCommand extends STSCommand {

	private Precedence link;
	private Goal source = null;
	private Goal target = null;
	private CGMDiagram diagram;
	private EditPart sourceEditPart;
	
	public CreatePrecedenceCommand(Precedence link, Goal source, Goal target,
			CGMDiagram diagram, EditPart sourceEditPart) {
		super(Messages.getMessage(Messages.Command_Create_Precedence));
		this.link = link;
		this.diagram = diagram;
		this.source = source;
		this.target = target;
		this.sourceEditPart = sourceEditPart;
	}

	@Override
	public boolean canExecute() {
		// Only these four are checked; execute also calls refresh on sourceEditPart, so callers
		// must pass a non-null edit part.
		if ((source != null) && (target != null) && (link != null) && (diagram != null))
			return true;
		else
			return false;
	}

	@Override
	public void execute() {
		link.setSource(source);
		link.setTarget(target);
		link.setDiagram(diagram);
		// The refresh comes after the link is attached so the edit part rebuilds from the updated
		// model; undo does not refresh it.
		sourceEditPart.refresh();
	}	

	@Override
	public void undo() {
		link.setSource(null);
		link.setTarget(null);
		link.setDiagram(null);
	}
}
