/*
 * Menu action that turns the given element contribution into a bi-contribution. It runs a
 * conversion command on the stack and takes its label straight from a message constant.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties.ConvertToBiContributionCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.UnexecutableCommand;

public class ConvertToBiContributionAction extends AbstractCommandAction {

  private ElementContribution elementContribution;

  public ConvertToBiContributionAction(ElementContribution elementContribution, CommandStack stack) {
    super(stack);
    setText(Messages.Action_ConvertToBiContribution);
    this.elementContribution = elementContribution;
  }

  @Override
  protected Command getCommand() {
    // With no contribution, it returns UnexecutableCommand.INSTANCE. The GEF command stack skips
    // that command because it cannot execute, so nothing changes and nothing is pushed for undo.
    if (elementContribution == null)
      return UnexecutableCommand.INSTANCE;
    return new ConvertToBiContributionCommand(elementContribution);
  }

}
