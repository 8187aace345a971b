/*
 * Shows a Requriement model element as a RequirmentNodeFigure with resize handles. It narrows the
 * model and figure types. It passes the superclass the requirement's links, split into links that
 * start at the requirement and links that end at it, each built by concatenating the element's own
 * lists. The context menu always gains a conversion to a goal. Conversions to a task and a DAN are
 * added only when nothing refines into the requirement.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToDANAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToGoalAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToTaskAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes.RequirmentNodeFigure;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.Requriement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.jface.action.IMenuManager;

/**
 * Edit Part used for editing STS Nodes
 * 
 */
public class RequirementEditPart extends CGMNodeEditPart {

    @Override
    protected RequirmentNodeFigure createFigure() {
        return new RequirmentNodeFigure();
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
    public RequirmentNodeFigure getFigure() {
        // The cast relies on createFigure having returned a RequirmentNodeFigure.
        return (RequirmentNodeFigure) super.getFigure();
    }

    @Override
    public Requriement getModel() {
        return (Requriement) super.getModel();
    }

    @Override
    protected List<CGMLink> getCGMModelSourceConnections() {
        // Joins outcoming refinements, refinedTo, contributions and preferences in that order; no
        // deduplication is done.
        List<CGMLink> result = new ArrayList<CGMLink>();
        Requriement g = getModel();
        result.addAll(g.getOutcomingRefinement());
        result.addAll(g.getRefinedTo());
        result.addAll(g.getOutgoingContribution());
        result.addAll(g.getOutgoingPreference());
        return result;
    }

    @Override
    protected List<CGMLink> getCGMModelTargetConnections() {
        // refinedTo is counted only on the source side; the target side takes incoming
        // refinements, contributions and preferences.
        List<CGMLink> result = new ArrayList<CGMLink>();
        Requriement g = getModel();
        result.addAll(g.getIncomingRefinement());
        result.addAll(g.getIncomingContribution());
        result.addAll(g.getIncomingPreference());
        return result;
    }

    @Override
    public void contributeToContextMenu(IMenuManager menu) {
        // Inherited entries stay first and the conversions follow.
        super.contributeToContextMenu(menu);
        Requriement requirement = getModel();
        // The goal conversion has no precondition, unlike the other two entries.
        menu.add(new ConvertElementNodeToGoalAction(requirement, getCommandStack()));
        // For example, a requirement with two incoming refinements shows only the goal conversion,
        // while one with none shows all three.
        if (requirement.getIncomingRefinement().isEmpty()) {
            menu.add(new ConvertElementNodeToTaskAction(requirement, getCommandStack()));
            menu.add(new ConvertElementNodeToDANAction(requirement, getCommandStack()));
        }
    }

    /**
     * Enables the node refresh from the model
     */
    @Override
    protected void refreshVisuals() {
        // Adds nothing to the inherited visual refresh.
        super.refreshVisuals();
    }
}
