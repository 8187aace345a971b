/*
 * Static factory that returns the reasoning result built from a solver outcome. Both methods
 * construct the same ResasonerResult, and only its constructor decides, from the result's error
 * text, whether to add normal tasks or error tasks.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.experiment.framework;

import it.unitn.disi.trinity.cgmtool.reasoner.experiment.framework.internal.ResasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.experiment.optimathsat.result.prepare.ReasoningSATResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;

public final class ReasonerResult {
	
	private ReasonerResult() {
		
	}

	public static IORReasonerResult createNewReasonerResult(ReasoningSATResult diagramSATResult) {

		return new ResasonerResult(diagramSATResult);
	}
	
	public static IORReasonerResult createNewErrorResult(ReasoningSATResult diagramSATResult) {

		return new ResasonerResult(diagramSATResult);
	}
}
