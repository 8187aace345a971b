/*
 * Menu action, with a localized label, that converts the given element node to a goal by executing
 * a conversion command on the stack.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties.ConvertElementNodeToGoalCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

public class ConvertElementNodeToGoalAction extends AbstractCommandAction {

  private ElementNode node;

  public ConvertElementNodeToGoalAction(ElementNode node, CommandStack stack) {
    super(stack);
    setText(Messages.getMessage(Messages.Action_ConvertToGoal));
    this.node = node;
  }

  @Override
  protected Command getCommand() {
    // Each run builds its own command, so repeated runs become separate undoable entries.
    return new ConvertElementNodeToGoalCommand(node);
  }

}
