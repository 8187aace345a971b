/*
 * Runs the tasks of a configured analysis, reports analysis and task events to registered
 * listeners, and folds the task outcomes into one analysis result. setAnalysis must be called
 * before startAnalysis, which passes the task array to executeTasks. executeTasks can reorder the
 * tasks by dependency, recurses into composed tasks, and runs each executable task through
 * performTask on a TaskExecutor, polling for cancellation and timeout. The success of each task is
 * recorded by id, so later tasks in the same array are skipped when a dependency failed. Each end
 * event is held back until the minimum time has passed since its start event.
 */
package it.unitn.disi.trinity.cgmtool.analysis.framework.internal;

import it.unitn.disi.trinity.cgmtool.analysis.framework.AnalysisException;
import it.unitn.disi.trinity.cgmtool.analysis.framework.TaskResult;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.Dependent;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysis;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEngine;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEvent;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisEvent.AnalysisEventType;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisListener;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IAnalysisResult.AnalysisCompletionType;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IComposedTask;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IExecutableTask;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IExecutableTask.ITaskResult;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.IExecutableTask.ITaskResult.TaskCompletionType;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.ITask;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.ITaskEvent;
import it.unitn.disi.trinity.cgmtool.analysis.framework.interfaces.ITaskEvent.TaskEventType;
import it.unitn.disi.trinity.cgmtool.analysis.result.IResult;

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

public class AnalysisEngineImpl implements IAnalysisEngine {

    /**
     * True when the JVM was started with a JDWP agent argument; the list's string form starts with
     * a bracket, so any match is past index 0. When true, performTask ignores task timeouts, so
     * pausing in a debugger does not end a task.
     */
    private final boolean isDebug = ManagementFactory.getRuntimeMXBean().getInputArguments().toString().indexOf("-agentlib:jdwp") > 0;
    private IAnalysis analysis = null;
    /**
     * Minimum span in milliseconds between a task's start event and its end event; waitMintime
     * sleeps to fill any shortfall.
     */
    private int minExecutionTime = 100;
    /**
     * A set, so a listener registered twice is notified once; notification follows HashSet
     * iteration order, not registration order.
     */
    private Collection<IAnalysisListener> listeners = new HashSet<IAnalysisListener>();

    public AnalysisEngineImpl() {
    }

    @Override
    public void setTaskMinimunTime(int minTime) {
        // Negative values are clamped to 0, which disables the wait because elapsed time is never
        // negative.
        this.minExecutionTime = Math.max(0, minTime);
    }

    @Override
    public void addTaskListener(IAnalysisListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeTaskListener(IAnalysisListener listener) {
        listeners.remove(listener);
    }

    @Override
    public IAnalysisResult startAnalysis(IProgressMonitor monitor) throws AnalysisException {
        // setAnalysis must have been called with a non-null analysis first.
        if (analysis == null) {
            throw new RuntimeException("Invalid parameter, must not be null");
        }
        // Concurrent runs of the same analysis object proceed one at a time; listeners are
        // notified while the lock is held.
        synchronized (analysis) {

            // The STARTED event carries no result; only the COMPLETED event at the end carries the
            // final one.
            fireAnalysisStarted(new AnalysisEvent(analysis, getTime(), AnalysisEventType.STARTED, null));

            List<ITaskResult> results;
            try {
                // A dependency error (unknown id or cycle), at the top level or among a composed
                // task's subtasks, is rethrown wrapped, and no COMPLETED event is fired.
                results = executeTasks(analysis.getTasks(), analysis.
                        chekTasksDependency(), monitor);
            } catch (DependencyResolver.DependencyException e) {
                throw new AnalysisException("Error occured during analysis", e);
            }

            // Starts at OK and is replaced whenever a task's type reports isWorst against it;
            // results are keyed by task id, so a later result with the same id replaces an earlier
            // one.
            TaskCompletionType worst = TaskCompletionType.OK;
            Map<String, Collection<IResult>> res = new HashMap<String, Collection<IResult>>();

            for (ITaskResult tr : results) {
                res.put(tr.getTask().getid(), tr.getResults());
                if (tr.getCompletionType().isWorst(worst)) {
                    worst = tr.getCompletionType();
                }
            }

            AnalysisCompletionType art = null;
            switch (worst) {
                case OK:
                    art = AnalysisCompletionType.OK;
                    break;
                case WARNING:
                    art = AnalysisCompletionType.WARNING;
                    break;
                // A task that is not implemented fails the whole analysis just as an error does.
                case ERROR:
                case NOT_IMPLEMENTED:
                    art = AnalysisCompletionType.ERROR;
                    break;
            }

            IAnalysisResult finalresult = new AnalisysResult(analysis, art, res);
            fireAnalysisEnded(new AnalysisEvent(analysis, getTime(), AnalysisEventType.COMPLETED, finalresult));
            return finalresult;
        }
    }

    /**
     * Returns the results of the executable tasks reached, including those inside composed tasks;
     * skipped tasks and composed tasks without their own executable part add no entry. Status is
     * tracked in a map local to this call, so only earlier tasks of the same array can satisfy a
     * task's dependencies.
     */
    private List<ITaskResult> executeTasks(ITask[] tasks, boolean checkDependecy, IProgressMonitor monitor) throws DependencyResolver.DependencyException {
        if (tasks == null) {
            throw (new RuntimeException("invalid paramter tasks: can't be null"));
        }

        try {

            List<ITaskResult> taskResults = new ArrayList<ITaskResult>();
            Map<String, Boolean> tasksStatus = new HashMap<String, Boolean>();
            // Reordering places each task after the tasks it depends on, so testDependency finds
            // their statuses already recorded; without it a dependency listed later in the array
            // counts as missing.
            if (checkDependecy) {
                Dependent[] ordred = DependencyResolver.getInstance().orderByDependency(tasks);
                tasks = new ITask[ordred.length];
                for (int i = 0; i < ordred.length; i++) {
                    tasks[i] = (ITask) ordred[i];
                }
            }

            // Each task is worth 100 units; for example three tasks give a total of 300.
            monitor.beginTask("", tasks.length * 100);

            for (ITask task : tasks) {
                monitor.setTaskName("Executing task " + task.getName());
                // With dependency checking off, dependencies are never tested and a task is
                // skipped only on cancellation.
                boolean missingDependency = checkDependecy && !testDependency(task, tasksStatus);

                // A skipped task is recorded as failed, so tasks that depend on it are skipped in
                // turn; listeners still get a start event and an end event, but no result is
                // added.
                if (monitor.isCanceled() || missingDependency) {
                    tasksStatus.put(task.getid(), false); //aggiungo il task come eseguito fallito.
                    ITaskEvent te = new TaskEvent(task, getTime(), TaskEventType.STARTED, null);
                    fireTaskStarted(te);
                    TaskEventType tet = TaskEventType.MISSING_DEPENDENCY;
                    // Cancellation takes precedence over a missing dependency when both hold.
                    if (monitor.isCanceled()) {
                        tet = TaskEventType.MONITOR_CANCELLED;
                    }
                    fireTaskEnded(new TaskEvent(task, getTime(), tet, null));
                } else {
                    boolean result = true;
                    if (task instanceof IComposedTask) {
                        ITaskEvent te = new TaskEvent(task, getTime(), TaskEventType.STARTED, null);
                        fireTaskStarted(te);
                        // Subtasks report into a SubProgressMonitor covering this task's 100 units
                        // and use the same dependency flag.
                        List<ITaskResult> trs = executeTasks(((IComposedTask) task).getSubTasks(), checkDependecy, new SubProgressMonitor(monitor, 100, SubProgressMonitor.PREPEND_MAIN_LABEL_TO_SUBTASK));
                        taskResults.addAll(trs);
                        TaskCompletionType tct = TaskCompletionType.OK;
                        if (task instanceof IExecutableTask) {
                            // The start event was already fired above, so performTask must not
                            // fire another; it runs against the parent monitor.
                            ITaskResult tres = performTask((IExecutableTask) task, false, monitor);
                            taskResults.add(tres);
                            tct = tres.getCompletionType();
                        } else {
                            // Without its own executable part, a composed task takes the worst
                            // type among its subtasks, or OK when it has none.
                            Iterator<ITaskResult> iterator = trs.iterator();
                            while (iterator.hasNext() && result) {
                                TaskCompletionType ts = iterator.next().getCompletionType();
                                if (ts.isWorst(tct)) {
                                    tct = ts;
                                }
                            }
                            waitMintime(te);
                            // This summary goes only to listeners; it has no task and is not added
                            // to the returned list.
                            TaskResult tr = new TaskResult(null, tct, new ArrayList<IResult>());
                            fireTaskEnded(new TaskEvent(task, getTime(), TaskEventType.COMPLETED, tr));
                        }
                        // Dependents of a composed task run only if it ended with OK or WARNING.
                        result = tct == TaskCompletionType.OK || tct == TaskCompletionType.WARNING;
                    } else if (task instanceof IExecutableTask) {
                        ITaskResult tr = performTask((IExecutableTask) task, true, monitor);
                        taskResults.add(tr);
                        result =
                                tr.getCompletionType() == TaskCompletionType.OK ||
                                tr.getCompletionType() == TaskCompletionType.WARNING;
                    } else {
                        // An object that is neither composed nor executable fails with no listener
                        // event; only its stack trace is printed.
                        result = false;
                        RuntimeException e = new RuntimeException("Invalid Task object");
                        e.printStackTrace();
                    }
                    tasksStatus.put(task.getid(), result);
                }
                monitor.worked(100);
            }
            return taskResults;
        } finally {
            // The monitor is closed even when dependency resolution or a task throws.
            monitor.done();
        }
    }

    /**
     * Runs one executable task on a TaskExecutor and polls it until it leaves STARTED, stopping it
     * on cancellation or timeout. The start event's timestamp is the reference for both the
     * timeout and the minimum time, even when the event is not fired. Cancellation, timeout and
     * exception each yield an ERROR result with no entries; only normal completion returns the
     * executor's own result.
     */
    private ITaskResult performTask(IExecutableTask task, boolean firesStartEvents, IProgressMonitor monitor) {
        TaskExecutor executor = new TaskExecutor(task);
        ITaskEvent ste = new TaskEvent(task, getTime(), TaskEventType.STARTED, null);
        if (firesStartEvents) {
            fireTaskStarted(ste);
        }
        executor.start();
        // milliseconds to nanoseconds
        long timeout = (task.getTimeOut() * 1000000L);

        TaskEventType tet = null;

        // The loop ends only when the executor's status changes, so it relies on stop() moving the
        // status away from STARTED. A timeout of 0 or less means no limit; for example 5000 ms
        // becomes 5,000,000,000 ns and is compared with the nanoseconds since the start event.
        while (executor.getStatus() == TaskExecutor.Status.STARTED) {
            if (monitor.isCanceled()) {
                tet = TaskEventType.MONITOR_CANCELLED;
                executor.stop();
            } else if (!isDebug && timeout > 0 && (System.nanoTime() - ste.getTime() > timeout)) {
                tet = TaskEventType.TIMEOUT;
                executor.stop();
            } else {
                try {
                    // Polls with the shortest possible pause; an interruption is ignored and
                    // polling goes on.
                    Thread.sleep(0, 1);
                } catch (InterruptedException e) {
                }
            }
        }

        Object data = null;
        // The outcome is read from the executor's final status only when the loop did not stop the
        // task; the end event then carries either the result or the exception.
        if (tet == null) {
            switch (executor.getStatus()) {
                case TERMINATED_OK:
                    tet = TaskEventType.COMPLETED;
                    data = executor.getResult();
                    break;
                case TERMINATED_EXCEPTION:
                    tet = TaskEventType.EXCEPTION;
                    data = executor.getException();
                    break;
            }
        }
        // Cancelled and timed-out tasks are also held back until the minimum time has passed.
        waitMintime(ste);
        fireTaskEnded(new TaskEvent(task, getTime(), tet, data));

        ITaskResult result = null;
        switch (tet) {
            case COMPLETED:
                result = executor.getResult();
                break;
            case MONITOR_CANCELLED:
                result = new TaskResult(task, TaskCompletionType.ERROR, Collections.
                        <IResult>emptyList());
                break;
            case TIMEOUT:
                result = new TaskResult(task, TaskCompletionType.ERROR, Collections.
                        <IResult>emptyList());
                break;
            case EXCEPTION:
                result = new TaskResult(task, TaskCompletionType.ERROR, Collections.
                        <IResult>emptyList());
                break;
        }
        return result;
    }

    /**
     * True only if every dependency id was already recorded in this array's status map as
     * succeeded; an unknown id, a failed one or one not yet run gives false, and a task with no
     * dependencies passes.
     */
    private boolean testDependency(ITask task, Map<String, Boolean> tasksStatus) {
        for (String s : task.getDependency()) {
            if (!tasksStatus.containsKey(s) || !tasksStatus.get(s)) {
                return false;
            }
        }
        return true;
    }

    private long getTime() {
        return System.nanoTime();
    }

    /**
     * Sleeps for the rest of the minimum time, measured from the event's timestamp: with the
     * default 100 ms and 30 ms elapsed it sleeps 70 ms, and after 150 ms it returns at once.
     */
    private void waitMintime(ITaskEvent te) {
        long wt = (System.nanoTime() - te.getTime()) / 1000000;
        if (wt < minExecutionTime) {
            try {
                Thread.sleep(minExecutionTime - wt);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An exception from one listener is printed and stops neither the other listeners nor the
     * analysis; the three notifiers below behave the same way.
     */
    protected void fireAnalysisStarted(IAnalysisEvent event) {
        if (listeners.size() == 0) {
            return;
        }
        for (IAnalysisListener listener : listeners) {
            try {
                listener.analysisEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void fireAnalysisEnded(IAnalysisEvent event) {
        if (listeners.size() == 0) {
            return;
        }
        for (IAnalysisListener listener : listeners) {
            try {
                listener.analysisEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void fireTaskStarted(ITaskEvent event) {
        if (listeners.size() == 0) {
            return;
        }
        for (IAnalysisListener listener : listeners) {
            try {
                listener.taskEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    protected void fireTaskEnded(ITaskEvent event) {
        if (listeners.size() == 0) {
            return;
        }
        for (IAnalysisListener listener : listeners) {
            try {
                listener.taskEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must be set before startAnalysis and may be replaced between runs.
     */
    @Override
    public void setAnalysis(IAnalysis analysis) {
        this.analysis = analysis;
    }
}
