/*
 * Handles the command that makes the active CGM diagram ready to reason. It first checks that an
 * editor is active, that its diagram has elements and that the diagram is not a scenario, showing
 * a dialog and stopping at the first check that fails. Next it runs a consistency analysis through
 * an AnalysisDialog. The result's completion type then either opens ReadyToReasonWizard or
 * publishes the analysis results to the shared AnalysisResultsManager view. A WARNING result lets
 * the user pick either path.
 */
package it.unitn.disi.trinity.cgmtool.readytoreason.handler;

import it.unitn.disi.trinity.cgmtool.analysis.consistency.analysis.ConsistencyAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.AnalysisEngineFactory;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult.AnalysisCompletionType;
import it.unitn.disi.trinity.cgmtool.analysis.result.AnalysisResultsManager;
import it.unitn.disi.trinity.cgmtool.analysis.result.ui.dialog.AnalysisDialog;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.readytoreason.Messages;
import it.unitn.disi.trinity.cgmtool.readytoreason.wizard.ReadyToReasonWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.handlers.HandlerUtil;

public class ReadyToReasonHandler extends AbstractHandler {
	/**
	 * Set again on every execute call and kept on the handler instance between runs; the wizard
	 * looks up the active editor again for itself.
	 */
	private IEditorPart activeEditor;
	private IWorkbench workbench;
	private CGMDiagram diagram;

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The workbench comes from the event's window, while the editor and its CGMDiagram adapter
		// come from the workbench's active window, so both are looked up before any check runs.
		workbench = HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench();
		activeEditor = workbench.getActiveWorkbenchWindow().getActivePage()
				.getActiveEditor();
		if (activeEditor != null)
			diagram = activeEditor.getAdapter(CGMDiagram.class);

		try {
			// This check asks the event for the active editor rather than reading the field set
			// above.
			if (HandlerUtil.getActiveEditor(event) == null) {
				MessageDialog
						.openError(
								HandlerUtil.getActiveShell(event),
								Messages.getMessage(Messages.noActiveEditorErrorDialogTitle),
								Messages.getMessage(Messages.noActiveEditorErrorDialogText));
				return null;
			}

			if (diagram.getElements().isEmpty()) {
				MessageBox dialog = new MessageBox(workbench
						.getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING
						| SWT.OK);
				dialog.setText("Warning");
				dialog.setMessage("No CGM Model found, please draw the model first");
				dialog.open();
				return null;
			}

			if (diagram.isScenario()) {
				MessageBox dialog = new MessageBox(workbench
						.getActiveWorkbenchWindow().getShell(), SWT.ICON_WARNING
						| SWT.OK);
				dialog.setText("Warning");
				dialog.setMessage("The selected model is a scenario model, please go to the main model to perform this operation");
				dialog.open();
				return null;
			}

			// The analysis is built for the diagram checked above and given to a fresh engine, and
			// the dialog drives that engine.
			IAnalysis consistencyAnalysis = ConsistencyAnalysis
					.createNewAnalysis(diagram);
			IAnalysisEngine consistencyAnalysisEngine = AnalysisEngineFactory
					.getNewEngine();
			consistencyAnalysisEngine.setAnalysis(consistencyAnalysis);
			consistencyAnalysisEngine.setTaskMinimunTime(500);
			AnalysisDialog dialog = new AnalysisDialog(
					HandlerUtil.getActiveShell(event), "Consistency",
					"Consistency", true);
			IAnalysisResult result = dialog
					.openAnalysis(consistencyAnalysisEngine);

			// Only an OK result opens the wizard without asking; the ERROR and WARNING branches
			// below handle the other outcomes.
			if (result.getCompletionType() == AnalysisCompletionType.OK) {
				// The anonymous subclass makes Enter press Next while the current page can move
				// forward, otherwise Finish. With the wizard's single page, WizardDialog creates
				// no Next button, so getButton returns null, canFlipToNextPage stays false and
				// Finish becomes the default.
				final WizardDialog wizardDialog = new WizardDialog(workbench
						.getActiveWorkbenchWindow().getShell(),
						new ReadyToReasonWizard(workbench)) {
					@Override
					public void updateButtons() {
						super.updateButtons();
						boolean canFlipToNextPage = false;
						if (getButton(IDialogConstants.NEXT_ID) != null) {
							canFlipToNextPage = getCurrentPage()
									.canFlipToNextPage();
						}
						if (canFlipToNextPage) {
							getShell().setDefaultButton(
									getButton(IDialogConstants.NEXT_ID));
						} else {
							getShell().setDefaultButton(
									getButton(IDialogConstants.FINISH_ID));
						}
					}
				};
				// create builds the dialog shell before opening, and open blocks until the wizard
				// closes because setBlockOnOpen is true.
				wizardDialog.create();
				wizardDialog.setBlockOnOpen(true);
				wizardDialog.open();
				return null;
			} else if (result.getCompletionType() == AnalysisCompletionType.ERROR) {
				MessageDialog.openError(HandlerUtil.getActiveShell(event),
						"Error", Messages.getMessage(Messages.MissingConsistencyPrerequisite_error));
				// Results stored earlier under the same analysis name are removed before the new
				// ones are added, so the view shows only this run's results for the analysis.
				AnalysisResultsManager.getManager()
						.removeAnalysisReusltByAnalysisName(
								consistencyAnalysis.getAnalysisName());

				AnalysisResultsManager.getManager().addAnalysisReuslts(
						result.getResults());
				AnalysisResultsManager.getManager().showAnalyisisView();
				return null;
			} else if (result.getCompletionType() == AnalysisCompletionType.WARNING) {
				// openQuestion returns true when the user confirms. Confirming opens the same
				// wizard as the OK branch, and declining publishes the results as the ERROR branch
				// does.
				boolean ok = MessageDialog.openQuestion(
						HandlerUtil.getActiveShell(event), "Warning", Messages.getMessage(Messages.MissingConsistencyPrerequisite_warning));
				if (ok) {
					final WizardDialog wizardDialog = new WizardDialog(
							workbench.getActiveWorkbenchWindow().getShell(),
							new ReadyToReasonWizard(workbench)) {
						@Override
						public void updateButtons() {
							super.updateButtons();
							boolean canFlipToNextPage = false;
							if (getButton(IDialogConstants.NEXT_ID) != null) {
								canFlipToNextPage = getCurrentPage()
										.canFlipToNextPage();
							}
							if (canFlipToNextPage) {
								getShell().setDefaultButton(
										getButton(IDialogConstants.NEXT_ID));
							} else {
								getShell().setDefaultButton(
										getButton(IDialogConstants.FINISH_ID));
							}
						}
					};
					wizardDialog.create();
					wizardDialog.setBlockOnOpen(true);
					wizardDialog.open();
					return null;
				} else {
					AnalysisResultsManager.getManager()
							.removeAnalysisReusltByAnalysisName(
									consistencyAnalysis.getAnalysisName());
					AnalysisResultsManager.getManager().addAnalysisReuslts(
							result.getResults());
					AnalysisResultsManager.getManager().showAnalyisisView();
					return null;
				}
			}

			// Any completion type other than OK, ERROR or WARNING ends here without feedback.
			return null;
		} catch (Exception e) {
			// Any exception raised by the checks, the analysis or the wizard ends the command with
			// a null result.
			return null;

		}
	}

}
