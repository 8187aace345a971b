package it.unitn.disi.trinity.cgmtool.analysis.framework.internal;

import it.unitn.disi.trinity.cgmtool.analysis.Log;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IExecutableTask;

/**
 * Task execution thread manager
 * 
 * 
 */
class TaskExecutor {

	public static enum Status {
		CREATED, STARTED, TERMINATED_OK, TERMINATED_EXCEPTION, TERMINATED_CANCELED
	};

	private final IExecutableTask task;
	private Status status = Status.CREATED;
	private Throwable ex = null;
	private IExecutableTask.ITaskResult taskResult = null;
	private Thread thread = null;

	TaskExecutor(final IExecutableTask task) {
		this.task = task;
	}

	public Status getStatus() {
		return status;
	}

	public Throwable getException() {
		return ex;
	}

	public IExecutableTask.ITaskResult getResult() {
		return taskResult;
	}

	public void start() {
		// An executor runs once; a second start, even after termination, throws.
		if (thread != null || status != Status.CREATED) {
			throw new RuntimeException("can't start already started TaskExecutor");
		}
		thread = new Thread(new Runnable() {
			public void run() {
				try {
					// The result and status are written on the worker thread and read from other
					// threads with no synchronization, so a reader may see a stale status.
					taskResult = task.executeTask();
					status = Status.TERMINATED_OK;
				} catch (ThreadDeath td) {
					// stop() cancelled the task: not a failure, and the status stays cancelled.
					throw td;
				} catch (Throwable e) {
					// Any other Throwable, errors included, is kept for getException and ends in
					// TERMINATED_EXCEPTION instead of escaping the thread.
					ex = e;
					status = Status.TERMINATED_EXCEPTION;
					Log.getLog().ERROR("Exception occured during analysis", e);
				}
			}
		});
		// Set before thread.start, so a fast task's final status is not overwritten.
		status = Status.STARTED;
		thread.start();
	}

	public void stop() {
		// Only a running task can be cancelled; stop on a finished or unstarted executor does
		// nothing.
		if (status != Status.STARTED) {
			return;
		}
		if (thread != null) {
			thread.stop();
			status = Status.TERMINATED_CANCELED;
		}
	}
}
