/*
 * Replaces one relative bendpoint of a link in the graphical constraint of a single view, and puts
 * the previous bendpoint back on undo. The replaced point is captured when the command is built,
 * so undo restores the state seen at construction time.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMRelativeBendPoint;

public final class STSLinkMoveRelativeBendpointCommand extends STSCommand{

	
	
	private int index;
	private CGMRelativeBendPoint newbendPoint;
	private CGMRelativeBendPoint oldbendPoint;
	private CGMLink link;
	private String view;
	
	
	public STSLinkMoveRelativeBendpointCommand(CGMLink link, CGMRelativeBendPoint newbendPoint, int index,String view){
		super(Messages.getMessage(Messages.Command_Move_BendPoint));
		this.link = link;
		this.newbendPoint = newbendPoint;
		this.index = index;
		this.view = view;
		// This is read before execute runs, so the index must already name an existing bendpoint
		// in this view's constraint.
		oldbendPoint = link.getGraphicalConstraint(view).getBendpoints().get(index);
	}

	@Override
	public void execute(){
		
		
		link.getGraphicalConstraint(view).getBendpoints().set(index, newbendPoint);
		

		
	}
	
	@Override
	public void undo(){
		
		link.getGraphicalConstraint(view).getBendpoints().set(index, oldbendPoint);
		
	}

	
}
