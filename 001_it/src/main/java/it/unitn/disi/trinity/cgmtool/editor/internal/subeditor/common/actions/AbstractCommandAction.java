/*
 * Base for menu actions that ask the subclass for a command on each run and execute it on the
 * stack given at construction. A command is built fresh for every run.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.action.Action;

public abstract class AbstractCommandAction extends Action {
	
	CommandStack stack;
	
	public AbstractCommandAction(CommandStack stack) {
		this.stack = stack;
	}
	
	protected abstract Command getCommand();

	protected CommandStack getCommandStack() {
		return stack;
	}

	public void run() {
		// With a null stack, getCommand is never called and running does nothing.
		if (getCommandStack() != null)
			getCommandStack().execute(getCommand());
	}

}
