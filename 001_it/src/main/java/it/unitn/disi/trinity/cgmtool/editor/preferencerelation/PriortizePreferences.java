package it.unitn.disi.trinity.cgmtool.editor.preferencerelation;

import it.unitn.disi.trinity.cgmtool.editor.preferencerelation.dialogbox.PreferencePrioritizeDialogBoxTempo;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * This is an event handler to define a priority among preference relations.
 * 
 * 
 */
public class PriortizePreferences extends AbstractHandler {
	private IEditorPart activeEditor;
	private CGMDiagram diagram;

	/**
	 * The constructor.
	 */
	public PriortizePreferences() {

	}

	/**
	 * the command has been executed, so extract the needed information
	 * to application context.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Same pattern as the preference-relation handler: the active editor and its diagram are
		// passed to the dialog on each run.
		activeEditor = HandlerUtil.getActiveEditor(event);
		diagram = HandlerUtil.getActiveEditor(event).getAdapter(
				CGMDiagram.class);
		PreferencePrioritizeDialogBoxTempo preferenceDialog = new PreferencePrioritizeDialogBoxTempo(
				activeEditor, diagram);
		preferenceDialog.open();
		return null;
	}
}
