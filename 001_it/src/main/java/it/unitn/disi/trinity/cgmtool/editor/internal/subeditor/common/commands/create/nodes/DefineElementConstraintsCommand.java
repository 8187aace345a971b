/*
 * Opens a dialog for editing a node's constraints, parented on the given shell. The command makes
 * no model change itself, so any editing happens through the dialog.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.nodes;

import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.dialog.ValdaDorDialogBox;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;

import org.eclipse.swt.widgets.Shell;

/**
 * Opens the {@link ValdaDorDialogBox} to define the constraints of a {@link CGMNode}
 * 
 */
public class DefineElementConstraintsCommand extends STSCommand {
	private CGMNode goal;

	private Shell shell;

	/**
	 * Constructor
	 */
	public DefineElementConstraintsCommand(CGMNode goal, Shell shell) {
		super("Define Element Constraints");
		this.goal = goal;
		this.shell = shell;
	}

	// ********************************
	// Public Methods
	// ********************************

	@Override
	public void execute() {
		// A new dialog is built on each execute, so each run starts from the node's current state.
		ValdaDorDialogBox myDialog = new ValdaDorDialogBox(shell, this.goal);
		myDialog.open();

	}
}
