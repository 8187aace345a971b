/*
 * Builds new model elements for the editor palette. Each instance is tied to one CGMElementType,
 * and getNewObject asks the EMF factory for a fresh object of the matching class, then passes it
 * through initElement. That step gives the element a generated id and, for nodes and links,
 * attaches a graphical constraint for the social view id. getObjectType reports the class each
 * instance produces, and getCreationFactory hands out one shared instance per element type.
 */
package it.unitn.disi.trinity.cgmtool.editor.internal.subeditor.common.palette;

import it.unitn.disi.trinity.cgmtool.model.CGMElement;
import it.unitn.disi.trinity.cgmtool.model.CGMElementType;
import it.unitn.disi.trinity.cgmtool.model.CGMFactory;
import it.unitn.disi.trinity.cgmtool.model.CGMLink;
import it.unitn.disi.trinity.cgmtool.model.CGMNode;
import it.unitn.disi.trinity.cgmtool.model.DomainAssumptionNode;
import it.unitn.disi.trinity.cgmtool.model.ElementContribution;
import it.unitn.disi.trinity.cgmtool.model.ElementContributionType;
import it.unitn.disi.trinity.cgmtool.model.Goal;
import it.unitn.disi.trinity.cgmtool.model.GraphicalLinkConstraint;
import it.unitn.disi.trinity.cgmtool.model.GraphicalNodeConstraint;
import it.unitn.disi.trinity.cgmtool.model.IncomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Note;
import it.unitn.disi.trinity.cgmtool.model.OutcomingRefinement;
import it.unitn.disi.trinity.cgmtool.model.Preference;
import it.unitn.disi.trinity.cgmtool.model.Refinement;
import it.unitn.disi.trinity.cgmtool.model.RefinementBinding;
import it.unitn.disi.trinity.cgmtool.model.RefinementLink;
import it.unitn.disi.trinity.cgmtool.model.RefinementNode;
import it.unitn.disi.trinity.cgmtool.model.Requriement;
import it.unitn.disi.trinity.cgmtool.model.Task;
import it.unitn.disi.trinity.cgmtool.model.impl.CGMBound;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.management.relation.Role;

import org.eclipse.gef.requests.CreationFactory;

public class CGMCreationFactory implements CreationFactory {

	/** The type of element produced by the factory. */
	private CGMElementType element;

	/**
	 * Filled lazily by getCreationFactory and holds at most one factory per element type, so every
	 * palette tool asking for the same type shares one instance.
	 */
	private static Map<CGMElementType, CGMCreationFactory> creationFactoryMap = new HashMap<CGMElementType, CGMCreationFactory>();

	private CGMCreationFactory(CGMElementType element) {
		super();
		this.element = element;
	}

	@Override
	public Object getNewObject() {
		// Enum values not listed here fall through to the null return below. The three
		// contribution cases build the same class and differ only in the contribution type they
		// set afterwards.
		switch (element) {
		case NOTE:
			return initElement(CGMFactory.eINSTANCE.createNote());
		case GOAL:
			return initElement(CGMFactory.eINSTANCE.createGoal());
		case REQURIEMENT:
			return initElement(CGMFactory.eINSTANCE.createRequriement());
		case TASK:
			return initElement(CGMFactory.eINSTANCE.createTask());
		case DOMAINASSUMPTIONNODE:
			return initElement(CGMFactory.eINSTANCE.createDomainAssumptionNode());
		case REFINEMENT:
			return initElement(CGMFactory.eINSTANCE.createRefinement());
		case REFINEMENTNODE:
			return initElement(CGMFactory.eINSTANCE.createRefinementNode());
		case REFINEMENTLINK:
			return initElement(CGMFactory.eINSTANCE.createRefinementLink());
		case OUTCOMING_REFINEMENT:
			return initElement(CGMFactory.eINSTANCE.createOutcomingRefinement());
		case INCOMING_REFINEMENT:
			return initElement(CGMFactory.eINSTANCE.createIncomingRefinement());
		case CONTRIBUTION:
			// Contribution is stored as POSITIVE, conflict as NEGATIVE and bicontribution as
			// BICONTRIBUTION.
			final ElementContribution enContribution = (ElementContribution) initElement(CGMFactory.eINSTANCE.createElementContribution());
			enContribution.setType(ElementContributionType.POSITIVE);
			return enContribution;
		case CONFLICT:
			final ElementContribution enConflict = (ElementContribution) initElement(CGMFactory.eINSTANCE.createElementContribution());
			enConflict.setType(ElementContributionType.NEGATIVE);
			return enConflict;
		case BICONTRIBUTION:
			final ElementContribution enBIConflict = (ElementContribution) initElement(CGMFactory.eINSTANCE.createElementContribution());
			enBIConflict.setType(ElementContributionType.BICONTRIBUTION);
			return enBIConflict;
		case REFINEMENTBINDING:
			return initElement(CGMFactory.eINSTANCE.createRefinementBinding());
		case PREFERENCE:
			return initElement(CGMFactory.eINSTANCE.createPreference());
		}
		return null;
	}

	/**
	 * Creates a constraint for the given view id with a fresh default CGMBound. Only requirements,
	 * tasks, domain assumptions, goals and refinement nodes get the compartment property, stored
	 * as the string true or false. It is true only when the node is also a Role and the view is
	 * one of the two listed ids. Other nodes get no compartment property at all.
	 */
	protected GraphicalNodeConstraint createInitializedGraphicalNodeConstraint(String view, CGMNode node) {
		GraphicalNodeConstraint graphicalNodeConstraint = CGMFactory.eINSTANCE.createGraphicalNodeConstraint();
		graphicalNodeConstraint.setViewID(view);
		graphicalNodeConstraint.setBound(new CGMBound());
		if (node instanceof Requriement || node instanceof Task || node instanceof DomainAssumptionNode || node instanceof Goal || node instanceof RefinementNode) {
			if ((node instanceof Role) && (view.equals("eu.aniketos.wp1.ststool.view.social") || view.equals("eu.aniketos.wp1.ststool.view.information"))) {
				graphicalNodeConstraint.setProperty("compartment", Boolean.toString(true));
			} else {
				graphicalNodeConstraint.setProperty("compartment", Boolean.toString(false));
			}
		}
		return graphicalNodeConstraint;
	}

	/**
	 * Unlike the node variant, the link constraint carries only the view id, with no bound and no
	 * properties.
	 */
	protected GraphicalLinkConstraint createInitializedGraphicalLinkConstraint(String view, CGMLink link) {
		GraphicalLinkConstraint graphicalLinkConstraint = CGMFactory.eINSTANCE.createGraphicalLinkConstraint();
		graphicalLinkConstraint.setViewID(view);
		return graphicalLinkConstraint;
	}

	/**
	 * Each new node starts with exactly one graphical constraint, for the social view id.
	 */
	private CGMNode initNode(CGMNode node) {
		node.getGraphicalConstraints().add(createInitializedGraphicalNodeConstraint("eu.aniketos.wp1.ststool.view.social", node));

		return node;
	}

	private CGMLink initLink(CGMLink link) {
		link.getGraphicalConstraints().add(createInitializedGraphicalLinkConstraint("eu.aniketos.wp1.ststool.view.social", link));
		return link;
	}

	/**
	 * The id is the lower-cased first letter of the EClass name followed by a random UUID, so a
	 * Goal gets g plus the 36-character UUID text, 37 characters in all. Nodes are checked before
	 * links, so an element that is both is treated as a node. A Refinement that is neither is
	 * returned without constraints, and any other element makes this method return null.
	 */
	private CGMElement initElement(CGMElement element) {
		element.setId(new StringBuilder().append(element.eClass().getName().toLowerCase().charAt(0)).append(UUID.randomUUID().toString()).toString());
		if (element instanceof CGMNode) {
			return initNode((CGMNode) element);
		} else if (element instanceof CGMLink) {
			return initLink((CGMLink) element);
		} else if (element instanceof Refinement) {
			return element;
		}
		return null;
	}

	@Override
	public Object getObjectType() {
		// Must stay in step with getNewObject. Contribution, conflict and bicontribution all
		// report ElementContribution because they differ only in the type field.
		switch (element) {
		case NOTE:
			return Note.class;
		case GOAL:
			return Goal.class;
		case REQURIEMENT:
			return Requriement.class;
		case TASK:
			return Task.class;
		case DOMAINASSUMPTIONNODE:
			return DomainAssumptionNode.class;
		case REFINEMENT:
			return Refinement.class;
		case REFINEMENTNODE:
			return RefinementNode.class;
		case REFINEMENTLINK:
			return RefinementLink.class;
		case OUTCOMING_REFINEMENT:
			return OutcomingRefinement.class;
		case INCOMING_REFINEMENT:
			return IncomingRefinement.class;
		case CONTRIBUTION:
			return ElementContribution.class;
		case CONFLICT:
			return ElementContribution.class;
		case BICONTRIBUTION:
			return ElementContribution.class;
		case REFINEMENTBINDING:
			return RefinementBinding.class;
		case PREFERENCE:
			return Preference.class;
		}
		return null;
	}

	/**
	 * This is the only way to obtain an instance, since the constructor is private. The first call
	 * for a type creates and stores the factory, and later calls return that same object.
	 */
	public static CreationFactory getCreationFactory(CGMElementType elementType) {
		if (!creationFactoryMap.containsKey(elementType)) {
			CGMCreationFactory cf = new CGMCreationFactory(elementType);
			creationFactoryMap.put(elementType, cf);
		}
		return creationFactoryMap.get(elementType);
	}
}
