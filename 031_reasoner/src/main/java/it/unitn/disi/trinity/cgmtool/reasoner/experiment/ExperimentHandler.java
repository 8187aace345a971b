/*
 * Handles a workbench command by finding the active editor, adapting it to a CGMDiagram and
 * opening the experiment input dialog on that diagram. A missing editor or diagram stops the
 * command with a RuntimeException.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog.ExperimentInputDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.handlers.HandlerUtil;

public class ExperimentHandler extends AbstractHandler {

	private IWorkbench workbench;
	private IEditorPart activeEditor;
	private CGMDiagram cgmDiagram;

	public Object execute(ExecutionEvent event) throws ExecutionException {

		workbench = HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench();

		// get the diagram editor
		activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// getActiveEditor returns null when no editor is open in the page, and the adapter call
		// below would then fail.
		if (activeEditor == null) {
			throw new RuntimeException("No active editor found");
		}

		// adapt the active editor to the CGM diagram
		cgmDiagram = (CGMDiagram) activeEditor.getAdapter(CGMDiagram.class);

		if (cgmDiagram == null) {
			throw new RuntimeException("No diagram found");
		}
		if (cgmDiagram.getElements().isEmpty()) {

			// The warning box is modal: open() blocks until the user presses OK. After that,
			// control goes on to the input dialog.
			MessageBox emptyDiagramDialog = new MessageBox(workbench.getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING |  // icon
                    SWT.OK      // default buttons
            );
			emptyDiagramDialog.setText("Warning");
			emptyDiagramDialog.setMessage("Empty diagram: please define your model first!");
			emptyDiagramDialog.open();
		}

		// The dialog gets the workbench, the adapted diagram and the original event.
		ExperimentInputDialog experimentInputDialog = new ExperimentInputDialog(workbench, cgmDiagram, event);
		experimentInputDialog.create();
		experimentInputDialog.open();

		return null;
	}

}
