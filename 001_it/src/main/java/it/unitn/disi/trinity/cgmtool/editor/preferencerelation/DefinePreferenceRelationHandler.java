package it.unitn.disi.trinity.cgmtool.editor.preferencerelation;

import it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox.DefinePreferenceRelationDialog;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This is an event handler to define a preference relation between elements.
 * 
 * 
 */
public class DefinePreferenceRelationHandler extends AbstractHandler {

	private IEditorPart activeEditor;
	private CGMDiagram diagram;

	/**
	 * The constructor.
	 */
	public DefinePreferenceRelationHandler() {

	}

	/**
	 * the command has been executed, so extract the needed information
	 * to application context.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// The editor and its CGMDiagram adapter are captured on each execution and handed to the
		// dialog, which keeps its own reference.
		activeEditor = HandlerUtil.getActiveEditor(event);
		// This assumes the active editor adapts to CGMDiagram; if it returns null the dialog
		// receives a null diagram.
		diagram = HandlerUtil.getActiveEditor(event).getAdapter(
				CGMDiagram.class);
		DefinePreferenceRelationDialog preferenceDialog = new DefinePreferenceRelationDialog(
				activeEditor, diagram);
		preferenceDialog.open();
		return null;
	}
}
