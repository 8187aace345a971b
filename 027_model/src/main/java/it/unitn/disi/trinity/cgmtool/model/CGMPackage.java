/*
 * Declares the metadata contract of an Ecore (EMF) package for a goal model: integer IDs for its
 * classifiers and their structural features, getters that return the matching EClass, EAttribute,
 * EReference, EEnum and EDataType objects, and a nested Literals interface that keeps those
 * objects as constants. The single package object eINSTANCE is produced by CGMPackageImpl.init()
 * when the interface is first initialized. Every Literals constant is read from eINSTANCE, so that
 * call always runs before any metadata object is reached. The feature IDs of a class continue
 * those of its supertypes, so one number names the same inherited feature across a family of
 * classes, and each FEATURE_COUNT is one past the class's last ID. In EMF, reflective access such
 * as eGet(int) and change notifications identify features by these numbers.
 */
package it.unitn.disi.trinity.cgmtool.model;

import it.unitn.disi.trinity.cgmtool.model.impl.CGMPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** 
 * The package contains the model of the CGM Tool
 */
public interface CGMPackage extends EPackage {
	
	public static final String copyright = "Example Research Group 2014";
		
	/**
	 * Short package name. Like the other String and int constants here it is a compile-time
	 * constant, so callers inline it and reading it does not trigger creation of eINSTANCE.
	 */
	public static final String eNAME = "cgmtool";

	/**
	 * Namespace URI of the package. EMF keys its package registry on this value and writes it into
	 * serialized models, so changing it breaks the match between existing model files and this
	 * package.
	 */
	public static final String eNS_URI = "http://sts-tool.eu/ststool/model/2.0.0";

	/**
	 * Prefix written for this package's XML namespace in serialized models. Unlike the URI, it is
	 * not the key under which the package is looked up.
	 */
	public static final String eNS_PREFIX = "cgmtool";

	/**
	 * The one shared package object. Unlike the literal constants it is not a compile-time
	 * constant, so it is computed when CGMPackage is first initialized, either by a direct read or
	 * through any Literals entry. The getters below are meant to be called on this object.
	 */
	public static final CGMPackage eINSTANCE = CGMPackageImpl.init();
	
	/**
	 * A classifier ID is the class's position in the package's classifier list. The IDs do not
	 * follow declaration order in this file: CGMElement, declared next, is 4 and Note is 1. Take a
	 * classifier's number from its constant, never from where the constant sits.
	 */
	public static final int CGM_DIAGRAM = 0;
	
	/**
	 * CGMDiagram numbers its features 0 to 13 from zero with no inherited prefix, so its numbers
	 * are local to it. For example, 3 is DESCRIPTION here but DIAGRAM in CGMElement, and
	 * CGMElement's DESCRIPTION is 2.
	 */
	public static final int CGM_DIAGRAM__NAME = 0;

	public static final int CGM_DIAGRAM__AUTHOR = 1;

	public static final int CGM_DIAGRAM__REVISION = 2;

	public static final int CGM_DIAGRAM__DESCRIPTION = 3;

	/**
	 * GRAPHICAL_CONSTRAINT is an EReference (see getCGMDiagram_GraphicalConstraint) and holds a
	 * diagram-level constraint object, not a value.
	 */
	public static final int CGM_DIAGRAM__GRAPHICAL_CONSTRAINT = 4;

	public static final int CGM_DIAGRAM__VERSION = 5;

	public static final int CGM_DIAGRAM__COMPANY = 6;

	/**
	 * ELEMENTS is an EReference and is the diagram's link to its model elements. CGMElement has
	 * its own DIAGRAM reference at ID 3 on the element side.
	 */
	public static final int CGM_DIAGRAM__ELEMENTS = 7;

	public static final int CGM_DIAGRAM__CONSTRAINT = 8;

	public static final int CGM_DIAGRAM__SCENARIO = 9;

	/**
	 * TOTAL_COST and PERFERENCE_TYPE (10 and 12) are attributes. MODEL_SMT_VARIABLES (11) and
	 * OPTIMIZATION_OBJECTIVES (13) are references, so the diagram's attributes and references
	 * alternate by ID.
	 */
	public static final int CGM_DIAGRAM__TOTAL_COST = 10;

	public static final int CGM_DIAGRAM__MODEL_SMT_VARIABLES = 11;

	public static final int CGM_DIAGRAM__PERFERENCE_TYPE = 12;

	public static final int CGM_DIAGRAM__OPTIMIZATION_OBJECTIVES = 13;

	/**
	 * One past the last feature ID: 13 + 1 = 14. Any subclass of CGMDiagram would number its first
	 * own feature 14.
	 */
	public static final int CGM_DIAGRAM_FEATURE_COUNT = 14;
	
	/**
	 * CGMElement's seven features, 0 to 6, form the common prefix of every class below whose
	 * constants start with ID. Each of those classes repeats ID through UNSAT with the same
	 * numbers, so a case written for CGM_ELEMENT__ID also matches NOTE__ID, TASK__ID and the rest.
	 */
	public static final int CGM_ELEMENT = 4;

	public static final int CGM_ELEMENT__ID = 0;

	/**
	 * NOTES (1), DIAGRAM (3) and ELEMENT_NEEDS (4) are EReferences. ID (0), DESCRIPTION (2),
	 * SATIFIED (5) and UNSAT (6) are EAttributes, as their getters' return types show.
	 */
	public static final int CGM_ELEMENT__NOTES = 1;

	public static final int CGM_ELEMENT__DESCRIPTION = 2;

	public static final int CGM_ELEMENT__DIAGRAM = 3;

	public static final int CGM_ELEMENT__ELEMENT_NEEDS = 4;

	/**
	 * SATIFIED and UNSAT are separate attributes with adjacent IDs, so setting one does not change
	 * the other through the metadata shown here.
	 */
	public static final int CGM_ELEMENT__SATIFIED = 5;

	public static final int CGM_ELEMENT__UNSAT = 6;

	/**
	 * 6 + 1 = 7. Both CGMNode and CGMLink start their own features at 7.
	 */
	public static final int CGM_ELEMENT_FEATURE_COUNT = 7;
	
	/**
	 * CGMNode has classifier ID 2, though it is declared after CGMElement (4). Features 0 to 6
	 * match CGMElement exactly, and 7 to 13 are its own.
	 */
	public static final int CGM_NODE = 2;

	public static final int CGM_NODE__ID = 0;

	public static final int CGM_NODE__NOTES = 1;

	public static final int CGM_NODE__DESCRIPTION = 2;

	public static final int CGM_NODE__DIAGRAM = 3;

	public static final int CGM_NODE__ELEMENT_NEEDS = 4;

	public static final int CGM_NODE__SATIFIED = 5;

	public static final int CGM_NODE__UNSAT = 6;

	/**
	 * GRAPHICAL_CONSTRAINTS is the first node-specific feature. CGMLink also uses 7 for a feature
	 * of the same name, but the two are distinct EReference objects, returned by
	 * getCGMNode_GraphicalConstraints and getCGMLink_GraphicalConstraints.
	 */
	public static final int CGM_NODE__GRAPHICAL_CONSTRAINTS = 7;

	/**
	 * ATOMIC_PREPOSTION through WEIGHT (8 to 13) are all EAttributes. The order is FORCED_TRUE 9,
	 * POSITIVE_CONSTRAINT 10, FORCED_FALSE 11, NEGATIVE_CONSTRAINT 12.
	 */
	public static final int CGM_NODE__ATOMIC_PREPOSTION = 8;

	public static final int CGM_NODE__FORCED_TRUE = 9;

	public static final int CGM_NODE__POSITIVE_CONSTRAINT = 10;

	public static final int CGM_NODE__FORCED_FALSE = 11;

	public static final int CGM_NODE__NEGATIVE_CONSTRAINT = 12;

	public static final int CGM_NODE__WEIGHT = 13;

	/**
	 * 13 + 1 = 14. CGMNamedNode continues at 14 with NAME.
	 */
	public static final int CGM_NODE_FEATURE_COUNT = 14;
	
	/**
	 * CGMNamedNode (ID 8) repeats all fourteen CGMNode feature IDs and adds only NAME, so a switch
	 * over CGMNode IDs also covers every named node.
	 */
	public static final int CGM_NAMED_NODE = 8;

	public static final int CGM_NAMED_NODE__ID = 0;

	public static final int CGM_NAMED_NODE__NOTES = 1;

	public static final int CGM_NAMED_NODE__DESCRIPTION = 2;

	public static final int CGM_NAMED_NODE__DIAGRAM = 3;

	public static final int CGM_NAMED_NODE__ELEMENT_NEEDS = 4;

	public static final int CGM_NAMED_NODE__SATIFIED = 5;

	public static final int CGM_NAMED_NODE__UNSAT = 6;

	public static final int CGM_NAMED_NODE__GRAPHICAL_CONSTRAINTS = 7;

	public static final int CGM_NAMED_NODE__ATOMIC_PREPOSTION = 8;

	public static final int CGM_NAMED_NODE__FORCED_TRUE = 9;

	public static final int CGM_NAMED_NODE__POSITIVE_CONSTRAINT = 10;

	public static final int CGM_NAMED_NODE__FORCED_FALSE = 11;

	public static final int CGM_NAMED_NODE__NEGATIVE_CONSTRAINT = 12;

	public static final int CGM_NAMED_NODE__WEIGHT = 13;

	/**
	 * NAME is 14 because CGMNode's last feature, WEIGHT, is 13. It is the only feature with a
	 * getter on CGMNamedNode.
	 */
	public static final int CGM_NAMED_NODE__NAME = 14;

	/**
	 * 14 + 1 = 15. Note and the ElementNode family both continue numbering from here.
	 */
	public static final int CGM_NAMED_NODE_FEATURE_COUNT = 15;

	/**
	 * Note (ID 1) carries the full named-node prefix 0 to 14. A note therefore has node attributes
	 * such as WEIGHT and FORCED_TRUE, besides its own two features at 15 and 16.
	 */
	public static final int NOTE = 1;

	public static final int NOTE__ID = 0;

	public static final int NOTE__NOTES = 1;

	public static final int NOTE__DESCRIPTION = 2;

	public static final int NOTE__DIAGRAM = 3;

	public static final int NOTE__ELEMENT_NEEDS = 4;

	public static final int NOTE__SATIFIED = 5;

	public static final int NOTE__UNSAT = 6;

	public static final int NOTE__GRAPHICAL_CONSTRAINTS = 7;

	public static final int NOTE__ATOMIC_PREPOSTION = 8;

	public static final int NOTE__FORCED_TRUE = 9;

	public static final int NOTE__POSITIVE_CONSTRAINT = 10;

	public static final int NOTE__FORCED_FALSE = 11;

	public static final int NOTE__NEGATIVE_CONSTRAINT = 12;

	public static final int NOTE__WEIGHT = 13;

	public static final int NOTE__NAME = 14;

	/**
	 * TARGET_ELEMENT and OUTGOING_LINK are EReferences. NoteLink's TARGET and SOURCE, at 8 and 9,
	 * are the link-side references.
	 */
	public static final int NOTE__TARGET_ELEMENT = 15;

	public static final int NOTE__OUTGOING_LINK = 16;

	/**
	 * 16 + 1 = 17 features for a note.
	 */
	public static final int NOTE_FEATURE_COUNT = 17;

	/**
	 * CGMLink (ID 3) shares the element prefix 0 to 6 and adds only GRAPHICAL_CONSTRAINTS at 7.
	 * Every link-shaped class below (NoteLink, the refinement links, ElementContribution,
	 * RefinementBinding, Preference) starts its own features at 8.
	 */
	public static final int CGM_LINK = 3;

	public static final int CGM_LINK__ID = 0;

	public static final int CGM_LINK__NOTES = 1;

	public static final int CGM_LINK__DESCRIPTION = 2;

	public static final int CGM_LINK__DIAGRAM = 3;

	public static final int CGM_LINK__ELEMENT_NEEDS = 4;

	public static final int CGM_LINK__SATIFIED = 5;

	public static final int CGM_LINK__UNSAT = 6;

	public static final int CGM_LINK__GRAPHICAL_CONSTRAINTS = 7;

	/**
	 * 7 + 1 = 8, the first free ID for link subclasses.
	 */
	public static final int CGM_LINK_FEATURE_COUNT = 8;

	/**
	 * The graphical constraint classes are numbered from 0, apart from the model elements.
	 * VIEW_ID, PROPERTIES and MARKER take 0 to 2, and the node, link and diagram variants repeat
	 * them.
	 */
	public static final int GRAPHICAL_CONSTRAINT = 7;

	public static final int GRAPHICAL_CONSTRAINT__VIEW_ID = 0;

	/**
	 * PROPERTIES is an EReference, while VIEW_ID and MARKER are EAttributes.
	 */
	public static final int GRAPHICAL_CONSTRAINT__PROPERTIES = 1;

	public static final int GRAPHICAL_CONSTRAINT__MARKER = 2;

	/**
	 * 2 + 1 = 3. Each variant adds its own features from 3.
	 */
	public static final int GRAPHICAL_CONSTRAINT_FEATURE_COUNT = 3;

	/**
	 * Node variant (ID 5): OWNER at 3 and BOUND at 4, giving 5 features. BOUND is an EAttribute.
	 */
	public static final int GRAPHICAL_NODE_CONSTRAINT = 5;

	public static final int GRAPHICAL_NODE_CONSTRAINT__VIEW_ID = 0;

	public static final int GRAPHICAL_NODE_CONSTRAINT__PROPERTIES = 1;

	public static final int GRAPHICAL_NODE_CONSTRAINT__MARKER = 2;

	/**
	 * OWNER is 3 in all three variants, but each variant has its own EReference object from its
	 * own getter. A number match does not make the objects interchangeable.
	 */
	public static final int GRAPHICAL_NODE_CONSTRAINT__OWNER = 3;

	public static final int GRAPHICAL_NODE_CONSTRAINT__BOUND = 4;

	public static final int GRAPHICAL_NODE_CONSTRAINT_FEATURE_COUNT = 5;

	/**
	 * Link variant (ID 6): the same shape as the node variant, with BENDPOINTS in place of BOUND
	 * at 4, so it also has 5 features.
	 */
	public static final int GRAPHICAL_LINK_CONSTRAINT = 6;

	public static final int GRAPHICAL_LINK_CONSTRAINT__VIEW_ID = 0;

	public static final int GRAPHICAL_LINK_CONSTRAINT__PROPERTIES = 1;

	public static final int GRAPHICAL_LINK_CONSTRAINT__MARKER = 2;

	public static final int GRAPHICAL_LINK_CONSTRAINT__OWNER = 3;

	public static final int GRAPHICAL_LINK_CONSTRAINT__BENDPOINTS = 4;

	public static final int GRAPHICAL_LINK_CONSTRAINT_FEATURE_COUNT = 5;

	/**
	 * NoteLink (ID 9): the link prefix 0 to 7, then TARGET at 8 before SOURCE at 9. Refinement
	 * links, bindings and preferences put SOURCE at 8 and TARGET at 9, so ID 8 means target here
	 * but source in those classes.
	 */
	public static final int NOTE_LINK = 9;

	public static final int NOTE_LINK__ID = 0;

	public static final int NOTE_LINK__NOTES = 1;

	public static final int NOTE_LINK__DESCRIPTION = 2;

	public static final int NOTE_LINK__DIAGRAM = 3;

	public static final int NOTE_LINK__ELEMENT_NEEDS = 4;

	public static final int NOTE_LINK__SATIFIED = 5;

	public static final int NOTE_LINK__UNSAT = 6;

	public static final int NOTE_LINK__GRAPHICAL_CONSTRAINTS = 7;

	public static final int NOTE_LINK__TARGET = 8;

	public static final int NOTE_LINK__SOURCE = 9;

	public static final int NOTE_LINK_FEATURE_COUNT = 10;

	/**
	 * Diagram variant (ID 10): only OWNER at 3, so 4 features, one fewer than the node and link
	 * variants.
	 */
	public static final int GRAPHICAL_DIAGRAM_CONSTRAINT = 10;

	public static final int GRAPHICAL_DIAGRAM_CONSTRAINT__VIEW_ID = 0;

	public static final int GRAPHICAL_DIAGRAM_CONSTRAINT__PROPERTIES = 1;

	public static final int GRAPHICAL_DIAGRAM_CONSTRAINT__MARKER = 2;

	public static final int GRAPHICAL_DIAGRAM_CONSTRAINT__OWNER = 3;

	public static final int GRAPHICAL_DIAGRAM_CONSTRAINT_FEATURE_COUNT = 4;

	/**
	 * GraphicalProperty (ID 11) is a name/value pair numbered 0 and 1. ElementNeedProperty (ID 13)
	 * has the same two-feature shape but is a separate class.
	 */
	public static final int GRAPHICAL_PROPERTY = 11;

	public static final int GRAPHICAL_PROPERTY__NAME = 0;

	public static final int GRAPHICAL_PROPERTY__VALUE = 1;

	public static final int GRAPHICAL_PROPERTY_FEATURE_COUNT = 2;

	/**
	 * ElementNeed (ID 12) is numbered apart from CGMElement. ELEMENT_NEED_ID (0) and RESOLVED (2)
	 * are attributes; ELEMENT_OWNER (1) and PROPERTIES (3) are references.
	 */
	public static final int ELEMENT_NEED = 12;

	public static final int ELEMENT_NEED__ELEMENT_NEED_ID = 0;

	public static final int ELEMENT_NEED__ELEMENT_OWNER = 1;

	public static final int ELEMENT_NEED__RESOLVED = 2;

	public static final int ELEMENT_NEED__PROPERTIES = 3;

	public static final int ELEMENT_NEED_FEATURE_COUNT = 4;

	public static final int ELEMENT_NEED_PROPERTY = 13;

	public static final int ELEMENT_NEED_PROPERTY__NAME = 0;

	public static final int ELEMENT_NEED_PROPERTY__VALUE = 1;

	public static final int ELEMENT_NEED_PROPERTY_FEATURE_COUNT = 2;

	/**
	 * ElementNode (ID 14) extends the named-node layout 0 to 14. It adds preference features at 15
	 * and 16, refinement features at 17 to 19, contributions at 20 and 21, and SMT variables at
	 * 22. GoalNode, DomainAssumptionNode, Requriement, Task, Goal and NonIntermediateCGMNode
	 * repeat this layout number for number.
	 */
	public static final int ELEMENT_NODE = 14;

	public static final int ELEMENT_NODE__ID = 0;

	public static final int ELEMENT_NODE__NOTES = 1;

	public static final int ELEMENT_NODE__DESCRIPTION = 2;

	public static final int ELEMENT_NODE__DIAGRAM = 3;

	public static final int ELEMENT_NODE__ELEMENT_NEEDS = 4;

	public static final int ELEMENT_NODE__SATIFIED = 5;

	public static final int ELEMENT_NODE__UNSAT = 6;

	public static final int ELEMENT_NODE__GRAPHICAL_CONSTRAINTS = 7;

	public static final int ELEMENT_NODE__ATOMIC_PREPOSTION = 8;

	public static final int ELEMENT_NODE__FORCED_TRUE = 9;

	public static final int ELEMENT_NODE__POSITIVE_CONSTRAINT = 10;

	public static final int ELEMENT_NODE__FORCED_FALSE = 11;

	public static final int ELEMENT_NODE__NEGATIVE_CONSTRAINT = 12;

	public static final int ELEMENT_NODE__WEIGHT = 13;

	public static final int ELEMENT_NODE__NAME = 14;

	/**
	 * OUTGOING_PREFERENCE and INCOMING_PREFERENCE take 15 and 16 here, while Preferable numbers
	 * the same-named features 0 and 1. ElementNode has no getters for them; the only getters with
	 * these names are on Preferable.
	 */
	public static final int ELEMENT_NODE__OUTGOING_PREFERENCE = 15;

	public static final int ELEMENT_NODE__INCOMING_PREFERENCE = 16;

	/**
	 * OUTCOMING_REFINEMENT is 17 and INCOMING_REFINEMENT is 18 here. RefinementNode uses the
	 * opposite order, so each name has a different number in the two families.
	 */
	public static final int ELEMENT_NODE__OUTCOMING_REFINEMENT = 17;

	public static final int ELEMENT_NODE__INCOMING_REFINEMENT = 18;

	/**
	 * REFINED_TO is an EReference. RefinementNode uses the same number, 19, for REFINED_BY.
	 */
	public static final int ELEMENT_NODE__REFINED_TO = 19;

	public static final int ELEMENT_NODE__OUTGOING_CONTRIBUTION = 20;

	public static final int ELEMENT_NODE__INCOMING_CONTRIBUTION = 21;

	/**
	 * ELEMENT_NODES_SMT_VARIABLES is the last ElementNode feature. CGMDiagram keeps a separate
	 * model-level reference, MODEL_SMT_VARIABLES, at its own ID 11.
	 */
	public static final int ELEMENT_NODE__ELEMENT_NODES_SMT_VARIABLES = 22;

	/**
	 * 22 + 1 = 23. Each class repeating this layout also has 23 features unless it adds one, as
	 * Task does.
	 */
	public static final int ELEMENT_NODE_FEATURE_COUNT = 23;

	/**
	 * GoalNode (ID 15) adds no features: every ID matches ElementNode and the count is still 23.
	 * Its only getter is getGoalNode.
	 */
	public static final int GOAL_NODE = 15;

	public static final int GOAL_NODE__ID = 0;

	public static final int GOAL_NODE__NOTES = 1;

	public static final int GOAL_NODE__DESCRIPTION = 2;

	public static final int GOAL_NODE__DIAGRAM = 3;

	public static final int GOAL_NODE__ELEMENT_NEEDS = 4;

	public static final int GOAL_NODE__SATIFIED = 5;

	public static final int GOAL_NODE__UNSAT = 6;

	public static final int GOAL_NODE__GRAPHICAL_CONSTRAINTS = 7;

	public static final int GOAL_NODE__ATOMIC_PREPOSTION = 8;

	public static final int GOAL_NODE__FORCED_TRUE = 9;

	public static final int GOAL_NODE__POSITIVE_CONSTRAINT = 10;

	public static final int GOAL_NODE__FORCED_FALSE = 11;

	public static final int GOAL_NODE__NEGATIVE_CONSTRAINT = 12;

	public static final int GOAL_NODE__WEIGHT = 13;

	public static final int GOAL_NODE__NAME = 14;

	public static final int GOAL_NODE__OUTGOING_PREFERENCE = 15;

	public static final int GOAL_NODE__INCOMING_PREFERENCE = 16;

	public static final int GOAL_NODE__OUTCOMING_REFINEMENT = 17;

	public static final int GOAL_NODE__INCOMING_REFINEMENT = 18;

	public static final int GOAL_NODE__REFINED_TO = 19;

	public static final int GOAL_NODE__OUTGOING_CONTRIBUTION = 20;

	public static final int GOAL_NODE__INCOMING_CONTRIBUTION = 21;

	public static final int GOAL_NODE__ELEMENT_NODES_SMT_VARIABLES = 22;

	public static final int GOAL_NODE_FEATURE_COUNT = 23;

	/**
	 * DomainAssumptionNode (ID 16) likewise adds nothing to the ElementNode layout.
	 */
	public static final int DOMAIN_ASSUMPTION_NODE = 16;

	public static final int DOMAIN_ASSUMPTION_NODE__ID = 0;

	public static final int DOMAIN_ASSUMPTION_NODE__NOTES = 1;

	public static final int DOMAIN_ASSUMPTION_NODE__DESCRIPTION = 2;

	public static final int DOMAIN_ASSUMPTION_NODE__DIAGRAM = 3;

	public static final int DOMAIN_ASSUMPTION_NODE__ELEMENT_NEEDS = 4;

	public static final int DOMAIN_ASSUMPTION_NODE__SATIFIED = 5;

	public static final int DOMAIN_ASSUMPTION_NODE__UNSAT = 6;

	public static final int DOMAIN_ASSUMPTION_NODE__GRAPHICAL_CONSTRAINTS = 7;

	public static final int DOMAIN_ASSUMPTION_NODE__ATOMIC_PREPOSTION = 8;

	public static final int DOMAIN_ASSUMPTION_NODE__FORCED_TRUE = 9;

	public static final int DOMAIN_ASSUMPTION_NODE__POSITIVE_CONSTRAINT = 10;

	public static final int DOMAIN_ASSUMPTION_NODE__FORCED_FALSE = 11;

	public static final int DOMAIN_ASSUMPTION_NODE__NEGATIVE_CONSTRAINT = 12;

	public static final int DOMAIN_ASSUMPTION_NODE__WEIGHT = 13;

	public static final int DOMAIN_ASSUMPTION_NODE__NAME = 14;

	public static final int DOMAIN_ASSUMPTION_NODE__OUTGOING_PREFERENCE = 15;

	public static final int DOMAIN_ASSUMPTION_NODE__INCOMING_PREFERENCE = 16;

	public static final int DOMAIN_ASSUMPTION_NODE__OUTCOMING_REFINEMENT = 17;

	public static final int DOMAIN_ASSUMPTION_NODE__INCOMING_REFINEMENT = 18;

	public static final int DOMAIN_ASSUMPTION_NODE__REFINED_TO = 19;

	public static final int DOMAIN_ASSUMPTION_NODE__OUTGOING_CONTRIBUTION = 20;

	public static final int DOMAIN_ASSUMPTION_NODE__INCOMING_CONTRIBUTION = 21;

	public static final int DOMAIN_ASSUMPTION_NODE__ELEMENT_NODES_SMT_VARIABLES = 22;

	public static final int DOMAIN_ASSUMPTION_NODE_FEATURE_COUNT = 23;

	/**
	 * Requriement (ID 17) likewise adds nothing; it has 23 features.
	 */
	public static final int REQURIEMENT = 17;

	public static final int REQURIEMENT__ID = 0;

	public static final int REQURIEMENT__NOTES = 1;

	public static final int REQURIEMENT__DESCRIPTION = 2;

	public static final int REQURIEMENT__DIAGRAM = 3;

	public static final int REQURIEMENT__ELEMENT_NEEDS = 4;

	public static final int REQURIEMENT__SATIFIED = 5;

	public static final int REQURIEMENT__UNSAT = 6;

	public static final int REQURIEMENT__GRAPHICAL_CONSTRAINTS = 7;

	public static final int REQURIEMENT__ATOMIC_PREPOSTION = 8;

	public static final int REQURIEMENT__FORCED_TRUE = 9;

	public static final int REQURIEMENT__POSITIVE_CONSTRAINT = 10;

	public static final int REQURIEMENT__FORCED_FALSE = 11;

	public static final int REQURIEMENT__NEGATIVE_CONSTRAINT = 12;

	public static final int REQURIEMENT__WEIGHT = 13;

	public static final int REQURIEMENT__NAME = 14;

	public static final int REQURIEMENT__OUTGOING_PREFERENCE = 15;

	public static final int REQURIEMENT__INCOMING_PREFERENCE = 16;

	public static final int REQURIEMENT__OUTCOMING_REFINEMENT = 17;

	public static final int REQURIEMENT__INCOMING_REFINEMENT = 18;

	public static final int REQURIEMENT__REFINED_TO = 19;

	public static final int REQURIEMENT__OUTGOING_CONTRIBUTION = 20;

	public static final int REQURIEMENT__INCOMING_CONTRIBUTION = 21;

	public static final int REQURIEMENT__ELEMENT_NODES_SMT_VARIABLES = 22;

	public static final int REQURIEMENT_FEATURE_COUNT = 23;

	/**
	 * Task (ID 18) is the only class shown with the ElementNode layout that adds a feature.
	 */
	public static final int TASK = 18;

	public static final int TASK__ID = 0;

	public static final int TASK__NOTES = 1;

	public static final int TASK__DESCRIPTION = 2;

	public static final int TASK__DIAGRAM = 3;

	public static final int TASK__ELEMENT_NEEDS = 4;

	public static final int TASK__SATIFIED = 5;

	public static final int TASK__UNSAT = 6;

	public static final int TASK__GRAPHICAL_CONSTRAINTS = 7;

	public static final int TASK__ATOMIC_PREPOSTION = 8;

	public static final int TASK__FORCED_TRUE = 9;

	public static final int TASK__POSITIVE_CONSTRAINT = 10;

	public static final int TASK__FORCED_FALSE = 11;

	public static final int TASK__NEGATIVE_CONSTRAINT = 12;

	public static final int TASK__WEIGHT = 13;

	public static final int TASK__NAME = 14;

	public static final int TASK__OUTGOING_PREFERENCE = 15;

	public static final int TASK__INCOMING_PREFERENCE = 16;

	public static final int TASK__OUTCOMING_REFINEMENT = 17;

	public static final int TASK__INCOMING_REFINEMENT = 18;

	public static final int TASK__REFINED_TO = 19;

	public static final int TASK__OUTGOING_CONTRIBUTION = 20;

	public static final int TASK__INCOMING_CONTRIBUTION = 21;

	public static final int TASK__ELEMENT_NODES_SMT_VARIABLES = 22;

	/**
	 * TASK_LIST_CHECK is 23 because ElementNode's features end at 22. It is an EAttribute (see
	 * getTask_TaskListCheck).
	 */
	public static final int TASK__TASK_LIST_CHECK = 23;

	/**
	 * 23 + 1 = 24.
	 */
	public static final int TASK_FEATURE_COUNT = 24;

	/**
	 * RefinementNode (ID 19) shares 0 to 16 with ElementNode and then diverges: the refinements
	 * are reversed at 17 and 18, REFINED_BY is at 19, and the bindings are at 20 and 21. It has no
	 * contribution or SMT-variable features, so it has 22 features in all.
	 */
	public static final int REFINEMENT_NODE = 19;

	public static final int REFINEMENT_NODE__ID = 0;

	public static final int REFINEMENT_NODE__NOTES = 1;

	public static final int REFINEMENT_NODE__DESCRIPTION = 2;

	public static final int REFINEMENT_NODE__DIAGRAM = 3;

	public static final int REFINEMENT_NODE__ELEMENT_NEEDS = 4;

	public static final int REFINEMENT_NODE__SATIFIED = 5;

	public static final int REFINEMENT_NODE__UNSAT = 6;

	public static final int REFINEMENT_NODE__GRAPHICAL_CONSTRAINTS = 7;

	public static final int REFINEMENT_NODE__ATOMIC_PREPOSTION = 8;

	public static final int REFINEMENT_NODE__FORCED_TRUE = 9;

	public static final int REFINEMENT_NODE__POSITIVE_CONSTRAINT = 10;

	public static final int REFINEMENT_NODE__FORCED_FALSE = 11;

	public static final int REFINEMENT_NODE__NEGATIVE_CONSTRAINT = 12;

	public static final int REFINEMENT_NODE__WEIGHT = 13;

	public static final int REFINEMENT_NODE__NAME = 14;

	public static final int REFINEMENT_NODE__OUTGOING_PREFERENCE = 15;

	public static final int REFINEMENT_NODE__INCOMING_PREFERENCE = 16;

	public static final int REFINEMENT_NODE__INCOMING_REFINEMENT = 17;

	public static final int REFINEMENT_NODE__OUTCOMING_REFINEMENT = 18;

	public static final int REFINEMENT_NODE__REFINED_BY = 19;

	/**
	 * OUTGOING_BINDING and INCOMING_BINDING are EReferences. RefinementBinding's BINDING_SOURCE
	 * and TARGET_BINDING, at 8 and 9, are the link-side features.
	 */
	public static final int REFINEMENT_NODE__OUTGOING_BINDING = 20;

	public static final int REFINEMENT_NODE__INCOMING_BINDING = 21;

	public static final int REFINEMENT_NODE_FEATURE_COUNT = 22;

	/**
	 * OutcomingRefinement (ID 20) and IncomingRefinement (ID 21) have the same layout: the link
	 * prefix 0 to 7, plus SOURCE at 8 and TARGET at 9. Each pair is served by its own getters.
	 */
	public static final int OUTCOMING_REFINEMENT = 20;

	public static final int OUTCOMING_REFINEMENT__ID = 0;

	public static final int OUTCOMING_REFINEMENT__NOTES = 1;

	public static final int OUTCOMING_REFINEMENT__DESCRIPTION = 2;

	public static final int OUTCOMING_REFINEMENT__DIAGRAM = 3;

	public static final int OUTCOMING_REFINEMENT__ELEMENT_NEEDS = 4;

	public static final int OUTCOMING_REFINEMENT__SATIFIED = 5;

	public static final int OUTCOMING_REFINEMENT__UNSAT = 6;

	public static final int OUTCOMING_REFINEMENT__GRAPHICAL_CONSTRAINTS = 7;

	public static final int OUTCOMING_REFINEMENT__SOURCE = 8;

	public static final int OUTCOMING_REFINEMENT__TARGET = 9;

	public static final int OUTCOMING_REFINEMENT_FEATURE_COUNT = 10;

	public static final int INCOMING_REFINEMENT = 21;

	public static final int INCOMING_REFINEMENT__ID = 0;

	public static final int INCOMING_REFINEMENT__NOTES = 1;

	public static final int INCOMING_REFINEMENT__DESCRIPTION = 2;

	public static final int INCOMING_REFINEMENT__DIAGRAM = 3;

	public static final int INCOMING_REFINEMENT__ELEMENT_NEEDS = 4;

	public static final int INCOMING_REFINEMENT__SATIFIED = 5;

	public static final int INCOMING_REFINEMENT__UNSAT = 6;

	public static final int INCOMING_REFINEMENT__GRAPHICAL_CONSTRAINTS = 7;

	public static final int INCOMING_REFINEMENT__SOURCE = 8;

	public static final int INCOMING_REFINEMENT__TARGET = 9;

	public static final int INCOMING_REFINEMENT_FEATURE_COUNT = 10;

	/**
	 * GoalContributionType (ID 22) is an EClass with no features at all (count 0). It is distinct
	 * from the ElementContributionType enum at ID 33.
	 */
	public static final int GOAL_CONTRIBUTION_TYPE = 22;

	public static final int GOAL_CONTRIBUTION_TYPE_FEATURE_COUNT = 0;

	/**
	 * Goal (ID 23) repeats the ElementNode layout with nothing added.
	 */
	public static final int GOAL = 23;

	public static final int GOAL__ID = 0;

	public static final int GOAL__NOTES = 1;

	public static final int GOAL__DESCRIPTION = 2;

	public static final int GOAL__DIAGRAM = 3;

	public static final int GOAL__ELEMENT_NEEDS = 4;

	public static final int GOAL__SATIFIED = 5;

	public static final int GOAL__UNSAT = 6;

	public static final int GOAL__GRAPHICAL_CONSTRAINTS = 7;

	public static final int GOAL__ATOMIC_PREPOSTION = 8;

	public static final int GOAL__FORCED_TRUE = 9;

	public static final int GOAL__POSITIVE_CONSTRAINT = 10;

	public static final int GOAL__FORCED_FALSE = 11;

	public static final int GOAL__NEGATIVE_CONSTRAINT = 12;

	public static final int GOAL__WEIGHT = 13;

	public static final int GOAL__NAME = 14;

	public static final int GOAL__OUTGOING_PREFERENCE = 15;

	public static final int GOAL__INCOMING_PREFERENCE = 16;

	public static final int GOAL__OUTCOMING_REFINEMENT = 17;

	public static final int GOAL__INCOMING_REFINEMENT = 18;

	public static final int GOAL__REFINED_TO = 19;

	public static final int GOAL__OUTGOING_CONTRIBUTION = 20;

	public static final int GOAL__INCOMING_CONTRIBUTION = 21;

	public static final int GOAL__ELEMENT_NODES_SMT_VARIABLES = 22;

	public static final int GOAL_FEATURE_COUNT = 23;

	/**
	 * Refinement (ID 24) stops at the element prefix: 7 features, with no GRAPHICAL_CONSTRAINTS
	 * and no source or target. RefinementLink (ID 25) instead has the full link layout plus SOURCE
	 * and TARGET.
	 */
	public static final int REFINEMENT = 24;

	public static final int REFINEMENT__ID = 0;

	public static final int REFINEMENT__NOTES = 1;

	public static final int REFINEMENT__DESCRIPTION = 2;

	public static final int REFINEMENT__DIAGRAM = 3;

	public static final int REFINEMENT__ELEMENT_NEEDS = 4;

	public static final int REFINEMENT__SATIFIED = 5;

	public static final int REFINEMENT__UNSAT = 6;

	public static final int REFINEMENT_FEATURE_COUNT = 7;

	public static final int REFINEMENT_LINK = 25;

	public static final int REFINEMENT_LINK__ID = 0;

	public static final int REFINEMENT_LINK__NOTES = 1;

	public static final int REFINEMENT_LINK__DESCRIPTION = 2;

	public static final int REFINEMENT_LINK__DIAGRAM = 3;

	public static final int REFINEMENT_LINK__ELEMENT_NEEDS = 4;

	public static final int REFINEMENT_LINK__SATIFIED = 5;

	public static final int REFINEMENT_LINK__UNSAT = 6;

	public static final int REFINEMENT_LINK__GRAPHICAL_CONSTRAINTS = 7;

	public static final int REFINEMENT_LINK__SOURCE = 8;

	public static final int REFINEMENT_LINK__TARGET = 9;

	public static final int REFINEMENT_LINK_FEATURE_COUNT = 10;

	/**
	 * ElementContribution (ID 26): TYPE at 8 is an EAttribute. SOURCE_CONTRIBUTION (9) and
	 * TARGET_CONTRIBUTION (10) are references, giving 11 features.
	 */
	public static final int ELEMENT_CONTRIBUTION = 26;

	public static final int ELEMENT_CONTRIBUTION__ID = 0;

	public static final int ELEMENT_CONTRIBUTION__NOTES = 1;

	public static final int ELEMENT_CONTRIBUTION__DESCRIPTION = 2;

	public static final int ELEMENT_CONTRIBUTION__DIAGRAM = 3;

	public static final int ELEMENT_CONTRIBUTION__ELEMENT_NEEDS = 4;

	public static final int ELEMENT_CONTRIBUTION__SATIFIED = 5;

	public static final int ELEMENT_CONTRIBUTION__UNSAT = 6;

	public static final int ELEMENT_CONTRIBUTION__GRAPHICAL_CONSTRAINTS = 7;

	public static final int ELEMENT_CONTRIBUTION__TYPE = 8;

	public static final int ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION = 9;

	public static final int ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION = 10;

	public static final int ELEMENT_CONTRIBUTION_FEATURE_COUNT = 11;

	/**
	 * RefinementBinding (ID 27): the link prefix, plus BINDING_SOURCE at 8 and TARGET_BINDING at
	 * 9.
	 */
	public static final int REFINEMENT_BINDING = 27;

	public static final int REFINEMENT_BINDING__ID = 0;

	public static final int REFINEMENT_BINDING__NOTES = 1;

	public static final int REFINEMENT_BINDING__DESCRIPTION = 2;

	public static final int REFINEMENT_BINDING__DIAGRAM = 3;

	public static final int REFINEMENT_BINDING__ELEMENT_NEEDS = 4;

	public static final int REFINEMENT_BINDING__SATIFIED = 5;

	public static final int REFINEMENT_BINDING__UNSAT = 6;

	public static final int REFINEMENT_BINDING__GRAPHICAL_CONSTRAINTS = 7;

	public static final int REFINEMENT_BINDING__BINDING_SOURCE = 8;

	public static final int REFINEMENT_BINDING__TARGET_BINDING = 9;

	public static final int REFINEMENT_BINDING_FEATURE_COUNT = 10;

	/**
	 * SMTVariable (ID 28) is numbered 0 to 7 on its own. Its getters all return EAttribute, so a
	 * variable holds only values and no references to other model objects.
	 */
	public static final int SMT_VARIABLE = 28;

	public static final int SMT_VARIABLE__PRIORITY = 0;

	public static final int SMT_VARIABLE__UPPER_BOUND = 1;

	public static final int SMT_VARIABLE__LOWER_BOUND = 2;

	public static final int SMT_VARIABLE__OBJECTIVE = 3;

	public static final int SMT_VARIABLE__NAME = 4;

	public static final int SMT_VARIABLE__NEGATIVE_VALUE = 5;

	public static final int SMT_VARIABLE__POSITIVE_VALUE = 6;

	public static final int SMT_VARIABLE__CALCULATION = 7;

	/**
	 * 7 + 1 = 8.
	 */
	public static final int SMT_VARIABLE_FEATURE_COUNT = 8;

	/**
	 * NonIntermediateCGMNode (ID 29) has the ElementNode layout unchanged, 23 features.
	 */
	public static final int NON_INTERMEDIATE_CGM_NODE = 29;

	public static final int NON_INTERMEDIATE_CGM_NODE__ID = 0;

	public static final int NON_INTERMEDIATE_CGM_NODE__NOTES = 1;

	public static final int NON_INTERMEDIATE_CGM_NODE__DESCRIPTION = 2;

	public static final int NON_INTERMEDIATE_CGM_NODE__DIAGRAM = 3;

	public static final int NON_INTERMEDIATE_CGM_NODE__ELEMENT_NEEDS = 4;

	public static final int NON_INTERMEDIATE_CGM_NODE__SATIFIED = 5;

	public static final int NON_INTERMEDIATE_CGM_NODE__UNSAT = 6;

	public static final int NON_INTERMEDIATE_CGM_NODE__GRAPHICAL_CONSTRAINTS = 7;

	public static final int NON_INTERMEDIATE_CGM_NODE__ATOMIC_PREPOSTION = 8;

	public static final int NON_INTERMEDIATE_CGM_NODE__FORCED_TRUE = 9;

	public static final int NON_INTERMEDIATE_CGM_NODE__POSITIVE_CONSTRAINT = 10;

	public static final int NON_INTERMEDIATE_CGM_NODE__FORCED_FALSE = 11;

	public static final int NON_INTERMEDIATE_CGM_NODE__NEGATIVE_CONSTRAINT = 12;

	public static final int NON_INTERMEDIATE_CGM_NODE__WEIGHT = 13;

	public static final int NON_INTERMEDIATE_CGM_NODE__NAME = 14;

	public static final int NON_INTERMEDIATE_CGM_NODE__OUTGOING_PREFERENCE = 15;

	public static final int NON_INTERMEDIATE_CGM_NODE__INCOMING_PREFERENCE = 16;

	public static final int NON_INTERMEDIATE_CGM_NODE__OUTCOMING_REFINEMENT = 17;

	public static final int NON_INTERMEDIATE_CGM_NODE__INCOMING_REFINEMENT = 18;

	public static final int NON_INTERMEDIATE_CGM_NODE__REFINED_TO = 19;

	public static final int NON_INTERMEDIATE_CGM_NODE__OUTGOING_CONTRIBUTION = 20;

	public static final int NON_INTERMEDIATE_CGM_NODE__INCOMING_CONTRIBUTION = 21;

	public static final int NON_INTERMEDIATE_CGM_NODE__ELEMENT_NODES_SMT_VARIABLES = 22;

	public static final int NON_INTERMEDIATE_CGM_NODE_FEATURE_COUNT = 23;

	/**
	 * Preferable (ID 30) has only the two preference references, at local IDs 0 and 1. Classes
	 * with the ElementNode layout list features of these names at 15 and 16 instead.
	 */
	public static final int PREFERABLE = 30;

	public static final int PREFERABLE__OUTGOING_PREFERENCE = 0;

	public static final int PREFERABLE__INCOMING_PREFERENCE = 1;

	public static final int PREFERABLE_FEATURE_COUNT = 2;

	/**
	 * Preference (ID 31): the link prefix, SOURCE at 8, TARGET at 9, and a PRIORITY attribute at
	 * 10, for 11 features.
	 */
	public static final int PREFERENCE = 31;

	public static final int PREFERENCE__ID = 0;

	public static final int PREFERENCE__NOTES = 1;

	public static final int PREFERENCE__DESCRIPTION = 2;

	public static final int PREFERENCE__DIAGRAM = 3;

	public static final int PREFERENCE__ELEMENT_NEEDS = 4;

	public static final int PREFERENCE__SATIFIED = 5;

	public static final int PREFERENCE__UNSAT = 6;

	public static final int PREFERENCE__GRAPHICAL_CONSTRAINTS = 7;

	public static final int PREFERENCE__SOURCE = 8;

	public static final int PREFERENCE__TARGET = 9;

	public static final int PREFERENCE__PRIORITY = 10;

	public static final int PREFERENCE_FEATURE_COUNT = 11;

	/**
	 * ModelOptimizationObjectives (ID 32) has two attributes, MODEL_OPTIMIZATION at 0 and PRIORITY
	 * at 1. It is the highest EClass ID; the IDs after it belong to enums and data types.
	 */
	public static final int MODEL_OPTIMIZATION_OBJECTIVES = 32;

	public static final int MODEL_OPTIMIZATION_OBJECTIVES__MODEL_OPTIMIZATION = 0;

	public static final int MODEL_OPTIMIZATION_OBJECTIVES__PRIORITY = 1;

	public static final int MODEL_OPTIMIZATION_OBJECTIVES_FEATURE_COUNT = 2;

	/**
	 * IDs 33 to 37 are enumerations; their getters return EEnum, and they have no feature
	 * constants.
	 */
	public static final int ELEMENT_CONTRIBUTION_TYPE = 33;

	public static final int OBJECTIVE_VALUE = 34;

	public static final int SMT_VARIABLE_CALCULATION_VALUE = 35;

	public static final int PREFERENCE_TYPE = 36;

	public static final int MODEL_OPTIMIZATION_VALUE = 37;

	/**
	 * IDs 38 to 40 are data types; their getters return EDataType. With IMARKER at 40, the
	 * classifier constants cover 0 to 40 with no number skipped.
	 */
	public static final int BOUND = 38;

	public static final int RELATIVE_BEND_POINT = 39;

	public static final int IMARKER = 40;
	
	/**
	 * Each getter returns the metadata object for one classifier or feature, never model data.
	 * Call them on eINSTANCE or use the Literals copies. A class whose features all come from
	 * supertypes has only its EClass getter here.
	 */
	public EClass getCGMDiagram();

	/**
	 * CGMDiagram's getters follow feature-ID order. The return type shows which are plain values
	 * (EAttribute) and which link to other objects (EReference).
	 */
	public EAttribute getCGMDiagram_Name();

	public EAttribute getCGMDiagram_Author();

	public EAttribute getCGMDiagram_Revision();

	public EAttribute getCGMDiagram_Description();

	public EReference getCGMDiagram_GraphicalConstraint();

	public EAttribute getCGMDiagram_Version();

	public EAttribute getCGMDiagram_Company();
	
	public EReference getCGMDiagram_Elements();

	public EAttribute getCGMDiagram_Constraint();

	public EAttribute getCGMDiagram_Scenario();

	public EAttribute getCGMDiagram_TotalCost();

	public EReference getCGMDiagram_ModelSMTVariables();

	public EAttribute getCGMDiagram_PerferenceType();

	public EReference getCGMDiagram_OptimizationObjectives();

	/**
	 * Only the two features Note adds have getters here. Its inherited features are reached
	 * through the CGMElement, CGMNode and CGMNamedNode getters.
	 */
	public EClass getNote();

	public EReference getNote_TargetElement();

	public EReference getNote_OutgoingLink();

	/**
	 * Of CGMNode's own features, GraphicalConstraints is the only reference; the other six are
	 * attributes.
	 */
	public EClass getCGMNode();

	public EReference getCGMNode_GraphicalConstraints();

	public EAttribute getCGMNode_AtomicPrepostion();

	public EAttribute getCGMNode_ForcedTrue();

	public EAttribute getCGMNode_PositiveConstraint();

	public EAttribute getCGMNode_ForcedFalse();

	public EAttribute getCGMNode_NegativeConstraint();

	public EAttribute getCGMNode_Weight();

	public EClass getCGMLink();

	public EReference getCGMLink_GraphicalConstraints();
	
	/**
	 * CGMElement's getters are the ones to use for features 0 to 6 of any node or link class,
	 * since the subclasses have no getters of their own for them.
	 */
	public EClass getCGMElement();

	public EAttribute getCGMElement_Id();

	public EReference getCGMElement_Notes();

	public EAttribute getCGMElement_Description();

	public EReference getCGMElement_Diagram();

	public EReference getCGMElement_ElementNeeds();

	public EAttribute getCGMElement_Satified();

	public EAttribute getCGMElement_Unsat();

	/**
	 * Each graphical constraint variant gets its own Owner getter, so code handling all three must
	 * pick the getter by variant rather than by the shared ID 3.
	 */
	public EClass getGraphicalNodeConstraint();

	public EReference getGraphicalNodeConstraint_Owner();

	public EAttribute getGraphicalNodeConstraint_Bound();

	public EClass getGraphicalLinkConstraint();

	public EReference getGraphicalLinkConstraint_Owner();

	public EAttribute getGraphicalLinkConstraint_Bendpoints();

	/**
	 * Base getters for ViewID, Properties and Marker. These three features are shared by all
	 * graphical constraint variants.
	 */
	public EClass getGraphicalConstraint();

	public EAttribute getGraphicalConstraint_ViewID();

	public EReference getGraphicalConstraint_Properties();

	public EAttribute getGraphicalConstraint_Marker();
	
	public EClass getCGMNamedNode();

	public EAttribute getCGMNamedNode_Name();

	public EClass getNoteLink();

	public EReference getNoteLink_Target();

	public EReference getNoteLink_Source();

	public EClass getGraphicalDiagramConstraint();

	public EReference getGraphicalDiagramConstraint_Owner();

	public EClass getGraphicalProperty();

	public EAttribute getGraphicalProperty_Name();

	public EAttribute getGraphicalProperty_Value();

	/**
	 * ElementNeed's owner and properties are references; its ID and the resolved flag are
	 * attributes.
	 */
	public EClass getElementNeed();
	
	public EAttribute getElementNeed_ElementNeedID();

	public EReference getElementNeed_ElementOwner();

	public EAttribute getElementNeed_Resolved();

	public EReference getElementNeed_Properties();

	public EClass getElementNeedProperty();

	public EAttribute getElementNeedProperty_Name();

	public EAttribute getElementNeedProperty_Value();

	/**
	 * ElementNode's getters cover only features 17 to 22. The preference features at 15 and 16
	 * have getters only on Preferable, and the name and node features only on the supertypes.
	 */
	public EClass getElementNode();

	public EReference getElementNode_OutcomingRefinement();

	public EReference getElementNode_IncomingRefinement();

	public EReference getElementNode_RefinedTo();

	public EReference getElementNode_OutgoingContribution();

	public EReference getElementNode_IncomingContribution();

	public EReference getElementNode_ElementNodesSMTVariables();

	public EClass getGoalNode();

	public EClass getDomainAssumptionNode();

	public EClass getRequriement();

	public EClass getTask();

	public EAttribute getTask_TaskListCheck();

	/**
	 * All five of RefinementNode's own features are references, listed here in its ID order,
	 * incoming before outcoming.
	 */
	public EClass getRefinementNode();

	public EReference getRefinementNode_IncomingRefinement();

	public EReference getRefinementNode_OutcomingRefinement();

	public EReference getRefinementNode_RefinedBy();

	public EReference getRefinementNode_OutgoingBinding();

	public EReference getRefinementNode_IncomingBinding();

	public EClass getOutcomingRefinement();

	public EReference getOutcomingRefinement_Source();

	public EReference getOutcomingRefinement_Target();

	public EClass getIncomingRefinement();

	public EReference getIncomingRefinement_Source();

	public EReference getIncomingRefinement_Target();

	/**
	 * getGoalContributionType returns an EClass, while getElementContributionType further down
	 * returns an EEnum, so the two are different kinds of classifier.
	 */
	public EClass getGoalContributionType();

	public EClass getGoal();

	public EClass getRefinement();

	public EClass getRefinementLink();

	public EReference getRefinementLink_Source();

	public EReference getRefinementLink_Target();

	/**
	 * The contribution's Type is an attribute, and its two ends are references.
	 */
	public EClass getElementContribution();

	public EAttribute getElementContribution_Type();

	public EReference getElementContribution_SourceContribution();

	public EReference getElementContribution_TargetContribution();

	public EClass getRefinementBinding();

	public EReference getRefinementBinding_BindingSource();

	public EReference getRefinementBinding_TargetBinding();

	/**
	 * All eight SMTVariable getters return EAttribute.
	 */
	public EClass getSMTVariable();

	public EAttribute getSMTVariable_Priority();

	public EAttribute getSMTVariable_UpperBound();

	public EAttribute getSMTVariable_LowerBound();

	public EAttribute getSMTVariable_Objective();

	public EAttribute getSMTVariable_Name();

	public EAttribute getSMTVariable_NegativeValue();

	public EAttribute getSMTVariable_PositiveValue();

	public EAttribute getSMTVariable_Calculation();

	public EClass getNonIntermediateCGMNode();

	public EClass getPreferable();

	public EReference getPreferable_OutgoingPreference();

	public EReference getPreferable_IncomingPreference();

	public EClass getPreference();

	public EReference getPreference_Source();

	public EReference getPreference_Target();

	public EAttribute getPreference_Priority();

	public EClass getModelOptimizationObjectives();

	public EAttribute getModelOptimizationObjectives_ModelOptimization();

	public EAttribute getModelOptimizationObjectives_Priority();

	/**
	 * These EEnum getters expose enumerations whose literal values are not declared in this
	 * interface.
	 */
	public EEnum getElementContributionType();

	public EEnum getObjectiveValue();

	public EEnum getSMTVariableCalculationValue();

	public EEnum getPreferenceType();

	public EEnum getModelOptimizationValue();

	/**
	 * Bound, RelativeBendPoint and IMarker are EDataTypes, so values of these types are stored as
	 * attribute values rather than as model objects.
	 */
	public EDataType getBound();

	public EDataType getRelativeBendPoint();

	public EDataType getIMarker();
	
	/**
	 * Returns the factory paired with this package, which is how instances of the EClasses above
	 * are created.
	 */
	public CGMFactory getCGMFactory();

	/**
	 * Each constant here is fetched once, by one call to the matching getter on eINSTANCE, when
	 * Literals is first initialized. Any use of Literals therefore first forces
	 * CGMPackageImpl.init() to run. Only features that a class adds itself appear here: there is
	 * no GOAL_NODE__NAME, for example, so use CGM_NAMED_NODE__NAME for it.
	 */
	interface Literals {
		
		/**
		 * These names match the outer int constants but hold metadata objects. Inside Literals the
		 * simple name means the object, so write CGMPackage.CGM_DIAGRAM to get the int ID.
		 */
		public static final EClass CGM_DIAGRAM = eINSTANCE.getCGMDiagram();

		public static final EAttribute CGM_DIAGRAM__NAME = eINSTANCE.getCGMDiagram_Name();

		public static final EAttribute CGM_DIAGRAM__AUTHOR = eINSTANCE.getCGMDiagram_Author();

		public static final EAttribute CGM_DIAGRAM__REVISION = eINSTANCE.getCGMDiagram_Revision();

		public static final EAttribute CGM_DIAGRAM__DESCRIPTION = eINSTANCE.getCGMDiagram_Description();

		public static final EReference CGM_DIAGRAM__GRAPHICAL_CONSTRAINT = eINSTANCE.getCGMDiagram_GraphicalConstraint();

		public static final EAttribute CGM_DIAGRAM__VERSION = eINSTANCE.getCGMDiagram_Version();

		public static final EAttribute CGM_DIAGRAM__COMPANY = eINSTANCE.getCGMDiagram_Company();

		public static final EReference CGM_DIAGRAM__ELEMENTS = eINSTANCE.getCGMDiagram_Elements();

		public static final EAttribute CGM_DIAGRAM__CONSTRAINT = eINSTANCE.getCGMDiagram_Constraint();

		public static final EAttribute CGM_DIAGRAM__SCENARIO = eINSTANCE.getCGMDiagram_Scenario();

		public static final EAttribute CGM_DIAGRAM__TOTAL_COST = eINSTANCE.getCGMDiagram_TotalCost();

		public static final EReference CGM_DIAGRAM__MODEL_SMT_VARIABLES = eINSTANCE.getCGMDiagram_ModelSMTVariables();

		public static final EAttribute CGM_DIAGRAM__PERFERENCE_TYPE = eINSTANCE.getCGMDiagram_PerferenceType();

		public static final EReference CGM_DIAGRAM__OPTIMIZATION_OBJECTIVES = eINSTANCE.getCGMDiagram_OptimizationObjectives();

		/**
		 * Note's literals cover only TARGET_ELEMENT and OUTGOING_LINK, the two features it adds.
		 */
		public static final EClass NOTE = eINSTANCE.getNote();

		public static final EReference NOTE__TARGET_ELEMENT = eINSTANCE.getNote_TargetElement();

		public static final EReference NOTE__OUTGOING_LINK = eINSTANCE.getNote_OutgoingLink();

		/**
		 * CGMElement's literals are the ones to use for features 0 to 6 of every node and link
		 * class.
		 */
		public static final EClass CGM_ELEMENT = eINSTANCE.getCGMElement();

		public static final EAttribute CGM_ELEMENT__ID = eINSTANCE.getCGMElement_Id();

		public static final EReference CGM_ELEMENT__NOTES = eINSTANCE.getCGMElement_Notes();

		public static final EAttribute CGM_ELEMENT__DESCRIPTION = eINSTANCE.getCGMElement_Description();

		public static final EReference CGM_ELEMENT__DIAGRAM = eINSTANCE.getCGMElement_Diagram();

		public static final EReference CGM_ELEMENT__ELEMENT_NEEDS = eINSTANCE.getCGMElement_ElementNeeds();

		public static final EAttribute CGM_ELEMENT__SATIFIED = eINSTANCE.getCGMElement_Satified();

		public static final EAttribute CGM_ELEMENT__UNSAT = eINSTANCE.getCGMElement_Unsat();
		
		/**
		 * Node literals cover features 7 to 13. NAME (14) appears under CGM_NAMED_NODE.
		 */
		public static final EClass CGM_NODE = eINSTANCE.getCGMNode();

		public static final EReference CGM_NODE__GRAPHICAL_CONSTRAINTS = eINSTANCE.getCGMNode_GraphicalConstraints();

		public static final EAttribute CGM_NODE__ATOMIC_PREPOSTION = eINSTANCE.getCGMNode_AtomicPrepostion();

		public static final EAttribute CGM_NODE__FORCED_TRUE = eINSTANCE.getCGMNode_ForcedTrue();

		public static final EAttribute CGM_NODE__POSITIVE_CONSTRAINT = eINSTANCE.getCGMNode_PositiveConstraint();

		public static final EAttribute CGM_NODE__FORCED_FALSE = eINSTANCE.getCGMNode_ForcedFalse();

		public static final EAttribute CGM_NODE__NEGATIVE_CONSTRAINT = eINSTANCE.getCGMNode_NegativeConstraint();

		public static final EAttribute CGM_NODE__WEIGHT = eINSTANCE.getCGMNode_Weight();

		public static final EClass CGM_LINK = eINSTANCE.getCGMLink();

		public static final EReference CGM_LINK__GRAPHICAL_CONSTRAINTS = eINSTANCE.getCGMLink_GraphicalConstraints();

		/**
		 * One OWNER literal per graphical constraint variant, each a distinct EReference despite
		 * the shared ID 3.
		 */
		public static final EClass GRAPHICAL_NODE_CONSTRAINT = eINSTANCE.getGraphicalNodeConstraint();

		public static final EReference GRAPHICAL_NODE_CONSTRAINT__OWNER = eINSTANCE.getGraphicalNodeConstraint_Owner();

		public static final EAttribute GRAPHICAL_NODE_CONSTRAINT__BOUND = eINSTANCE.getGraphicalNodeConstraint_Bound();

		public static final EClass GRAPHICAL_LINK_CONSTRAINT = eINSTANCE.getGraphicalLinkConstraint();

		public static final EReference GRAPHICAL_LINK_CONSTRAINT__OWNER = eINSTANCE.getGraphicalLinkConstraint_Owner();

		public static final EAttribute GRAPHICAL_LINK_CONSTRAINT__BENDPOINTS = eINSTANCE.getGraphicalLinkConstraint_Bendpoints();

		public static final EClass GRAPHICAL_CONSTRAINT = eINSTANCE.getGraphicalConstraint();

		public static final EAttribute GRAPHICAL_CONSTRAINT__VIEW_ID = eINSTANCE.getGraphicalConstraint_ViewID();

		public static final EReference GRAPHICAL_CONSTRAINT__PROPERTIES = eINSTANCE.getGraphicalConstraint_Properties();

		public static final EAttribute GRAPHICAL_CONSTRAINT__MARKER = eINSTANCE.getGraphicalConstraint_Marker();
		
		public static final EClass CGM_NAMED_NODE = eINSTANCE.getCGMNamedNode();

		public static final EAttribute CGM_NAMED_NODE__NAME = eINSTANCE.getCGMNamedNode_Name();

		public static final EClass NOTE_LINK = eINSTANCE.getNoteLink();

		public static final EReference NOTE_LINK__TARGET = eINSTANCE.getNoteLink_Target();

		public static final EReference NOTE_LINK__SOURCE = eINSTANCE.getNoteLink_Source();

		public static final EClass GRAPHICAL_DIAGRAM_CONSTRAINT = eINSTANCE.getGraphicalDiagramConstraint();

		public static final EReference GRAPHICAL_DIAGRAM_CONSTRAINT__OWNER = eINSTANCE.getGraphicalDiagramConstraint_Owner();

		public static final EClass GRAPHICAL_PROPERTY = eINSTANCE.getGraphicalProperty();

		public static final EAttribute GRAPHICAL_PROPERTY__NAME = eINSTANCE.getGraphicalProperty_Name();

		public static final EAttribute GRAPHICAL_PROPERTY__VALUE = eINSTANCE.getGraphicalProperty_Value();

		public static final EClass ELEMENT_NEED = eINSTANCE.getElementNeed();

		public static final EAttribute ELEMENT_NEED__ELEMENT_NEED_ID = eINSTANCE.getElementNeed_ElementNeedID();

		public static final EReference ELEMENT_NEED__ELEMENT_OWNER = eINSTANCE.getElementNeed_ElementOwner();

		public static final EAttribute ELEMENT_NEED__RESOLVED = eINSTANCE.getElementNeed_Resolved();

		public static final EReference ELEMENT_NEED__PROPERTIES = eINSTANCE.getElementNeed_Properties();

		public static final EClass ELEMENT_NEED_PROPERTY = eINSTANCE.getElementNeedProperty();

		public static final EAttribute ELEMENT_NEED_PROPERTY__NAME = eINSTANCE.getElementNeedProperty_Name();

		public static final EAttribute ELEMENT_NEED_PROPERTY__VALUE = eINSTANCE.getElementNeedProperty_Value();

		/**
		 * ElementNode literals stop at its own features 17 to 22. Literals for the preference
		 * features appear only under PREFERABLE.
		 */
		public static final EClass ELEMENT_NODE = eINSTANCE.getElementNode();

		public static final EReference ELEMENT_NODE__OUTCOMING_REFINEMENT = eINSTANCE.getElementNode_OutcomingRefinement();

		public static final EReference ELEMENT_NODE__INCOMING_REFINEMENT = eINSTANCE.getElementNode_IncomingRefinement();

		public static final EReference ELEMENT_NODE__REFINED_TO = eINSTANCE.getElementNode_RefinedTo();

		public static final EReference ELEMENT_NODE__OUTGOING_CONTRIBUTION = eINSTANCE.getElementNode_OutgoingContribution();

		public static final EReference ELEMENT_NODE__INCOMING_CONTRIBUTION = eINSTANCE.getElementNode_IncomingContribution();

		public static final EReference ELEMENT_NODE__ELEMENT_NODES_SMT_VARIABLES = eINSTANCE.getElementNode_ElementNodesSMTVariables();

		/**
		 * GoalNode, DomainAssumptionNode and Requriement add no features, so only their EClass
		 * literals appear.
		 */
		public static final EClass GOAL_NODE = eINSTANCE.getGoalNode();

		public static final EClass DOMAIN_ASSUMPTION_NODE = eINSTANCE.getDomainAssumptionNode();

		public static final EClass REQURIEMENT = eINSTANCE.getRequriement();

		/**
		 * Task is the only class of this family with a feature literal of its own.
		 */
		public static final EClass TASK = eINSTANCE.getTask();

		public static final EAttribute TASK__TASK_LIST_CHECK = eINSTANCE.getTask_TaskListCheck();

		/**
		 * RefinementNode literals are in its own ID order, incoming refinement (17) before
		 * outcoming (18).
		 */
		public static final EClass REFINEMENT_NODE = eINSTANCE.getRefinementNode();

		public static final EReference REFINEMENT_NODE__INCOMING_REFINEMENT = eINSTANCE.getRefinementNode_IncomingRefinement();

		public static final EReference REFINEMENT_NODE__OUTCOMING_REFINEMENT = eINSTANCE.getRefinementNode_OutcomingRefinement();

		public static final EReference REFINEMENT_NODE__REFINED_BY = eINSTANCE.getRefinementNode_RefinedBy();

		public static final EReference REFINEMENT_NODE__OUTGOING_BINDING = eINSTANCE.getRefinementNode_OutgoingBinding();

		public static final EReference REFINEMENT_NODE__INCOMING_BINDING = eINSTANCE.getRefinementNode_IncomingBinding();

		public static final EClass OUTCOMING_REFINEMENT = eINSTANCE.getOutcomingRefinement();

		public static final EReference OUTCOMING_REFINEMENT__SOURCE = eINSTANCE.getOutcomingRefinement_Source();

		public static final EReference OUTCOMING_REFINEMENT__TARGET = eINSTANCE.getOutcomingRefinement_Target();

		public static final EClass INCOMING_REFINEMENT = eINSTANCE.getIncomingRefinement();

		public static final EReference INCOMING_REFINEMENT__SOURCE = eINSTANCE.getIncomingRefinement_Source();

		public static final EReference INCOMING_REFINEMENT__TARGET = eINSTANCE.getIncomingRefinement_Target();

		/**
		 * An EClass literal with no feature literals, since GoalContributionType has no features.
		 */
		public static final EClass GOAL_CONTRIBUTION_TYPE = eINSTANCE.getGoalContributionType();

		public static final EClass GOAL = eINSTANCE.getGoal();

		public static final EClass REFINEMENT = eINSTANCE.getRefinement();

		public static final EClass REFINEMENT_LINK = eINSTANCE.getRefinementLink();

		public static final EReference REFINEMENT_LINK__SOURCE = eINSTANCE.getRefinementLink_Source();

		public static final EReference REFINEMENT_LINK__TARGET = eINSTANCE.getRefinementLink_Target();

		public static final EClass ELEMENT_CONTRIBUTION = eINSTANCE.getElementContribution();

		public static final EAttribute ELEMENT_CONTRIBUTION__TYPE = eINSTANCE.getElementContribution_Type();

		public static final EReference ELEMENT_CONTRIBUTION__SOURCE_CONTRIBUTION = eINSTANCE.getElementContribution_SourceContribution();

		public static final EReference ELEMENT_CONTRIBUTION__TARGET_CONTRIBUTION = eINSTANCE.getElementContribution_TargetContribution();

		public static final EClass REFINEMENT_BINDING = eINSTANCE.getRefinementBinding();

		public static final EReference REFINEMENT_BINDING__BINDING_SOURCE = eINSTANCE.getRefinementBinding_BindingSource();

		public static final EReference REFINEMENT_BINDING__TARGET_BINDING = eINSTANCE.getRefinementBinding_TargetBinding();

		/**
		 * All eight SMTVariable literals are EAttributes.
		 */
		public static final EClass SMT_VARIABLE = eINSTANCE.getSMTVariable();

		public static final EAttribute SMT_VARIABLE__PRIORITY = eINSTANCE.getSMTVariable_Priority();

		public static final EAttribute SMT_VARIABLE__UPPER_BOUND = eINSTANCE.getSMTVariable_UpperBound();

		public static final EAttribute SMT_VARIABLE__LOWER_BOUND = eINSTANCE.getSMTVariable_LowerBound();

		public static final EAttribute SMT_VARIABLE__OBJECTIVE = eINSTANCE.getSMTVariable_Objective();

		public static final EAttribute SMT_VARIABLE__NAME = eINSTANCE.getSMTVariable_Name();

		public static final EAttribute SMT_VARIABLE__NEGATIVE_VALUE = eINSTANCE.getSMTVariable_NegativeValue();

		public static final EAttribute SMT_VARIABLE__POSITIVE_VALUE = eINSTANCE.getSMTVariable_PositiveValue();

		public static final EAttribute SMT_VARIABLE__CALCULATION = eINSTANCE.getSMTVariable_Calculation();

		public static final EClass NON_INTERMEDIATE_CGM_NODE = eINSTANCE.getNonIntermediateCGMNode();

		public static final EClass PREFERABLE = eINSTANCE.getPreferable();

		public static final EReference PREFERABLE__OUTGOING_PREFERENCE = eINSTANCE.getPreferable_OutgoingPreference();

		public static final EReference PREFERABLE__INCOMING_PREFERENCE = eINSTANCE.getPreferable_IncomingPreference();

		/**
		 * Preference literals cover SOURCE, TARGET and PRIORITY. Its link prefix comes from
		 * CGM_ELEMENT and CGM_LINK.
		 */
		public static final EClass PREFERENCE = eINSTANCE.getPreference();

		public static final EReference PREFERENCE__SOURCE = eINSTANCE.getPreference_Source();

		public static final EReference PREFERENCE__TARGET = eINSTANCE.getPreference_Target();

		public static final EAttribute PREFERENCE__PRIORITY = eINSTANCE.getPreference_Priority();

		public static final EClass MODEL_OPTIMIZATION_OBJECTIVES = eINSTANCE.getModelOptimizationObjectives();

		public static final EAttribute MODEL_OPTIMIZATION_OBJECTIVES__MODEL_OPTIMIZATION = eINSTANCE.getModelOptimizationObjectives_ModelOptimization();

		public static final EAttribute MODEL_OPTIMIZATION_OBJECTIVES__PRIORITY = eINSTANCE.getModelOptimizationObjectives_Priority();

		/**
		 * Enum literals: the classifiers for the five enumerations, not their individual values.
		 */
		public static final EEnum ELEMENT_CONTRIBUTION_TYPE = eINSTANCE.getElementContributionType();

		public static final EEnum OBJECTIVE_VALUE = eINSTANCE.getObjectiveValue();

		public static final EEnum SMT_VARIABLE_CALCULATION_VALUE = eINSTANCE.getSMTVariableCalculationValue();

		public static final EEnum PREFERENCE_TYPE = eINSTANCE.getPreferenceType();

		public static final EEnum MODEL_OPTIMIZATION_VALUE = eINSTANCE.getModelOptimizationValue();

		/**
		 * Data type literals for the three EDataTypes declared at classifier IDs 38 to 40.
		 */
		public static final EDataType BOUND = eINSTANCE.getBound();

		public static final EDataType RELATIVE_BEND_POINT = eINSTANCE.getRelativeBendPoint();

		public static final EDataType IMARKER = eINSTANCE.getIMarker();
		
	}

}
