/*
 * Places a preference link between two preferable elements of a diagram and gives it a priority
 * one above the highest priority already in that diagram. The link's own priority is saved at
 * construction, so undo can restore it while clearing the source, target and diagram.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.Preferable;
import it.unitn.disi.trinity.cgmtool.model.Preference;

import org.eclipse.gef.EditPart;

/**
 * Command used to create preference place holder in the model
 * 
 *
 */
public class CreatePreferenceLinkCommand extends STSCommand{

	
	private Preference link;
	private Preferable source = null;
	private Preferable target = null;
	private int priority;
	private CGMDiagram diagram;
	private EditPart sourceEditPart;
	
	public CreatePreferenceLinkCommand(Preference link, Preferable source,Preferable target, CGMDiagram diagram, EditPart sourceEditPart){
		super(Messages.getMessage(Messages.Command_Create_Preference));
		this.link = link;
		this.diagram = diagram;
		this.source=source;
		this.target=target;
		// This is saved before execute overwrites it, so undo puts back the value the link arrived
		// with.
		this.priority=link.getPriority();
		this.sourceEditPart = sourceEditPart;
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

		link.setSource(source);
		link.setTarget(target);
		// The priority is computed from the diagram's current elements before the link is given
		// its diagram.
		link.setPriority(getPriority());
		link.setDiagram(diagram);
		
		sourceEditPart.refresh();
		
	}
	
	@Override
	public void undo(){
		
		link.setSource(null);
		link.setTarget(null);
		link.setPriority(priority);
		link.setDiagram(null);
	
	}
	/**
	 * visits all preferences and selects the biggest priority number
	 * 
	 * @return the priority of the new preference
	 */
	private int getPriority(){
		// Starting at -1 makes a diagram with no preferences yield 0. With existing priorities 0,
		// 3 and 1, the maximum is 3 and the new link gets 4. Elements that are not preferences are
		// ignored.
		int maxPriority =-1;
		for(CGMElement element:diagram.getElements()){
			if(element instanceof Preference){
				Preference preference = (Preference)element;
				if(preference.getPriority()>maxPriority){
					maxPriority = preference.getPriority();
				}
			}
		}
		maxPriority++;
		return maxPriority; 
	}
}
