/*
 * Replaces an element node in its diagram with a new task that carries the same name, description,
 * constraints and flags, and undoes that swap. The constructor builds the task; execute detaches
 * the node, tears down each incoming refinement chain (refinement node, its outcoming half and its
 * refinement links), records each piece in wrapper objects, then moves the remaining reference
 * lists onto the task and attaches it. Undo reads the wrappers to rebuild the refinement chains,
 * moves the lists back and reattaches the node. The two wrapper lists are the state shared between
 * execute and undo.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConvertElementNodeToTaskCommand extends STSCommand {
    /**
     * Node being replaced; it stays null when the constructor receives null.
     */
    private ElementNode node;

    /**
     * Created once in the constructor, so every execute reuses the same task instance.
     */
    private Task task;

    /**
     * Snapshots of each incoming refinement chain, taken before its links are cleared; execute
     * appends to this list and undo drains it.
     */
    private List<IncomingRefinementWrapper> incomingRefinement = new ArrayList<IncomingRefinementWrapper>();

    /**
     * Snapshots of refinement links removed from each refinement node's refined-by list, filled
     * and drained the same way.
     */
    private List<RefinementLinkWrapper> refinementLinkWrapper = new ArrayList<RefinementLinkWrapper>();

    public ConvertElementNodeToTaskCommand(ElementNode node) {
        super(Messages.getMessage(Messages.Command_ConvertToTask));
        // With a null node the command keeps node and task null and copies nothing.
        if (node == null) {
            return;
        }
        this.node = node;
        task = CGMFactory.eINSTANCE.createTask();
        task.setName(node.getName());
        task.setDescription(node.getDescription());
        task.setPositiveConstraint(node.getPositiveConstraint());
        task.setNegativeConstraint(node.getNegativeConstraint());
        task.setForcedTrue(node.isForcedTrue());
        task.setForcedFalse(node.isForcedFalse());
        task.setAtomicPrepostion(node.isAtomicPrepostion());
    }

    @Override
    public void execute() {
        // The diagram is read before the node is detached so the task can later be placed in the
        // same diagram.
        CGMDiagram diagram = node.getDiagram();
        node.setDiagram(null);
        Iterator<IncomingRefinement> i = node.getIncomingRefinement().iterator();
        while (i.hasNext()) {
            IncomingRefinement in = i.next();
            RefinementNode refNode = in.getSource();
            OutcomingRefinement out = refNode.getIncomingRefinement();
            // Removal goes through the iterator because the loop walks the node's own incoming
            // list.
            i.remove();

            // The wrapper must be built before out.setSource(null) and in.setSource(null) below,
            // since it reads those ends; built later it would record nulls.
            incomingRefinement.add(new IncomingRefinementWrapper(in));
            out.setSource(null);

            // Each link is wrapped before its source, target and diagram are cleared, for the same
            // reason.
            Iterator<RefinementLink> refIterator = refNode.getRefinedBy().iterator();
            while (refIterator.hasNext()) {
                RefinementLink refLink = refIterator.next();
                refinementLinkWrapper.add(new RefinementLinkWrapper(refLink));
                refIterator.remove();
                refLink.setSource(null);
                refLink.setTarget(null);
                refLink.setDiagram(null);
            }

            out.setTarget(null);
            out.setDiagram(null);

            // A refinement node's incoming slot holds the OutcomingRefinement and its outcoming
            // slot the IncomingRefinement, as the wrapper constructor and undo also assume.
            refNode.setIncomingRefinement(null);
            refNode.setOutcomingRefinement(null);
            refNode.setDiagram(null);

            in.setSource(null);
            in.setTarget(null);
            in.setDiagram(null);
        }
        // Outcoming refinements and refined-to references are moved whole to the task rather than
        // torn down like incoming ones.
        moveRef(node.getElementNeeds(), task.getElementNeeds());
        moveRef(node.getGraphicalConstraints(), task.getGraphicalConstraints());
        moveRef(node.getNotes(), task.getNotes());
        moveRef(node.getIncomingContribution(), task.getIncomingContribution());
        moveRef(node.getOutgoingContribution(), task.getOutgoingContribution());
        moveRef(node.getOutcomingRefinement(), task.getOutcomingRefinement());
        moveRef(node.getRefinedTo(), task.getRefinedTo());
        // The task joins the diagram only after all its lists are filled.
        task.setDiagram(diagram);
        // The variables are added to the task without being removed from the node, so both lists
        // hold them afterwards.
        task.getElementNodesSMTVariables().addAll(node.getElementNodesSMTVariables());
    }

    @Override
    public void undo() {
        // This is the diagram execute gave the task.
        CGMDiagram diagram = task.getDiagram();
        task.setDiagram(null);

        Iterator<IncomingRefinementWrapper> i = incomingRefinement.iterator();
        while (i.hasNext()) {
            IncomingRefinementWrapper inWrapper = i.next();
            // Each wrapper is removed as it is used, so the list is empty before any later execute
            // appends to it.
            i.remove();
            OutcomingRefinement out = inWrapper.outcomingRefinement;
            IncomingRefinement in = inWrapper.incomingRefinement;
            RefinementNode refNode = inWrapper.refinementNode;

            // wrapper.source is the outcoming refinement's original source, the element on the far
            // side of the refinement node.
            out.setSource(inWrapper.source);
            out.setTarget(inWrapper.refinementNode);
            out.setDiagram(inWrapper.diagram);

            refNode.setIncomingRefinement(inWrapper.outcomingRefinement);
            refNode.setOutcomingRefinement(inWrapper.incomingRefinement);
            // The refinement node takes the task's diagram, not the diagram stored in the wrapper.
            refNode.setDiagram(diagram);

            in.setSource(inWrapper.refinementNode);
            in.setTarget(inWrapper.target);
            in.setDiagram(inWrapper.diagram);
            // The incoming refinement goes back on the node's list, reversing the iterator removal
            // in execute.
            node.getIncomingRefinement().add(in);
        }

        Iterator<RefinementLinkWrapper> refLinkWrapper = refinementLinkWrapper.iterator();
        while (refLinkWrapper.hasNext()) {
            RefinementLinkWrapper refLink = refLinkWrapper.next();
            refLinkWrapper.remove();
            RefinementNode target = refLink.target;
            ElementNode source = refLink.source;
            RefinementLink link = refLink.refinementLink;
            // Links get their old ends back and the task's diagram.
            link.setSource(source);
            link.setTarget(target);
            link.setDiagram(diagram);
        }
        moveRef(task.getElementNeeds(), node.getElementNeeds());
        moveRef(task.getGraphicalConstraints(), node.getGraphicalConstraints());
        moveRef(task.getNotes(), node.getNotes());
        moveRef(task.getIncomingContribution(), node.getIncomingContribution());
        moveRef(task.getOutgoingContribution(), node.getOutgoingContribution());
        moveRef(task.getOutcomingRefinement(), node.getOutcomingRefinement());
        moveRef(task.getRefinedTo(), node.getRefinedTo());
        node.getElementNodesSMTVariables().addAll(task.getElementNodesSMTVariables());
        // The node rejoins the diagram last, after its lists are restored.
        node.setDiagram(diagram);
    }

    /**
     * Records one chain: element, outcoming refinement, refinement node, incoming refinement, this
     * node, plus the incoming refinement's diagram.
     */
    private class IncomingRefinementWrapper {
        IncomingRefinement incomingRefinement;
        OutcomingRefinement outcomingRefinement;
        RefinementNode refinementNode;
        ElementNode target;
        ElementNode source;
        CGMDiagram diagram;

        private IncomingRefinementWrapper(IncomingRefinement incomingRefinement) {
            this.incomingRefinement = incomingRefinement;
            this.refinementNode = incomingRefinement.getSource();
            this.target = incomingRefinement.getTarget();
            // Reads the outcoming refinement from the refinement node's incoming slot; its source
            // is then the far element.
            this.outcomingRefinement = refinementNode.getIncomingRefinement();
            this.source = outcomingRefinement.getSource();
            this.diagram = incomingRefinement.getDiagram();
        }
    }

    private class RefinementLinkWrapper {
        RefinementLink refinementLink;
        RefinementNode target;
        ElementNode source;

        private RefinementLinkWrapper(RefinementLink refinementLink) {
            this.refinementLink = refinementLink;
            this.source = refinementLink.getSource();
            this.target = refinementLink.getTarget();
        }
    }


    /**
     * Moves every element of l1 to the end of l2 in order, leaving l1 empty; an empty l1 changes
     * nothing.
     */
    private void moveRef(List l1, List l2) {
        Iterator i = l1.iterator();
        while (i.hasNext()) {
            Object o = i.next();
            i.remove();
            l2.add(o);
        }
    }
}
