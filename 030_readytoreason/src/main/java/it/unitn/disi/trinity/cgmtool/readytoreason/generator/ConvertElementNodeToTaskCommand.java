/*
 * Replaces an element node in its diagram with a new task that takes over the node's name,
 * description, flags and constraints. For each incoming refinement, execute removes the refinement
 * node behind it, that node's outgoing link and every refinedBy link of that node. It then moves
 * the node's remaining relationship lists onto the task, including outgoing refinements and
 * refinedTo links. Finally it attaches the task to the diagram and gives the task copies of the
 * diagram's model SMT variables. The wrapper lists record each removed link with its endpoints
 * before they are cleared.
 */
package it.unitn.disi.trinity.cgmtool.readytoreason.generator;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;
import it.unitn.disi.trinity.cgmtool.model.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConvertElementNodeToTaskCommand {

	private ElementNode node;
	private Task task;
	private List<IncomingRefinementWrapper> incomingRefinement = new ArrayList<IncomingRefinementWrapper>();
	private List<RefinementLinkWrapper> refinementLinkWrapper = new ArrayList<RefinementLinkWrapper>();

	/**
	 * With a null node nothing is set, so node and task stay null and execute must not be called.
	 */
	public ConvertElementNodeToTaskCommand(ElementNode node) {
		if (node == null) {
			return;
		}
		this.node = node;
		task = CGMFactory.eINSTANCE.createTask();
		task.setName(node.getName());
		task.setDescription(node.getDescription());
		task.setAtomicPrepostion(node.isAtomicPrepostion());
		task.setForcedFalse(node.isForcedFalse());
		task.setForcedTrue(node.isForcedTrue());
		task.setNegativeConstraint(node.getNegativeConstraint());
		task.setPositiveConstraint(node.getPositiveConstraint());
	}

	public void execute() {
		// The diagram is read before the node is detached, because the task is attached to it
		// later.
		CGMDiagram diagram = node.getDiagram();
		node.setDiagram(null);
		// Remove Incoming Refinement
		Iterator<IncomingRefinement> i = node.getIncomingRefinement().iterator();
		while (i.hasNext()) {
			IncomingRefinement in = i.next();
			RefinementNode refNode = in.getSource();
			OutcomingRefinement out = refNode.getIncomingRefinement();

			// The wrapper is built after removal but before out.setSource(null), since it reads
			// out's source.
			i.remove();
			incomingRefinement.add(new IncomingRefinementWrapper(in));

			out.setSource(null);
			// Every RefinementLink in the refinement node's refinedBy list is recorded and cut
			// from both ends, so the element nodes at their sources lose those links too.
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

			// The refinement node is always detached here, whatever other links it had.
			refNode.setIncomingRefinement(null);
			refNode.setOutcomingRefinement(null);
			refNode.setDiagram(null);

			in.setSource(null);
			in.setTarget(null);
			in.setDiagram(null);
		}

		// These lists, including the outgoing refinements and refinedTo links, move unchanged onto
		// the task and leave the node's lists empty.
		moveRef(node.getElementNeeds(), task.getElementNeeds());
		moveRef(node.getGraphicalConstraints(), task.getGraphicalConstraints());
		moveRef(node.getNotes(), task.getNotes());
		moveRef(node.getIncomingContribution(), task.getIncomingContribution());
		moveRef(node.getOutgoingContribution(), task.getOutgoingContribution());
		moveRef(node.getOutcomingRefinement(), task.getOutcomingRefinement());
		moveRef(node.getRefinedTo(), task.getRefinedTo());

		task.setDiagram(diagram);

		List<SMTVariable> smtVarIntheModel = new ArrayList<SMTVariable>();
		// Each model variable becomes a new object with the same field values. An empty diagram
		// list adds nothing.
		for (SMTVariable diagSMTVar : diagram.getModelSMTVariables()) {
			SMTVariable smtVar = CGMFactory.eINSTANCE.createSMTVariable();
			smtVar.setName(diagSMTVar.getName());
			smtVar.setPositiveValue(diagSMTVar.getPositiveValue());
			smtVar.setNegativeValue(diagSMTVar.getNegativeValue());
			smtVar.setPriority(diagSMTVar.getPriority());
			smtVar.setCalculation(diagSMTVar.getCalculation());
			smtVar.setLowerBound(diagSMTVar.getLowerBound());
			smtVar.setUpperBound(diagSMTVar.getUpperBound());
			smtVar.setObjective(diagSMTVar.getObjective());
			smtVarIntheModel.add(smtVar);
		}
		task.getElementNodesSMTVariables().addAll(smtVarIntheModel);

	}

	@SuppressWarnings("unchecked")
	private void moveRef(List from, List to) {
		Iterator i = from.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			i.remove();
			to.add(o);
		}
	}

	/**
	 * Snapshot of a removed incoming refinement and the refinement node behind it.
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

}
