/*
 * Recomputes a knowledge base's stored nested set model, either inline or as a task on a shared
 * executor, and reports the node count and the elapsed time. The old model is deleted first, then
 * the new one is computed in memory and inserted in batches of the configured size. wait blocks on
 * a submitted task and turns a failure into a false result.
 */
package it.unitn.disi.sweb.core.kb.utils.nsm;

import it.unitn.disi.sweb.core.kb.INestedSetModelService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.NSMNode;
import it.unitn.disi.sweb.core.kb.model.concepts.NSMTaskResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.stereotype.Service;

@Service("nsmService")
public class NSMUtils implements INSMUtils {
	private Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Largest number of nodes passed to a single create call.
	 */
	@Value("${NestedSetModel.BatchSize:10000}")
	private Integer batchSize;

	@Autowired
	@Qualifier("NestedSetModelService")
	private INestedSetModelService nsmService;

	/**
	 * The executor of @Async, on which the recomputation runs.
	 */
	@Autowired
	@Qualifier("swebExecutor")
	private AsyncTaskExecutor executor;

	@Override
	public Future<NSMTaskResult> recomputeNestedSetModel(final KnowledgeBase kb, boolean wait) {
		// The recomputation runs on the executor; with wait the caller is held here until it is
		// done, so the returned future is then already done.
		Future<NSMTaskResult> task = executor.submit(() -> recomputeNestedSetModel(kb));
		if (wait) {
			// The boolean from wait is ignored here; a failed task still shows through get on the
			// returned future.
			wait(task);
		}
		return task;
	}

	@Override
	public NSMTaskResult recomputeNestedSetModel(KnowledgeBase kb) {
		long start = System.currentTimeMillis();
		// This class declares no transaction itself, so the delete, the computation and each batch
		// insert are separate service calls.
		nsmService.deleteNestedSetModel(kb);
		List<NSMNode> nodes = nsmService.computeNestedSetModel(kb);
		List<NSMNode> batch = new ArrayList<>();
		for (NSMNode node : nodes) {
			batch.add(node);
			// The batch is cleared after every flush, so this fires exactly when it reaches
			// batchSize; with 10000 and 25000 nodes, two full batches go out here and the last
			// 5000 below.
			if (batch.size() % batchSize == 0) {
					nsmService.create(batch);
					batch.clear();
			}
		}
		if (!batch.isEmpty()) {
			nsmService.create(batch);
			batch.clear();
		}
		// The count covers every computed entry, including repeated entries for concepts reached
		// by several paths.
		return new NSMTaskResult(kb, nodes.size(), System.currentTimeMillis() - start);
	}

	@Override
	public boolean wait(Future<NSMTaskResult> task) {
		// Returns true only if the task finished without throwing; an interrupt or an exception
		// from the task is logged and gives false, and is never rethrown.
		try {
			task.get();
		} catch (InterruptedException e) {
			logger.error(e.getMessage(), e);
			// Restores the interrupt flag that catching the exception cleared, so callers higher
			// up can still see it.
			Thread.currentThread().interrupt();
			return false;
		} catch (ExecutionException e) {
			logger.error(e.getMessage(), e);
			return false;
		}

		return true;
	}

}
