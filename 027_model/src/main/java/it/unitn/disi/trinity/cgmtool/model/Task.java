package it.unitn.disi.trinity.cgmtool.model;

import org.eclipse.emf.common.util.EList;

/**
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link it.unitn.disi.trinity.cgmtool.model.Task#getTaskListCheck <em>Task List Check</em>}</li>
 * </ul>
 * </p>
 *
 * @see it.unitn.disi.trinity.cgmtool.model.CGMPackage#getTask()
 */
public interface Task extends GoalNode, NonIntermediateCGMNode {
    /**
     * Check-list entries are plain strings. Like Requriement, a Task is both a GoalNode and a
     * NonIntermediateCGMNode.
     */
    String copyright = "Sample Institute " + "2014";

    /**
     * Check list of the task.
     */
    EList<String> getTaskListCheck();
}
