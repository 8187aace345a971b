/*
 * Handles the command that creates a new empty diagram by running its wizard in a modal dialog,
 * first giving the wizard the workbench and the current selection.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.handlers;

import it.unitn.disi.trinity.cgmtool.editor.wizard.NewSTSEmptyDiagramWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class NewStsDiagramCNF extends AbstractHandler {

	public static final String ID = "new.sts.diagram";

	/**
	 * The constructor.
	 */
	public NewStsDiagramCNF() {
	}

	/**
	 * The command has been executed, so extract the needed information
	 * from the application context.
	 */

	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection sel = HandlerUtil.getCurrentSelection(event);
		// A selection that is not structured reaches the wizard as null instead of failing the
		// command.
		IStructuredSelection ssel = null;
		if (sel instanceof IStructuredSelection)
			ssel = (IStructuredSelection) sel;
		
		NewSTSEmptyDiagramWizard wizard = new NewSTSEmptyDiagramWizard();
		// The checked lookups throw ExecutionException when there is no active window or shell, so
		// the wizard is never opened without a parent.
		wizard.init(HandlerUtil.getActiveWorkbenchWindowChecked(event).getWorkbench(), ssel);
		WizardDialog dialog = new WizardDialog(HandlerUtil.getActiveShellChecked(event), wizard);
		// The dialog's controls are built before it opens; with blocking set, open returns only
		// after the wizard closes.
		dialog.create();
		dialog.setBlockOnOpen(true);
		dialog.open();
		return null;

	}
}
