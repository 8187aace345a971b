/*
 * Menu action that makes the given contribution point backward by executing a conversion command.
 * Its label names the contribution's source element.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties.ConvertToContributionBackwardCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.UnexecutableCommand;

public class ConvertToContributionBackwardAction extends AbstractCommandAction {

	private ElementContribution elementContribution;
	private String sourceNodeName;

	public ConvertToContributionBackwardAction(
			ElementContribution elementContribution, CommandStack stack) {
		super(stack);
		this.elementContribution = elementContribution;
		// The name is read once here, so the contribution and its source contribution must be
		// non-null at construction. A later rename does not update the label.
		this.sourceNodeName = elementContribution.getSourceContribution()
				.getName();
		// Example: a message text "Contribution from" and a source named "G1" give the label
		// "Contribution from G1".
		setText(Messages.Action_ConvertToContributionBackward + " "
				+ sourceNodeName);
	}

	@Override
	protected Command getCommand() {
		if (elementContribution == null)
			return UnexecutableCommand.INSTANCE;
		return new ConvertToContributionBackwardCommand(elementContribution);
	}

}
