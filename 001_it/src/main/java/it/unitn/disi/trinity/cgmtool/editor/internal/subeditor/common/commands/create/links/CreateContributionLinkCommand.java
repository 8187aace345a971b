/*
 * Connects an existing contribution link between two element nodes and adds it to a diagram, then
 * refreshes the source edit part so the new connection is shown. Undo sets the source, target and
 * diagram back to null and does not refresh the edit part.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;

import org.eclipse.gef.EditPart;

public class CreateContributionLinkCommand extends STSCommand{

	
	private ElementContribution link;
	private ElementNode source = null;
	private ElementNode target = null;
	private CGMDiagram diagram;
	private EditPart sourceEditPart;
	
	public CreateContributionLinkCommand(ElementContribution link, ElementNode source,ElementNode target, CGMDiagram diagram, EditPart sourceEditPart){
		super(Messages.getMessage(Messages.Command_Create_Contribution,link.getType().getName()));
		this.link = link;
		this.diagram = diagram;
		this.source=source;
		this.target=target;
		this.sourceEditPart = sourceEditPart;
	}


	@Override
	public boolean canExecute(){
		// Only the link, its two ends and the diagram are required here; the edit part is not part
		// of this check.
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

		link.setSourceContribution(source);
		link.setTargetContribution(target);
		link.setDiagram(diagram);
		
		// This runs after the model setters, so the refreshed part sees the link already attached.
		sourceEditPart.refresh();
		
	}
	
	@Override
	public void undo(){
		
		link.setSourceContribution(null);
		link.setTargetContribution(null);
		link.setDiagram(null);
	
	}
}
