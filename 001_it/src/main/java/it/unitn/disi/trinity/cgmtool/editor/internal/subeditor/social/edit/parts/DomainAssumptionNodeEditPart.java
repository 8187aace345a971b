/*
 * Edit part for domain assumption nodes. It draws them with a resizable DANNodeFigure, lists the
 * node's links as source and target connections, and extends the inherited context menu with
 * conversions to other element kinds. Source connections are the outgoing refinements,
 * contributions, refined-to links and preferences; target connections are the incoming
 * refinements, contributions and preferences.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToGoalAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToRequirmentAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.actions.ConvertElementNodeToTaskAction;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.figure.nodes.DANNodeFigure;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.editpolicies.ResizableEditPolicy;
import org.eclipse.jface.action.IMenuManager;

public class DomainAssumptionNodeEditPart extends CGMNodeEditPart {

    @Override
    protected DANNodeFigure createFigure() {
        return new DANNodeFigure();
    }

    @Override
    public DANNodeFigure getFigure() {
        return (DANNodeFigure) super.getFigure();
    }

    @Override
    public DomainAssumptionNode getModel() {
        return (DomainAssumptionNode) super.getModel();
    }

    /**
     * Which edit policy to resize.
     *
     * @return the policy to be used
     */
    @Override
    protected EditPolicy getSelectionEditPolicy(){
        // A new ResizableEditPolicy lets the selected figure be resized as well as moved.
        return new ResizableEditPolicy();
    }
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected List<CGMLink> getCGMModelSourceConnections() {
		// A fresh list is built on each call, so changing the returned list leaves the model's own
		// lists unchanged; its order follows the addAll calls.
		List<CGMLink> model = new ArrayList<CGMLink>();
		DomainAssumptionNode g = this.getModel();
		model.addAll(g.getOutcomingRefinement());
		model.addAll(g.getOutgoingContribution());
		model.addAll(g.getRefinedTo());
		model.addAll(g.getOutgoingPreference());
		return model;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected List<CGMLink> getCGMModelTargetConnections() {
		List<CGMLink> model = new ArrayList<CGMLink>();
		DomainAssumptionNode g = this.getModel();
		model.addAll(g.getIncomingRefinement());
		model.addAll(g.getIncomingContribution());
		model.addAll(g.getIncomingPreference());
		
		return model;
	}

    @Override
    public void contributeToContextMenu(IMenuManager menu) {
        super.contributeToContextMenu(menu);
        DomainAssumptionNode dan = this.getModel();
        // A node that is the target of a refinement gets only the inherited actions, with no
        // conversions.
        if (!dan.getIncomingRefinement().isEmpty()){
            return;
        }
        // Conversion to a requirement is offered only when the node has no outgoing refinements
        // and no refined-to links; goal and task conversions are added whenever this point is
        // reached.
        if (dan.getOutcomingRefinement().isEmpty()
                & dan.getRefinedTo().isEmpty()){
            menu.add(new ConvertElementNodeToRequirmentAction(this.getModel(), getCommandStack()));
        }
        menu.add(new ConvertElementNodeToGoalAction(this.getModel(), getCommandStack()));
        menu.add(new ConvertElementNodeToTaskAction(this.getModel(), getCommandStack()));
    }

    /**
     * Refresh the name, color, etc
     */
    @Override
    protected void refreshVisuals() {
        super.refreshVisuals();
    }
}
