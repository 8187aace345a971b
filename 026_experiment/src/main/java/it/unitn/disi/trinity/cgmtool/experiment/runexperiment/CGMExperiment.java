/*
 * Runs one experiment on the diagram open in the active editor: it encodes the model to a file,
 * runs OptiMathSAT on it with the dialog's time-out, then reads and shows the result. Timings and
 * remarks go into the static ExperimentResult, so values from earlier runs persist until
 * overwritten. The result is null on solver error or missing output, a timeout marker on time-out,
 * and otherwise the reasoner's result, replaced by the satisfied-model view when it is sat.
 */
package it.unitn.disi.trinity.cgmtool.experiment.runexperiment;

import it.unitn.disi.trinity.cgmtool.experiment.inputdialog.DialogData;
import it.unitn.disi.trinity.cgmtool.experiment.optimathsatresult.ShowReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATValues;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result.ExperimentResult;
import it.unitn.disi.trinity.cgmtool.experiment.runexperiment.result.SatisfiedModelResult;
import it.unitn.disi.trinity.cgmtool.experiment.runoptimathsat.OptiMathSATCompletionResult;
import it.unitn.disi.trinity.cgmtool.experiment.runoptimathsat.RunOptimathsatOverEncodedDiagram;
import it.unitn.disi.trinity.cgmtool.experiment.smtencoder.EncodeModelForOptimization;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;

import java.io.FileNotFoundException;

import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;

public class CGMExperiment {

	private final IWorkbench workbench;

	private final IEditorPart activeEditor;

	private final CGMDiagram diagram;

	/**
	 * Throws RuntimeException when the workbench is null, no active window or editor exists, or
	 * the editor does not adapt to a CGMDiagram; the diagram is captured once here.
	 */
	public CGMExperiment(IWorkbench workbench) {

		if (workbench == null)
			throw new RuntimeException("workbench can not be null");
		this.workbench = workbench;

		if (workbench.getActiveWorkbenchWindow() == null
				|| workbench.getActiveWorkbenchWindow().getActivePage()
						.getActiveEditor() == null)
			throw new RuntimeException("Invalid workbench");
		this.activeEditor = workbench.getActiveWorkbenchWindow()
				.getActivePage().getActiveEditor();

		this.diagram = activeEditor.getAdapter(CGMDiagram.class);

		if (diagram == null)
			throw new RuntimeException(
					"Diagram can not be null: may be invalid active editor");

	}

	/**
	 * Main entry point to execute a complete experiment.
	 * @throws FileNotFoundException 
	 */
	public DiagramSATResult runExperiment() throws FileNotFoundException {

		DiagramSATResult diagramSATResult = null;
		
		ShowReasonerResult resonerResult = new ShowReasonerResult(workbench);
		
		/**
		 * Creating encoded file for the model
		 */
		EncodeModelForOptimization encodedDiagram = new EncodeModelForOptimization(workbench);
		encodedDiagram.createEncodedFile();
		
		
		String remark = null;
		RunOptimathsatOverEncodedDiagram rooed = new RunOptimathsatOverEncodedDiagram(workbench,
				DialogData.getTimeOut());
		// The solver run is the reasoning time of the experiment file (seconds).
		long reasoningStartTime = System.nanoTime();
		try {
			OptiMathSATCompletionResult completion = rooed.runOptimathSat();
			// When the solver did not run, there is no output of this run to read: only the remark
			// is recorded, and no result is returned.
			if (completion.equals(OptiMathSATCompletionResult.ERROR)) {
				// Returns before the reasoning time is written, so ExperimentResult keeps the
				// reasoning time of an earlier run.
				ExperimentResult.setRemark(completion.toString());
				return null;
			}
			// On time-out no solver output is read: a bare result carrying only the timeout value
			// and the diagram is returned, and the reasoning time is again left unset.
			if (completion.equals(OptiMathSATCompletionResult.TIMEOUT)) {
				remark = OptiMathSATCompletionResult.TIMEOUT.toString();
				ExperimentResult.setRemark(remark);
				diagramSATResult = new DiagramSATResult();
				diagramSATResult.setSatValue(DiagramSATValues.timeout);
				diagramSATResult.setDiagram(diagram);
				return diagramSATResult;
			}
		} catch (InterruptedException e) {
			// An interrupted run is only printed; control falls through, so the time is recorded
			// and the output is read as after a normal run.
			e.printStackTrace();
		}
		// Nanoseconds times 1e-9 give seconds, e.g. 2,500,000,000 ns becomes 2.5.
		ExperimentResult.setReasoningTime((System.nanoTime() - reasoningStartTime) * 1.0e-9);
		
		// running experiment
		diagramSATResult = resonerResult.createAndDisplayReasonerResult();
		
		// No result means nothing to display, so no displaying time is added.
		if (diagramSATResult == null) {
			return null;
		}

		// show satisfied result
		if (diagramSATResult.getSatValue() == DiagramSATValues.sat) {
			
			long resultDisplayingStartTime = System.nanoTime();
			SatisfiedModelResult satifedModelResult = new SatisfiedModelResult(
					this.workbench, (ReasoningSATResult) diagramSATResult);
			diagramSATResult = satifedModelResult.showResult();
			long resultDisplayingEndTime = System.nanoTime();
			
			// Displaying time accumulates across calls: with 1.2 s already stored and this display
			// taking 0.3 s, 1.5 s is written back.
			double resultDisplayingSubTotalTime =  (resultDisplayingEndTime - resultDisplayingStartTime)
					* (1.0e-9) + ExperimentResult
					.getResultDisplayingTime();
			
			ExperimentResult.setResultDisplayingTime(resultDisplayingSubTotalTime);

		}
		

		// On the sat path this is the object showResult returned, not the reasoner's original one.
		return diagramSATResult;
	}
}
