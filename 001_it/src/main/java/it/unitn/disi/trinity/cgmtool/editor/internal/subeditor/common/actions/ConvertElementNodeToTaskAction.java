/*
 * Menu action, with a localized label, that converts the given element node to a task by executing
 * a conversion command on the stack.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties.ConvertElementNodeToTaskCommand;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

public class ConvertElementNodeToTaskAction extends AbstractCommandAction {

  private ElementNode node;

  public ConvertElementNodeToTaskAction(ElementNode node, CommandStack stack) {
    super(stack);
    this.node = node;
    setText(Messages.getMessage(Messages.Action_ConvertToTask));
  }

  @Override
  protected Command getCommand() {
    // Each run builds its own command, so repeated runs become separate undoable entries.
    return new ConvertElementNodeToTaskCommand(node);
  }

}
