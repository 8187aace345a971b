/*
 * Menu action labelled "Force True" that executes a ForceTrueCommand for the given node on the
 * command stack.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties.ForceTrueCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.UnexecutableCommand;

public class ForceTrueAction extends AbstractCommandAction {

  private CGMNode goal;

  public ForceTrueAction(CGMNode goal, CommandStack stack) {
    super(stack);
    setText("Force True");
    this.goal = goal;
  }

  @Override
  protected Command getCommand() {
    // With no node, it returns UnexecutableCommand.INSTANCE, which the GEF stack declines to
    // execute, so the model is left unchanged.
    if (goal == null)
      return UnexecutableCommand.INSTANCE;
    return new ForceTrueCommand(goal);
  }

}
