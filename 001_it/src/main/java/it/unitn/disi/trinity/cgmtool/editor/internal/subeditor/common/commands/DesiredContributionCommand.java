/*
 * Undoable command that sets a contribution link's desirability to DESIRED and restores the
 * earlier value on undo.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.ContributionLink;
import it.unitn.disi.trinity.cgmtool.model.DesirablityType;

public class DesiredContributionCommand extends STSCommand {
	private ContributionLink contribution;
	private DesirablityType oldValue;
	
	public DesiredContributionCommand(ContributionLink contribution) {
		super(Messages.Desired);
		this.contribution = contribution;
		// The old value is read when the command is built, not in execute, so undo returns the
		// link to the state it had when the action created this command.
		this.oldValue = contribution.getDesirablity();
	}

	@Override
	public void execute() {
		contribution.setDesirablity(DesirablityType.DESIRED);
	}

	@Override
	public void undo() {
		contribution.setDesirablity(oldValue);
	}
}
