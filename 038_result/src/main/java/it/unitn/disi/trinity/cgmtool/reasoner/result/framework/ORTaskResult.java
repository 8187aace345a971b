/*
 * Holds one executed task together with its completion type and the reasoning results it produced.
 * The constructor stores the three references as given, with no null checks, and the getters
 * return them unchanged.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.IReasoningResult;

import java.util.Collection;

public class ORTaskResult implements IORExecutableTask.IORTaskResult{


	final IORExecutableTask task;
	final ORTaskCompletionType result;
	/**
	 * Kept as the caller's own collection, not a copy.
	 */
	final Collection<IReasoningResult> results;
	
	public ORTaskResult(final IORExecutableTask task,final ORTaskCompletionType result,final Collection<IReasoningResult> results) {
		this.task = task;
		this.result= result;
		this.results= results;
	}


	@Override
	public IORExecutableTask getTask() {
		return task;
	}


	@Override
	public ORTaskCompletionType getCompletionType() {
		return result;
	}


	@Override
	public Collection<IReasoningResult> getResults() {
		return results;
	}

}
