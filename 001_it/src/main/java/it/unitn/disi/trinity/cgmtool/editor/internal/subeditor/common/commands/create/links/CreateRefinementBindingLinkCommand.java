/*
 * Connects a refinement binding link from one refinement node to another inside a diagram, then
 * refreshes the source edit part once the model is updated. Undo sets the binding source, target
 * and diagram back to null.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import org.eclipse.gef.EditPart;

/**
 * Command used to create a refinement binding link in the model
 * 
 *
 */
public class CreateRefinementBindingLinkCommand extends STSCommand{

	
	private RefinementBinding link;
	private RefinementNode source = null;
	private RefinementNode target = null;
	private CGMDiagram diagram;
	private EditPart sourceEditPart;
	
	public CreateRefinementBindingLinkCommand(RefinementBinding link, RefinementNode source,RefinementNode target, CGMDiagram diagram, EditPart sourceEditPart){
		super(Messages.getMessage(Messages.Command_Create_RefinementLink));
		this.link = link;
		this.diagram = diagram;
		this.source=source;
		this.target=target;
		this.sourceEditPart = sourceEditPart;
		
		// The constructor makes sure the link has a graphical constraint for the social view ID,
		// creating and attaching one when none exists. Because this happens at construction and
		// not in execute, undo does not remove it, and a constraint already present is reused.
		GraphicalLinkConstraint gc = link.getGraphicalConstraint("eu.aniketos.wp1.ststool.view.social");
		if(gc==null){
			gc=CGMFactory.eINSTANCE.createGraphicalLinkConstraint();
			gc.setViewID("eu.aniketos.wp1.ststool.view.social");
			link.getGraphicalConstraints().add(gc);
		}
		
	}


	@Override
	public boolean canExecute(){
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

		link.setBindingSource(source);
		link.setTargetBinding(target);
		link.setDiagram(diagram);
		
		
		
		// This is called after the three setters, so the refreshed part sees the new binding.
		sourceEditPart.refresh();
		
	}
	
	@Override
	public void undo(){
		
		link.setBindingSource(null);
		link.setTargetBinding(null);
		link.setDiagram(null);
	
	}
	
}
