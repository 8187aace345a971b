/*
 * Groups the tasks that ResasonerResult queues for a reasoning run, as static nested subclasses of
 * AbstractConsistencyTask. All of them are built with result type OK, so each completes as OK even
 * when it passes true as the error flag. Four return an empty result list; the error task returns
 * one result holding the solver's error text. The private constructor keeps the outer class from
 * being instantiated.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.framework.internal.tasks;

import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORAbstractTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.IReasoningResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasoningResultType;

import java.util.ArrayList;
import java.util.List;

public class AnalysisResultTask{
	
	private static final String SOCIAL = "eu.aniketos.wp1.ststool.view.social";
	
	private AnalysisResultTask(){}
	
    @ORAbstractTask.Task(id = "GeneratingSMTFile")
    public static class GeneratingSMTFile extends AbstractConsistencyTask implements IORExecutableTask {
    	
		public GeneratingSMTFile(final IORReasonerResult analysis,final ReasoningSATResult diagramSATResult) {
			super("Generating SMT File", ReasoningResultType.OK, analysis,
			diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			// No findings are produced; the step reports an empty OK result.
			return createEmptyTaskResult(false);
		}
    	
    }
    
    @ORAbstractTask.Task(id = "GeneratingReasoningReportPDFFile")
    public static class GeneratingReasoningReportPDFFile extends AbstractConsistencyTask implements IORExecutableTask {
     	
		public GeneratingReasoningReportPDFFile(final IORReasonerResult analysis,final ReasoningSATResult diagramSATResult) {
			super("Generating reasoning report pdf file", ReasoningResultType.OK, analysis,
			diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			return createEmptyTaskResult(false);
		}
		
    }
    
    @ORAbstractTask.Task(id = "ReceivingResultFromOptimatsat")
    public static class ReceivingResultFromOptimatsat extends AbstractConsistencyTask implements IORExecutableTask {
    	
		public ReceivingResultFromOptimatsat(final IORReasonerResult analysis,final ReasoningSATResult diagramSATResult) {
			super("Receiving Result from Optimatsat", ReasoningResultType.OK, analysis,
			diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			return createEmptyTaskResult(false);
		}

    }
    
    
    
    @ORAbstractTask.Task(id = "TotalCost")
    public static class TotalCost extends AbstractConsistencyTask implements IORExecutableTask {
    	
		public TotalCost(final IORReasonerResult analysis,
				final ReasoningSATResult diagramSATResult) {
			super("Extracting Total Cost", ReasoningResultType.OK, analysis,
			diagramSATResult);
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			// The list stays empty, so the cost step reports no entries; passing true has no
			// effect because the type is OK.
			List<IReasoningResult> results = new ArrayList<IReasoningResult>();
			
			return createTaskResult(results,true);
		}
		
    }

    @ORAbstractTask.Task(id = "ExtractError")
    public static class ExtractError extends AbstractConsistencyTask implements IORExecutableTask {
    	/**
    	 * Kept in its own field with the ReasoningSATResult type so executeTask can read the error
    	 * text.
    	 */
    	private ReasoningSATResult reasoningSATResult;
    	
		public ExtractError(IORReasonerResult analysis, ReasoningSATResult diagramSATResult) {
			super("Extracting error in the model", ReasoningResultType.OK, analysis,
					diagramSATResult);
			this.reasoningSATResult = diagramSATResult;
		}

		@Override
		public IORTaskResult executeTask() throws Exception {
			List<IReasoningResult> results = new ArrayList<IReasoningResult>();
			// Reads the error again at run time rather than reusing the text ResasonerResult
			// checked; that text becomes the description under the fixed label Error.
			results.add(createResult("Error", reasoningSATResult.getOptimathsatReturnedCurrentError()));
			// The type is OK, so the task completes as OK even though it carries an error message.
			return createTaskResult(results,true);
		}
    	
    }
    
}
