/*
 * Runs the consistency analysis on the diagram of the active editor and, if it passes, opens the
 * analysis wizard. execute first checks that an editor is active, that its diagram has elements
 * and that it is a scenario, and shows an error or warning and stops otherwise. A consistency
 * result of OK leads to a wizard with relabelled buttons. ERROR or WARNING replaces earlier
 * consistency results in the results manager and shows the analysis view. Every path that ends
 * normally returns null, and exceptions raised inside the outer try are swallowed.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.handler;

import it.unitn.disi.trinity.cgmtool.analysis.consistency.analysis.ConsistencyAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.AnalysisEngineFactory;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult;
import it.unitn.disi.trinity.cgmtool.analysis.result.ResultsManager;
import it.unitn.disi.trinity.cgmtool.analysis.result.ui.dialog.AnalysisDialog;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.Messages;
import it.unitn.disi.trinity.cgmtool.reasoner.wizard.AnalysisWizard;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.handlers.HandlerUtil;

public class LaunchAnalysisHandler extends AbstractHandler {
	private IEditorPart activeEditor; 
	private IWorkbench workbench;
	private CGMDiagram diagram;

	public Object execute(ExecutionEvent event) throws ExecutionException {
		// This lookup sits outside the try, so a failure here reaches the caller instead of being
		// swallowed.
		this.workbench = HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench();

		try {
			if ((IEditorPart) HandlerUtil.getActiveEditor(event) == null) {
				MessageDialog.openError(HandlerUtil
						.getActiveShell(event), Messages
						.getMessage(Messages.noActiveEditorErrorDialogTitle),
						Messages
								.getMessage(Messages.noActiveEditorErrorDialogText));
				return null;
		}

			// Gets the diagram of the active editor
			try {
				// The diagram comes from the workbench's active editor, not from the editor in the
				// event that the check above used.
				this.activeEditor = this.workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
				this.diagram = (CGMDiagram) this.activeEditor
						.getAdapter(CGMDiagram.class);
			} catch (Exception e) {
				// This exception and the one below are thrown inside the outer try, so the final
				// catch absorbs them and the command ends with null.
				throw new RuntimeException("No Active editor found exception");
			}

			// Checks if the current diagram has models
			try {if(this.diagram.getElements().isEmpty()){
				MessageBox dialog =
					  new MessageBox(this.workbench.getActiveWorkbenchWindow().getShell(),
					  SWT.OK|SWT.ICON_WARNING);
					  dialog.setText("Warning");
					  dialog.setMessage("No Model found, please model your elemenents first");
					  dialog.open();
					  
					  return null;
			}
			}
			catch(Exception e)
			{
				throw new RuntimeException("No Model found exception");
			}

			// Checks if the current diagram is a scenario
			
			if(!this.diagram.isScenario()){
				MessageBox dialog =
					  new MessageBox(this.workbench.getActiveWorkbenchWindow().getShell(),
					  SWT.OK|SWT.ICON_WARNING);
					  dialog.setText("Warning");
					  dialog.setMessage("Please generate scenario first");
					  dialog.open();
					  
					  return null;
			}
			// **************Consistency Wizard*************//

			IAnalysis consistencyAnalysis = ConsistencyAnalysis.createNewAnalysis(this.diagram);
			IAnalysisEngine consistencyAnalysisEngine = AnalysisEngineFactory.getNewEngine();
			consistencyAnalysisEngine.setAnalysis(consistencyAnalysis);

			consistencyAnalysisEngine.setTaskMinimunTime(200);
			AnalysisDialog dialog = new AnalysisDialog(HandlerUtil
					.getActiveShell(event), "Consistency",
					"Consistency", true);
			IAnalysisResult result = dialog.openAnalysis(consistencyAnalysisEngine);

			
			if (result.getCompletionType() == IAnalysisResult.AnalysisCompletionType.OK) {
				WizardDialog analysisWizard = new WizardDialog(HandlerUtil
						.getActiveShellChecked(event), new AnalysisWizard(
								this.workbench, event)) {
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

					@Override
					protected void createButtonsForButtonBar(Composite parent) {
						super.createButtonsForButtonBar(parent);

						/*
						 * Change the default text of the Finish button to
						 * "Run Analysis" and of the Next button to
						 * "Customize Report"
						 */
						Button finishButton = getButton(IDialogConstants.FINISH_ID);
						finishButton.setText("Run Analysis");
						// Layout data is set again after the new label so the button width fits
						// the longer text.
						setButtonLayoutData(finishButton);

						Button nextButton = getButton(IDialogConstants.NEXT_ID);
						nextButton.setText("Customize Report");
						setButtonLayoutData(nextButton);
					}
				};
				try {
					analysisWizard.create();
					// Blocking makes open return only after the wizard closes.
					analysisWizard.setBlockOnOpen(true);
					analysisWizard.open();
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
			} 

			else if (result.getCompletionType() == IAnalysisResult.AnalysisCompletionType.ERROR 
					|| result.getCompletionType() == IAnalysisResult.AnalysisCompletionType.WARNING) {
				// The answer to the question is not read, and the results below are shown either
				// way.
				MessageDialog.openQuestion(HandlerUtil.getActiveShell(event), 
										 "Warning", 
										 Messages.getMessage(Messages.MissingConsistencyPrerequisite_error));
				// Earlier results stored under this analysis name are removed before the new ones
				// are added, so the view holds one set per run.
				ResultsManager.getManager().removeAnalysisReusltByAnalysisName(consistencyAnalysis.getAnalysisName());
				ResultsManager.getManager().addAnalysisReuslts(result.getResults());
				ResultsManager.getManager().showAnalyisisView();
			} 

		return null;
		}

		catch (Exception e) {
			// Any exception from the steps above ends the command quietly with null.
			return null;
		}

	}

	

}
