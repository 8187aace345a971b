/*
 * Menu action that marks a contribution link as undesired: getCommand hands the command stack an
 * UndesiredContributionCommand for the link, or GEF's shared unexecutable command when no link was
 * given.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.UndesiredContributionCommand;
import it.unitn.disi.trinity.cgmtool.model.ContributionLink;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.UnexecutableCommand;

public class UndesiredContributionAction extends AbstractCommandAction{

	private ContributionLink contribution;

	/**
	 * 
	 * @param contribution 
	 * @param stack The command Stack of the underlying gef
	 */
	public UndesiredContributionAction(ContributionLink contribution, CommandStack stack) {
		super(stack);
		setText(Messages.Undesired);
		this.contribution = contribution;
	}
	
	@Override
	protected Command getCommand() {
		// This null check also guards the command's constructor, which reads the link's current
		// desirability and would fail on a null link.
		if (contribution == null)
			return UnexecutableCommand.INSTANCE;
		else
			return new UndesiredContributionCommand(contribution);
	}
}
