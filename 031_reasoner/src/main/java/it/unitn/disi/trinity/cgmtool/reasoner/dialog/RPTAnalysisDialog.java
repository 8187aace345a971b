/*
 * Modal JFace dialog where the user chooses the minimum- or maximum-requirements analysis and
 * whether a report is generated. On OK it runs the chosen analysis and replaces the stored diagram
 * with the one in the result. It then opens an ORAnalysisDialog over a reasoner engine built from
 * that result. When that dialog returns results, older results with the same analysis name are
 * removed from the shared ReasonerResultsManager before the new ones are added and the results
 * view is shown.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.dialog;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.Messages;
import it.unitn.disi.trinity.cgmtool.reasoner.analyses.MaximumNoofequirementsAnalysis;
import it.unitn.disi.trinity.cgmtool.reasoner.analyses.MinimumNoofRequirmentsAnalysis;
import it.unitn.disi.trinity.cgmtool.reasoner.analyses.result.AnalysisResultData;
import it.unitn.disi.trinity.cgmtool.reasoner.framework.ReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORAnalysisEngineFactory;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasonerResultsManager;
import it.unitn.disi.trinity.cgmtool.reasoner.result.ui.dialog.ORAnalysisDialog;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 
 * This class creates a dialog box for RPT analysis using OptiMathSAT
 * 
 *
 */
public class RPTAnalysisDialog extends Dialog 
{

	private Label lblNewLabel;
	private Button miniReqButton;
	private Button maxReqButton;
	private Button generateReportCheckBoxButton;
	private IWorkbench workbench;
	private AnalysisResultData analysisResultData;
	private IEditorPart activeEditor;
	private CGMDiagram diagram;
	private ExecutionEvent event;

	/**
	 * The active window, page and editor are dereferenced directly, so a CGM editor must be active
	 * when this dialog is created.
	 */
	public RPTAnalysisDialog(Shell parentShell, IWorkbench workbench, ExecutionEvent event) 
	{
		super(parentShell);
		this.workbench = workbench;
		this.event = event;
		this.activeEditor =  workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
		// This diagram is replaced by the result's diagram after a run, and it is the one checked
		// before results are displayed.
		this.diagram = (CGMDiagram) activeEditor.getAdapter(CGMDiagram.class);
	}

	@Override
	protected Control createDialogArea(Composite parent) 
	{
		Composite composite = (Composite) super.createDialogArea(parent);
		// The widgets are stacked vertically: each one's top edge is attached to the widget above
		// it with a 20-pixel gap.
		composite.setLayout(new FormLayout());

		//label
		lblNewLabel = new Label(composite, SWT.NONE);
		FormData fd_lblNewLabel = new FormData();
		// FormAttachment(10, 10) puts the label's top at 10% of the composite's height plus 10
		// pixels.
		fd_lblNewLabel.top = new FormAttachment(10, 10);
		fd_lblNewLabel.left = new FormAttachment(5, 10);
		lblNewLabel.setLayoutData(fd_lblNewLabel);
		lblNewLabel.setText(Messages.RPTAnalysisWizardSelectAnalysisPageTitle);

		//min_req_radio_button
		miniReqButton = new Button(composite, SWT.RADIO);
		miniReqButton.setText(Messages.RPTAnalysisMiniumNoOfReqAanalysisButtonLabel);
		FormData fd_minireq_but = new FormData();
		fd_minireq_but.top = new FormAttachment(lblNewLabel, 20);
		fd_minireq_but.left = new FormAttachment(10, 10);
		miniReqButton.setLayoutData(fd_minireq_but);

		//max_req_radio_button
		maxReqButton = new Button(composite, SWT.RADIO);
		maxReqButton.setText(Messages.RPTAnalysisMaxiumNoOfReqAnalysisButtonLabel);
		FormData fd_maxreq_but = new FormData();
		fd_maxreq_but.top = new FormAttachment(miniReqButton, 20);
		fd_maxreq_but.left = new FormAttachment(10, 10);
		maxReqButton.setLayoutData(fd_maxreq_but);

		//add check box button
		generateReportCheckBoxButton = new Button(composite, SWT.CHECK);
		generateReportCheckBoxButton.setText("Generate analysis report");
		FormData fd_generateReportCheckBoxBtn = new FormData();
		fd_generateReportCheckBoxBtn.top = new FormAttachment(maxReqButton, 20);
		fd_generateReportCheckBoxBtn.left = new FormAttachment(5, 10);
		generateReportCheckBoxButton.setLayoutData(fd_generateReportCheckBoxBtn);

		return composite;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.RPTAnalysisWizardTitle);
	}

	@Override
	protected Point getInitialSize() {
		// The dialog opens at a fixed 500 by 250 pixels.
		return new Point(500, 250);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		// Only the OK button is created, labelled as the run action; no Cancel button is added.
		createButton(parent, IDialogConstants.OK_ID, 
				Messages.RunAnalysisButtonLabel, true);

	}

	@Override
	protected void okPressed() {

		// The maximum choice is tested first; since the radios are exclusive, at most one branch
		// runs.
		if(maxReqButton.getSelection())
		{
			MaximumNoofequirementsAnalysis maxNoofRequirementAnalysis = new MaximumNoofequirementsAnalysis(workbench);
			try
			{
				analysisResultData = maxNoofRequirementAnalysis.runAnalysis(generateReportCheckBoxButton.getSelection());
				diagram = analysisResultData.getDiagram();
			}
			catch(Exception e)
			{
				// Any exception from building or running the analysis, including having no CGM
				// editor active, leaves okPressed through this RuntimeException, so the dialog
				// does not close.
				throw new RuntimeException("Could not find the required data from the analysis result");
			}
		}

		else if(miniReqButton.getSelection())
		{
			MinimumNoofRequirmentsAnalysis minimumNoofRequirementAnalysis = new MinimumNoofRequirmentsAnalysis(workbench);

			try
			{
				analysisResultData = minimumNoofRequirementAnalysis.runAnalysis(generateReportCheckBoxButton.getSelection());
				diagram = analysisResultData.getDiagram();
			}
			catch(Exception e)
			{
				throw new RuntimeException("Could not find the required data from the analysis result");
			}
		}

		// If no radio was selected, the result data is still null on a first use,
		// displayAnalysisResult does nothing, and the dialog then closes.
		displayAnalysisResult();

		super.okPressed();
	}

	private void displayAnalysisResult() 
	{
		// A result whose getDiagram() returns null also skips display, because the diagram field
		// was overwritten from the result.
		if (diagram != null && analysisResultData != null) 
		{
			IORReasonerResult reaonerAnalysis = ReasonerResult.createNewReasonerResult(analysisResultData);
			final IORAnalysisEngine reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
			reaonerResultEngine.setAnalysis(reaonerAnalysis);

			reaonerResultEngine.setTaskMinimunTime(100);

			// The result dialog is parented to the active shell of the command event given to the
			// constructor, not to this dialog's shell.
			final ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event), 
					"RPT Analysis", "RPT Analysis", true);

			final IORAnalysisResult reasonerResult = reasonerDialog.openAnalysis(reaonerResultEngine);

			if (reasonerResult != null) 
			{
				// Removing by analysis name first means a re-run replaces that analysis's earlier
				// results instead of adding a second copy.
				ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(reaonerAnalysis.getAnalysisName());
				ReasonerResultsManager.getManager().addAnalysisReuslts(reasonerResult.getResults());
				ReasonerResultsManager.getManager().showReasoningReasultView();
			}
		}
	}
}
