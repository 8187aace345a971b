/*
 * Decides whether a link of a given kind (refinement, refinement link, refinement binding,
 * contribution or preference) may be drawn between two model nodes in a GEF editor, and builds the
 * command that creates it. isValidSource is asked while only the source is known and passes a null
 * target, so each canExist check stops after its source-only rules. getCommand runs the same
 * checks with both ends known and, on success, may pair the create command with a resize command
 * from the target's edit part. Each check returns a ConstraintEvaluation holding a verdict and an
 * optional user message. The refinement and preference checks end with graph walks that refuse any
 * link that would close a cycle.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands;

import it.unitn.disi.trinity.cgmtool.editor.Messages;
import it.unitn.disi.trinity.cgmtool.editor.internal.commands.STSCompoundCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links.CreateContributionLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links.CreatePreferenceLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links.CreateRefinementBindingLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links.CreateRefinementCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.commands.create.links.CreateRefinementLinkCommand;
import it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.edit.parts.abstracts.STSAbstractNodeEditPart;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementNode;
import it.unitn.disi.trinity.cgmtool.model.GoalNode;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preferable;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.Refinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;
import it.unitn.disi.trinity.cgmtool.model.impl.RefinementLinkImpl;
import it.unitn.disi.trinity.cgmtool.model.impl.RefinementNodeImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;

/**
 * This class implements the {@link STSLinkConstraintFactory} which is
 * singleton based.
 * 
 * 
 */
@SuppressWarnings("restriction")
public class STSLinkConstraintFactory {
	/**
	 * Shared single instance; the private constructor below prevents any other instance from being
	 * created.
	 */
	public static final STSLinkConstraintFactory INSTANCE = new STSLinkConstraintFactory();

	/**
	 * The shared TRUE and FALSE carry no message, so a FALSE refusal is silent: isValidSource
	 * returns null for it, and getCommand falls through to UnexecutableCommand.
	 */
	private final static ConstraintEvaluation FALSE = new ConstraintEvaluation(
			false);
	private final static ConstraintEvaluation TRUE = new ConstraintEvaluation(
			true);

	// Hide this class
	private STSLinkConstraintFactory() {
	}

	/**
	 * Picks a check from the link kind and the source's runtime type. The target is null, so only
	 * source-side rules apply; for example, a Refinement from a Requriement is refused with the
	 * root message. An accepted source yields UnexecutableCommand: the start is allowed, but
	 * nothing can run until a target is chosen. A refusal with text yields
	 * UnexecutableCommandWithText, and a silent refusal or an unmatched kind yields null.
	 */
	public Command isValidSource(Object obj, Object src) {
		ConstraintEvaluation res = FALSE;
		if ((obj instanceof Refinement) && (src instanceof ElementNode)) {
			// This uses canExistRefinementLink rather than canExistRefinement. With a null target
			// both give the same result: a Requriement is refused with a message, and any other
			// element gives TRUE.
			res = canExistRefinementLink((ElementNode) src, null);
		} else if ((obj instanceof ElementContribution)
				&& (src instanceof ElementNode)) {
			res = canExistContributionLink((ElementNode) src, null);
		} else if ((obj instanceof RefinementBinding)
				& (src instanceof RefinementNode)) {
			res = canExistBindingLink((RefinementNode) src, null);
		} else if ((obj instanceof Preference) & (src instanceof Preferable)) {
			res = canExistPreferenceLink((Preferable) src, null);
		}
		if (res == null)
			res = FALSE;
		if (res.getResult()) {
			// Valid, but invalid destination!
			return UnexecutableCommand.INSTANCE;
		} else {
			// Not valid. Render text?
			if ((res.getMessage() != null) && (res.getMessage().length() > 0)) {
				return new UnexecutableCommandWithText(res.getMessage());
			} else {
				return null;
			}
		}
	}

	/**
	 * Needs all three arguments non-null. The branches are tried in order and the first whose
	 * runtime types match wins. A Refinement aimed at an ElementNode becomes a new refinement
	 * node, while one aimed at a RefinementNode becomes a link into that node. A refusal with a
	 * null message drops to the UnexecutableCommand at the end.
	 */
	public Command getCommand(Object obj, Object src, Object trg,
			STSAbstractNodeEditPart host) {
		// Simple null pointer optimization cases!
		if ((obj == null) || (src == null) || (trg == null)) {
			return UnexecutableCommand.INSTANCE;
		}

		// Finally handle valid use cases. :)
		if ((obj instanceof Refinement) && (src instanceof ElementNode)
				&& (trg instanceof ElementNode)) {
			// A refinement between two elements passes the full rule set, including the duplicate
			// and cycle checks, before anything is built.
			ConstraintEvaluation res = canExistRefinement((ElementNode) src,
					(ElementNode) trg);
			if (res.getResult()) {
				// The target's edit part is looked up by its model object in the viewer registry.
				// When it is absent, or its command for the resize request is null, only the
				// create command is returned.
				EditPart ep = (EditPart) host.getViewer().getEditPartRegistry()
						.get(trg);
				Command c = null;
				if (ep != null)
					c = ep.getCommand(new Request("AdjustCompartment size"));

				// The new refinement node wraps the dropped Refinement. It is built here, before
				// the command runs, and is handed over together with the diagram and the host's
				// view id.
				RefinementNode rfNode = new RefinementNodeImpl(
						(Refinement) obj);
				Command cdc = new CreateRefinementCommand(rfNode,
						(ElementNode) src, (ElementNode) trg, host.getModel()
								.getDiagram(), host.getViewID());
				if (c == null) {
					return cdc;
				} else {
					// The compound takes the create command's label. The create command is added
					// before the resize command.
					STSCompoundCommand cc = new STSCompoundCommand(
							cdc.getLabel());
					cc.add(cdc);
					cc.add(c);
					return cc;
				}
			} else {
				// With no message, execution falls through to the UnexecutableCommand at the end
				// of the method.
				if (res.getMessage() != null) {
					return new UnexecutableCommandWithText(res.getMessage());
				}
			}
		} else if ((obj instanceof Refinement) && (src instanceof ElementNode)
				&& (trg instanceof RefinementNode)) {
			// Links an element into an existing refinement node. The source's edit part is passed
			// in place of a view id.
			ConstraintEvaluation res = canExistRefinementLink(
					(ElementNode) src, (RefinementNode) trg);
			if (res.getResult()) {
				EditPart ep = (EditPart) host.getViewer().getEditPartRegistry()
						.get(trg);
				EditPart sourceEditPart = (EditPart) host.getViewer()
						.getEditPartRegistry().get(src);
				Command c = null;
				if (ep != null)
					c = ep.getCommand(new Request("AdjustCompartment size"));
				RefinementLink rfLink = new RefinementLinkImpl(
						(Refinement) obj);
				Command cdc = new CreateRefinementLinkCommand(rfLink,
						(ElementNode) src, (RefinementNode) trg, host
								.getModel().getDiagram(), sourceEditPart);
				if (c == null) {
					return cdc;
				} else {
					STSCompoundCommand cc = new STSCompoundCommand(
							cdc.getLabel());
					cc.add(cdc);
					cc.add(c);
					return cc;
				}
			} else {
				if (res.getMessage() != null) {
					return new UnexecutableCommandWithText(res.getMessage());
				}
			}
		} else if ((obj instanceof RefinementBinding)
				&& (src instanceof RefinementNode)
				&& (trg instanceof RefinementNode)) {
			// A binding joins two refinement nodes. The dropped RefinementBinding object itself is
			// passed on, and no new model object is built here.
			ConstraintEvaluation res = canExistBindingLink(
					(RefinementNode) src, (RefinementNode) trg);
			if (res.getResult()) {
				EditPart ep = (EditPart) host.getViewer().getEditPartRegistry()
						.get(trg);
				EditPart sourceEditPart = (EditPart) host.getViewer()
						.getEditPartRegistry().get(src);
				Command c = null;
				if (ep != null)
					c = ep.getCommand(new Request("AdjustCompartment size"));
				Command cdc = new CreateRefinementBindingLinkCommand(
						(RefinementBinding) obj, (RefinementNode) src,
						(RefinementNode) trg, host.getModel().getDiagram(),
						sourceEditPart);
				if (c == null) {
					return cdc;
				} else {
					STSCompoundCommand cc = new STSCompoundCommand(
							cdc.getLabel());
					cc.add(cdc);
					cc.add(c);
					return cc;
				}
			} else {
				if (res.getMessage() != null) {
					return new UnexecutableCommandWithText(res.getMessage());
				}
			}
		} else if ((obj instanceof ElementContribution)
				&& (src instanceof ElementNode) && (trg instanceof ElementNode)) {
			// Contributions are checked only for self links and duplicates, so any two distinct
			// elements not already joined pass.
			ConstraintEvaluation res = canExistContributionLink(
					(ElementNode) src, (ElementNode) trg);
			if (res.getResult()) {
				EditPart ep = (EditPart) host.getViewer().getEditPartRegistry()
						.get(trg);
				EditPart sourceEditPart = (EditPart) host.getViewer()
						.getEditPartRegistry().get(src);
				Command c = null;
				if (ep != null)
					c = ep.getCommand(new Request("AdjustCompartment size"));
				Command cpc = new CreateContributionLinkCommand(
						(ElementContribution) obj, (ElementNode) src,
						(ElementNode) trg, host.getModel().getDiagram(),
						sourceEditPart);
				if (c == null) {
					return cpc;
				} else {
					STSCompoundCommand cc = new STSCompoundCommand(
							cpc.getLabel());
					cc.add(cpc);
					cc.add(c);
					return cc;
				}
			} else {
				if (res.getMessage() != null) {
					return new UnexecutableCommandWithText(res.getMessage());
				}
			}
		} else if ((obj instanceof Preference) && (src instanceof Preferable)
				&& (trg instanceof Preferable)) {
			// Preferences connect any two Preferable objects, subject to the type and cycle rules
			// in canExistPreferenceLink.
			ConstraintEvaluation res = canExistPreferenceLink(
					(Preferable) src, (Preferable) trg);
			if (res.getResult()) {
				EditPart ep = (EditPart) host.getViewer().getEditPartRegistry()
						.get(trg);
				EditPart sourceEditPart = (EditPart) host.getViewer()
						.getEditPartRegistry().get(src);
				Command c = null;
				if (ep != null)
					c = ep.getCommand(new Request("AdjustCompartment size"));
				Command cpc = new CreatePreferenceLinkCommand(
						(Preference) obj, (Preferable) src,
						(Preferable) trg, host.getModel().getDiagram(),
						sourceEditPart);
				if (c == null) {
					return cpc;
				} else {
					STSCompoundCommand cc = new STSCompoundCommand(
							cpc.getLabel());
					cc.add(cpc);
					cc.add(c);
					return cc;
				}
			} else {
				if (res.getMessage() != null) {
					return new UnexecutableCommandWithText(res.getMessage());
				}
			}
		}
		// Reached for type combinations that no branch matches, and for refusals that carry no
		// message.
		return UnexecutableCommand.INSTANCE;
	}

	/**
	 * The rules run in a fixed order. A Requriement source is refused before the null-target test,
	 * so a Requriement can never start a refinement. A null target accepts any other source.
	 */
	protected ConstraintEvaluation canExistRefinement(ElementNode source,
			ElementNode target) {
		if (source instanceof Requriement)
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Requriement_Root));
		if (target == null) {
			return TRUE;
		}
		if (source == target) {
			// Not woking on same thing :"D
			return FALSE;
		}
		// A Task can never be the refined end of a refinement.
		if (target instanceof Task) {
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Tasks_Not_Refined));
		}
		// A domain assumption may be refined only from another domain assumption; a domain
		// assumption source may refine any element type.
		if ((!(source instanceof DomainAssumptionNode))
				&& (target instanceof DomainAssumptionNode)) {
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Requriement_DomainAssumptionNode));
		}
		// Each outgoing refinement of the source leads to a refinement node, and that node's
		// single outgoing refinement names the element it refines. If that element is already the
		// target, the pair is a duplicate.
		for (OutcomingRefinement node : source.getOutcomingRefinement()) {
			if (target == node.getTarget().getOutcomingRefinement().getTarget())
				return new ConstraintEvaluation(
						false,
						Messages.getMessage(Messages.Msg_Constraint_Ref_AlreadyRefined));
		}
		for (OutcomingRefinement outcoming : source.getOutcomingRefinement()) {
			// Refuses without a message when one of the source's refinement nodes leads back to
			// the source itself.
			if (outcoming.getTarget().getOutcomingRefinement().getTarget() == source) {
				return new ConstraintEvaluation(false);
			}
		}
		if (refinementCanProduceCycle(source, target)) {
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Ref_Cycle));
		}
		return TRUE;
	}

	/**
	 * Check if source.out.target -> is creating a cycle
	 * 
	 * @param source
	 * @param target
	 * @return true if a cycle is found, false otherwise
	 */
	private boolean refinementCanProduceCycle(ElementNode source,
			ElementNode target) {
		// A source with no incoming refinements cannot sit on a path back to it, so no cycle is
		// possible.
		if (source.getIncomingRefinement().size() == 0) {
			return false;
		}
		// The seen set starts with the target, so reaching the target a second time while walking
		// back from the source reports a cycle.
		Set<ElementNode> initialSet = new HashSet<ElementNode>();
		// particular attention must be paid to avoid possible infinite looping
		// therefore these data structure are used to minimize the set of
		// possible connection to consider
		List<IncomingRefinement> tobeVistedLink = new ArrayList<IncomingRefinement>();
		List<IncomingRefinement> visted = new ArrayList<IncomingRefinement>();
		initialSet.add(target);
		// The visited and pending lists are shared by every recursive call, so each incoming
		// refinement is expanded at most once per check.
		return refinementHaveCycle(source, target, initialSet, tobeVistedLink,
				visted);
	}

	/**
	 * scan recursevely the source trough the possible set of connection
	 * 
	 * @param source
	 * @param target
	 * @param initalSet
	 * @param tobeVistedLink
	 * @param visted
	 * @return true if a cycle is found, false otherwise
	 */
	private static boolean refinementHaveCycle(ElementNode source,
			ElementNode target, Set<ElementNode> initalSet,
			List<IncomingRefinement> tobeVistedLink,
			List<IncomingRefinement> visted) {
		// Queues every incoming refinement of the current node that has been neither visited nor
		// queued yet.
		for (IncomingRefinement inRef : source.getIncomingRefinement()) {
			if (!visted.contains(inRef)) {
				if (!tobeVistedLink.contains(inRef)) {
					tobeVistedLink.add(inRef);
				}
			}
		}

		// For each unvisited incoming refinement, moves it from pending to visited, then gathers
		// the elements that feed its refinement node: the sources of the node's refinedBy links,
		// plus the source of the node's incoming refinement.
		for (IncomingRefinement inRef : source.getIncomingRefinement()) {
			if (!visted.contains(inRef)) {
				tobeVistedLink.remove(inRef);
				visted.add(inRef);

				// attention to the fact that if a link depends on the source of
				// the refinement a cycle is found as well
				List<ElementNode> refinementSourceNodes = new ArrayList<ElementNode>();
				for (RefinementLink refLink : inRef.getSource()
						.getRefinedBy()) {
					refinementSourceNodes.add(refLink.getSource());
				}
				refinementSourceNodes.add(inRef.getSource()
						.getIncomingRefinement().getSource());

				for (ElementNode node : refinementSourceNodes) {
					// add returns false for an element already seen. In that case, only a repeat
					// of the target counts as a cycle.
					if (initalSet.add(node)) {
						// Descends into a newly seen element if it has incoming refinements of its
						// own, or if it is the target itself. An element with no incoming
						// refinements that is not the target ends that path.
						if ((node.getIncomingRefinement().size() == 0 && node == target)
								|| (node.getIncomingRefinement().size() != 0)) {
							// The recursive result is returned directly, so the rest of this loop
							// is not examined in this frame. Links still queued stay in the shared
							// pending list.
							return refinementHaveCycle(node, target, initalSet,
									tobeVistedLink, visted);

						} else {
							// do nothing, this doesn't close the cycle
						}
					} else {
						if (node == target) {
							return true;
						}
					}
				}
			}
		}
		// Once this node is exhausted, the walk resumes from the target of the most recently
		// queued pending link. An empty queue means no cycle was found.
		if (!tobeVistedLink.isEmpty()) {
			return refinementHaveCycle(tobeVistedLink.get(tobeVistedLink.size() - 1).getTarget(),
					target, initalSet, tobeVistedLink, visted);
		} else {
			return false;
		}

	}

	/**
	 * Same scheme as the element walk, but the seen set holds refinement nodes and is seeded with
	 * the target refinement node.
	 */
	private boolean refinementLinkCanProduceCycle(ElementNode source,
			RefinementNode target) {
		// particular attention must be paid to avoid possible infinite looping
		// therefore this set of node is used to minimize the set of connection
		// to consider
		Set<RefinementNode> initalSet = new HashSet<RefinementNode>();
		List<IncomingRefinement> tobeVistedLink = new ArrayList<IncomingRefinement>();
		List<IncomingRefinement> visted = new ArrayList<IncomingRefinement>();

		initalSet.add(target);
		return refinementLinkHaveCycle(source, target, initalSet,
				tobeVistedLink, visted);
	}

	/**
	 * check iteratively if adding the link o: source.out ---> target would lead
	 * in a cycle
	 * 
	 * @param source
	 * @param target
	 * @param initialSet
	 * @param tobeVistedLink
	 * @param visted
	 * @return true if a cycle is found, false otherwise
	 */
	private boolean refinementLinkHaveCycle(ElementNode source,
			RefinementNode target, Set<RefinementNode> initialSet,
			List<IncomingRefinement> tobeVistedLink,
			List<IncomingRefinement> visted) {

		// Queues the current node's incoming refinements that are neither visited nor pending.
		for (IncomingRefinement inRef : source.getIncomingRefinement()) {
			if (!(visted.contains(inRef)) & !(tobeVistedLink.contains(inRef))) {
				tobeVistedLink.add(inRef);
			}
		}

		for (IncomingRefinement inRef : source.getIncomingRefinement()) {
			if (!visted.contains(inRef)) {
				tobeVistedLink.remove(inRef);
				visted.add(inRef);
				// attention to the fact that if a link depends on the source of
				// the refinement a cycle is found as well
				if (initialSet.add(inRef.getSource())) {
					// Collects the elements feeding this refinement node: the source of its
					// incoming refinement first, then the sources of its refinedBy links.
					List<ElementNode> refinementSourceNodes = new ArrayList<ElementNode>();
					refinementSourceNodes.add(inRef
							.getSource().getIncomingRefinement().getSource());
					for (RefinementLink refLink : inRef.getSource()
							.getRefinedBy()) {
						refinementSourceNodes.add(refLink.getSource());
					}
					for (ElementNode sourceNode : refinementSourceNodes) {
						// The first candidate that has incoming refinements, or that is the
						// target, is followed, and its result is returned at once.
						if ((sourceNode.getIncomingRefinement().size() == 0 && sourceNode == target)
								|| (sourceNode.getIncomingRefinement().size() != 0)) {
							return refinementLinkHaveCycle(sourceNode, target,
									initialSet, tobeVistedLink, visted);
						}
					}
				} else {
					// Meeting a refinement node already in the set, including the seeded target,
					// is reported as a cycle.
					return true;
				}
			}
		}

		// Resumes from the target of the last pending link, and returns false when none remain.
		if (!tobeVistedLink.isEmpty()) {
			return refinementLinkHaveCycle(
					tobeVistedLink.get(tobeVistedLink.size() - 1).getTarget(),
					target, initialSet, tobeVistedLink, visted);
		} else {
			return false;
		}

	}

	/**
	 * Rule order: a Requriement source is refused; a null target is accepted; a self link is
	 * refused silently; a duplicate, a domain-assumption mismatch and a cycle are refused with
	 * messages.
	 */
	protected ConstraintEvaluation canExistRefinementLink(ElementNode source,
			RefinementNode target) {
		if (source instanceof Requriement)
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Requriement_Root));
		if (target == null) {
			return TRUE;
		}
		if (source == target) {
			// Not woking on same thing :"D
			return FALSE;
		}

		// The source is already linked into this refinement node through a refinement link.
		for (RefinementLink rLink : source.getRefinedTo()) {
			if (target == rLink.getTarget())
				return new ConstraintEvaluation(
						false,
						Messages.getMessage(Messages.Msg_Constraint_Ref_AlreadyRefined));
		}
		// The source already refines through this very node via an outgoing refinement.
		for (OutcomingRefinement outRef : source.getOutcomingRefinement()) {
			if (outRef.getTarget() == target) {
				return new ConstraintEvaluation(
						false,
						Messages.getMessage(Messages.Msg_Constraint_Ref_AlreadyRefined));
			}
		}
		// The element that the target node refines is checked, applying the same domain-assumption
		// rule as for direct refinements.
		if ((!(source instanceof DomainAssumptionNode))
				&& (target.getOutcomingRefinement().getTarget() instanceof DomainAssumptionNode))
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Requriement_DomainAssumptionNode));
		if (refinementLinkCanProduceCycle(source, target)) {
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Ref_Cycle));
		}
		return TRUE;
	}

	protected ConstraintEvaluation canExistContributionLink(
			ElementNode source, ElementNode target) {
		if (target == null) {
			return TRUE;
		}
		if (target == source) {
			// Not woking on same thing :"D
			return FALSE;
		}

		// Only an identical source–target contribution pair counts as a duplicate; the fixed word
		// is inserted into the shared "already expressed" message.
		for (ElementContribution c : source.getOutgoingContribution()) {
			if (c.getTargetContribution() == target)
				return new ConstraintEvaluation(
						false,
						Messages.getMessage(
								Messages.Msg_Constraint_LinkAlreadyExpressed,
								"constribution"));
		}
		return TRUE;
	}

	protected ConstraintEvaluation canExistBindingLink(
			RefinementNode source, RefinementNode target) {
		if (target == null) {
			return TRUE;
		}
		if (target == source) {
			// Not woking on same thing :"D
			return FALSE;
		}
		// A binding already running from the source to this target node is refused as a duplicate.
		for (RefinementBinding rb : source.getOutgoingBinding()) {
			if (rb.getTargetBinding() == target)
				return new ConstraintEvaluation(
						false,
						Messages.getMessage(
								Messages.Msg_Constraint_LinkAlreadyExpressed,
								"refinement binding"));
		}
		return TRUE;
	}

	/**
	 * As with the other link kinds, a preference from a node to itself is refused with no
	 * message before any other check.
	 */
	protected ConstraintEvaluation canExistPreferenceLink(Preferable source,
			Preferable target) {
		if (target == null) {
			return TRUE;
		}
		if (target == source) {
			return FALSE;
		}
		// Checks first for an existing preference from the source to the same target.
		for (Preference preference : source.getOutgoingPreference()) {
			if (preference.getTarget() == target)
				return new ConstraintEvaluation(
						false,
						Messages.getMessage(
								Messages.Msg_Constraint_LinkAlreadyExpressed,
								"Preference"));
		}
		// A goal may prefer only a goal, a domain assumption only a domain assumption, and a
		// refinement node only a refinement node. Any other Preferable source has no type rule
		// here.
		if ((source instanceof GoalNode) && (!(target instanceof GoalNode))) {
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Preference_Goal_NotTheSameType));
		}
		if ((source instanceof DomainAssumptionNode)
				&& (!(target instanceof DomainAssumptionNode))) {
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Preference_DomainAssumption_NotTheSameType));
		}
		if ((source instanceof RefinementNode)
				&& (!(target instanceof RefinementNode))) {
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Preference_Refinement_NotTheSameType));
		}
		// Refuses the preference when following existing preferences backwards from the source
		// reaches the target.
		if (preferenceHasCycle(source, target))
			return new ConstraintEvaluation(
					false,
					Messages.getMessage(Messages.Msg_Constraint_Preference_Cycle));
		return TRUE;
	}

	/**
	 * check if this preference link create a cycle, in other words if the
	 * incoming link from the source create a cycle. If so, that would make no
	 * preference.See {@link Preference}
	 * 
	 * @param source
	 * @param target
	 * @return true,if a cycle is found. False otherwise.
	 */
	private boolean preferenceHasCycle(Preferable source, Preferable target) {
		// Worked example: if a preference from the target to the source already exists, the walk
		// starts at the source and finds that incoming preference. Its source is the target, which
		// is already in the seen set, so the method returns true.
		Set<Preferable> initialSet = new HashSet<Preferable>();
		// particular attention must be paid to avoid possible infinite looping
		List<Preference> tobeVistied = new ArrayList<Preference>();
		List<Preference> visited = new ArrayList<Preference>();
		initialSet.add(target);
		return canPreferenceFormCycle(source, target, initialSet, tobeVistied,
				visited);
	}

	/**
	 * check iteratively if adding the link o: source.out ---> target would lead
	 * in a cycle
	 * 
	 * 
	 * @param source
	 * @param target
	 * @param initialSet
	 * @param tobeVisited
	 * @param visited
	 * @return true if a cycle is found, false otherwise
	 */
	private boolean canPreferenceFormCycle(Preferable source,
			Preferable target, Set<Preferable> initialSet,
			List<Preference> tobeVisited, List<Preference> visited) {
		// Queues every incoming preference of the current node that is neither visited nor
		// pending.
		for (Preference preference : source.getIncomingPreference()) {
			if (!(visited.contains(preference))
					& !(tobeVisited.contains(preference))) {
				tobeVisited.add(preference);
			}
		}

		for (Preference preference : source.getIncomingPreference()) {
			if (!visited.contains(preference)) {
				tobeVisited.remove(preference);
				visited.add(preference);
				// A newly seen predecessor is followed at once, and its result is returned. A
				// repeat that is the target means a cycle, and other repeats are skipped.
				if (initialSet.add(preference.getSource())) {
					return canPreferenceFormCycle(preference.getSource(),
							target, initialSet, tobeVisited, visited);
				} else {
					if (preference.getSource() == target) {
						return true;
					}
				}
			}
		}

		// With the current node exhausted, the walk resumes from the target of the last pending
		// preference, and returns false once none are left.
		if (!tobeVisited.isEmpty()) {
			return canPreferenceFormCycle(
					tobeVisited.get(tobeVisited.size() - 1).getTarget(),
					target, initialSet, tobeVisited, visited);
		} else {
			return false;
		}
	}

	/**
	 * Verdict of one constraint check, with an optional message for the user. Its constructors are
	 * private, so only the enclosing factory creates instances, and no setters exist.
	 */
	public static class ConstraintEvaluation {
		private boolean result;
		private String message;

		/**
		 * A verdict built this way has a null message, which callers treat as a silent refusal.
		 */
		private ConstraintEvaluation(boolean result) {
			this(result, null);
		}

		private ConstraintEvaluation(boolean result, String message) {
			this.result = result;
			this.message = message;
		}

		public boolean getResult() {
			return this.result;
		}

		public String getMessage() {
			return this.message;
		}
	}
}
