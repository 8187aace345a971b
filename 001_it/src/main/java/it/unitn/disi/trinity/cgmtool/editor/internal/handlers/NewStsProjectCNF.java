/*
 * Handles the command that creates a new project by running its wizard in a modal dialog, first
 * giving the wizard the workbench and the current selection.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.handlers;

import it.unitn.disi.trinity.cgmtool.editor.wizard.NewSTSProjectWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class NewStsProjectCNF extends AbstractHandler {

	public static final String ID = "new.sts.project";

	/**
	 * The constructor.
	 */
	public NewStsProjectCNF() {
	}

	/**
	 * The command has been executed, so extract the needed information
	 * from the application context.
	 */

	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection sel = HandlerUtil.getCurrentSelection(event);
		// Any selection that is not structured is turned into null for the wizard rather than
		// causing an error.
		IStructuredSelection ssel = null;
		if (sel instanceof IStructuredSelection)
			ssel = (IStructuredSelection) sel;

		NewSTSProjectWizard wizard = new NewSTSProjectWizard();
		// The checked variants throw ExecutionException if no workbench window or shell is active,
		// which stops the wizard from opening without a parent.
		wizard.init(HandlerUtil.getActiveWorkbenchWindowChecked(event).getWorkbench(), ssel);
		WizardDialog dialog = new WizardDialog(HandlerUtil.getActiveShellChecked(event), wizard);
		// Creating the dialog first builds its controls; since it blocks, open does not return
		// until the wizard is finished or cancelled.
		dialog.create();
		dialog.setBlockOnOpen(true);
		dialog.open();
		return null;

	}
}
