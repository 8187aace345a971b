/*
 * Root edit part of the social view diagram: it chooses which diagram elements become child edit
 * parts and installs an XY layout policy. Notes, requirements, tasks, domain assumption nodes and
 * goals become children only when they have a graphical constraint for this view's ID. Refinement
 * nodes go through canAddRefinement instead. Any other element type is left out.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.social.edit.parts;

import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractDiagramEditPart;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.policy.STSDiagramXYLayoutPolicy;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.Note;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.editpolicies.LayoutEditPolicy;

/**
 * Display editors that relate to the Social View
 * 
 * 
 */
public class SocialViewDiagramEditPart extends STSAbstractDiagramEditPart {

    /**
     * ModelChildren resolver for diagram
     */
    @Override
    protected List<CGMNode> getModelChildren() {
        List<CGMNode> retVal = new ArrayList<CGMNode>();
        CGMDiagram diagram = getModel();

        // Elements are visited in the diagram's own order, and the children keep that order.
        for (CGMElement node : diagram.getElements()) {
            // For example, a goal placed only in another view has a null constraint for
            // getViewID() and is skipped here.
            if (((node instanceof Note) || (node instanceof Requriement) || (node instanceof Task) || (node instanceof DomainAssumptionNode) || (node instanceof Goal))
                    && (((CGMNode) node).getGraphicalConstraint(getViewID()) != null)) {
                retVal.add((CGMNode) node);
            }
            else if ((node instanceof RefinementNode) && (canAddRefinement((RefinementNode) node))) {
                // Refinement nodes skip the graphical-constraint check that the other node types
                // need.
                retVal.add((CGMNode) node);
            }
        }
        return retVal;
    }

    private boolean canAddRefinement(RefinementNode node) {
        return true;
    }

    /**
     * Enables the Layout handling
     */
    @Override
    protected LayoutEditPolicy getLayoutEditPolicy() {
        // A new layout policy is built for each call and bound to this diagram part.
        return new STSDiagramXYLayoutPolicy(this);
    }

}
