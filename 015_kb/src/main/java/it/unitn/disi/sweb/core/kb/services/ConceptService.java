/*
 * Serves read-only queries over concepts and their relations in a knowledge base by checking
 * arguments and handing each query to one of two injected DAOs. IConceptDao handles lookups,
 * relation reads and counts. INestedSetModelDao handles distances, ancestors, descendants and path
 * existence. The distance, relation-existence and path-existence overloads that take Concept
 * objects unwrap the ids and call the Long overloads, so direction handling lives in one place,
 * and a direction argument is read only by its sign. computePath is the one method that walks
 * relations itself, through a recursive depth-first search over IS_A relations in traverseParents.
 */
package it.unitn.disi.sweb.core.kb.services;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.GenericService;
import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelation;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelationType;
import it.unitn.disi.sweb.core.kb.repository.IConceptDao;
import it.unitn.disi.sweb.core.kb.repository.INestedSetModelDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * {@linkplain IConceptService} implementation.
 *
 */
@Service("conceptService")
public class ConceptService extends GenericService implements IConceptService {

    /**
     * These names label the arguments passed to ModelUtils.assertNotNull. PARAMETER_NAME_KB also
     * serves as the entity property name in the find and count queries, so changing its value
     * changes those queries too.
     */
    private static final String PARAMETER_NAME_RELATION_TYPE = "relation type";
    private static final String PARAMETER_NAME_RELATION_TYPES = "relation types";
    private static final String PARAMETER_NAME_LABEL = "label";
    private static final String PARAMETER_NAME_UK_ID = "uk id";
    private static final String PARAMETER_NAME_KB = "kb";
    private static final String PARAMETER_NAME_CONCEPT = "concept";
    private static final String PARAMETER_NAME_ID = "ID";
    private static final String PARAMETER_NAME_TARGET_ID = "target id";
    private static final String PARAMETER_NAME_SOURCE_ID = "source id";
    private static final String PARAMETER_NAME_TARGET = "target";
    private static final String PARAMETER_NAME_SOURCE = "source";
    /**
     * Handles concept and relation lookups, counts and related-concept reads, and supplies each
     * parent step of computePath.
     */
    @Autowired
    private IConceptDao dao;
    /**
     * Answers the hierarchy queries: distances, lowest-common-ancestor distance, ancestors,
     * descendants and path existence.
     */
    @Autowired
    private INestedSetModelDao nsmDao;

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Integer computeDistance(final Concept source, final Concept target) {
	ModelUtils.assertNotNull(source, PARAMETER_NAME_SOURCE);
	ModelUtils.assertNotNull(target, PARAMETER_NAME_TARGET);

	// Delegates with the concepts' ids, so an unsaved concept with a null id is then checked by
	// the Long overload under "source id" or "target id".
	return computeDistance(source.getId(), target.getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Integer computeDistance(final Long sourceId, final Long targetId) {
	// Defaults to direction 1, so only paths going from source to target count.
	return computeDistance(sourceId, targetId, 1);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Integer computeDistance(final Concept source, final Concept target, final int pathDirection) {
	ModelUtils.assertNotNull(source, PARAMETER_NAME_SOURCE);
	ModelUtils.assertNotNull(target, PARAMETER_NAME_TARGET);

	return computeDistance(source.getId(), target.getId(), pathDirection);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Integer computeDistance(final Long sourceId, final Long targetId, final int pathDirection) {
	ModelUtils.assertNotNull(sourceId, PARAMETER_NAME_SOURCE_ID);
	ModelUtils.assertNotNull(targetId, PARAMETER_NAME_TARGET_ID);

	// Only the sign of pathDirection is used. For example, 2 behaves like 1, and -3 swaps the ids
	// so the DAO measures from target to source.
	if (pathDirection == 0) { // either direction
	    return nsmDao.computeDistanceAny(sourceId, targetId);
	} else if (pathDirection > 0) { // source -> target
	    return nsmDao.computeDistance(sourceId, targetId);
	} else { // source <- target
	    return nsmDao.computeDistance(targetId, sourceId);
	}

    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Integer computeLCADistance(final Concept source, final Concept target) {
	ModelUtils.assertNotNull(source, PARAMETER_NAME_SOURCE);
	ModelUtils.assertNotNull(target, PARAMETER_NAME_TARGET);
	return computeLCADistance(source.getId(), target.getId());
    }

    /**
     * @see IConceptService#computeLCADistance(Long, Long)
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Integer computeLCADistance(final Long sourceId, final Long targetId) {
	ModelUtils.assertNotNull(sourceId, PARAMETER_NAME_SOURCE_ID);
	ModelUtils.assertNotNull(targetId, PARAMETER_NAME_TARGET_ID);

	return nsmDao.computeLCADistance(sourceId, targetId);
    }

    /**
     * {@inheritDoc}
     * 
     * The knowledge base ID is ignored.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Integer computeLCADistance(final Long kbId, final Long sourceId, final Long targetId) {
	ModelUtils.assertNotNull(sourceId, PARAMETER_NAME_SOURCE_ID);
	ModelUtils.assertNotNull(targetId, PARAMETER_NAME_TARGET_ID);

	return computeLCADistance(sourceId, targetId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Concept readConcept(final Long id) {
	ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);
	return this.dao.read(Concept.class, id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Concept> readAncestors(final Concept concept) {
	ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
	return this.nsmDao.readAncestors(concept);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Concept readConcept(final KnowledgeBase kb, final String label) {
	final List<Concept> concepts = readConcepts(kb, label);
	// When several concepts share the label, this takes the first in the DAO's list order, and it
	// returns null when none match. Null arguments are rejected inside readConcepts.
	return concepts.isEmpty() ? null : concepts.iterator().next();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Concept readConcept(final KnowledgeBase kb, final Long ukId) {
	ModelUtils.assertNotNull(ukId, PARAMETER_NAME_UK_ID);
	ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
	return this.dao.readConcept(kb, ukId);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Concept> readConcepts(final KnowledgeBase kb, final String label) {
	ModelUtils.assertNotNull(label, PARAMETER_NAME_LABEL);
	ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
	return this.dao.readConcepts(kb, label);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Concept> readConcepts(final KnowledgeBase kb, final Page page) {
	// A null kb is allowed here and widens the read to the concepts of every knowledge base, paged
	// the same way.
	if (kb == null) {
	    return this.dao.readAll(Concept.class, page);
	} else {
	    return this.dao.find(Concept.class, PARAMETER_NAME_KB, kb, page);
	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public ConceptRelation readConceptRelation(final Long id) {
	ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);
	return this.dao.read(ConceptRelation.class, id);
    }

    /**
     * @see IConceptService#readConceptRelation(Concept, Concept,
     *      ConceptRelationType)
     */
    @Override
    public ConceptRelation readConceptRelation(final Concept src, final Concept trg, final ConceptRelationType type) {
	ModelUtils.assertNotNull(src, PARAMETER_NAME_SOURCE);
	ModelUtils.assertNotNull(trg, PARAMETER_NAME_TARGET);
	ModelUtils.assertNotNull(type, PARAMETER_NAME_RELATION_TYPE);

	// The map keys are entity property names rather than argument labels, so they are literals and
	// not the PARAMETER_NAME constants. findUnique matches all three together.
	final Map<String, Object> map = new HashMap<String, Object>();
	map.put("source", src);
	map.put("target", trg);
	map.put("relationType", type);
	return this.dao.findUnique(ConceptRelation.class, map);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<ConceptRelation> readConceptRelations(final Concept concept,
	    final ConceptRelationType... relationTypes) {
	ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
	ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);
	return this.dao.readConceptRelations(concept, relationTypes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<ConceptRelation> readConceptRelations(final Concept concept, final boolean isSource,
	    final ConceptRelationType... relationTypes) {
	ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
	ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);
	return this.dao.readConceptRelations(concept, isSource, relationTypes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Concept> readRelatedConcepts(final Concept concept, final ConceptRelationType... relationTypes) {
	ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
	ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);
	return this.dao.readRelatedConcepts(concept, relationTypes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Concept> readRelatedConcepts(final Concept concept, final boolean isSource,
	    final ConceptRelationType... relationTypes) {
	ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
	ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);
	// isSource says which end of the relation the given concept occupies. When it is the source,
	// the related concepts are the targets; otherwise they are the sources.
	if (isSource) {
	    return this.dao.readRelatedTargetConcepts(concept, relationTypes);
	} else {
	    return this.dao.readRelatedSourceConcepts(concept, relationTypes);
	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Concept> computePath(final Concept source, final Concept target) {
	ModelUtils.assertNotNull(source, PARAMETER_NAME_SOURCE);
	ModelUtils.assertNotNull(target, PARAMETER_NAME_TARGET);

	// The search starts at target and climbs toward source, so the path is built target-first and
	// reversed at the end.
	List<Concept> path = new ArrayList<Concept>();
	path.add(target);
	final Set<Concept> visitedConcepts = new HashSet<Concept>();
	// Marking target as visited keeps the walk from coming back to it through a cycle.
	visitedConcepts.add(target);
	// traverseParents fills path in place and returns it on success. If source is not reached, it
	// returns a new empty list, which makes computePath return an empty list.
	path = traverseParents(path, source, visitedConcepts, ConceptRelationType.IS_A);
	final List<Concept> reversedPath = new ArrayList<Concept>(path.size());
	// Copies the path back to front, so a found path [target, A, source] becomes [source, A,
	// target].
	for (int i = 0; i < path.size(); i++) {
	    reversedPath.add(path.get(path.size() - i - 1));
	}
	return reversedPath;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countConceptRelations(final KnowledgeBase kb, final ConceptRelationType relationType) {
	ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
	ModelUtils.assertNotNull(relationType, PARAMETER_NAME_RELATION_TYPE);
	return this.dao.count(kb, relationType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countConcepts(final KnowledgeBase kb) {
	ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
	return this.dao.count(Concept.class, PARAMETER_NAME_KB, kb);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countConceptRelations(final KnowledgeBase kb) {
	ModelUtils.assertNotNull(kb, "kb");
	return this.dao.count(ConceptRelation.class, PARAMETER_NAME_KB, kb);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isRelationExists(final Concept source, final Concept target,
	    final ConceptRelationType... relationTypes) {
	// Passes direction 0, so a relation in either direction counts.
	return isRelationExists(source, target, 0, relationTypes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isRelationExists(final Concept source, final Concept target, final int direction,
	    final ConceptRelationType... relationTypes) {
	ModelUtils.assertNotNull(source, PARAMETER_NAME_SOURCE);
	ModelUtils.assertNotNull(target, PARAMETER_NAME_TARGET);
	return isRelationExists(source.getId(), target.getId(), direction, relationTypes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isRelationExists(final Long sourceId, final Long targetId, final ConceptRelationType... relationTypes) {
	return isRelationExists(sourceId, targetId, 0, relationTypes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isRelationExists(final Long sourceId, final Long targetId, final int direction,
	    final ConceptRelationType... relationTypes) {
	ModelUtils.assertNotNull(sourceId, PARAMETER_NAME_SOURCE_ID);
	ModelUtils.assertNotNull(targetId, PARAMETER_NAME_TARGET_ID);
	ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);

	// Only the sign of direction matters, as in computeDistance.
	if (direction == 0) { // either direction
	    return dao.isRelationExistsAny(sourceId, targetId, relationTypes);
	} else if (direction > 0) { // source -> target
	    return dao.isRelationExists(sourceId, targetId, relationTypes);
	} else { // source <- target
	    return dao.isRelationExists(targetId, sourceId, relationTypes);
	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isPathExists(final Concept source, final Concept target) {
	ModelUtils.assertNotNull(source, PARAMETER_NAME_SOURCE);
	ModelUtils.assertNotNull(target, PARAMETER_NAME_TARGET);

	return isPathExists(source.getId(), target.getId());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isPathExists(final Long source, final Long target) {
	// A concept counts as reachable from itself without a query. This overload asserts nothing, so
	// a null source throws NullPointerException here.
	if (source.equals(target)) {
	    return true;
	}

	return nsmDao.isPathExists(source, target);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Concept> readDescendants(final Concept concept) {
	ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
	return this.nsmDao.readDescendants(concept);
    }

    /**
     * Depth-first walk up the parents of the last concept in the path until the
     * ancestor is reached; returns an empty list if it is not found.
     */
    private List<Concept> traverseParents(final List<Concept> path, final Concept ancestorConcept,
	    final Set<Concept> visitedConcepts, final ConceptRelationType... relationTypes) {

	// Reads the concepts that are related, as source and by the given types, to the last concept
	// on the path, which is the current end of the search.
	final List<Concept> parentConcepts = this.dao.readRelatedSourceConcepts(path.get(path.size() - 1), relationTypes);

	// Dropping concepts already seen stops cycles and repeat visits. Note that the list returned
	// by the DAO is changed in place.
	parentConcepts.removeAll(visitedConcepts);
	// Every sibling is marked before any of them is explored, so a deeper branch cannot route back
	// through a sibling. A concept marked by a failed branch is never tried again elsewhere, which
	// keeps the search to one visit per concept.
	visitedConcepts.addAll(parentConcepts);

	for (final Concept parentConcept : parentConcepts) {
	    path.add(parentConcept);
	    // Matches by id, so a different instance carrying the ancestor's id still ends the search.
	    if (parentConcept.getId().equals(ancestorConcept.getId())) {
		return path;
	    }
	    // The recursive result is ignored because the recursion works on the same list. Success is
	    // read instead from whether path now ends with the ancestor.
	    traverseParents(path, ancestorConcept, visitedConcepts, relationTypes);

	    // For example, with path [T, A] where A's parent S is the ancestor, the recursive call
	    // appends S and returns. This check then sees S last and returns at once.
	    if (path.get(path.size() - 1).equals(ancestorConcept)) {
		return path;
	    }
	    // Backtracks by removing this parent before trying the next sibling. The failed recursive
	    // call has already removed whatever it added.
	    path.remove(path.size() - 1);
	}
	// Returned when no parent leads to the ancestor. Callers deeper in the recursion ignore it,
	// and path is back to the length it had on entry.
	return new ArrayList<Concept>();
    }

}
