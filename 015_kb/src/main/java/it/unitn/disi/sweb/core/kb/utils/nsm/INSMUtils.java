/*
 * Recomputes a knowledge base's nested set model, either inline or as a task the caller may wait
 * for.
 */
package it.unitn.disi.sweb.core.kb.utils.nsm;

import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.NSMTaskResult;

import java.util.concurrent.Future;

public interface INSMUtils {

	Future<NSMTaskResult> recomputeNestedSetModel(KnowledgeBase kb, boolean wait);

	NSMTaskResult recomputeNestedSetModel(KnowledgeBase kb);

	boolean wait(Future<NSMTaskResult> task);

}
