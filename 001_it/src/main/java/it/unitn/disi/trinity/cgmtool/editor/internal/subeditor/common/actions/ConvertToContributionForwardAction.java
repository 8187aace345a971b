/*
 * Menu action that makes the given contribution point forward by executing a conversion command.
 * Its label names the contribution's target element.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties.ConvertToContributionForwardCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.UnexecutableCommand;

public class ConvertToContributionForwardAction extends AbstractCommandAction {

	private ElementContribution elementContribution;
	private String targetNodeName;

	public ConvertToContributionForwardAction(
			ElementContribution elementContribution, CommandStack stack) {
		super(stack);
		this.elementContribution = elementContribution;
		// The name is read once here, so the contribution and its target contribution must be
		// non-null at construction. A later rename does not update the label.
		this.targetNodeName = elementContribution.getTargetContribution()
				.getName();
		// Example: a message text "Contribution to" and a target named "T2" give the label
		// "Contribution to T2".
		setText(Messages.Action_ConvertToContributionForward + " "
				+ targetNodeName);
	}

	@Override
	protected Command getCommand() {
		if (elementContribution == null)
			return UnexecutableCommand.INSTANCE;
		return new ConvertToContributionForwardCommand(elementContribution);
	}

}
