/*
 * Shows a Goal model element as a GoalNodeFigure with resize handles. It hands the superclass the
 * goal's links by concatenating the goal's own link lists, split into links that start at the goal
 * and links that end at it. It also extends the inherited context menu with conversion actions.
 * Which conversions appear depends on the goal's refinement links: conversion to a requirement
 * needs no outgoing refinements, and conversion to a task or DAN needs no incoming refinement.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToDANAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToRequirmentAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToTaskAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes.GoalNodeFigure;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.Goal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.jface.action.IMenuManager;

/**
 * Edit Part used for editing STS Nodes
 * 
 */
public class GoalEditPart extends CGMNodeEditPart {

    @Override
    protected GoalNodeFigure createFigure() {
        return new GoalNodeFigure();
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
    public Goal getModel() {
        return (Goal) super.getModel();
    }

    @Override
    protected List<CGMLink> getCGMModelSourceConnections() {
        // Joins outcoming refinements, refinedTo, contributions and preferences in that order;
        // nothing is deduplicated, so a link held in two lists is listed twice.
        List<CGMLink> result = new ArrayList<CGMLink>();
        Goal g = getModel();
        result.addAll(g.getOutcomingRefinement());
        result.addAll(g.getRefinedTo());
        result.addAll(g.getOutgoingContribution());
        result.addAll(g.getOutgoingPreference());
        return result;
    }

    @Override
    protected List<CGMLink> getCGMModelTargetConnections() {
        // The target side has no counterpart of refinedTo; only incoming refinements,
        // contributions and preferences are gathered.
        List<CGMLink> result = new ArrayList<CGMLink>();
        Goal g = getModel();
        result.addAll(g.getIncomingRefinement());
        result.addAll(g.getIncomingContribution());
        result.addAll(g.getIncomingPreference());
        return result;
    }

    @Override
    public void contributeToContextMenu(IMenuManager menu) {
        // Inherited entries come first and the conversion actions are appended after them.
        super.contributeToContextMenu(menu);
        Goal goal = getModel();
        // The requirement conversion is offered only when the goal refines into nothing, meaning
        // both outcoming refinements and refinedTo are empty.
        if (goal.getOutcomingRefinement().isEmpty() & goal.getRefinedTo().isEmpty()) {
            menu.add(new ConvertElementNodeToRequirmentAction(goal, getCommandStack()));
        }
        // For example, a goal with one incoming refinement gets neither the task nor the DAN
        // entry, though it may still get the requirement entry.
        if (goal.getIncomingRefinement().isEmpty()) {
            menu.add(new ConvertElementNodeToTaskAction(goal, getCommandStack()));
            menu.add(new ConvertElementNodeToDANAction(goal, getCommandStack()));
        }
    }
}
