/*
 * Menu action with a fixed English label. Each run executes a new element-constraints command for
 * the given node and passes it the shell held here.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes.DefineElementConstraintsCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.widgets.Shell;

public class DefineValdaDorAction extends AbstractCommandAction {

	private CGMNode goal;
	private Shell shell;

	public DefineValdaDorAction(CGMNode goal, CommandStack stack,
			Shell shell) {
		super(stack);
		this.goal = goal;
		this.shell = shell;
		setText("Define element constraints");
	}

	@Override
	protected Command getCommand() {
		// The node and shell go to the command unchanged, so a null value here reaches the command
		// as null.
		return new DefineElementConstraintsCommand(goal, shell);
	}

}
