/*
 * Holds the outcome of an unsat-core extraction as a fixed list of three tasks: encode input,
 * receive result, then extract and display. The constructor builds the tasks once, gives each this
 * object and the same UNSATCoreExtractionSATResult, and they are returned in that order.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.framework.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.Messages;
import it.unitn.disi.trinity.cgmtool.reasoner.framework.internal.tasks.UNSATCoreExtractionTask;
import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.UNSATCoreExtractionSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORTask;

import java.util.ArrayList;
import java.util.List;

public class UNSATCoreExtractionResult implements IORReasonerResult {
	private final List<IORTask> tasks;
	private final UNSATCoreExtractionSATResult diagramSATResult;
	
	public UNSATCoreExtractionResult(UNSATCoreExtractionSATResult diagramSATResult) {
		this.diagramSATResult = diagramSATResult;
		tasks = new ArrayList<IORTask>();
		
		addTasks();
		
	}
	
	@Override
	public String getAnalysisName() {
		return Messages.getMessage(Messages.unsatCoreExtraction);
	}

	@Override
	public IORTask[] getTasks() {
		// Returns a fresh array in insertion order, so the tasks always come back as encode,
		// receive, display, and the stored list is not exposed.
		final IORTask[] result = new IORTask[tasks.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = tasks.get(i);
		}
		return result;
	}
	
	@Override
	public boolean chekTasksDependency() {
		return false;
	}
	
	private void addTasks(){
		tasks.add(new UNSATCoreExtractionTask.EncodeUNSATCoreExtractionInputFile(this,diagramSATResult));
		tasks.add(new UNSATCoreExtractionTask.ReceiveUNSATCoreExtractionResult(this,diagramSATResult));
		tasks.add(new UNSATCoreExtractionTask.ExtractAndDisplayResult(this,diagramSATResult));
	}
}
