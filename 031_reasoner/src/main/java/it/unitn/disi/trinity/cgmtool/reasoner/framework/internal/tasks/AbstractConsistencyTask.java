/*
 * Base class for the reasoner's display tasks. It keeps the owning analysis, the SAT result, its
 * diagram and one fixed result type, and offers helpers that subclasses call from executeTask.
 * Results made with the create methods are tagged with the analysis name, this task's name and the
 * result type. createTaskResult then wraps them with a completion type derived from that same
 * result type. Subclasses must also implement IORExecutableTask, because the wrapping casts this
 * object to it.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.framework.internal.tasks;

import it.unitn.disi.trinity.cgmtool.reasoner.optimathsatresult.prepareresult.DiagramSATResult;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORAbstractTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORTaskResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ExtractionAbstractResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.IReasoningResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasoningAbstractResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasoningAffectedObject;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.ReasoningResultType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AbstractConsistencyTask extends ORAbstractTask {

	private final IORReasonerResult analysis;
	private final CGMDiagram diagram;
	private final ReasoningResultType resultType;
	private final DiagramSATResult diagramSATResult;
	private static final String SOCIAL = "eu.aniketos.wp1.ststool.view.social";
	
	public AbstractConsistencyTask(final String name, final ReasoningResultType resultType,
								   final IORReasonerResult analysis,final DiagramSATResult diagramSATResult) {
		super(name);
		this.analysis = analysis;
		this.diagramSATResult = diagramSATResult;
		// The diagram is fetched once here, so a null SAT result fails at construction rather than
		// later.
		this.diagram = diagramSATResult.getDiagram();
		this.resultType = resultType;
	}

	protected IORExecutableTask.IORTaskResult createTaskResult(final Collection<IReasoningResult> results, final boolean error) {
		// Guard for the cast below: a subclass that does not implement IORExecutableTask gets a
		// RuntimeException instead of a ClassCastException.
		if (!(this instanceof IORExecutableTask)) {
			throw new RuntimeException("Invalid task");
		}
		
		// The error flag only decides whether the result type is consulted; with false the
		// completion is OK whatever the type. For example, a WARNING task passing true completes
		// as WARNING, while an OK task passing true still completes as OK.
		final IORExecutableTask.IORTaskResult.ORTaskCompletionType tct = error ? getCompletitonType() : IORExecutableTask.IORTaskResult.ORTaskCompletionType.OK;
		return new ORTaskResult((IORExecutableTask) this, tct, results);
	}

	protected IORExecutableTask.IORTaskResult createEmptyTaskResult(final boolean error) {
		// Used by tasks with nothing to report; the list is empty, so only the completion type
		// carries information.
		final List<IReasoningResult> fakeResult = new ArrayList<IReasoningResult>();
		return createTaskResult(fakeResult, error);
	}

	private IORExecutableTask.IORTaskResult.ORTaskCompletionType getCompletitonType() {
		// INFO and OK both map to OK, ERROR and FATAL both map to ERROR, and any other value
		// yields null.
		switch (resultType) {
		case INFO:
			return IORExecutableTask.IORTaskResult.ORTaskCompletionType.OK;
		case OK:
			return IORExecutableTask.IORTaskResult.ORTaskCompletionType.OK;
		case WARNING:
			return IORExecutableTask.IORTaskResult.ORTaskCompletionType.WARNING;
		case ERROR:
			return IORExecutableTask.IORTaskResult.ORTaskCompletionType.ERROR;
		case FATAL:
			return IORExecutableTask.IORTaskResult.ORTaskCompletionType.ERROR;
		default:
			return null;
		}
	}
	protected ReasoningResultType getErrorType() {
		return resultType;
	}

	protected ReasoningAffectedObject createAffected(final CGMElement o, final String id) {
		return new ReasoningAffectedObject(o, id);
	}

	protected IReasoningResult createResult(final String text, final String description, final Set<ReasoningAffectedObject> affObj) {
		// Each result carries the analysis name from the owner, this task's name and the task's
		// fixed result type; the affected set is passed through as given.
		return new ReasoningAbstractResult(analysis.getAnalysisName(), getName(), resultType, text, description, affObj);
	}
	
	protected IReasoningResult createResult(final String text, final String description) {
		// Same as above but with a fresh empty affected set, so the result points to no diagram
		// element.
		return new ReasoningAbstractResult(analysis.getAnalysisName(), getName(), resultType, text, description, new HashSet<ReasoningAffectedObject>());
	}
	
	protected IReasoningResult createUNSATCoreExtractionResult(final String affectedElements,
															   final String problemencountered,
															   final String description, 
															   final Set<ReasoningAffectedObject> affObj) {
		return new ExtractionAbstractResult(analysis.getAnalysisName(), getName(), affectedElements,
																	 problemencountered,description, resultType,affObj);
	}

	protected CGMDiagram getDiagram() {
		return diagram;
	}
	
	protected DiagramSATResult getReportData(){
		return diagramSATResult;
	}

}
