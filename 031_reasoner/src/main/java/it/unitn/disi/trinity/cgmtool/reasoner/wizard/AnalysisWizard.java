/*
 * Collects an analysis type and a report option on two pages that share one WizardData, then on
 * Finish runs the chosen analysis and shows its result. The constructor resolves the diagram from
 * the active editor and throws at once if the workbench window, page, editor or diagram is
 * missing. performFinish copies the page state into WizardData, records it per diagram, and passes
 * this wizard to the container as its own runnable. run picks the analysis and keeps its result
 * and diagram in fields. displayAnalysisResult then feeds those fields through an analysis engine
 * and a dialog into the shared results manager.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.wizard;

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
import it.unitn.disi.trinity.cgmtool.reasoner.wizard.pages.ChooseAnalysisTypePage;
import it.unitn.disi.trinity.cgmtool.reasoner.wizard.pages.SelectReportContentPage;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.handlers.HandlerUtil;

public class AnalysisWizard extends Wizard implements IRunnableWithProgress {

    /**
     * The wizard data chosen when finishing the wizard, stored per diagram.
     */

    private static final Map<CGMDiagram, WizardData> wizardDataMap = new HashMap<CGMDiagram, WizardData>();

    private IWorkbench workbench;
    /**
     * Kept from construction; the diagram below is obtained by adapting this editor.
     */
    private IEditorPart activeEditor;
    private CGMDiagram diagram;

    /**
     * One instance is shared by both pages and by run, so what the pages store is exactly what run
     * reads.
     */
    private WizardData wizardData;
    private ChooseAnalysisTypePage analysisTypePage;
    private SelectReportContentPage selectReportPage;
    /**
     * Not reset between runs, so a run that selects no analysis leaves the previous result here.
     */
    private AnalysisResultData analysisResultData;
    /**
     * Kept only to find the parent shell for the result dialog.
     */
    private ExecutionEvent event;

    /**
     * Creates a new Analysis Wizard.
     * @param workbench The current workbench. Cannot be null.
     */
    public AnalysisWizard(IWorkbench workbench, ExecutionEvent event) {
        if (workbench == null) {
            throw new RuntimeException("Workbench can't be null");
        } else {
            this.workbench = workbench;
        }

        // Each link of the window, page and editor chain is checked before it is dereferenced, so
        // a missing one gives a specific message instead of a NullPointerException.
        if (workbench.getActiveWorkbenchWindow() == null || workbench.getActiveWorkbenchWindow().getActivePage() == null) {
            throw new RuntimeException("Invalid workbench");
        } else {
            if (workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() == null) {
                throw new RuntimeException("Active Editor can't be null");
            } else {
                activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
                // A null here means the active editor does not adapt to a CGMDiagram.
                diagram = (CGMDiagram) activeEditor.getAdapter(CGMDiagram.class);
                if (diagram == null) {
                    throw new RuntimeException("Diagram can't be null: maybe invalid active editor");
                }
            }
        }
        this.event = event;
        setNeedsProgressMonitor(true);
        // Every wizard starts with fresh wizard data
        wizardData = new WizardData();

        // The pages are built here rather than in addPages, so they already exist when canFinish
        // and performFinish query them.
        analysisTypePage = new ChooseAnalysisTypePage(wizardData);
        selectReportPage = new SelectReportContentPage(wizardData);
    }

    /**
     * Adds the pages: analysis type selection, then report content selection.
     */
    @Override
    public void addPages() {
        super.addPages();
        super.addPage(analysisTypePage);
        super.addPage(selectReportPage);
    }

    @Override
    public boolean canFinish() {
        // With the JFace default of a page being complete and the type page never changing it,
        // Finish is already available on the first page, even before a type is chosen.
        return analysisTypePage.isPageComplete() || selectReportPage.isPageComplete();
    }

    /**
     * Stores the choices and runs the selected analysis.
     */
    @Override
    public boolean performFinish() {
        // If finished is pressed save the last choices in the wizard data
        analysisTypePage.storeData(wizardData);
        // The report page writes after the type page, so where both set the same field the report
        // page's value wins.
        selectReportPage.storeData(wizardData);
        // Store the wizard data per diagram; 
        wizardDataMap.put(diagram, wizardData);
        // Run the analysis through the wizard container
        try {
            // fork is false, so run executes on the calling UI thread, and cancelable is false, so
            // the progress monitor offers no cancel.
            getContainer().run(false, false, this);
            return true;
        } catch (Exception e) {
            // Any failure inside run, including the RuntimeExceptions it throws, ends up here;
            // returning false keeps the wizard open.
            MessageDialog.openError(getShell(), "Error", "The report generation encountred a problem.");
            return false;
        }
    }

    @Override
    public String getWindowTitle() {
        return Messages.RPTAnalysisWizardTitle;
    }

    // Calls RPTAnalysis Algorithm and gets back the result.
    public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
        // If no radio button was selected, the type is null, no analysis runs and
        // analysisResultData keeps its previous value.
        if (wizardData.getAnalyisType() == AnalysisType.MINIMUMNOOFREQUIRMENT) {
            // Each analysis is built from the workbench and told through its argument whether to
            // generate a report.
            MinimumNoofRequirmentsAnalysis minimumNoofRequirementAnalysis = new MinimumNoofRequirmentsAnalysis(workbench);
            try {
                analysisResultData = minimumNoofRequirementAnalysis.runAnalysis(wizardData.isGenerateReport());
                // The analysis supplies the diagram from here on, replacing the one taken from the
                // editor; a null result reaches the catch below through getDiagram.
                diagram = analysisResultData.getDiagram();
            } catch (Exception e) {
                // The original exception is dropped; only this message reaches performFinish.
                throw new RuntimeException("Could not find the required data from the analysis result");
            }
        } else if (wizardData.getAnalyisType() == AnalysisType.MAXIMUMNOOFREQUIRMENT) {
            MaximumNoofequirementsAnalysis maxNoofRequirementAnalysis = new MaximumNoofequirementsAnalysis(workbench);
            try {
                analysisResultData = maxNoofRequirementAnalysis.runAnalysis(wizardData.isGenerateReport());
                diagram = analysisResultData.getDiagram();
            } catch (Exception e) {
                throw new RuntimeException("Could not find the required data from the analysis result");
            }
        }

        displayAnalysisResult(); // THIS SHOULD BE INVOKED VIA UI THREAD OR THE ANALYSIS 
        // VIEW BEHAVIOR WILL BE WRONG
    }

    // Displays the Analysis result from the RPTAnalysis Algorithm Engine
    private void displayAnalysisResult() {
        // Nothing is shown when either field is null, for example when the first run had no
        // analysis type selected.
        if (diagram != null && analysisResultData != null) {
            IORReasonerResult reaonerAnalysis = ReasonerResult.createNewReasonerResult(analysisResultData);
            // Create a new ORAnalysis Engine
            IORAnalysisEngine reaonerResultEngine = ORAnalysisEngineFactory.getNewEngine();
            reaonerResultEngine.setAnalysis(reaonerAnalysis);
            reaonerResultEngine.setTaskMinimunTime(100);

            // The parent shell comes from the handler event given to the constructor, not from the
            // workbench.
            ORAnalysisDialog reasonerDialog = new ORAnalysisDialog(HandlerUtil.getActiveShell(event), "RPT Analysis", "RPT Analysis", true);
            IORAnalysisResult reasonerResult = reasonerDialog.openAnalysis(reaonerResultEngine);
            // A null result leaves the results manager untouched; otherwise results stored under
            // this analysis's name are removed before the new ones are added and the view is
            // shown.
            if (reasonerResult != null) {
                ReasonerResultsManager.getManager().removeReasonerResultByAnalysisName(reaonerAnalysis.getAnalysisName());
                ReasonerResultsManager.getManager().addAnalysisReuslts(reasonerResult.getResults());
                ReasonerResultsManager.getManager().showReasoningReasultView();
            }
        }
    }
}
