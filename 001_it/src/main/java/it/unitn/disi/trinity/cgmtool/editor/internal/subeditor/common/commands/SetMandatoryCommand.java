/*
 * Undoable command that inverts a goal's mandatory flag and puts it back on undo.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands;

import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.Goal;

public class SetMandatoryCommand extends STSCommand {
	private Goal goal;
	private boolean oldMandatoryValue;
	
	public SetMandatoryCommand(Goal goal) {
		super("Set Mandatory");
		this.goal = goal;
		oldMandatoryValue = goal.isMandatory(); 
	}

	@Override
	public void execute() {
		// Toggles relative to the value captured at construction, so a goal that is already
		// mandatory becomes not mandatory.
		goal.setMandatory(!oldMandatoryValue);
	}

	@Override
	public void undo() {
		goal.setMandatory(oldMandatoryValue);
	}
}
