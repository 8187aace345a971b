/*
 * Menu action labelled "Mandatory" that gives the command stack a SetMandatoryCommand for its
 * goal; that command flips the goal's flag, so the same action both sets and clears it.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.SetMandatoryCommand;
import it.unitn.disi.trinity.cgmtool.model.Goal;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.UnexecutableCommand;

public class SetMandatoryAction extends AbstractCommandAction{
	private Goal goal;
	
	/**
	 * 
	 * @param goal
	 * @param stack The command Stack of the underlying gef
	 */
	public SetMandatoryAction(Goal goal, CommandStack stack) {
		super(stack);
		this.setText("Mandatory");
		this.goal = goal;
	}

	@Override
	protected Command getCommand() {
		// A missing goal yields a command that cannot execute.
		if (goal == null)
			return UnexecutableCommand.INSTANCE;
		else
			return new SetMandatoryCommand(goal);
	}
}
