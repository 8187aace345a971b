/*
 * Handles the export command by opening the image export wizard for the active editor in a dialog
 * parented on the active shell, and returns no result.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.handlers;

import it.unitn.disi.trinity.cgmtool.editor.wizard.ExportImageWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class ExportImageHandler extends AbstractHandler {

	public static final String ID = "export.sts.image";

	public ExportImageHandler() {
	}

	public Object execute(ExecutionEvent event) throws ExecutionException {
		WizardDialog wd = new WizardDialog(HandlerUtil.getActiveShell(event), new ExportImageWizard(HandlerUtil.getActiveEditor(event)));
		wd.open();
		return null;
	}
}
