/*
 * Connects a refinement link from an element node to a refinement node in a diagram. Undo sets the
 * source, target and diagram back to null.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import org.eclipse.gef.EditPart;

/**
 * Command used to create a refinement link in the model
 * 
 *
 */
public class CreateRefinementLinkCommand extends STSCommand{

	
	private RefinementLink link;
	private ElementNode source = null;
	private RefinementNode target = null;
	private CGMDiagram diagram;
	private EditPart sourceEditPart;
	
	public CreateRefinementLinkCommand(RefinementLink link, ElementNode source,RefinementNode target, CGMDiagram diagram, EditPart sourceEditPart){
		super(Messages.getMessage(Messages.Command_Create_RefinementLink));
		this.link = link;
		this.diagram = diagram;
		this.source=source;
		this.target=target;
		this.sourceEditPart = sourceEditPart;
		
		// Before the command runs, the link gets a graphical constraint for the social view ID if
		// it has none. Since this happens at construction, the constraint stays in place after
		// undo, and one already present is reused rather than duplicated.
		GraphicalLinkConstraint gc = link.getGraphicalConstraint("eu.aniketos.wp1.ststool.view.social");
		if(gc==null){
			gc=CGMFactory.eINSTANCE.createGraphicalLinkConstraint();
			gc.setViewID("eu.aniketos.wp1.ststool.view.social");
			link.getGraphicalConstraints().add(gc);
		}
		
	}


	@Override
	public boolean canExecute(){
		// A null edit part does not block execution; only the link, its two ends and the diagram
		// are required.
		if(source==null || target==null || link==null || diagram == null)
		{
			return false;
		}
		else
		{
			return true; 
		}
		
	}
	
	@Override
	public void execute(){

		link.setSource(source);
		link.setTarget(target);
		link.setDiagram(diagram);
		
		
		
	}
	
	@Override
	public void undo(){
		
		link.setSource(null);
		link.setTarget(null);
		link.setDiagram(null);
	
	}
	
}
