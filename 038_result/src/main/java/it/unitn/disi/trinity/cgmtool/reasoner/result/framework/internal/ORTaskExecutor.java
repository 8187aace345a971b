/*
 * Runs one IORExecutableTask on its own thread and tracks its outcome in status, result and
 * exception fields. start may be called once and moves CREATED to STARTED; the worker thread then
 * moves STARTED to TERMINATED_OK or TERMINATED_EXCEPTION, while stop moves STARTED to
 * TERMINATED_CANCELED. Each move out of STARTED happens under the executor's monitor and only from
 * STARTED, so the first one wins and later ones are ignored.
 */
package it.unitn.disi.trinity.cgmtool.reasoner.result.framework.internal;

import it.unitn.disi.trinity.cgmtool.reasoner.result.Log;
import it.unitn.disi.trinity.cgmtool.reasoner.result.framework.interfaces.IORExecutableTask;

class ORTaskExecutor {

    /**
     * executible task
     */
    private final IORExecutableTask task;

    /**
     * status of the task
     *
     */
    public enum Status {

        CREATED,
        STARTED,
        TERMINATED_OK,
        TERMINATED_EXCEPTION,
        TERMINATED_CANCELED
    }
    private Status status = Status.CREATED;
    private Throwable ex = null;
    /**
     * result
     */
    private IORExecutableTask.IORTaskResult taskResult = null;
    private Thread thread = null;

    /**
     * @param task the task to be executed
     */
    ORTaskExecutor(IORExecutableTask task) {
        this.task = task;
    }

    public Status getStatus() {
        return status;
    }

    public Throwable getException() {
        return ex;
    }

    public IORExecutableTask.IORTaskResult getResult() {
        return taskResult;
    }

    public void start() {
        if (thread == null && status == Status.CREATED) {
            thread = new Thread(new Runnable() {

                public void run() {
                    try {
                        IORExecutableTask.IORTaskResult result = task.executeTask();
                        // If stop has already marked the task canceled, the late result is
                        // dropped.
                        synchronized (ORTaskExecutor.this) {
                            if (status == Status.STARTED) {
                                taskResult = result;
                                status = Status.TERMINATED_OK;
                            }
                        }
                    } catch (ThreadDeath td) {
                        throw td;
                    } catch (Throwable e1) {
                        synchronized (ORTaskExecutor.this) {
                            if (status == Status.STARTED) {
                                ex = e1;
                                status = Status.TERMINATED_EXCEPTION;
                            }
                        }
                        // Logged even when the failure was not recorded because the task had
                        // already been canceled.
                        Log.getLog().ERROR("Exception occured during analysis", e1);
                    }
                }
            });
            // set before starting so a fast task's final status is not overwritten
            status = Status.STARTED;
            thread.start();
        } else {
            // Also reached on a second call after the task has finished, since status is then no
            // longer CREATED.
            throw new RuntimeException("can't start already started TaskExecutor");
        }
    }

    @SuppressWarnings("deprecation")
    public void stop() {
        synchronized (this) {
            if (status != Status.STARTED) {
                return;
            }
            if (thread != null) {
                thread.stop();

                status = Status.TERMINATED_CANCELED;

            }
        }
    }

}
