/*
 * Builds, stores and queries a nested set model of a knowledge base's concept graph, where each
 * concept gets a left number, a right number and a depth. The relation types that form the graph
 * are configured as a comma separated list and parsed once by setClosureRelations.
 * computeNestedSetModel asks the DAO for one combined graph or for one graph per relation type,
 * then numbers every node reachable from the roots by depth first search. Computing only returns
 * the nodes; storing them goes through create or replaceNestedSetModel, and the read, size, depth
 * and max concept queries go straight to the DAO.
 */
package it.unitn.disi.sweb.core.kb.services;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.GenericService;
import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.kb.INestedSetModelService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelationType;
import it.unitn.disi.sweb.core.kb.model.concepts.Graph;
import it.unitn.disi.sweb.core.kb.model.concepts.NSMNode;
import it.unitn.disi.sweb.core.kb.model.concepts.Node;
import it.unitn.disi.sweb.core.kb.repository.INestedSetModelDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("NestedSetModelService")
public class NestedSetModelService extends GenericService implements INestedSetModelService {

	private static final String PARAMETER_NAME_KB = "kb";
	private static final String PARAMETER_NAME_RELATION_TYPES = "relation types";
	private static final String DIGIT_PATTERN = "\\d*";
	private final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private INestedSetModelDao dao;

	/**
	 * Relation types used by the parameterless computeNestedSetModel; filled by
	 * setClosureRelations and never empty once it has run.
	 */
	private Set<ConceptRelationType> closureRelationTypes;

	/**
	 * When true, each relation type gets its own graph and its own numbering pass instead of one
	 * combined graph.
	 */
	@Value("${NestedSetModel.splitByRelation:false}")
	private Boolean closureSplitByRelation;

	/**
	 * Tokens are trimmed and uppercased; an all digit token goes through valueOf(int) and anything
	 * else through the enum name. For "is_a, 3, foo" the set gets IS_A and whatever valueOf(3)
	 * returns, while foo is logged and skipped.
	 */
	@Value("${NestedSetModel.relations:IS_A}")
	public void setClosureRelations(String relationsString) {
		this.closureRelationTypes = new HashSet<ConceptRelationType>();

		StringTokenizer tokenizer = new StringTokenizer(relationsString, ",");
		while (tokenizer.hasMoreTokens()) {
			String nextToken = tokenizer.nextToken();
			if (nextToken != null && !nextToken.isEmpty()) {
				nextToken = nextToken.trim().toUpperCase();
				try {
					// A token of only spaces trims to empty, still matches the digit pattern,
					// fails in parseInt and is logged and skipped like an unknown name.
					if (Pattern.matches(DIGIT_PATTERN, nextToken)) {
						closureRelationTypes.add(ConceptRelationType.valueOf(Integer.parseInt(nextToken)));
					}
					else {
						closureRelationTypes.add(ConceptRelationType.valueOf(nextToken));
					}
				}
				catch (Exception e) {
					logger.warn("The relation '" + nextToken + "' is either not recognized or not supported.");
				}
			}
		}

		// If no token was valid, IS_A is the fallback.
		if (closureRelationTypes.isEmpty()) {
			closureRelationTypes.add(ConceptRelationType.IS_A);
		}
	}

	@Override
	public Set<ConceptRelationType> getClosureRelationTypes() {
		return closureRelationTypes;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<NSMNode> readNestedSetModel(KnowledgeBase kb, Page page) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		return dao.find(NSMNode.class, PARAMETER_NAME_KB, kb.getId(), page);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<NSMNode> computeNestedSetModel(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		// Relies on closureRelationTypes, which exists only after Spring has called
		// setClosureRelations with the property value.
		return computeNestedSetModel(kb, closureSplitByRelation, closureRelationTypes.toArray(new ConceptRelationType[closureRelationTypes.size()]));
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
	public void replaceNestedSetModel(KnowledgeBase kb, List<NSMNode> nodes) {
		// The delete and the insert share one transaction that rolls back on any Throwable, so a
		// failed insert leaves the old model in place.
		deleteNestedSetModel(kb);
		create(nodes);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<NSMNode> computeNestedSetModel(KnowledgeBase kb, boolean splitByRelation, ConceptRelationType... relationTypes) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);
		// A null array and an empty array are both rejected before any DAO call.
		if (relationTypes.length == 0) {
			throw new IllegalArgumentException("At least one relation type must be supplied.");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("Computing NSM for " + kb.getLabel() + " KB..");
		}

		// Get the graph of the defined relations in the KB
		List<Graph> graphs = new ArrayList<Graph>();

		// With splitting, a concept linked by several types appears in several graphs and gets one
		// entry per graph.
		if (splitByRelation) {
			logger.warn("A different NSM will be computed for each relation: " + Arrays.toString(relationTypes));
			for (ConceptRelationType type : relationTypes) {
				graphs.add(dao.computeGraph(kb, type));
			}
		}
		else {
			graphs.add(dao.computeGraph(kb, relationTypes));
		}

		List<NSMNode> computedSet = new ArrayList<NSMNode>();

		// The counter will start from 1 and will be monotonically increased next
		Integer right = 1;

		for (Graph graph : graphs) {

			// Stores the nodes on the current path from the root
            Collection<Node> pathToRoot = new HashSet<Node>();

			// Discover all root nodes in the graph
            Collection<Node> roots = graph.getRoots();

            if (logger.isDebugEnabled()) {
                logger.debug("Discovered " + roots.size() + " root nodes in the graph.");
            }

			// Recursively visit all nodes starting from the roots.
            for (Node root : roots) {
                // The counter carries across roots and graphs, so numbers are unique in the whole
                // result. For a first root A whose only child is leaf B, this yields B(2,3) and
                // A(1,4), and the next root starts at 5.
                right = computeNestedSetModel(root, pathToRoot, right, graph, 0, computedSet);
                // The recursion removes each node on its way out, so the path is already empty
                // after a normal return; clearing guarantees a fresh path for each root.
                pathToRoot.clear();
            }
		}

		return computedSet;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
	public void deleteNestedSetModel(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		dao.deleteNSMNodes(kb.getId());
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public boolean isNestedSetModelExists(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		// A stored model counts as existing once the DAO reports any node for this knowledge base.
		return dao.computeNSMSize(kb) != 0;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Long computeNestedSetModelMaxConcept(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		return dao.computeNSMMaxConcept(kb);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Long computeNestedSetModelSize(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		return dao.computeNSMSize(kb);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public Integer computeNestedSetModelLevel(KnowledgeBase kb) {
		ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
		return dao.computeNSMMaxLevel(kb);
	}

	/**
	 * Assigns left to the node on entry, numbers its subtree from left + 1 and returns the next
	 * free number after its right. Nodes are added in post order, children before parents. Only
	 * the current path is tracked, so a concept reachable from two parents is visited twice and
	 * gets two entries with different numbers.
	 */
	private Integer computeNestedSetModel(Node node, Collection<Node> pathToRoot, Integer left, Graph graph, Integer level, List<NSMNode> computedSet) {

		// If the node is already on the current path, break the cycle
		if (pathToRoot.contains(node)) {
			// A cycle back to an ancestor adds no entry and uses up no number.
			return left;
		}

		// Push the node into the path to the root
		pathToRoot.add(node);

		// A leaf ends with right = left + 1, so left 2 gives (2,3).
		Integer right = left + 1;

		// Go over all the outgoing edges and follow the path
		for (Node target : node.getOutgoing()) {
			right = computeNestedSetModel(target, pathToRoot, right, graph, level + 1, computedSet);
		}

		// Remove the node from the path
		pathToRoot.remove(node);

		// The level is the depth along the current path, 0 for a root.
		computedSet.add(new NSMNode(graph.getKnowledgeBase(), node.getId(), left, right, level));

		return right + 1;
	}
}
