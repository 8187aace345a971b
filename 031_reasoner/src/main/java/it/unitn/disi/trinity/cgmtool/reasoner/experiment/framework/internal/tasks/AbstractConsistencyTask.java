/*
 * Base class for the reasoning-result tasks. It stores the owning analysis, the SAT result, the
 * diagram taken from that result and a severity, and it offers helpers that stamp each produced
 * result with the analysis name, the task name and the severity. Subclasses must also implement
 * IORExecutableTask, because createTaskResult wraps this object as one. A task result completes as
 * OK unless the caller flags an error, in which case the completion type follows the stored
 * severity.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.framework.internal.tasks;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.DiagramSATResult;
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
import java.util.Set;

public class AbstractConsistencyTask extends ORAbstractTask {

	private final IORReasonerResult analysis;

	private final CGMDiagram diagram;

	private final ReasoningResultType resultType;

	private final DiagramSATResult diagramSATResult;

	private static final String SOCIAL = "eu.aniketos.wp1.ststool.view.social";

	public AbstractConsistencyTask(String name, ReasoningResultType resultType,
			IORReasonerResult analysis, DiagramSATResult diagramSATResult) {
		super(name);
		this.analysis = analysis;
		this.diagramSATResult = diagramSATResult;
		// The diagram is read once, at construction, so the SAT result must be non-null here.
		this.diagram = diagramSATResult.getDiagram();
		this.resultType = resultType;
	}

	protected IORExecutableTask.IORTaskResult createTaskResult(
			Collection<IReasoningResult> results, boolean error) {
		// ORTaskResult needs an executable task, so a subclass that does not implement
		// IORExecutableTask fails here with a RuntimeException, not at construction.
		if (!(this instanceof IORExecutableTask)) {
			throw new RuntimeException("Invalid task");
		} else {
			// With error=false the severity is ignored. With error=true the severity is mapped, so
			// a task built with ReasoningResultType.OK and error=true, such as the
			// error-extraction task, still completes as OK.
			IORExecutableTask.IORTaskResult.ORTaskCompletionType tct = (error) ? getCompletitonType()
					: IORExecutableTask.IORTaskResult.ORTaskCompletionType.OK;
			IORExecutableTask.IORTaskResult result = new ORTaskResult(
					(IORExecutableTask) this, tct, results);

			return result;
		}
	}

	protected IORExecutableTask.IORTaskResult createEmptyTaskResult(boolean error) {

		return createTaskResult(new ArrayList<IReasoningResult>(), error);
	}

	private IORExecutableTask.IORTaskResult.ORTaskCompletionType getCompletitonType() {
		// INFO and OK both count as OK, and FATAL collapses into ERROR. The trailing null is
		// reached only for a severity outside these five.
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
		}
		return null;
	}

	protected ReasoningResultType getErrorType() {
		return resultType;
	}

	protected ReasoningAffectedObject createAffected(CGMElement o, String id) {

		return new ReasoningAffectedObject(o, id);
	}

	protected IReasoningResult createResult(String text, String description,
			Set<ReasoningAffectedObject> affObj) {
		return new ReasoningAbstractResult(analysis.getAnalysisName(),
				getName(), resultType, text, description, affObj);
	}

	/**
	 * Same as the three-argument form, but with an empty, mutable set of affected objects.
	 */
	protected IReasoningResult createResult(String text, String description) {
		return new ReasoningAbstractResult(analysis.getAnalysisName(),
				getName(), resultType, text, description,
				new HashSet<ReasoningAffectedObject>());
	}

	protected IReasoningResult createUNSATCoreExtractionResult(
			String affectedElements, String problemencountered,
			String description, Set<ReasoningAffectedObject> affObj) {

		// Unlike createResult, this passes the severity after the three text fields.
		return new ExtractionAbstractResult(analysis.getAnalysisName(),
				getName(), affectedElements, problemencountered, description,
				resultType, affObj);
	}

	protected CGMDiagram getDiagram() {
		return diagram;
	}

	/**
	 * 
	 * Return the report data
	 * 
	 * @return DiagramSATResult
	 */
	protected DiagramSATResult getReportData() {
		return diagramSATResult;
	}
}
