/*
 * Replaces an element node with a new requirement as an undoable command. Beyond copying
 * attributes, execute cuts each outgoing refinement of the node and each refinement link in its
 * refinedTo list, recording them in wrappers. A refinement node left with no refining links is
 * dismantled along with it. The remaining references then move to the requirement, which is
 * attached to the diagram the old node left. undo replays the wrapper lists to reconnect those
 * links and moves the references back, so it depends on state that execute filled on the same
 * instance.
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
import it.unitn.disi.trinity.cgmtool.model.Requriement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConvertElementNodeToRequirementCommand extends STSCommand {

	private ElementNode node;
	/**
	 * Created in the constructor and reused on redo.
	 */
	private Requriement req;

	/**
	 * One record per outgoing refinement cut in execute; undo drains it.
	 */
	private List<OutcomingRefinementWrapper> outgoingRefinement = new ArrayList<ConvertElementNodeToRequirementCommand.OutcomingRefinementWrapper>();
	/**
	 * One record per link removed from the node's refinedTo list; undo drains it.
	 */
	private List<RefinementLinkWrapper> refinementLink = new ArrayList<ConvertElementNodeToRequirementCommand.RefinementLinkWrapper>();

	public ConvertElementNodeToRequirementCommand(ElementNode node) {
		super(Messages.getMessage(Messages.Command_ConvertToRequirment));
		if (node == null) {
			return;
		}

		this.node = node;

		this.req = CGMFactory.eINSTANCE.createRequriement();
		this.req.setName(node.getName());
		this.req.setDescription(node.getDescription());
		this.req.setPositiveConstraint(node.getPositiveConstraint());
		this.req.setNegativeConstraint(node.getNegativeConstraint());
		this.req.setForcedTrue(node.isForcedTrue());
		this.req.setForcedFalse(node.isForcedFalse());
		this.req.setAtomicPrepostion(node.isAtomicPrepostion());
	}

	@Override
	public void execute() {
		CGMDiagram diagram = node.getDiagram();
		node.setDiagram(null);

		// For each outgoing refinement, out leads to the refinement node refNode, whose onward
		// link inRefLink leads to another element.
		Iterator<OutcomingRefinement> i = node.getOutcomingRefinement().iterator();
		while (i.hasNext()) {
			OutcomingRefinement out = i.next();
			IncomingRefinement inRefLink = out.getTarget().getOutcomingRefinement();
			RefinementNode refNode = out.getTarget();
			// Removed through the iterator before the wrapper is built; the wrapper still sees
			// out's endpoints because they are cleared only afterwards.
			i.remove();

			outgoingRefinement.add(new OutcomingRefinementWrapper(out));
			// A refinement node with no refining links left is dismantled together with its onward
			// link. With refinedBy size 0, inRefLink and refNode are cleared; with size 2, both
			// stay and only out is cut.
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

		// Each refinement link is removed from the list, recorded with its diagram and then
		// cleared.
		for (Iterator<RefinementLink> iLink = node.getRefinedTo().iterator(); iLink.hasNext();) {
			RefinementLink refLink = iLink.next();

			iLink.remove();
			refinementLink.add(new RefinementLinkWrapper(refLink));
			refLink.setSource(null);
			refLink.setTarget(null);
			refLink.setDiagram(null);
		}

		// outcomingRefinement and refinedTo are already empty by this point, so only the other
		// lists are moved.
		moveRef(node.getIncomingRefinement(), req.getIncomingRefinement());
		moveRef(node.getIncomingContribution(), req.getIncomingContribution());
		moveRef(node.getOutgoingContribution(), req.getOutgoingContribution());
		moveRef(node.getElementNeeds(), req.getElementNeeds());
		moveRef(node.getNotes(), req.getNotes());
		moveRef(node.getNotes(), req.getNotes());
		moveRef(node.getGraphicalConstraints(), req.getGraphicalConstraints());
		req.getElementNodesSMTVariables().addAll(node.getElementNodesSMTVariables());
		req.setDiagram(diagram);
	}

	@Override
	public void undo() {
		// The diagram is read from the requirement, which execute attached to the old node's
		// diagram.
		CGMDiagram diagram = req.getDiagram();
		req.setDiagram(null);

		// Each chain is rebuilt from its record: out from the old source to the refinement node,
		// in from that node to its recorded target, then the node's links and diagram. Last, out
		// is added back to the old node.
		Iterator<OutcomingRefinementWrapper> i = outgoingRefinement.iterator();
		while (i.hasNext()) {
			OutcomingRefinementWrapper outWrapper = i.next();
			i.remove();

			OutcomingRefinement out = outWrapper.outcomingRefinement;
			RefinementNode refNode = outWrapper.refinementNode;
			IncomingRefinement in = outWrapper.incomingRefinement;

			out.setSource(outWrapper.source);
			out.setTarget(outWrapper.refinementNode);
			out.setDiagram(outWrapper.diagram);

			in.setSource(refNode);
			in.setTarget(outWrapper.target);
			in.setDiagram(outWrapper.diagram);

			refNode.setIncomingRefinement(out);
			refNode.setOutcomingRefinement(in);
			refNode.setDiagram(outWrapper.diagram);

			node.getOutcomingRefinement().add(out);
		}

		// Refinement links get their recorded source, target and diagram back and return to the
		// old node's refinedTo list.
		Iterator<RefinementLinkWrapper> iLink = refinementLink.iterator();
		while (iLink.hasNext()) {
			RefinementLinkWrapper rlw = iLink.next();
			iLink.remove();

			RefinementLink refLink = rlw.refLink;
			refLink.setSource(rlw.source);
			refLink.setTarget(rlw.target);
			refLink.setDiagram(rlw.diagram);

			node.getRefinedTo().add(refLink);
		}

		// The other lists move back; SMT variables are copied, not moved.
		moveRef(req.getIncomingContribution(), node.getIncomingContribution());
		moveRef(req.getOutgoingContribution(), node.getOutgoingContribution());
		moveRef(req.getIncomingRefinement(), node.getIncomingRefinement());
		moveRef(req.getNotes(), node.getNotes());
		moveRef(req.getElementNeeds(), node.getElementNeeds());
		moveRef(req.getGraphicalConstraints(), node.getGraphicalConstraints());
		node.getElementNodesSMTVariables().addAll(req.getElementNodesSMTVariables());

		node.setDiagram(diagram);
	}

	/**
	 * Drains from into to in iteration order, so the source list ends empty.
	 */
	private void moveRef(List from, List to) {
		for (Iterator i = from.iterator(); i.hasNext();) {
			Object o = i.next();
			i.remove();
			to.add(o);
		}
	}

	/**
	 * Snapshot taken before out, and possibly the onward link, are cleared; undo needs all six
	 * values because those links no longer hold them.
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

	/**
	 * Unlike the record in the domain assumption conversion, this one also keeps the link's own
	 * diagram.
	 */
	private class RefinementLinkWrapper {
		RefinementLink refLink;
		RefinementNode target;
		ElementNode source;
		CGMDiagram diagram;

		private RefinementLinkWrapper(RefinementLink refLink) {
			this.refLink = refLink;
			this.source = refLink.getSource();
			this.target = refLink.getTarget();
			this.diagram = refLink.getDiagram();
		}
	}
}
