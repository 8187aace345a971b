package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands;

import org.eclipse.gef.commands.Command;

/**
 * Represents an "empty" unexecutable command which does nothing but to have a non null instance
 * of Command that can't be executed and won't be added to the command stack  
 * 
 *
 */
public class UnexecutableCommandWithText extends Command{

	/**
	 * Never null: a null cause is stored as an empty string.
	 */
	private final String text;
	
	public UnexecutableCommandWithText(String text){
		if(text == null)
			text = "";
		this.text = text;
	}

	public String getCause(){
		return text;
	}
	
	@Override
	public boolean canExecute(){
		// Always false, so the command stack never runs or records this command.
		return false;
	}
	
	@Override
	public boolean canUndo(){
		return false;
	}
}
