/*
 * Replaces an element node in its diagram with a new requirement that takes over the node's name,
 * description, flags and constraints. The constructor builds the replacement. execute detaches the
 * node, tears down its outgoing refinements and refinedTo links, and moves its other relationship
 * lists onto the requirement. It then gives the requirement copies of the diagram's model SMT
 * variables and attaches it to the diagram. The two wrapper lists keep each removed link with its
 * endpoints as they were before being cleared.
 */
package it.unitn.disi.trinity.cgmtool.readytoreason.generator;

import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.SMTVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConvertElementNodeToRequirementCommand {

	private ElementNode node;
	private Requriement req;
	private List<OutcomingRefinementWrapper> outgoingRefinement = new ArrayList<OutcomingRefinementWrapper>();
	private List<RefinementLinkWrapper> refinementLink = new ArrayList<RefinementLinkWrapper>();

	/**
	 * With a null node nothing is set, so node and req stay null and execute must not be called.
	 */
	public ConvertElementNodeToRequirementCommand(ElementNode node) {
		if (node == null) {
			return;
		}
		this.node = node;
		req = CGMFactory.eINSTANCE.createRequriement();
		req.setName(node.getName());
		req.setDescription(node.getDescription());
		req.setAtomicPrepostion(node.isAtomicPrepostion());
		req.setForcedFalse(node.isForcedFalse());
		req.setForcedTrue(node.isForcedTrue());
		req.setNegativeConstraint(node.getNegativeConstraint());
		req.setPositiveConstraint(node.getPositiveConstraint());
	}

	public void execute() {
		// The diagram is read before the node is detached, because the requirement is attached to
		// it and its SMT variables are copied from it at the end.
		CGMDiagram diagram = node.getDiagram();
		node.setDiagram(null);
		// Remove Outgoing Refinement
		Iterator<OutcomingRefinement> i = node.getOutcomingRefinement().iterator();
		while (i.hasNext()) {
			OutcomingRefinement out = i.next();
			IncomingRefinement inRefLink = out.getTarget().getOutcomingRefinement();
			RefinementNode refNode = out.getTarget();
			// Removing through the iterator lets the list shrink while it is walked. The wrapper
			// is built before the setters below clear the link's ends.
			i.remove();
			outgoingRefinement.add(new OutcomingRefinementWrapper(out));
			// A refinement node that still has refinedBy links is kept. Otherwise it is fully
			// detached, along with the link reached through its getOutcomingRefinement.
			if (refNode.getRefinedBy().isEmpty()) {
				inRefLink.setTarget(null);
				inRefLink.setSource(null);
				inRefLink.setDiagram(null);
				refNode.setIncomingRefinement(null);
				refNode.setOutcomingRefinement(null);
				refNode.setDiagram(null);
			}
			out.setSource(null);
			out.setTarget(null);
			out.setDiagram(null);
		}

		// remove refinedTo
		Iterator<RefinementLink> iLink = node.getRefinedTo().iterator();
		// Every refinedTo link is removed, recorded and cut from both ends and the diagram, so
		// none carries over to the requirement.
		while (iLink.hasNext()) {
			RefinementLink refLink = iLink.next();

			iLink.remove();

			refinementLink.add(new RefinementLinkWrapper(refLink));

			refLink.setSource(null);
			refLink.setTarget(null);
			refLink.setDiagram(null);
		}

		// The same link objects move to the requirement, and the node's lists end up empty.
		moveRef(node.getIncomingRefinement(), req.getIncomingRefinement());
		moveRef(node.getIncomingContribution(), req.getIncomingContribution());
		moveRef(node.getOutgoingContribution(), req.getOutgoingContribution());
		moveRef(node.getElementNeeds(), req.getElementNeeds());
		moveRef(node.getNotes(), req.getNotes());
		moveRef(node.getGraphicalConstraints(), req.getGraphicalConstraints());

		List<SMTVariable> smtVarIntheModel = new ArrayList<SMTVariable>();
		// Each diagram-level variable is copied field by field into a new object, so the
		// requirement holds its own instances. If the diagram has no model variables, none are
		// added.
		for (SMTVariable diagSMTVar : diagram.getModelSMTVariables()) {
			SMTVariable smtVar = CGMFactory.eINSTANCE.createSMTVariable();
			smtVar.setName(diagSMTVar.getName());
			smtVar.setPositiveValue(diagSMTVar.getPositiveValue());
			smtVar.setNegativeValue(diagSMTVar.getNegativeValue());
			smtVar.setPriority(diagSMTVar.getPriority());
			smtVar.setLowerBound(diagSMTVar.getLowerBound());
			smtVar.setUpperBound(diagSMTVar.getUpperBound());
			smtVar.setCalculation(diagSMTVar.getCalculation());
			smtVar.setObjective(diagSMTVar.getObjective());
			smtVarIntheModel.add(smtVar);
		}
		req.getElementNodesSMTVariables().addAll(smtVarIntheModel);
		req.setDiagram(diagram);
	}

	/**
	 * Moves every item in order, removing each through the iterator before adding it, which leaves
	 * from empty. Raw lists let one helper serve all the typed relationship lists.
	 */
	private void moveRef(List from, List to) {
		Iterator i = from.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			i.remove();
			to.add(o);
		}
	}

	/**
	 * Snapshot of one removed outgoing refinement, read while its ends are still set.
	 */
	private class OutcomingRefinementWrapper {
		OutcomingRefinement outcomingRefinement;
		IncomingRefinement incomingRefinement;
		RefinementNode refinementNode;
		ElementNode source;
		ElementNode target;
		CGMDiagram diagram;

		private OutcomingRefinementWrapper(OutcomingRefinement outcomingRefinement) {
			this.outcomingRefinement = outcomingRefinement;
			this.incomingRefinement = outcomingRefinement.getTarget().getOutcomingRefinement();
			this.refinementNode = outcomingRefinement.getTarget();
			this.source = outcomingRefinement.getSource();
			this.target = incomingRefinement.getTarget();
			this.diagram = outcomingRefinement.getDiagram();
		}
	}

	private class RefinementLinkWrapper {
		RefinementLink refLink;
		ElementNode source;
		RefinementNode target;
		CGMDiagram diagram;

		private RefinementLinkWrapper(RefinementLink refLink) {
			this.refLink = refLink;
			this.source = refLink.getSource();
			this.target = refLink.getTarget();
			this.diagram = refLink.getDiagram();
		}
	}

}
