/*
 * Shows a Task model element as a TaskNodeFigure with resize handles, and lists the task's links
 * for the superclass in two groups: links that start at the task and links that end at it. It
 * extends the inherited context menu with conversions, all gated on the task having no incoming
 * refinement. Within that gate, conversion to a requirement also needs no outgoing refinements,
 * while conversions to a goal and a DAN have no further condition.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToDANAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToGoalAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToRequirmentAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes.TaskNodeFigure;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.Task;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.jface.action.IMenuManager;

/**
 * Edit Part used for editing STS Nodes
 * 
 */
public class TaskEditPart extends CGMNodeEditPart {

    @Override
    protected TaskNodeFigure createFigure() {
        return new TaskNodeFigure();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.gef.editparts.AbstractGraphicalEditPart#getSelectionEditPolicy()
     */
    @Override
    protected EditPolicy getSelectionEditPolicy() {
        return new ResizableEditPolicy();
    }

    @Override
    public Task getModel() {
        return (Task) super.getModel();
    }

    @Override
    protected List<CGMLink> getCGMModelSourceConnections() {
        // Joins outcoming refinements, refinedTo, contributions and preferences in that order; no
        // deduplication is done.
        List<CGMLink> result = new ArrayList<CGMLink>();
        Task g = getModel();
        result.addAll(g.getOutcomingRefinement());
        result.addAll(g.getRefinedTo());
        result.addAll(g.getOutgoingContribution());
        result.addAll(g.getOutgoingPreference());
        return result;
    }

    @Override
    protected List<CGMLink> getCGMModelTargetConnections() {
        // refinedTo appears only on the source side; the target side takes incoming refinements,
        // contributions and preferences.
        List<CGMLink> result = new ArrayList<CGMLink>();
        Task g = getModel();
        result.addAll(g.getIncomingRefinement());
        result.addAll(g.getIncomingContribution());
        result.addAll(g.getIncomingPreference());
        return result;
    }

    @Override
    public void contributeToContextMenu(IMenuManager menu) {
        // Inherited entries stay first and the conversions follow.
        super.contributeToContextMenu(menu);
        Task task = getModel();
        // All three conversions sit inside this check, so a task that is refined into gets none of
        // them.
        if (task.getIncomingRefinement().isEmpty()) {
            // For example, a task with no incoming refinement but one refinedTo link gets the goal
            // and DAN entries but not the requirement entry.
            if (task.getOutcomingRefinement().isEmpty() && task.getRefinedTo().isEmpty()) {
                menu.add(new ConvertElementNodeToRequirmentAction(task, getCommandStack()));
            }
            // The goal and DAN conversions need only the outer condition.
            menu.add(new ConvertElementNodeToGoalAction(task, getCommandStack()));
            menu.add(new ConvertElementNodeToDANAction(task, getCommandStack()));
        }
    }
}
