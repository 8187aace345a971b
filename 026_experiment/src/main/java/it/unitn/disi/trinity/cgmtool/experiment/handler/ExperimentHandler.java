/*
 * Runs when the experiment command fires: it finds the active editor, adapts it to a CGMDiagram,
 * then opens two dialogs in turn, first the optimization priorities dialog and then the experiment
 * dialog. A missing editor or diagram stops the command with a RuntimeException, while an empty
 * diagram only shows a warning box. The experiment dialog opens only if the priorities dialog does
 * not end with the cancel return code.
 */
package it.unitn.disi.trinity.cgmtool.experiment.handler;

import it.unitn.disi.trinity.cgmtool.experiment.inputdialog.ExperimentDialog;
import it.unitn.disi.trinity.cgmtool.experiment.inputdialog.OptimizationObjectivesDialog;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.handlers.HandlerUtil;

public class ExperimentHandler extends AbstractHandler {
	/**
	 * Workbench, editor and diagram are reassigned on every execute call, so they only hold the
	 * values of the most recent invocation.
	 */
	private IWorkbench workbench;
	private IEditorPart activeEditor;
	private CGMDiagram cgmDiagram;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		workbench = HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench();

		activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();

		// Do not open dialog box if there is no active editor
		if (activeEditor == null)
			throw new RuntimeException("No active editor found");

		// access CGM diagram directly
		cgmDiagram = activeEditor.getAdapter(CGMDiagram.class);

		// Do not open dialog box if there is no diagram open in editor
		if (cgmDiagram == null)
			throw new RuntimeException("No diagram found");

		// Avoid to execute experiment for the empty cgm diagram
		if (cgmDiagram.getElements().isEmpty()) {
			MessageBox emptyDiagramDialog = new MessageBox(
					workbench.getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING | SWT.OK);
			emptyDiagramDialog.setText("Warning");
			emptyDiagramDialog.setMessage("Empty diagram: please define your model first!");
			emptyDiagramDialog.open();
			return null;
		}

		OptimizationObjectivesDialog objectiveDialog = new OptimizationObjectivesDialog(activeEditor, cgmDiagram);
		objectiveDialog.open();
		// open blocks until the priorities dialog closes, so this return code tells how it ended;
		// OK is only reached after that dialog's priority check passes.
		if (objectiveDialog.getReturnCode() == IDialogConstants.CANCEL_ID)
			return null;
		
		ExperimentDialog experimentDialog = new ExperimentDialog(workbench, cgmDiagram, event);
		// Create dialog box
		experimentDialog.create();
		experimentDialog.open();

		return null;
	}

}
