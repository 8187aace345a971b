/*
 * Builds the fixed list of tasks shown for one reasoning run, and decides in the constructor
 * whether the run succeeded by reading the error text from the SAT result. A run with no error
 * text gets tasks for the SMT file, the solver result, the total cost and the PDF report. A run
 * with error text gets tasks for the SMT file, the solver result and error extraction. Tasks are
 * returned in insertion order and declare no dependencies.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.framework.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.experiment.framework.internal.tasks.AnalysisResultTask;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORTask;

import java.util.ArrayList;
import java.util.List;

public class ResasonerResult implements IORReasonerResult {

	private final List<IORTask> tasks;

	private final ReasoningSATResult diagramSATResult;

	private String optimathsatReturnedError = "";

	public ResasonerResult(ReasoningSATResult diagramSATResult) {
		this.diagramSATResult = diagramSATResult;
		tasks = new ArrayList<IORTask>();

		// Any exception from the getter is swallowed and the field keeps its empty default, so
		// such a run is treated as error-free and gets the reasoning tasks.
		try {
			optimathsatReturnedError = diagramSATResult
					.getOptimathsatReturnedCurrentError();

		} catch (Exception e) {

		}

		if (optimathsatReturnedError == null || optimathsatReturnedError.isEmpty()) {
			addReasoningTasks();
		} else {

			// Error Displaying Tasks
			addErrorDisplayingTasks();

		}

	}

	@Override
	public String getAnalysisName() {
		return "Reasoning Result";
	}

	@Override
	public IORTask[] getTasks() {
		// Copies the tasks into a fresh array, so callers cannot change the internal list through
		// the returned value.
		IORTask[] result = new IORTask[tasks.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = tasks.get(i);
		}
		return result;
	}

	@Override
	public boolean chekTasksDependency() {
		// No task dependency
		return false;
	}

	private void addReasoningTasks() {

		// Generating SMT File
		tasks.add(new AnalysisResultTask.GeneratingSMTFile(this,
				diagramSATResult));

		tasks.add(new AnalysisResultTask.ReceivingResultFromOptimatsat(this,
				diagramSATResult));

		tasks.add(new AnalysisResultTask.TotalCost(this, diagramSATResult));


		tasks.add(new AnalysisResultTask.GeneratingReasoningReportPDFFile(
				this, diagramSATResult));

	}

	private void addErrorDisplayingTasks() {
		// Generating SMT File
		tasks.add(new AnalysisResultTask.GeneratingSMTFile(this,
				diagramSATResult));

		tasks.add(new AnalysisResultTask.ReceivingResultFromOptimatsat(this,
				diagramSATResult));

		tasks.add(new AnalysisResultTask.ExtractError(this, diagramSATResult));


	}

}
