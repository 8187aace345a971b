package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORAnalysisException;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.ORTaskResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisEvent;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisEvent.ORAnalysisEventType;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisListener;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORAnalysisResult.AnalysisCompletionType;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORComposedTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask.IORTaskResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask.IORTaskResult.ORTaskCompletionType;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORReasonerResult;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORTask;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORTaskEvent;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORTaskEvent.ORTaskEventType;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.ORDependent;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal.ORDependencyResolver.DependencyException;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal.ORTaskExecutor.Status;
import it.unitn.disi.trinity.cgmtool.reasoner.result.result.IReasoningResult;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * this is the main task engine implementation. it executes the tasks of the
 * analysis given with setAnalysis for each call to startAnalysis.
 * 
 */
public class ORAnalysisEngineImpl implements IORAnalysisEngine {

	/**
	 * Detects a JDWP debug agent among the JVM arguments; when present, task timeouts are not
	 * enforced so a paused debugger does not make tasks time out.
	 */
	private final boolean isDebug = ManagementFactory.getRuntimeMXBean().getInputArguments().toString().indexOf("-agentlib:jdwp") > 0;

	private IORReasonerResult analysis = null;
	/**
	 * Minimum time, in milliseconds, each task is shown as running before its end event fires; see
	 * waitMintime.
	 */
	private int minExecutionTime = 100;

	private Collection<IORAnalysisListener> listeners = new HashSet<IORAnalysisListener>();

	@Override
	public void setTaskMinimunTime(int minTime) {
		// Negative values are clamped to 0, which turns off the minimum wait.
		minExecutionTime = Math.max(0, minTime);
	}

	@Override
	public void addTaskListener(IORAnalysisListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeTaskListener(IORAnalysisListener listener) {
		listeners.remove(listener);
	}

	@Override
	public IORAnalysisResult startAnalysis(IProgressMonitor monitor)
			throws ORAnalysisException {
		if (analysis == null)
			throw new RuntimeException(
					"Invalid parameter, must not be null");
		// Locks on the analysis object, so concurrent starts on the same analysis run one after
		// another; a setAnalysis call during a run does not change the object already locked.
		synchronized (this.analysis) {

			fireAnalysisStarted(new ORAnalysisEvent(analysis, getTime(),
					ORAnalysisEventType.STARTED, null));

			List<IORTaskResult> results;
			try {
				// Dependency errors from ordering are wrapped; listeners then get a STARTED event
				// but no COMPLETED event.
				results = executeTasks(analysis.getTasks(),
						analysis.chekTasksDependency(), monitor);
			} catch (DependencyException e) {
				throw new ORAnalysisException("Error occured during analysis",
						e);
			}
			ORTaskCompletionType worst = ORTaskCompletionType.OK;
			Map<String, Collection<IReasoningResult>> res = new HashMap<String, Collection<IReasoningResult>>();
			for (IORTaskResult tr : results) {
				// Results are keyed by task id, so a later result with the same id replaces an
				// earlier one in the map.
				res.put(tr.getTask().getid(), tr.getResults());
				// Keeps the most severe completion type over all results; with no results the
				// analysis stays OK.
				if (tr.getCompletionType().isWorst(worst))
					worst = tr.getCompletionType();
			}

			AnalysisCompletionType analysisCompletion = null;

			switch (worst) {
			case OK:
				analysisCompletion = AnalysisCompletionType.OK;
				break;
			case WARNING:
				analysisCompletion = AnalysisCompletionType.WARNING;
				break;
			case ERROR:
			// NOT_IMPLEMENTED has no analysis-level counterpart and counts as an error.
			case NOT_IMPLEMENTED:
				analysisCompletion = AnalysisCompletionType.ERROR;
				break;
			}

			IORAnalysisResult finalResult = new ORAnalysisResult(analysis,
					analysisCompletion, res);
			fireAnalysisEnded(new ORAnalysisEvent(analysis, getTime(),
					ORAnalysisEventType.COMPLETED, finalResult));
			return finalResult;
		}
	}

	/**
	 * Executes the given tasks with taking into account the monitor,timeouts
	 * and task dependencies
	 */
	private List<IORTaskResult> executeTasks(IORTask[] tasks,
			boolean checkDependecy, IProgressMonitor monitor)
			throws DependencyException {
		if (tasks == null)
			throw new RuntimeException(
					"invalid paramter tasks: can't be null");
		try {
			List<IORTaskResult> taskResults = new ArrayList<IORTaskResult>();
			Map<String, Boolean> tasksStatus = new HashMap<String, Boolean>();

			if (checkDependecy) {
				ORDependent[] ordered = ORDependencyResolver.getInstance()
						.orderByDependency(tasks);

				// Replaces the caller's array with the dependency order; each ordered item is cast
				// back to IORTask, so the resolver must return the same task objects.
				tasks = new IORTask[ordered.length];
				for (int i = 0; i < ordered.length; i++) {
					tasks[i] = (IORTask) ordered[i];
				}
			}

			// Each top-level task gets 100 work units; composed tasks hand their 100 units to a
			// sub-monitor.
			monitor.beginTask("", tasks.length * 100);

			for (IORTask task : tasks) {
				monitor.setTaskName("Executing task " + task.getName());

				// testDependency checks a task's dependencies only against tasks
				// already run at this nesting level, because every recursive call gets a fresh
				// status map.
				boolean missingDependicies = checkDependecy ? !testDependency(
						task, tasksStatus) : false;

				// Skipped tasks still get a STARTED and an end event, are marked failed so
				// dependents are skipped too, and add no entry to the results.
				if (monitor.isCanceled() || missingDependicies) {
					tasksStatus.put(task.getid(), false);
					IORTaskEvent te = new ORTaskEvent(task, getTime(),
							ORTaskEventType.STARTED, null);

					fireTaskStarted(te);
					ORTaskEventType tet = ORTaskEventType.MISSING_DEPENDENCY;
					if (monitor.isCanceled()) {
						tet = ORTaskEventType.MONITOR_CANCELLED;
					}

					fireTaskEnded(new ORTaskEvent(task, getTime(), tet, null));
					monitor.worked(100);
					continue;
				}

				boolean result = true;

				if (task instanceof IORComposedTask) {
					IORTaskEvent te = new ORTaskEvent(task, getTime(),
							ORTaskEventType.STARTED, null);
					fireTaskStarted(te);
					// Subtasks run first; their results are added flat to this level's list.
					List<IORTaskResult> trs = executeTasks(
							((IORComposedTask) task).getSubTasks(),
							checkDependecy, new SubProgressMonitor(monitor, 100,
									SubProgressMonitor.PREPEND_MAIN_LABEL_TO_SUBTASK));
					taskResults.addAll(trs);

					ORTaskCompletionType tct = ORTaskCompletionType.OK;
					if (task instanceof IORExecutableTask) {
						// The composed task's own work runs after its subtasks. The STARTED event
						// was already fired above, so performTask is told not to fire it again,
						// and it gets the parent monitor rather than a sub-monitor.
						IORTaskResult tres = performTask(
								(IORExecutableTask) task, false, monitor);
						taskResults.add(tres);
						tct = tres.getCompletionType();
					} else {
						Iterator<IORTaskResult> resultIterator = trs
								.iterator();

						// result is always true here, so the loop scans every subtask result for
						// the worst completion type.
						while (resultIterator.hasNext() && result) {
							ORTaskCompletionType ts = resultIterator.next()
									.getCompletionType();
							if (ts.isWorst(tct))
								tct = ts;
						}
						waitMintime(te);
						// This summary result is only sent to listeners and is not added to
						// taskResults.
						ORTaskResult tr = new ORTaskResult(null, tct,
								new ArrayList<IReasoningResult>());
						fireTaskEnded(new ORTaskEvent(task, getTime(),
								ORTaskEventType.COMPLETED, tr));
					}

					// Only OK and WARNING count as success for dependency checks.
					if (!(tct == ORTaskCompletionType.OK || tct == ORTaskCompletionType.WARNING))
						result = false;

				} else if (task instanceof IORExecutableTask) {
					IORTaskResult tr = performTask((IORExecutableTask) task, true, monitor);
					taskResults.add(tr);
					if (!(tr.getCompletionType() == ORTaskCompletionType.OK || tr
							.getCompletionType() == ORTaskCompletionType.WARNING))
						result = false;
				} else {
					result = false;
					RuntimeException e = new RuntimeException(
							"Invalid Task object");
					// An unknown task type is only logged; the task is marked failed and
					// processing continues.
					e.printStackTrace();
				}

				tasksStatus.put(task.getid(), result);
				monitor.worked(100);
			}
			return taskResults;
		} finally {
			// Always closes the monitor, even when a DependencyException or runtime error is
			// thrown.
			monitor.done();
		}
	}

	/**
	 * Executes the given task
	 */
	private IORTaskResult performTask(IORExecutableTask task,
			boolean firesStartEvents, IProgressMonitor monitor) {
		ORTaskExecutor executor = new ORTaskExecutor(task);

		final IORTaskEvent ste = new ORTaskEvent(task, getTime(),
				ORTaskEventType.STARTED, null);
		if (firesStartEvents)
			fireTaskStarted(ste);

		executor.start();

		// Converts the task timeout from milliseconds to nanoseconds, for example 5000 ms becomes
		// 5,000,000,000 ns. A value of 0 or less means no timeout.
		long timeout = task.getTimeOut() * 1000000;
		ORTaskEventType tet = null;
		// Polls the executor until it leaves STARTED; cancel and timeout stop it, and the loop
		// then checks the status again.
		while (executor.getStatus() == Status.STARTED) {
			if (monitor.isCanceled()) {
				tet = ORTaskEventType.MONITOR_CANCELLED;
				executor.stop();
			} else if (!isDebug && timeout > 0
					&& (System.nanoTime() - ste.getTime()) > timeout) {
				tet = ORTaskEventType.TIMEOUT;
				executor.stop();
			} else
				try {
					// Sleeps only briefly between polls; an interrupt is ignored and polling
					// continues.
					Thread.sleep(0, 1);
				} catch (InterruptedException e) {
				}// suppress
		}
		Object data = null;
		// Only a normal end reads the executor's result or exception; cancel and timeout leave
		// data null.
		if (tet == null) {
			switch (executor.getStatus()) {
			case TERMINATED_OK:
				tet = ORTaskEventType.COMPLETED;
				data = executor.getResult();
				break;
			case TERMINATED_EXCEPTION:
				tet = ORTaskEventType.EXCEPTION;
				data = executor.getException();
				break;
			}
		}

		waitMintime(ste);

		fireTaskEnded(new ORTaskEvent(task, getTime(), tet, data));

		IORTaskResult result = null;
		// Any failure becomes an ERROR result with an empty result list; tet must be set by this
		// point, or the switch on null throws.
		switch (tet) {
		case COMPLETED:
			result = executor.getResult();
			break;
		case MONITOR_CANCELLED:
			result = new ORTaskResult(task, ORTaskCompletionType.ERROR,
					Collections.<IReasoningResult> emptyList());
			break;
		case TIMEOUT:
			result = new ORTaskResult(task, ORTaskCompletionType.ERROR,
					Collections.<IReasoningResult> emptyList());
			break;
		case EXCEPTION:
			result = new ORTaskResult(task, ORTaskCompletionType.ERROR,
					Collections.<IReasoningResult> emptyList());
			break;
		}
		return result;
	}

	/**
	 * Checks the given task dependency in according with the given taskStatuses
	 * 
	 * @param task
	 *            the task to test
	 * @param tasksStatus
	 *            the tasks statuses
	 * @return false if any dependency of the task was not performed
	 *         or failed.
	 */
	private boolean testDependency(IORTask task,
			Map<String, Boolean> tasksStatus) {
		String[] dependency;
		// Every dependency is looked at; the task runs only if all of them succeeded.
		if ((dependency = task.getDependency()).length != 0) {
			for (String s : dependency) {

			// A dependency that has not run yet counts as failed, which is why tasks are ordered
			// first when dependencies are checked.
			if (!tasksStatus.containsKey(s))
				return false; // don't launch tasks with dependency that were
								// not executed

			if (!tasksStatus.get(s))
				return false;
			}
		}

		return true;// no dependency
	}

	/**
	 * Returns the current time (in nanoseconds)
	 */
	private long getTime() {
		return System.nanoTime();
	}

	/**
	 * Waits remaining time (minExecutionTime-(time elapsed from te to call
	 * time), in milliseconds)
	 */
	private void waitMintime(IORTaskEvent te) {
		// Elapsed time since the event, in milliseconds; for example, a 30 ms task with the
		// default 100 ms sleeps another 70 ms.
		long wt = (System.nanoTime() - te.getTime()) / 1000000;

		if (wt < minExecutionTime)
			try {
				Thread.sleep(minExecutionTime - wt);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
	}

	/**
	 * Fires the given event to all listeners (one by one)
	 * 
	 * @param event
	 *            the event to fire
	 */
	protected void fireAnalysisStarted(IORAnalysisEvent event) {
		// Each listener is called in turn, and an exception from one is printed and does not stop
		// the others. The order follows HashSet iteration and is not fixed.
		if (listeners.size() == 0)
			return;

		for (IORAnalysisListener listener : listeners) {
			try {
				listener.analysisEvent(event);
			} catch (Exception e) {
				e.printStackTrace();
			} // unpredictable external behavior catch (suppress the exception
				// to go ahead)
		}
	}

	/**
	 * Fires the given event to all listeners (one by one)
	 * 
	 * @param event
	 *            the event to fire
	 */
	protected void fireAnalysisEnded(IORAnalysisEvent event) {
		if (listeners.size() == 0)
			return;

		for (IORAnalysisListener listener : listeners) {

			try {
				listener.analysisEvent(event);
			} catch (Exception e) {
				e.printStackTrace();
			}// unpredictable external behavior catch (suppress the exception
				// to go ahead)
		}
	}

	/**
	 * Fires the given event to all listeners (one by one)
	 * 
	 * @param event
	 *            the event to fire
	 */
	protected void fireTaskStarted(IORTaskEvent event) {
		if (listeners.size() == 0)
			return;

		for (IORAnalysisListener listener : listeners) {
			try {
				listener.taskEvent(event);
			} catch (Exception e) {
				e.printStackTrace();
			} // unpredictable external behavior catch (suppress the exception
				// to go ahead)
		}
	}

	/**
	 * Fires the given event to all listeners (one by one)
	 * 
	 * @param event
	 *            the event to fire
	 */
	protected void fireTaskEnded(IORTaskEvent event) {
		if (listeners.size() == 0)
			return;

		for (IORAnalysisListener listener : listeners) {
			try {
				listener.taskEvent(event);
			} catch (Exception e) {
				e.printStackTrace();
			} // unpredictable external behavior catch (suppress the exception
				// to go ahead)
		}
	}

	@Override
	public void setAnalysis(IORReasonerResult analysis) {
		// A null analysis is accepted here but makes startAnalysis throw.
		this.analysis = analysis;
	}
}
