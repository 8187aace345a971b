/*
 * Answers read-only lookups over a knowledge base's vocabularies: vocabularies by language, words
 * by lemma, word form or token, senses, synsets, lexical gaps, and the relations between senses
 * and between synsets. Plain equality lookups build a property map and pass it to the inherited
 * find and findUnique helpers. Multi-word filters and prefix search use the JPA Criteria API on
 * the inherited entity manager. Most other lookups are HQL strings: optional relation-type,
 * direction and ordering clauses are appended first, then the query is created and its parameters
 * are bound. readBestConcept and readBestSense instead walk entity associations. No method here
 * writes data, and the only field is a constant default token separator.
 */
package it.unitn.disi.sweb.core.kb.repository.hibernate;

import it.unitn.disi.sweb.core.common.model.IEnumWithId;
import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.vocabularies.AbstractVocabularyEntity;
import it.unitn.disi.sweb.core.kb.model.vocabularies.LexicalGap;
import it.unitn.disi.sweb.core.kb.model.vocabularies.PartOfSpeech;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SenseRelation;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SenseRelationType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Synset;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SynsetRelation;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SynsetRelationType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;
import it.unitn.disi.sweb.core.kb.model.vocabularies.WordForm;
import it.unitn.disi.sweb.core.kb.repository.IVocabularyDao;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.hibernate.Query;
import org.hibernate.transform.DistinctRootEntityResultTransformer;
import org.springframework.stereotype.Repository;

/**
 * Registered as the Spring repository bean named "vocabularyDao", so callers inject it by that
 * name through IVocabularyDao.
 */
@Repository("vocabularyDao")
public class VocabularyDao extends GenericDao implements IVocabularyDao {

	/**
	 * Separator used by the token searches when the caller passes a null or empty separator array;
	 * a single space splits "new york" into two tokens.
	 */
	private static final String DEFAULT_SEPARATOR = " ";

	/**
	 * Filters entities of the target type only by their "vocabulary" property; paging and sorting
	 * are delegated unchanged to the inherited find.
	 */
	@Override
	public <T extends AbstractVocabularyEntity> List<T> find(Vocabulary vocabulary, Class<T> targetType, Page page, String... sortCriteria) {
		return super.find(targetType, "vocabulary", vocabulary, page, sortCriteria);
	}

	/**
	 * Combines the vocabulary filter with one extra property equality. If property is
	 * "vocabulary", the second put replaces the first entry, so only value is used as the
	 * vocabulary.
	 */
	@Override
	public <T extends AbstractVocabularyEntity> List<T> find(Vocabulary vocabulary, Class<T> targetType, String property, Object value, Page page,
	        String... sortCriteria) {
		Map<String, Object> criteria = new HashMap<String, Object>(2);
		criteria.put("vocabulary", vocabulary);
		criteria.put(property, value);
		return super.find(targetType, criteria, page, sortCriteria);
	}

	/**
	 * Looks up the lexical gap recorded for a concept in one vocabulary, matching on vocabulary
	 * and concept together.
	 */
	@Override
	public LexicalGap readLexicalGap(Vocabulary vocabulary, Concept concept) {
		Map<String, Object> criteria = new HashMap<String, Object>(2);
		criteria.put("vocabulary", vocabulary);
		criteria.put("concept", concept);
		return findUnique(LexicalGap.class, criteria);
	}

	/**
	 * Looks up the synset that realises a concept in one vocabulary, matching on both vocabulary
	 * and concept.
	 */
	@Override
	public Synset readSynset(Vocabulary vocabulary, Concept concept) {
		Map<String, Object> criteria = new HashMap<String, Object>(2);
		criteria.put("vocabulary", vocabulary);
		criteria.put("concept", concept);
		return findUnique(Synset.class, criteria);
	}

	/**
	 * Only the language part of the locale is used, so Locale.US and Locale.UK both resolve
	 * through "en" to the same vocabulary; the country and variant are dropped.
	 */
	@Override
	public Vocabulary readVocabulary(KnowledgeBase kb, Locale locale) {
		return this.readVocabulary(kb, locale.getLanguage());
	}

	/**
	 * Resolves the vocabulary of a knowledge base by its language code.
	 */
	@Override
	public Vocabulary readVocabulary(KnowledgeBase kb, String languageCode) {
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("kb", kb);
		params.put("languageCode", languageCode);
		return findUnique(Vocabulary.class, params);
	}

	/**
	 * Exact lemma match inside one vocabulary; the same lemma in another vocabulary is a different
	 * Word.
	 */
	@Override
	public Word readWord(Vocabulary vocabulary, String lemma) {
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("lemma", lemma);
		params.put("vocabulary", vocabulary);
		return findUnique(Word.class, params);
	}

	/**
	 * Returns the concept of the first sense, in the word's sense iteration order, that has a
	 * synset, belongs to the same vocabulary and whose synset has a concept. Returns null when the
	 * lemma has no word or no sense qualifies.
	 */
	@Override
	public Concept readBestConcept(Vocabulary voc, String lemma) {
		Word word = this.readWord(voc, lemma);
		if (word != null) {
			for (Sense sense : word.getSenses()) {
				// Both the synset check and the vocabulary check are needed: a sense without a
				// synset has no concept to offer, and the concept must come from the requested
				// vocabulary.
				if (sense.getSynset() != null && sense.getVocabulary().equals(voc)) {
					if (sense.getSynset().getConcept() != null) {
						return sense.getSynset().getConcept();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Picks the first sense yielded by the synset's sense collection, so the result depends on
	 * that collection's iteration order. Returns null when the concept has no synset in this
	 * vocabulary or the synset has no senses.
	 */
	@Override
	public Sense readBestSense(Vocabulary vocabulary, Concept concept) {
		Synset synset = concept.getSynset(vocabulary);
		if (synset != null) {
			Iterator<Sense> senseIterator = synset.getSenses().iterator();
			if (senseIterator.hasNext()) {
				return senseIterator.next();
			}
		}
		return null;
	}

	/**
	 * Finds the sense that links a given word to a given synset. uniqueResult returns null when
	 * there is no such sense.
	 */
	@Override
	public Sense readSense(Word word, Synset synset) {
		Query query = this.createQuery("SELECT sense FROM Sense sense WHERE sense.word=:word AND sense.synset=:synset");
		query.setParameter("word", word);
		query.setParameter("synset", synset);
		query.setCacheable(true);
		return (Sense) query.uniqueResult();
	}

	/**
	 * Runs the named query Sense.getMaxSenseRank for one vocabulary and reads only its first row.
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public Integer readMaxWordSenseRank(Vocabulary vocabulary) {
		Query hQuery = this.getNamedQuery("Sense.getMaxSenseRank");
		hQuery.setParameter("vocabulary", vocabulary);
		hQuery.setCacheable(true);
		Iterator<?> iterator = hQuery.iterate();
		Integer result = null;
		if (iterator.hasNext()) {
			result = (Integer) iterator.next();
		}
		// A missing row or a null aggregate, as with a vocabulary that has no senses, is reported
		// as 0 rather than null, so callers can always add to the result.
		if (result == null) {
			result = 0;
		}
		return result;
	}

	/**
	 * With no relation types given, relations of every type are followed; otherwise only the
	 * listed types are.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Synset> readRelatedSynsets(Synset synset, SynsetRelationType... relationTypes) {
		Query hQuery;
		if (relationTypes.length > 0) {
			// Relations are followed in both directions. The source side returns targets and the
			// target side returns sources, and the two sides are merged into one list.
			hQuery = this.createQuery("SELECT S FROM Synset S WHERE S IN (SELECT R.target FROM SynsetRelation R WHERE R.relationType IN (:relationTypes) AND R.source =:synset)"
			        + " OR S IN (SELECT R.source FROM SynsetRelation R WHERE R.relationType IN (:relationTypes) AND R.target =:synset)");
			hQuery.setParameterList("relationTypes", relationTypes);
		} else {
			hQuery = this.createQuery("SELECT S FROM Synset S WHERE S IN (SELECT R.target FROM SynsetRelation R WHERE R.source =:synset)"
			        + " OR S IN (SELECT R.source FROM SynsetRelation R WHERE R.target =:synset)");
		}
		// The same synset parameter is bound once and used by both subqueries, so both directions
		// search around the same synset.
		hQuery.setParameter("synset", synset);
		// Removes repeated root entities, so a synset reached in both directions, or through
		// several relations, is listed only once.
		hQuery.setResultTransformer(DistinctRootEntityResultTransformer.INSTANCE);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Matches the relation through the concepts of its two synsets rather than the synsets
	 * themselves, restricted to one type and one vocabulary. Hibernate's uniqueResult returns null
	 * when none matches and throws if several do.
	 */
	@Override
	public SynsetRelation readSynsetRelation(Concept src, Concept trg, SynsetRelationType type, Vocabulary voc) {
		Query query = this
		        .createQuery("SELECT R FROM SynsetRelation R WHERE R.relationType=:type AND R.source.concept=:src AND R.target.concept=:trg AND R.vocabulary=:vocabulary");
		query.setParameter("src", src);
		query.setParameter("trg", trg);
		query.setParameter("type", type);
		query.setParameter("vocabulary", voc);
		return (SynsetRelation) query.uniqueResult();
	}

	/**
	 * Returns relations in which the synset is either the source or the target. With no types
	 * given, every relation type is included.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<SynsetRelation> readSynsetRelations(Synset synset, SynsetRelationType... relationTypes) {
		Query hQuery;
		if (relationTypes.length > 0) {
			// The parentheses around the OR are needed: AND binds tighter than OR, so without them
			// the type filter would apply only to the source side.
			hQuery = this.createQuery("SELECT R FROM SynsetRelation R WHERE R.relationType IN (:relationTypes) AND (R.source=:synset OR R.target=:synset)");
			hQuery.setParameterList("relationTypes", relationTypes);
		} else {
			hQuery = this.createQuery("SELECT R FROM SynsetRelation R WHERE R.source=:synset OR R.target=:synset");
		}
		hQuery.setParameter("synset", synset);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Direction-specific variant: isSource true returns relations leaving the synset, false
	 * returns relations arriving at it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<SynsetRelation> readSynsetRelations(Synset synset, boolean isSource, SynsetRelationType... relationTypes) {
		StringBuilder query = new StringBuilder("SELECT R FROM SynsetRelation R WHERE ");
		// The type clause ends in " AND " so the direction clause appended next completes it. The
		// list is bound only when this clause was added, because binding an unused parameter would
		// fail.
		if (relationTypes.length > 0) {
			query.append("R.relationType IN (:relationTypes) AND ");
		}
		if (isSource) {
			query.append("R.source=:synset");
		} else {
			query.append("R.target=:synset");
		}
		Query hQuery = this.createQuery(query.toString());
		if (relationTypes.length > 0) {
			hQuery.setParameterList("relationTypes", relationTypes);
		}
		hQuery.setParameter("synset", synset);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Identifies a sense relation by each end's lemma plus that end's synset concept, since a
	 * lemma alone can have many senses. The type and vocabulary must also match, and uniqueResult
	 * yields null when nothing matches.
	 */
	@Override
	public SenseRelation readSenseRelation(Concept src, String srcLemma, Concept trg, String trgLemma, SenseRelationType type, Vocabulary voc) {
		Query query = this
		        .createQuery("SELECT R FROM SenseRelation R WHERE R.relationType=:type AND R.source.word.lemma=:srcLemma AND R.source.synset.concept=:srcConcept AND R.target.word.lemma=:trgLemma AND R.target.synset.concept=:trgConcept AND R.vocabulary=:vocabulary");
		query.setParameter("srcConcept", src);
		query.setParameter("srcLemma", srcLemma);
		query.setParameter("trgConcept", trg);
		query.setParameter("trgLemma", trgLemma);
		query.setParameter("type", type);
		query.setParameter("vocabulary", voc);
		return (SenseRelation) query.uniqueResult();
	}

	/**
	 * Same shape as the synset version: returns relations touching the sense at either end, and
	 * the parentheses keep the type filter over both ends.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<SenseRelation> readSenseRelations(Sense sense, SenseRelationType... relationTypes) {
		Query hQuery;
		if (relationTypes.length > 0) {
			hQuery = this.createQuery("SELECT R FROM SenseRelation R WHERE R.relationType IN (:relationTypes) AND (R.source=:sense OR R.target=:sense)");
			hQuery.setParameterList("relationTypes", relationTypes);
		} else {
			hQuery = this.createQuery("SELECT R FROM SenseRelation R WHERE R.source=:sense OR R.target=:sense");
		}
		hQuery.setParameter("sense", sense);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Despite the name, this queries SenseRelation. isSource picks whether the sense must be the
	 * source or the target, and the type clause is added and bound only when types are given.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<SenseRelation> readSynsetRelations(Sense sense, boolean isSource, SenseRelationType... relationTypes) {
		StringBuilder query = new StringBuilder("SELECT R FROM SenseRelation R WHERE ");
		if (relationTypes.length > 0) {
			query.append("R.relationType IN (:relationTypes) AND ");
		}
		if (isSource) {
			query.append("R.source=:sense");
		} else {
			query.append("R.target=:sense");
		}
		Query hQuery = this.createQuery(query.toString());
		if (relationTypes.length > 0) {
			hQuery.setParameterList("relationTypes", relationTypes);
		}
		hQuery.setParameter("sense", sense);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Sense counterpart of readRelatedSynsets: targets of outgoing relations and sources of
	 * incoming ones, merged into one list and de-duplicated by the result transformer.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Sense> readRelatedSenses(Sense sense, SenseRelationType... relationTypes) {
		Query hQuery;
		if (relationTypes.length > 0) {
			hQuery = this.createQuery("SELECT S FROM Sense S WHERE S IN (SELECT R.target FROM SenseRelation R WHERE R.relationType IN (:relationTypes) AND R.source =:sense)"
			        + " OR S IN (SELECT R.source FROM SenseRelation R WHERE R.relationType IN (:relationTypes) AND R.target =:sense)");
			hQuery.setParameterList("relationTypes", relationTypes);
		} else {
			hQuery = this.createQuery("SELECT S FROM Sense S WHERE S IN (SELECT R.target FROM SenseRelation R WHERE R.source =:sense)"
			        + " OR S IN (SELECT R.source FROM SenseRelation R WHERE R.target =:sense)");
		}
		hQuery.setParameter("sense", sense);
		hQuery.setResultTransformer(DistinctRootEntityResultTransformer.INSTANCE);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * A lemma counts as multi-word when it contains at least one space: "ice cream" matches "% %",
	 * while "ice" does not. Only the lemma strings are selected.
	 */
	@Override
	public List<String> readMultiWordLemmas(Vocabulary vocabulary) {
		CriteriaBuilder cb = this.getCriteriaBuilder();
		CriteriaQuery<String> cq = this.createEmptyCriteria(String.class);
		Root<Word> r = cq.from(Word.class);
		Predicate[] where = { cb.like(r.get("lemma").as(String.class), "% %"), cb.equal(r.get("vocabulary"), vocabulary) };
		return this.getEntityManager().createQuery(cq.select(r.<String> get("lemma")).where(where)).getResultList();
	}

	/**
	 * Same space-based test as readMultiWordLemmas, but it returns the Word entities.
	 */
	@Override
	public List<Word> readMultiWords(Vocabulary vocabulary) {
		CriteriaBuilder cb = this.getCriteriaBuilder();
		CriteriaQuery<Word> cq = this.createEmptyCriteria(Word.class);
		Root<Word> r = cq.from(Word.class);
		Predicate[] where = { cb.like(r.get("lemma").as(String.class), "% %"), cb.equal(r.get("vocabulary"), vocabulary) };
		return this.getEntityManager().createQuery(cq.where(where)).getResultList();
	}

	/**
	 * Complement of readMultiWordLemmas: lemmas with no space at all, within the given vocabulary.
	 */
	@Override
	public List<String> readNonMultiWordLemmas(Vocabulary vocabulary) {
		CriteriaBuilder cb = this.getCriteriaBuilder();
		CriteriaQuery<String> cq = this.createEmptyCriteria(String.class);
		Root<Word> r = cq.from(Word.class);
		Predicate[] where = { cb.notLike(r.get("lemma").as(String.class), "% %"), cb.equal(r.get("vocabulary"), vocabulary) };
		return this.getEntityManager().createQuery(cq.select(r.<String> get("lemma")).where(where)).getResultList();
	}

	/**
	 * Returns the Word entities whose lemma has no space, within the given vocabulary.
	 */
	@Override
	public List<Word> readNonMultiWords(Vocabulary vocabulary) {
		CriteriaBuilder cb = this.getCriteriaBuilder();
		CriteriaQuery<Word> cq = this.createEmptyCriteria(Word.class);
		Root<Word> r = cq.from(Word.class);
		Predicate[] where = { cb.notLike(r.get("lemma").as(String.class), "% %"), cb.equal(r.get("vocabulary"), vocabulary) };
		return this.getEntityManager().createQuery(cq.where(where)).getResultList();
	}

	/**
	 * The vocabulary filter is taken from the synset itself, so senses must share the synset's
	 * vocabulary. There is no DISTINCT here, unlike the list overloads.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Word> readWords(Synset synset, boolean orderByLemma) {
		StringBuilder query = new StringBuilder("SELECT sense.word FROM Sense sense WHERE sense.vocabulary=:vocabulary AND sense.synset=:synset");
		if (orderByLemma) {
			query.append(" ORDER BY sense.word.lemma");
		}
		Query hQuery = this.createQuery(query.toString());
		hQuery.setParameter("vocabulary", synset.getVocabulary());
		hQuery.setParameter("synset", synset);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * No vocabulary filter is applied; the given synsets alone bound the result, and DISTINCT
	 * folds a word shared by several synsets into one row.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Word> readWords(List<Synset> synsets, boolean orderByLemma) {
		StringBuilder query = new StringBuilder("SELECT DISTINCT sense.word FROM Sense sense WHERE sense.synset IN(:synsets)");
		if (orderByLemma) {
			query.append(" ORDER BY sense.word.lemma");
		}
		Query hQuery = this.createQuery(query.toString());
		hQuery.setParameterList("synsets", synsets);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Collects the distinct words that have a sense in the concept's synset within this
	 * vocabulary, optionally sorted by lemma.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Word> readWords(Vocabulary vocabulary, Concept concept, boolean orderByLemma) {
		StringBuilder query = new StringBuilder(
		        "SELECT DISTINCT sense.word FROM Sense sense WHERE sense.vocabulary=:vocabulary AND sense.synset.concept=:concept");
		if (orderByLemma) {
			query.append(" ORDER BY sense.word.lemma");
		}
		Query hQuery = this.createQuery(query.toString());
		hQuery.setParameter("vocabulary", vocabulary);
		hQuery.setParameter("concept", concept);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Multi-concept form of the previous method: a word shared by several of the concepts appears
	 * once.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Word> readWords(Vocabulary vocabulary, List<Concept> concepts, boolean orderByLemma) {
		StringBuilder query = new StringBuilder(
		        "SELECT DISTINCT sense.word FROM Sense sense WHERE sense.vocabulary=:vocabulary AND sense.synset.concept IN (:concepts)");
		if (orderByLemma) {
			query.append(" ORDER BY sense.word.lemma");
		}
		Query hQuery = this.createQuery(query.toString());
		hQuery.setParameter("vocabulary", vocabulary);
		hQuery.setParameterList("concepts", concepts);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Returns lemma strings instead of Word entities; DISTINCT collapses repeated lemmas.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> readLemmas(Vocabulary vocabulary, Concept concept, boolean orderByLemma) {
		StringBuilder query = new StringBuilder(
		        "SELECT DISTINCT sense.word.lemma FROM Sense sense WHERE sense.vocabulary=:vocabulary AND sense.synset.concept=:concept");
		if (orderByLemma) {
			query.append(" ORDER BY sense.word.lemma");
		}
		Query hQuery = this.createQuery(query.toString());
		hQuery.setParameter("vocabulary", vocabulary);
		hQuery.setParameter("concept", concept);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Lemmas for several concepts at once, restricted to one vocabulary and de-duplicated.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> readLemmas(Vocabulary vocabulary, List<Concept> concepts, boolean orderByLemma) {
		StringBuilder query = new StringBuilder(
		        "SELECT DISTINCT sense.word.lemma FROM Sense sense WHERE sense.vocabulary=:vocabulary AND sense.synset.concept IN (:concepts)");
		if (orderByLemma) {
			query.append(" ORDER BY sense.word.lemma");
		}
		Query hQuery = this.createQuery(query.toString());
		hQuery.setParameter("vocabulary", vocabulary);
		hQuery.setParameterList("concepts", concepts);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Like readWords for one synset, but it returns distinct lemma strings and takes the
	 * vocabulary from the synset.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> readLemmas(Synset synset, boolean orderByLemma) {
		StringBuilder query = new StringBuilder(
		        "SELECT DISTINCT sense.word.lemma FROM Sense sense WHERE sense.vocabulary=:vocabulary AND sense.synset=:synset");
		if (orderByLemma) {
			query.append(" ORDER BY sense.word.lemma");
		}
		Query hQuery = this.createQuery(query.toString());
		hQuery.setParameter("vocabulary", synset.getVocabulary());
		hQuery.setParameter("synset", synset);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Has no vocabulary filter, like the synset-list readWords; the synsets determine the scope.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<String> readLemmas(List<Synset> synsets, boolean orderByLemma) {
		StringBuilder query = new StringBuilder("SELECT DISTINCT sense.word.lemma FROM Sense sense WHERE sense.synset IN (:synsets)");
		if (orderByLemma) {
			query.append(" ORDER BY sense.word.lemma");
		}
		Query hQuery = this.createQuery(query.toString());
		hQuery.setParameterList("synsets", synsets);
		hQuery.setCacheable(true);

		return hQuery.list();
	}

	/**
	 * Finds the words that own a given surface form, for example an inflected form, in one
	 * vocabulary. Several words can share a form, hence the list.
	 */
	@Override
	public List<Word> readWords(Vocabulary voc, String form) {
		@SuppressWarnings("unchecked")
		Query hQuery = this.createQuery("SELECT wf.word FROM WordForm wf WHERE wf.form=:form AND wf.vocabulary=:vocabulary");
		hQuery.setParameter("vocabulary", voc);
		hQuery.setParameter("form", form);
		hQuery.setCacheable(true);
		return hQuery.list();
	}

	/**
	 * Existence check for a directed sense relation between two ids, delegated to the shared
	 * helper with the SenseRelation entity.
	 */
	@Override
	public boolean isRelationExists(Long sourceId, Long targetId, SenseRelationType... relationTypes) {
		return this.isRelationExists(SenseRelation.class, sourceId, targetId, relationTypes);
	}

	/**
	 * Existence check for a directed synset relation between two ids, delegated with the
	 * SynsetRelation entity.
	 */
	@Override
	public boolean isRelationExists(Long sourceId, Long targetId, SynsetRelationType... relationTypes) {
		return this.isRelationExists(SynsetRelation.class, sourceId, targetId, relationTypes);
	}

	/**
	 * The entity is named by its fully qualified class name, which HQL accepts, so one helper
	 * serves both relation kinds.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private boolean isRelationExists(Class<?> type, Long sourceId, Long targetId, IEnumWithId... relationTypes) {
		StringBuilder query = new StringBuilder("SELECT R.id FROM ").append(type.getName())
		        .append(" R WHERE R.source =:source AND target =:target");
		Query hQuery;
		// Zero types means any type; one type uses equality; several use an IN list. Each branch
		// binds only the parameter its clause introduced.
		if (relationTypes.length == 0) {
			hQuery = this.createQuery(query.toString());
		} else if (relationTypes.length == 1) {
			query.append(" AND R.relationType =:relationType");
			hQuery = this.createQuery(query.toString());
			hQuery.setParameter("relationType", relationTypes[0]);
		} else {
			query.append(" AND R.relationType IN (:relationTypes)");
			hQuery = this.createQuery(query.toString());
			hQuery.setParameterList("relationTypes", relationTypes);
		}
		hQuery.setLong("source", sourceId);
		hQuery.setLong("target", targetId);
		// Only existence matters, so at most one id is fetched and the answer is whether that list
		// is non-empty.
		hQuery.setMaxResults(1);
		return !hQuery.setCacheable(true).list().isEmpty();
	}

	/**
	 * Like isRelationExists, but the two sense ids may appear in either direction.
	 */
	@Override
	public boolean isRelationExistsAny(Long sourceId, Long targetId, SenseRelationType... relationTypes) {
		return this.isRelationExistsAny(SenseRelation.class, sourceId, targetId, relationTypes);
	}

	/**
	 * Direction-insensitive existence check for synset relations between the two ids.
	 */
	@Override
	public boolean isRelationExistsAny(Long sourceId, Long targetId, SynsetRelationType... relationTypes) {
		return this.isRelationExistsAny(SynsetRelation.class, sourceId, targetId, relationTypes);
	}

	/**
	 * Each end must be one of the two ids, so a relation from 5 to 9 and one from 9 to 5 both
	 * satisfy a call with ids 5 and 9. Type handling and the single-row limit match
	 * isRelationExists.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private boolean isRelationExistsAny(Class<?> type, Long sourceId, Long targetId, IEnumWithId... relationTypes) {
		StringBuilder query = new StringBuilder("SELECT R.id FROM ").append(type.getName())
		        .append(" R WHERE R.source IN (:source, :target) AND R.target IN (:target, :source)");
		Query hQuery;
		if (relationTypes.length == 0) {
			hQuery = this.createQuery(query.toString());
		} else if (relationTypes.length == 1) {
			query.append(" AND R.relationType =:relationType");
			hQuery = this.createQuery(query.toString());
			hQuery.setParameter("relationType", relationTypes[0]);
		} else {
			query.append(" AND R.relationType IN (:relationTypes)");
			hQuery = this.createQuery(query.toString());
			hQuery.setParameterList("relationTypes", relationTypes);
		}
		hQuery.setLong("source", sourceId);
		hQuery.setLong("target", targetId);
		hQuery.setMaxResults(1);
		return !hQuery.setCacheable(true).list().isEmpty();
	}

	/**
	 * Lemmas starting with the prefix, sorted ascending by lemma. Any % or _ inside the prefix
	 * also acts as a LIKE wildcard.
	 */
	@Override
	public List<Word> readWordsByPrefix(Vocabulary vocabulary, String prefix, Page page) {
		CriteriaBuilder cb = this.getCriteriaBuilder();
		CriteriaQuery<Word> cq = this.createEmptyCriteria(Word.class);
		Root<Word> r = cq.from(Word.class);
		Predicate[] where = { cb.like(r.get("lemma").as(String.class), prefix + "%"), cb.equal(r.get("vocabulary"), vocabulary) };
		this.setSort(cq.where(where), true, "lemma");
		TypedQuery<Word> tq = this.createQuery(cq, true);
		// A null page returns every match. A page whose maxResults is 0 or less sets only the
		// offset, leaving the row count unlimited.
		if (page != null) {
			tq.setFirstResult(page.getFirstRow());
			if (page.getMaxResults() > 0) {
				tq.setMaxResults(page.getMaxResults());
			}
		}
		return tq.getResultList();
	}

	/**
	 * Finds words where any token starts with tokenPrefix. With the default separator, prefix "yo"
	 * and excludeFirstToken false, it builds exp1 "yo%" for the first token and exp2 "% yo%" for
	 * later tokens. With excludeFirstToken true, only later tokens are matched.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Word> readWordsByTokenPrefix(Vocabulary vocabulary, String tokenPrefix, boolean excludeFirstToken, Page page,
	        String... tokenSeparators) {
		String[] separators = (tokenSeparators == null || tokenSeparators.length == 0) ? new String[] { DEFAULT_SEPARATOR }
		        : tokenSeparators;
		Map<String, Object> params = new HashMap<String, Object>(separators.length + (excludeFirstToken ? 1 : 2));
		params.put("vocabulary", vocabulary);
		StringBuilder hql = new StringBuilder();
		hql.append("SELECT DISTINCT w FROM Word w WHERE w.vocabulary=:vocabulary AND (");
		if (!excludeFirstToken) {
			hql.append("w.lemma LIKE :exp1 OR ");
			params.put("exp1", tokenPrefix + "%");
		}
		String namedParam;
		// Numbering starts at 2 even when exp1 is skipped, so names never collide with exp1. Empty
		// separators are skipped because "%" + "" + prefix would match the prefix anywhere.
		int i = 2;
		for (String separator : separators) {
			if (!separator.isEmpty()) {
				namedParam = "exp" + (i++);
				hql.append("w.lemma LIKE :").append(namedParam).append(" OR ");
				params.put(namedParam, "%" + separator + tokenPrefix + "%");
			}
		}
		// drop the trailing " OR "
		hql.delete(hql.length() - 4, hql.length());
		hql.append(") ORDER BY w.lemma");
		Query query = this.createQuery(hql.toString());
		// Parameters were collected in the map while the string was built, so every named
		// placeholder in the HQL has a value bound here.
		for (Map.Entry<String, Object> param : params.entrySet()) {
			query.setParameter(param.getKey(), param.getValue());
		}
		if (page != null) {
			query.setFirstResult(page.getFirstRow());
			if (page.getMaxResults() > 0) {
				query.setMaxResults(page.getMaxResults());
			}
		}
		query.setCacheable(true);
		return query.list();
	}

	/**
	 * Finds words containing token as a whole token. For "york" with separator " ", it matches
	 * lemma "york" exactly, "york %" as the first token, "% york" as the last and "% york %" in
	 * the middle. excludeFirstToken drops the exact and first-token patterns.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Word> readWordsByToken(Vocabulary vocabulary, String token, boolean excludeFirstToken, Page page,
	        String... tokenSeparators) {
		String[] separators = (tokenSeparators == null || tokenSeparators.length == 0) ? new String[] { DEFAULT_SEPARATOR }
		        : tokenSeparators;
		// The capacity hint counts the vocabulary entry plus the patterns per separator: two per
		// separator when the first token is excluded, or three per separator plus the exact match
		// when it is not.
		Map<String, Object> params = new HashMap<String, Object>(excludeFirstToken ? separators.length * 2 + 1 : separators.length * 3 + 2);
		params.put("vocabulary", vocabulary);
		StringBuilder hql = new StringBuilder();
		hql.append("SELECT DISTINCT w FROM Word w WHERE w.vocabulary=:vocabulary AND (");
		String paramName;
		if (!excludeFirstToken) {
			hql.append("w.lemma =:exp1 OR ");
			params.put("exp1", token);
		}
		int i = 2;
		for (String separator : separators) {
			if (!separator.isEmpty()) {
				if (!excludeFirstToken) {
					paramName = "exp" + (i++);
					hql.append("w.lemma LIKE :").append(paramName).append(" OR ");
					params.put(paramName, token + separator + "%");
				}
				paramName = "exp" + (i++);
				hql.append("w.lemma LIKE :").append(paramName).append(" OR ");
				params.put(paramName, "%" + separator + token);
				paramName = "exp" + (i++);
				hql.append("w.lemma LIKE :").append(paramName).append(" OR ");
				params.put(paramName, "%" + separator + token + separator + "%");
			}
		}
		// drop the trailing " OR "
		hql.delete(hql.length() - 4, hql.length());
		hql.append(") ORDER BY w.lemma");
		Query query = this.createQuery(hql.toString());
		for (Map.Entry<String, Object> param : params.entrySet()) {
			query.setParameter(param.getKey(), param.getValue());
		}
		// Paging follows the same rule as readWordsByPrefix: an offset whenever a page is given,
		// and a limit only when maxResults is positive.
		if (page != null) {
			query.setFirstResult(page.getFirstRow());
			if (page.getMaxResults() > 0) {
				query.setMaxResults(page.getMaxResults());
			}
		}
		query.setCacheable(true);
		return query.list();
	}

	/**
	 * Identifies a word form by its word, its surface form and its part of speech together.
	 * uniqueResult returns null when that combination is absent.
	 */
	@Override
	public WordForm readWordForm(Word word, String form, PartOfSpeech pos) {
		Query query = this.createQuery("SELECT form FROM WordForm form WHERE form.word=:word AND form.pos=:pos AND form.form=:form");
		query.setParameter("word", word);
		query.setParameter("form", form);
		query.setParameter("pos", pos);
		query.setCacheable(true);
		return (WordForm) query.uniqueResult();
	}
}
