/*
 * Runs one reasoning session over the diagram in the active editor. It encodes the diagram to SMT2
 * and runs the solver on it. A sat result goes to SatisfiedModelResult; an unsat result can, if
 * the user agrees, be re-encoded for unsat-core extraction and passed to UNSATModelResult.
 * prepareAndDisplaySMTResult loops until a result is shown, the user declines, or an error value
 * appears. It then offers the report wizard and builds a reasoning report for plain reasoning
 * results. All dialogs are parented on the active workbench window's shell.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.reasoner;

import com.itextpdf.text.DocumentException;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.Messages;
import it.unitn.disi.trinity.cgmtool.reasoner.encoder.EncodeModelToSMT2;
import it.unitn.disi.trinity.cgmtool.reasoner.encoder.EncoderType;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.ShowReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.UNSATCoreExtractionResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATValues;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.UNSATCoreExtractionSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.reasoner.result.SatisfiedModelResult;
import it.unitn.disi.trinity.cgmtool.reasoner.reasoner.result.UNSATModelResult;
import it.unitn.disi.trinity.cgmtool.reasoner.report.GenerateReport;
import it.unitn.disi.trinity.cgmtool.reasoner.report.wizard.GenerateReportWizard;
import it.unitn.disi.trinity.cgmtool.reasoner.runoptimathsat.RunOptimathsatOverEncodedDiagram;

import java.io.FileNotFoundException;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

/**
 * Run the optimathsat and displays the results into new graphical modeler.
 * 
 */
@SuppressWarnings("restriction")
public class Reasoner {
	/**
	 * YES and NO are the indices of the "Yes" and "No" labels passed to each MessageDialog,
	 * because open() returns the index of the button that was pressed.
	 */
	private static final int YES = 0;
	private static final int NO = 1;
	private final IWorkbench workbench;
	private final IEditorPart activeEditor;
	private CGMDiagram diagram;

	public Reasoner(IWorkbench workbench) {
		if (workbench == null) {
			throw new RuntimeException("workbench can not be null");
		}
		this.workbench = workbench;

		// Both the window and its active editor must exist; getActivePage() is dereferenced
		// without its own null check.
		if (workbench.getActiveWorkbenchWindow() != null
				&& workbench.getActiveWorkbenchWindow().getActivePage()
						.getActiveEditor() != null) {
			activeEditor = workbench.getActiveWorkbenchWindow().getActivePage()
					.getActiveEditor();
			// The active editor must adapt to a CGMDiagram, so constructing this class fails when
			// a non-CGM editor is focused.
			diagram = activeEditor.getAdapter(CGMDiagram.class);
			if (diagram == null) {
				throw new RuntimeException(
						"Diagram can not be null: may be invalid active editor");
			}
		} else {
			throw new RuntimeException("Invalid workbench");
		}
	}

	/**
	 * Encodes the diagram and runs optimathsat over the encoded diagram. If the
	 * model is UNSAT, optionally extracts the UNSAT core.
	 * 
	 * Returns the resulting diagram SAT result, or null if the run fails.
	 * 
	 * @throws DocumentException 
	 * @throws FileNotFoundException 
	 */
	public DiagramSATResult prepareAndDisplaySMTResult() throws FileNotFoundException, DocumentException {
		// Only one path leaves this true after a pass: core extraction reports sat and the user
		// does not answer No. The loop then re-encodes for plain reasoning and runs again.
		boolean flag = true;
		DiagramSATResult diagramSATResult = null;
		// These helpers are built once with the workbench and reused on every pass of the loop.
		ShowReasonerResult resonerResult = new ShowReasonerResult(workbench);
		EncodeModelToSMT2 encodeModelToSMT2 = new EncodeModelToSMT2(workbench);
		UNSATCoreExtractionResult unsatCoreExtractionResult = new UNSATCoreExtractionResult(
				workbench);
		RunOptimathsatOverEncodedDiagram rooed = new RunOptimathsatOverEncodedDiagram(
				workbench);

		while (flag) {
			// encode the diagram
			encodeModelToSMT2.createEncodedFile(EncoderType.REASONING);

			// Run optimathsat on model
			try {
				// A false result from the solver run ends the method with null, before any report
				// dialog.
				if(rooed.runOptimathSat()==false)
				{
					return null;
				}
			} catch (InterruptedException e) {
				// An interrupted run is only logged, and reading the result still goes ahead.
				e.printStackTrace();
			}

			// create reasoner Result
			diagramSATResult = resonerResult.createAndDisplayReasonerResult();
			
			if(diagramSATResult==null)
			{
				// A null result returns immediately, so neither the report dialog nor the report
				// is reached.
				return null;
			}
			// sat or unsat
			if (diagramSATResult.getSatValue() == DiagramSATValues.sat) {

				// The cast assumes that a sat value from the reasoning reader always comes as a
				// ReasoningSATResult.
				SatisfiedModelResult satifedModelResult = new SatisfiedModelResult(
						workbench, (ReasoningSATResult) diagramSATResult);

				// showResult returns null on any exception, so diagramSATResult can be null after
				// this. The loop still ends.
				diagramSATResult = satifedModelResult.showResult();
				// Break loop
				flag = false;
			} else if (diagramSATResult.getSatValue() == DiagramSATValues.unsat) {
				// ask to extract unsatcore
				if (launchUnSATCoreExtractionDialog() == YES) {
					// encode the diagram for unsat core extraction
					encodeModelToSMT2
							.createEncodedFile(EncoderType.UNSAT_CORE_EXTRACTION);

					// Run optimathsat and wait
					try {
						// Unlike the first run, the boolean result is not checked and an
						// interruption is ignored, so reading the extraction result always
						// follows.
						rooed.runOptimathSat();
					} catch (InterruptedException e) {
					}

					// create reasoner Result
					diagramSATResult = unsatCoreExtractionResult.showResult();
					
					// A null extraction result returns null without offering the report.
					if(diagramSATResult==null)
					{						
						return null;
					}

					if (diagramSATResult.getSatValue() == DiagramSATValues.unsat) {
						// Display unsat model
						UNSATModelResult unSATModelResult = new UNSATModelResult(
								workbench, (UNSATCoreExtractionSATResult) diagramSATResult);

						diagramSATResult = unSATModelResult.showResult();
						// Break loop
						flag = false;
					} else if (diagramSATResult.getSatValue() == DiagramSATValues.sat) {
						// Only an explicit No stops here. Yes leaves flag true, so the next pass
						// encodes with REASONING again.
						if (unsatCoreExtractionSATModelDialog()==NO)
							flag = false;
					} else if(diagramSATResult.getSatValue() == DiagramSATValues.error){
						flag=false;
					}

				} else {
					// When the user declines extraction, the unsat reasoning result from this pass
					// is kept and later receives the reasoning report.
					flag = false;
				}
			} else if(diagramSATResult.getSatValue() == DiagramSATValues.error){
				flag=false;
			}
		}
	
		// Every exit from the loop reaches this dialog. The early null returns do not.
		if(generateReportDialog() == YES)
		{
			startGenerateReportWizard();
		}
		
		// The reasoning report is built only for a non-null ReasoningSATResult that is not an
		// UNSATCoreExtractionSATResult and has no error value. For example, a sat result or a
		// declined core extraction qualifies, but a displayed unsat core does not.
		if(diagramSATResult!=null && !(diagramSATResult instanceof UNSATCoreExtractionSATResult) && diagramSATResult instanceof ReasoningSATResult
				&& diagramSATResult.getSatValue()!=DiagramSATValues.error)
		{
			GenerateReport g = new GenerateReport(workbench, (ReasoningSATResult)diagramSATResult);	  
			g.reasoningReport();
		}
		
		// This value is null if a result view's showResult failed.
		return diagramSATResult;
	}

	// Ask to run unsat core
	private int launchUnSATCoreExtractionDialog() {
		// The last argument, 0, makes "Yes" the default button.
		MessageDialog unSATDialog = new MessageDialog(workbench
				.getActiveWorkbenchWindow().getShell(),
				Messages.launch_UnSATCoreExtraction_Dialog_Title, null,
				Messages.launch_UnsatCoreExtraction_Dialog_Message,
				MessageDialog.WARNING, new String[] { "Yes", "No" }, 0);
		return unSATDialog.open();
	}
	
	//if unsatcoreDialog finds that model is SAT. The ask if run reasoner for SAT of model.
	private int unsatCoreExtractionSATModelDialog()
	{
		MessageDialog satModelDialog = new MessageDialog(workbench.getActiveWorkbenchWindow().getShell(), "SAT Model", null, "Unsat-core-extraction identifies that the model can be satified, Do you want to run the reasoner?", MessageDialog.WARNING,
				new String[]{"Yes","No"},0);
		return satModelDialog.open();
	}
	
	//Ask if want to generate a report
	private int generateReportDialog(){
		MessageDialog generateReportDialog = new MessageDialog(workbench.getActiveWorkbenchWindow().getShell(), Messages.generate_Report_Dialog_Title, null, Messages.generate_Report_Diaglog_Message,
				MessageDialog.WARNING, new String[]{"Yes","No"},0);
		return generateReportDialog.open();
	}
	
	//it will start the Generate Report Wizard
	private void startGenerateReportWizard(){
		// Wizard dialog and wizard
		WizardDialog generateReportWizardDialolg = new WizardDialog(
				workbench.getActiveWorkbenchWindow().getShell(),
				new GenerateReportWizard(workbench)) {

			// After the standard button update, Enter is pointed at Next when the current page can
			// advance, and at Finish otherwise.
			public void updateButtons() {
				super.updateButtons();
				boolean canFlipToNextPage = false;
				// getButton can be null when the wizard has no Next button; in that case Finish
				// becomes the default.
				if (this.getButton(IDialogConstants.NEXT_ID) != null) {
					canFlipToNextPage = this.getCurrentPage()
							.canFlipToNextPage();
				}
				if (canFlipToNextPage) {
					this.getShell().setDefaultButton(
							this.getButton(IDialogConstants.NEXT_ID));
				} else {
					this.getShell().setDefaultButton(
							this.getButton(IDialogConstants.FINISH_ID));
				}
			}
		};
		// create() builds the shell before open().
		generateReportWizardDialolg.create();
		// Blocking makes open() return only after the wizard closes, so the wizard finishes before
		// the reasoning report is generated.
		generateReportWizardDialolg.setBlockOnOpen(true);
		generateReportWizardDialolg.open();
		
	}
	
}
