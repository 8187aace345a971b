/*
 * Undoable command that connects an exclusion link from a goal to an exclusion node and places it
 * in a diagram. The constructor first ensures the link has a graphical constraint for the fixed
 * social view ID. Execute then sets source, target and diagram, and undo clears all three.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ExclusionLink;
import it.unitn.disi.trinity.cgmtool.model.ExclusionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint;

import org.eclipse.gef.EditPart;

public class CreateExclusionLinkCommand extends STSCommand {

	private ExclusionLink link;
	private Goal source = null;
	private ExclusionNode target = null;
	private CGMDiagram diagram;
	private EditPart sourceEditPart;
	
	public CreateExclusionLinkCommand(ExclusionLink link, Goal source, ExclusionNode target,
			CGMDiagram diagram, EditPart sourceEditPart) {
		super(Messages.getMessage(Messages.Command_Create_ExclusionLink));
		this.link = link;
		this.diagram = diagram;
		this.source = source;
		this.target = target;
		this.sourceEditPart = sourceEditPart;
		
		//make sure the link has a graphical constraint for the social view
		GraphicalLinkConstraint gc = link.getGraphicalConstraint("eu.aniketos.wp1.ststool.view.social");
		// The constraint is added only when it is missing, so a link that already has one gets no
		// duplicate; it is added at construction, so undo leaves it in place.
		if (gc == null){
			gc = CGMFactory.eINSTANCE.createGraphicalLinkConstraint();
			gc.setViewID("eu.aniketos.wp1.ststool.view.social");
			link.getGraphicalConstraints().add(gc);	
		}
	}

	@Override
	public boolean canExecute() {
		// Only these four references are checked; sourceEditPart is stored but not used by this
		// command.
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
	}	

	@Override
	public void undo() {
		link.setSource(null);
		link.setTarget(null);
		link.setDiagram(null);
	}
}
