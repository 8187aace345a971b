/*
 * Runs one reasoning experiment on the diagram open in the active editor: it writes the SMT
 * encoding, runs OptiMathSAT with the time limit from DialogData, then turns the solver output
 * into a DiagramSATResult and acts on its value. A timeout is recorded in ExperimentResult and
 * returned at once, without reading any solver output. A satisfiable result is shown, and its
 * display time is added to ExperimentResult; an unsatisfiable one raises a warning dialog. The
 * constructor fixes the workbench, editor and diagram, so each instance stays bound to the editor
 * that was active when it was built.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.run;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.dialog.DialogData;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.encoder.EncodeModel;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.DiagramSATValues;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.show.ShowReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.run.OptiMathSATCompletionResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.run.RunOptimathsat;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.result.ExperimentResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.run.result.SatisfiedModelResult;

import java.io.FileNotFoundException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class NextReleaseExperiment {

    private final IWorkbench workbench;
    private final IEditorPart activeEditor;
    private final CGMDiagram diagram;

    /**
     * Fails fast with a RuntimeException unless there is a workbench, an active window, and an
     * active editor that adapts to a CGMDiagram.
     */
    public NextReleaseExperiment(IWorkbench workbench) {

        if (workbench == null) {
            throw new RuntimeException("workbench can not be null");
        }

        this.workbench = workbench;

        if (workbench.getActiveWorkbenchWindow() != null
                && workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor() != null) {
            this.activeEditor = workbench.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
        } else {
            throw new RuntimeException("Invalid workbench");
        }

        this.diagram = (CGMDiagram) activeEditor.getAdapter(CGMDiagram.class);

        if (this.diagram == null) {
            throw new RuntimeException("Diagram can not be null: may be invalid active editor");
        }
    }

    public DiagramSATResult runExperiment() throws FileNotFoundException {
        DiagramSATResult diagramSATResult = null;

        ShowReasonerResult resonerResult = new ShowReasonerResult(this.workbench);

        /*
         * Encode model.
         */
        EncodeModel encodedDiagram = new EncodeModel(workbench);

        encodedDiagram.createEncodedFile();

        /*
         * Start Reasoning
         */
        
        
        RunOptimathsat rooed = new RunOptimathsat(workbench,DialogData.getTimeOut());

        // An InterruptedException is only printed, and the method then goes on to read results as
        // if the run had finished.
        try {
            if (rooed.run().equals(OptiMathSATCompletionResult.TIMEOUT)) {
            	  // On timeout the remark holds the enum's string form, and the returned result
            	  // carries only the timeout value and the diagram.
            	  ExperimentResult.setRemark(OptiMathSATCompletionResult.TIMEOUT.toString());
            	  diagramSATResult=new DiagramSATResult();
            	  diagramSATResult.setSatValue(DiagramSATValues.timeout);
            	  diagramSATResult.setDiagram(diagram);
            	  return diagramSATResult;
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        
       

        diagramSATResult = resonerResult.createAndDisplayReasonerResult();
        
        // A null result from the display step is passed on as null, with no dialog.
        if(diagramSATResult==null){
        	return null;
        }else if (diagramSATResult.getSatValue() == DiagramSATValues.sat) {

        	long resultDisplayingStartTime = System.nanoTime();
            SatisfiedModelResult satifedModelResult = new SatisfiedModelResult(this.workbench,
                    (ReasoningSATResult) diagramSATResult);

            /*
             * Show results
             */
            diagramSATResult = satifedModelResult.showResult();
            long resultDisplayingEndTime = System.nanoTime();
            // Elapsed nanoseconds plus the stored displaying time are scaled by 10e-10, that is
            // 1e-9; for example, 2,500,000,000 ns with a stored 0 gives 2.5.
            double resultDisplayingSubTotalTime = (double)(( resultDisplayingEndTime - resultDisplayingStartTime)+ExperimentResult.getResultDisplayingTime()) * 10e-10;
            ExperimentResult.setResultDisplayingTime(resultDisplayingSubTotalTime);

        } else if (diagramSATResult.getSatValue() == DiagramSATValues.unsat) {
            // The unsat result is still returned after the user closes this warning.
            MessageDialog dialog = new MessageDialog(this.workbench.getActiveWorkbenchWindow().getShell(),
                    "UNSAT Model", null, "The model is UNSAT!, ", MessageDialog.WARNING, new String[] { "Ok" }, 0);
            dialog.open();
           
        } else if (diagramSATResult.getSatValue() == DiagramSATValues.error) {
        	
        }

        return diagramSATResult;
    }
    
}
