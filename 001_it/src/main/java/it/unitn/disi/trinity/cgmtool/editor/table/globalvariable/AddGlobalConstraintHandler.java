/*
 * Command handler that adapts the active editor to its CGMDiagram and opens the global-constraint
 * dialog on that diagram; it returns null as its execution result.
 */
package it.unitn.disi.trinity.cgmtool.editor.table.globalvariable;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class AddGlobalConstraintHandler extends AbstractHandler {
	private IEditorPart activeEditor;

	private CGMDiagram diagram;

	public Object execute(ExecutionEvent event) throws ExecutionException {
		activeEditor = HandlerUtil.getActiveEditor(event);
		diagram = HandlerUtil.getActiveEditor(event).getAdapter(
				CGMDiagram.class);

		AddGlobalConstraintDialogBox addGlobalConstraintDialog = new AddGlobalConstraintDialogBox(
				activeEditor, diagram);
		// A JFace Dialog blocks on open by default, so this call returns once the dialog closes.
		addGlobalConstraintDialog.open();

		return null;
	}
}
