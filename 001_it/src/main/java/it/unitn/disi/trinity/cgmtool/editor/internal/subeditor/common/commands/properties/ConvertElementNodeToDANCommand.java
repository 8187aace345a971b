/*
 * Converts an element node into a new domain assumption node as an undoable command. The
 * constructor copies the node's name, description, constraints and flags into a fresh node.
 * execute detaches the old node, unwinds refinement chains pointing into it, moves its remaining
 * references over and attaches the new node. undo replays the recorded wrappers to rebuild those
 * chains and moves the references back. The two wrapper lists are filled by execute and drained by
 * undo, so undo depends on an earlier execute on the same instance.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.properties;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCommand;
import it.unitn.disi.trinity.cgmtool.model.CGMDiagram;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConvertElementNodeToDANCommand extends STSCommand {

	private ElementNode node;
	/**
	 * Created once in the constructor and reused, so a redo moves references into the same node.
	 */
	private DomainAssumptionNode dan;

	/**
	 * One record per refinement chain cut in execute, holding the outgoing link, the refinement
	 * node, its incoming link and their endpoints; undo drains it.
	 */
	private List<OutcomingRefinementWrappper> outcomingRefinement = new ArrayList<ConvertElementNodeToDANCommand.OutcomingRefinementWrappper>();
	/**
	 * One record per refinement link taken off a refinement node in execute; undo reconnects each
	 * link and drains the list.
	 */
	private List<RefinementLinkWrapper> refinementLinkWrapper = new ArrayList<ConvertElementNodeToDANCommand.RefinementLinkWrapper>();

	public ConvertElementNodeToDANCommand(ElementNode node) {
		super(Messages.getMessage(Messages.Command_ConvertToDAN));
		// A null node leaves node and dan unset; execute and undo need a non-null node.
		if (node == null) {
			return;
		}

		this.node = node;

		this.dan = CGMFactory.eINSTANCE.createDomainAssumptionNode();
		this.dan.setName(node.getName());
		this.dan.setDescription(node.getDescription());
		this.dan.setPositiveConstraint(node.getPositiveConstraint());
		this.dan.setNegativeConstraint(node.getNegativeConstraint());
		this.dan.setForcedTrue(node.isForcedTrue());
		this.dan.setForcedFalse(node.isForcedFalse());
		this.dan.setAtomicPrepostion(node.isAtomicPrepostion());
	}

	@Override
	public void execute() {
		boolean isDANRefined = false;

		// The diagram is saved and the old node detached first; the same diagram later goes to the
		// new node and to any incoming refinements that are kept.
		CGMDiagram diagram = node.getDiagram();
		node.setDiagram(null);

		// For each refinement into this node, in.getSource() is the refinement node, and that
		// node's incoming-refinement link out leads back to the element the chain starts from.
		Iterator<IncomingRefinement> i = node.getIncomingRefinement().iterator();
		while (i.hasNext()) {
			IncomingRefinement in = i.next();
			isDANRefined = false;

			RefinementNode refNode = in.getSource();
			OutcomingRefinement out = refNode.getIncomingRefinement();

			// Removed through the iterator so the loop over the node's list stays valid.
			i.remove();

			// When the chain does not start at a domain assumption node, the outgoing link is
			// recorded and cut, and each refinement link into the refinement node is recorded and
			// taken off its list.
			if (!(out.getSource() instanceof DomainAssumptionNode)) {
				outcomingRefinement.add(new OutcomingRefinementWrappper(out));
				out.setSource(null);
				out.setTarget(null);
				out.setDiagram(null);

				Iterator<RefinementLink> refIterator = refNode.getRefinedBy().iterator();
				while (refIterator.hasNext()) {
					RefinementLink refLink = refIterator.next();

					// Links from other element kinds are fully cleared; links from a domain
					// assumption node are only taken off the list and mark the chain to be kept.
					if (!(refLink.getSource() instanceof DomainAssumptionNode)) {
						refinementLinkWrapper.add(new RefinementLinkWrapper(refLink));
						refIterator.remove();
						refLink.setSource(null);
						refLink.setTarget(null);
						refLink.setDiagram(null);
					} else {
						refinementLinkWrapper.add(new RefinementLinkWrapper(refLink));
						refIterator.remove();
						// The flag is set for the current incoming refinement once a domain
						// assumption source is seen.
						isDANRefined = true;
					}
				}
				out.setTarget(null);
				out.setDiagram(null);
			} else {
				// A chain that starts at a domain assumption node is always kept; every refinement
				// link is recorded and removed, but only those from other element kinds are
				// cleared.
				isDANRefined = true;
				Iterator<RefinementLink> refIterator = refNode.getRefinedBy().iterator();
				while (refIterator.hasNext()) {
					RefinementLink refLink = refIterator.next();
					refinementLinkWrapper.add(new RefinementLinkWrapper(refLink));
					refIterator.remove();
					if (!(refLink.getSource() instanceof DomainAssumptionNode)) {
						refLink.setSource(null);
						refLink.setTarget(null);
						refLink.setDiagram(null);
					}
				}

			}

			// Chains with no domain assumption source are dismantled, refinement node included.
			// Otherwise the incoming link is rewired from the refinement node to the new node in
			// the saved diagram; for example, a chain from a Goal refined only by goals ends fully
			// detached.
			if (!isDANRefined) {
				in.setSource(null);
				in.setTarget(null);
				in.setDiagram(null);
				refNode.setIncomingRefinement(null);
				refNode.setOutcomingRefinement(null);
				refNode.setDiagram(null);
			} else {
				in.setSource(refNode);
				in.setTarget(dan);
				in.setDiagram(diagram);
			}
		}

		// The remaining lists move wholesale, and moveRef empties each list of the old node as it
		// fills the new one.
		moveRef(node.getElementNeeds(), dan.getElementNeeds());
		moveRef(node.getGraphicalConstraints(), dan.getGraphicalConstraints());
		moveRef(node.getNotes(), dan.getNotes());
		moveRef(node.getIncomingContribution(), dan.getIncomingContribution());
		moveRef(node.getOutgoingContribution(), dan.getOutgoingContribution());

		moveRef(node.getOutcomingRefinement(), dan.getOutcomingRefinement());
		moveRef(node.getRefinedTo(), dan.getRefinedTo());
		// SMT variables are copied with addAll and stay on the old node too.
		dan.getElementNodesSMTVariables().addAll(node.getElementNodesSMTVariables());
		// Attached only after all references are in place.
		dan.setDiagram(diagram);
	}

	@Override
	public void undo() {
		// The diagram is read from the new node, which execute attached to the old node's diagram.
		CGMDiagram diagram = dan.getDiagram();
		dan.setDiagram(null);

		// Each recorded chain is restored: outgoing link, refinement node links and diagram, then
		// incoming link, which is added back to the old node's list.
		Iterator<OutcomingRefinementWrappper> i = outcomingRefinement.iterator();
		while (i.hasNext()) {
			OutcomingRefinementWrappper inWrapper = i.next();
			i.remove();

			OutcomingRefinement out = inWrapper.outcomingRefinement;
			IncomingRefinement in = inWrapper.incomingRefinement;
			RefinementNode refNode = inWrapper.refinementNode;

			out.setSource(inWrapper.source);
			out.setTarget(inWrapper.refinementNode);
			out.setDiagram(inWrapper.diagram);

			refNode.setIncomingRefinement(inWrapper.outcomingRefinement);
			refNode.setOutcomingRefinement(inWrapper.incomingRefinement);
			refNode.setDiagram(inWrapper.diagram);

			in.setSource(inWrapper.refinementNode);
			in.setTarget(inWrapper.target);
			in.setDiagram(inWrapper.diagram);

			node.getIncomingRefinement().add(in);
		}

		// Refinement links return to their recorded endpoints in the diagram taken from the new
		// node.
		Iterator<RefinementLinkWrapper> refLinkWrapper = refinementLinkWrapper.iterator();
		while (refLinkWrapper.hasNext()) {
			RefinementLinkWrapper refLink = refLinkWrapper.next();
			refLinkWrapper.remove();

			RefinementNode target = refLink.target;
			ElementNode source = refLink.source;
			RefinementLink link = refLink.refinementLink;

			link.setSource(source);
			link.setTarget(target);
			link.setDiagram(diagram);
		}

		// Whatever the new node's incoming-refinement list holds moves back first, followed by the
		// other reference lists.
		moveRef(dan.getIncomingRefinement(), node.getIncomingRefinement());
		moveRef(dan.getElementNeeds(), node.getElementNeeds());
		moveRef(dan.getGraphicalConstraints(), node.getGraphicalConstraints());

		moveRef(dan.getNotes(), node.getNotes());
		moveRef(dan.getIncomingContribution(), node.getIncomingContribution());
		moveRef(dan.getOutgoingContribution(), node.getOutgoingContribution());

		moveRef(dan.getOutcomingRefinement(), node.getOutcomingRefinement());
		moveRef(dan.getRefinedTo(), node.getRefinedTo());
		node.getElementNodesSMTVariables().addAll(dan.getElementNodesSMTVariables());

		node.setDiagram(diagram);
	}

	/**
	 * Moves every element from one list to the other in iteration order, removing through the
	 * iterator so the source list ends empty; an empty source leaves the target unchanged.
	 */
	private void moveRef(List from, List to) {
		for (Iterator i = from.iterator(); i.hasNext();) {
			Object o = i.next();
			i.remove();
			to.add(o);
		}
	}

	/**
	 * Snapshot of a chain taken before execute cuts it: the outgoing link and its source, the
	 * refinement node, that node's onward link and its target, and the diagram.
	 */
	private class OutcomingRefinementWrappper {
		OutcomingRefinement outcomingRefinement;
		RefinementNode refinementNode;
		IncomingRefinement incomingRefinement;
		ElementNode source;
		ElementNode target;
		CGMDiagram diagram;

		private OutcomingRefinementWrappper(OutcomingRefinement outcomingRefinement) {
			this.outcomingRefinement = outcomingRefinement;
			this.source = outcomingRefinement.getSource();
			this.refinementNode = outcomingRefinement.getTarget();
			this.incomingRefinement = refinementNode.getOutcomingRefinement();
			this.target = incomingRefinement.getTarget();
			this.diagram = outcomingRefinement.getDiagram();
		}
	}

	/**
	 * Records a refinement link with its source and target only; undo uses the new node's diagram
	 * instead of a recorded one.
	 */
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
