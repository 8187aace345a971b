/*
 * Menu action, with a localized label, that removes the given nodes from the view with the given
 * ID. It runs one compound command on the stack.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.delete.nodes.DeleteSTSElementViewCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;

public class DeleteNodeFromViewAction extends AbstractCommandAction {

  private List<CGMNode> nodes;
  private String viewID;

  public DeleteNodeFromViewAction(List<CGMNode> nodes, String viewID, CommandStack commandStack) {
    super(commandStack);
    this.nodes = nodes;
    this.viewID = viewID;
    setText(Messages.getMessage(Messages.Action_DeleteFromView));
  }

  @Override
  protected Command getCommand() {
	  // Wrapping every per-node removal in one compound makes the whole batch a single stack
	  // entry, so one undo restores all the nodes.
	  STSCompoundCommand cc = new STSCompoundCommand(Messages.getMessage(Messages.Command_Delete_FromView));
  	// The list is read at run time, so nodes added before the run are included. An empty list
  	// yields an empty compound.
  	for(CGMNode node:nodes) {
  		cc.add(new DeleteSTSElementViewCommand(node, viewID));
  	}
  	return cc;
  }

}
