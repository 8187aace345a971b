/*
 * Handles the update command by refreshing the active view of the multi-page diagram editor; with
 * any other editor, or none, it does nothing.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.handlers;

import it.unitn.disi.trinity.cgmtool.editor.parts.STSMultiEditor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class UpdateDiagramHandler extends AbstractHandler {
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
		// The instanceof test also guards against a null active editor.
		if (activeEditor instanceof STSMultiEditor){
			((STSMultiEditor) activeEditor).refreshActiveView();
		}
		return null;
	}
	
}
