/*
 * Handles the command that opens a dialog for defining an SMT variable, giving the dialog the
 * active editor and the diagram that editor adapts to.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.handlers;

import it.unitn.disi.trinity.cgmtool.editor.internal.dialog.DefineSMTVariableDialogBox;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class DefineSMTVariable extends AbstractHandler {

	private IEditorPart activeEditor;
	private CGMDiagram diagram;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		activeEditor = HandlerUtil.getActiveEditor(event);
		// The diagram is obtained through the editor's adapter lookup; both fields are overwritten
		// on every execution.
		diagram = HandlerUtil.getActiveEditor(event).getAdapter(CGMDiagram.class);
		
		DefineSMTVariableDialogBox smtVariableDialog = new DefineSMTVariableDialogBox(activeEditor, diagram);
		smtVariableDialog.open();
		
		return null;
	}

}
