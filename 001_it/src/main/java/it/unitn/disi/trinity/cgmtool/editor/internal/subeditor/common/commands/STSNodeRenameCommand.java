package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMNamedNode;

/**
 * a command to rename CGMNamed nodes
 * 
 *
 */
public class STSNodeRenameCommand extends STSCommand{

	private String oldName;
	private String newName;
	private CGMNamedNode node;


	public STSNodeRenameCommand(CGMNamedNode node,String newName){
		super(Messages.getMessage(Messages.Command_Rename_Node,node.eClass().getName()));
		this.node = node;
		// All spaces are removed from the new name, so "a b" becomes "ab". The old name is read
		// before execute runs.
		this.newName=newName.replaceAll(" ","");
		oldName=node.getName();
	}

	@Override
	public void execute(){
		node.setName(newName);
	}
	
	@Override
	public void undo(){
		node.setName(oldName);
	}
	
	@Override
	public boolean canExecute(){
		// A rename that yields the same name, or no name, after spaces are removed is refused.
		return !newName.isEmpty() && !oldName.equals(newName);
	}

}
