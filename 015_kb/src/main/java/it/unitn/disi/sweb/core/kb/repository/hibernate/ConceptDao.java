/*
 * Hibernate queries over concepts and the ConceptRelation rows that link a source concept to a
 * target concept. Most methods take an optional list of relation types: an empty list means any
 * type, and otherwise a named query or an IN clause limits results to those types. Related-concept
 * lookups follow relations from the concept as source, as target, or both, and collapse repeated
 * entities with a distinct-root transformer. Existence checks fetch at most one row and report
 * whether any came back. Counting and label lookups are delegated to the generic DAO's criteria
 * helpers.
 */
package it.unitn.disi.sweb.core.kb.repository.hibernate;

import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelation;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelationType;
import it.unitn.disi.sweb.core.kb.repository.IConceptDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.DistinctRootEntityResultTransformer;
import org.springframework.stereotype.Repository;

@Repository("conceptDao")
public class ConceptDao extends GenericDao implements IConceptDao {

	@Override
	public Concept readConcept(KnowledgeBase kb, long ukId) {
		// Finds a concept by ukId within one knowledge base; uniqueResult returns null when none
		// matches.
		Query hQuery = createQuery("FROM Concept C WHERE C.kb=:kb AND C.ukId=:ukId");
		hQuery.setParameter("kb", kb);
		hQuery.setParameter("ukId", ukId);
		hQuery.setCacheable(true);
		return (Concept) hQuery.uniqueResult();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Concept> readRelatedConcepts(Concept concept,
			ConceptRelationType... relationTypes) {
		Query hQuery;
		// With types given, the named query filters by them. Without types, neighbours are taken
		// in both directions: targets of relations the concept starts and sources of relations it
		// ends. The concept parameter is bound after the branch because both queries use it.
		if (relationTypes.length > 0) {
			hQuery = getNamedQuery("Concept.readRelatedConcepts");
			hQuery.setParameterList("relationTypes", relationTypes);
		} else {
			hQuery = createQuery("SELECT C FROM Concept C WHERE C.id IN (SELECT R.target.id FROM ConceptRelation R WHERE R.source =:concept)"
					+ " OR C.id IN (SELECT R.source.id FROM ConceptRelation R WHERE R.target =:concept)");
		}
		hQuery.setParameter("concept", concept);
		// The distinct-root transformer removes repeated entities from the returned list.
		hQuery.setResultTransformer(DistinctRootEntityResultTransformer.INSTANCE);
		hQuery.setCacheable(true);
		return hQuery.list();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Concept> readRelatedTargetConcepts(Concept concept,
			ConceptRelationType... relationTypes) {
		Query hQuery;
		if (relationTypes.length > 0) {
			hQuery = getNamedQuery("Concept.readRelatedTargets");
			hQuery.setParameterList("relationTypes", relationTypes);
		} else {
			// Without types, this returns every target of a relation whose source is the concept.
			hQuery = createQuery("SELECT R.target FROM ConceptRelation R WHERE R.source =:concept");
		}
		hQuery.setParameter("concept", concept);
		hQuery.setResultTransformer(DistinctRootEntityResultTransformer.INSTANCE);
		hQuery.setCacheable(true);
		return hQuery.list();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Concept> readRelatedSourceConcepts(Concept concept,
			ConceptRelationType... relationTypes) {
		Query hQuery;
		if (relationTypes.length > 0) {
			hQuery = getNamedQuery("Concept.readRelatedSources");
			hQuery.setParameterList("relationTypes", relationTypes);
		} else {
			// Without types, this returns every source of a relation whose target is the concept.
			hQuery = createQuery("SELECT R.source FROM ConceptRelation R WHERE R.target =:concept");
		}
		hQuery.setParameter("concept", concept);
		hQuery.setResultTransformer(DistinctRootEntityResultTransformer.INSTANCE);
		hQuery.setCacheable(true);
		return hQuery.list();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ConceptRelation> readConceptRelations(
			Concept concept, boolean isSource,
			ConceptRelationType... relationTypes) {
		final StringBuilder query = new StringBuilder();
		query.append("SELECT R FROM ConceptRelation R WHERE ");
		// The type filter ends with AND so the direction clause can always close the WHERE. Its
		// list parameter is bound only when the clause was added, because Hibernate rejects
		// binding a name that is absent from the query.
		if (relationTypes.length > 0) {
			query.append("R.relationType IN (:relationTypes) AND ");
		}
		if (isSource) {
			query.append("R.source=:concept");
		} else {
			query.append("R.target=:concept");
		}
		final Query hQuery = createQuery(query.toString());
		if (relationTypes.length > 0) {
			hQuery.setParameterList("relationTypes", relationTypes);
		}
		hQuery.setParameter("concept", concept);
		hQuery.setCacheable(true);
		return hQuery.list();
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ConceptRelation> readConceptRelations(
			Concept concept, ConceptRelationType... relationTypes) {
		Query hQuery;
		if (relationTypes.length > 0) {
			// The parentheses keep the type filter applied to both directions; without them the OR
			// would bypass it.
			hQuery = createQuery("SELECT R FROM ConceptRelation R WHERE R.relationType IN (:relationTypes) AND (R.source=:concept OR R.target=:concept)");
			hQuery.setParameterList("relationTypes", relationTypes);
		} else {
			hQuery = createQuery("SELECT R FROM ConceptRelation R WHERE R.source=:concept OR R.target=:concept");
		}
		hQuery.setParameter("concept", concept);
		hQuery.setCacheable(true);
		return hQuery.list();
	}

	@Override
	public boolean isRelationExists(Long concept1Id, Long concept2Id,
			ConceptRelationType... relationTypes) {
		final StringBuilder query = new StringBuilder();
		query.append("SELECT R.id FROM ConceptRelation R WHERE R.source =:source AND target =:target");
		Query hQuery;
		// Only the directed relation from concept1Id to concept2Id is checked. One type is
		// compared with an equality test, several with IN.
		if (relationTypes.length == 0) {
			hQuery = createQuery(query.toString());
		} else if (relationTypes.length == 1) {
			query.append(" AND R.relationType =:relationType");
			hQuery = createQuery(query.toString());
			hQuery.setParameter("relationType", relationTypes[0]);
		} else {
			query.append(" AND R.relationType IN (:relationTypes)");
			hQuery = createQuery(query.toString());
			hQuery.setParameterList("relationTypes", relationTypes);
		}
		hQuery.setLong("source", concept1Id);
		hQuery.setLong("target", concept2Id);
		// One row is enough to prove existence, so no more are fetched.
		hQuery.setMaxResults(1);
		return !hQuery.setCacheable(true).list().isEmpty();
	}

	@Override
	public boolean isRelationExistsAny(Long concept1Id, Long concept2Id,
			ConceptRelationType... relationTypes) {
		Query hQuery;
		// Any non-empty type list uses the named query.
		if (relationTypes.length > 0) {
			hQuery = getNamedQuery("ConceptRelation.isRelationsExist");
			hQuery.setParameterList("relationTypes", relationTypes);
		} else if (relationTypes.length == 1) {
			hQuery = createQuery("SELECT R FROM ConceptRelation R WHERE R.target IN (:source, :target) AND R.source IN (:target, :source)"
					+ " WHERE R.relationType =:relationType");
			hQuery.setParameter("relationType", relationTypes[0]);
		} else {
			// With no types, a relation between the two ids in either direction matches.
			hQuery = createQuery("SELECT R FROM ConceptRelation R WHERE R.target IN (:source, :target) AND R.source IN (:target, :source)");
		}
		hQuery.setLong("source", concept1Id);
		hQuery.setLong("target", concept2Id);
		hQuery.setMaxResults(1);
		return !hQuery.setCacheable(true).list().isEmpty();
	}

	@Override
	public Long count(KnowledgeBase kb, ConceptRelationType relationType) {
		// Counts the relations of one type in a knowledge base through the generic count helper.
		final Map<String, Object> criteria = new HashMap<String, Object>(2);
		criteria.put("kb", kb);
		criteria.put("relationType", relationType);
		return count(ConceptRelation.class, criteria);
	}

	@Override
	public List<Concept> readConcepts(KnowledgeBase kb, String label) {
		final Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("kb", kb);
		params.put("label", label);
		// Returns all concepts in the knowledge base whose label equals the given one exactly,
		// through the generic find.
		return find(Concept.class, params, null, new String[] {});
	}
}
