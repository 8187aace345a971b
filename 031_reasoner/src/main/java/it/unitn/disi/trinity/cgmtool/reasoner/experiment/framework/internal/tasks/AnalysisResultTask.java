/*
 * Holds the concrete tasks listed for a reasoning run, as static nested classes of a holder that
 * cannot be instantiated. Each task is registered under a @Task id and built with OK severity from
 * the analysis and the SAT result. Three tasks only report completion and return no results.
 * ExtractError wraps the solver's error text as one result, and TotalCost returns an empty list
 * flagged as an error. Because every severity is OK, the flagged results still complete as OK.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.framework.internal.tasks;

import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORAbstractTask.Task;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.IReasoningResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasoningResultType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 
 * AnalysisResultTask class contains the inner classes for the different tasks
 *         for reasoning.
 * 
 * 
 */
public class AnalysisResultTask {

	private static final String SOCIAL = "eu.aniketos.wp1.ststool.view.social";

	private AnalysisResultTask() {
	}

	/**
	 * 
	 * Generates the smt file task.
	 * 
	 * 
	 */
	@Task(id = "GeneratingSMTFile")
	public static class GeneratingSMTFile extends AbstractConsistencyTask
			implements IORExecutableTask {

		public GeneratingSMTFile(IORReasonerResult analysis,
				ReasoningSATResult diagramSATResult) {
			super("Generating SMT File", ReasoningResultType.OK, analysis,
					diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {

			// Returns no result items with error=false, so the task does no work of its own and
			// always completes as OK.
			return createEmptyTaskResult(false);
		}

	}

	/**
	 * Generating Reasoning result Report PDF File Task.
	 * 
	 * 
	 */
	@Task(id = "GeneratingReasoningReportPDFFile")
	public static class GeneratingReasoningReportPDFFile extends
			AbstractConsistencyTask implements IORExecutableTask {

		public GeneratingReasoningReportPDFFile(IORReasonerResult analysis,
				ReasoningSATResult diagramSATResult) {
			super("Generating reasoning report pdf file",
					ReasoningResultType.OK, analysis, diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			return createEmptyTaskResult(false);
		}

	}

	/**
	 * Receiving result from Optimatsat Task.
	 * 
	 * 
	 */
	@Task(id = "ReceivingResultFromOptimatsat")
	public static class ReceivingResultFromOptimatsat extends
			AbstractConsistencyTask implements IORExecutableTask {

		public ReceivingResultFromOptimatsat(IORReasonerResult analysis,
				ReasoningSATResult diagramSATResult) {
			super("Receiving Result from Optimatsat", ReasoningResultType.OK,
					analysis, diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {

			return createEmptyTaskResult(false);
		}
	}

	/**
	 * Extracting error in model diagram task. It shows error returned by
	 * optimatsat.
	 */
	@Task(id = "ExtractError")
	public static class ExtractError extends AbstractConsistencyTask implements
			IORExecutableTask {
		private ReasoningSATResult reasoningSATResult;
		
		public ExtractError(IORReasonerResult analysis,
				ReasoningSATResult diagramSATResult) {
			super("Extracting error in the model", ReasoningResultType.OK,
					analysis, diagramSATResult);
			// This is the same object the base class stores, kept here as a ReasoningSATResult so
			// that executeTask can read the error text.
			reasoningSATResult = diagramSATResult;
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			List<IReasoningResult> results = new ArrayList<IReasoningResult>();
				// The error text is read again when the task runs, so it reflects the SAT result's
				// state at that moment. It becomes the description of a result whose text is
				// "Error".
				results.add(createResult("Error",
						reasoningSATResult.getOptimathsatReturnedCurrentError()));
			
			// error=true is mapped through the OK severity, so the task still completes as OK
			// while carrying the message.
			return createTaskResult(results, true);
		}

	}
	
	/**
	 * 
	 * Extracts the total cost task.
	 * 
	 * 
	 */
	@Task(id = "TotalCost")
	public static class TotalCost extends AbstractConsistencyTask implements
			IORExecutableTask {

		public TotalCost(IORReasonerResult analysis,
				ReasoningSATResult diagramSATResult) {
			super("Extracting Total Cost", ReasoningResultType.OK, analysis,
					diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			// Returns no cost entry. The empty list is flagged as an error, which under OK
			// severity again completes as OK.
			List<IReasoningResult> results = new ArrayList<IReasoningResult>();
			return createTaskResult(results, true);
		}

	}

}
