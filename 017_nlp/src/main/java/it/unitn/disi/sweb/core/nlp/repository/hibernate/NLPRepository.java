/*
 * Answers lexical and semantic lookups against the vocabulary of a knowledge base using Hibernate
 * named queries. These lookups cover lemma and multiword existence, lemmas for a word form,
 * meanings with synonyms and glosses, and relation and distance checks. Most methods first resolve
 * the vocabulary through getVocabulary, which chains getKnowledgeBase with the vocabulary DAO, and
 * return null or false when either is missing. readMeanings first reads the lemma's meanings, then
 * runs one synonym query over all collected concept ids, then a gloss query per meaning against
 * the "en" vocabulary when the meaning's own gloss is missing. The relation and distance checks
 * and readSynsetId delegate by id and do not use the resource argument.
 */
package it.unitn.disi.sweb.core.nlp.repository.hibernate;

import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.kb.IKnowledgeBaseService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.vocabularies.PartOfSpeech;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SenseRelationType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SynsetRelationType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.repository.INestedSetModelDao;
import it.unitn.disi.sweb.core.kb.repository.IVocabularyDao;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.repository.INLPLexiconService;
import it.unitn.disi.sweb.core.nlp.repository.INLPSemanticService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 * Reads lexical data from the vocabularies of a knowledge base, which is looked up by its label
 * ("resource"). A label with no knowledge base, like a language with no vocabulary, gives null or
 * false, depending on the method.
 */
@Repository("NLPRepository")
public class NLPRepository extends GenericDao implements INLPSemanticService, INLPLexiconService {

    private static final Logger LOGGER = LoggerFactory.getLogger(NLPRepository.class);
    /**
     * Property key under which readMeanings stores the other lemmas that share a meaning's
     * concept.
     */
    public static final String ATTR_SYNONYMOUS_LEMMAS = "synonymousLemmas";
    /**
     * A gloss with this value, like the text "null", counts as missing, and readMeanings then
     * looks up the English gloss instead.
     */
    public static final String MISSING_GLOSS = "NO_GLOSS";
    /**
     * Positions of the columns in each Object[] row of the NLP.readLemmaMeanings query, read by
     * parseMeaning; they must match that query's select order, in which the UKID column comes
     * before the rank.
     */
    private static final int COLUMN_INDEX_SENSE = 0;
    private static final int COLUMN_INDEX_POS = 1;
    private static final int COLUMN_INDEX_SENSE_F = 2;
    private static final int COLUMN_INDEX_UKID = 3;
    private static final int COLUMN_INDEX_SENSE_R = 4;
    private static final int COLUMN_INDEX_CONCEPT = 5;
    private static final int COLUMN_INDEX_GLOSS = 6;
    private static final int COLUMN_INDEX_CASED_LEMMA = 7;
    /**
     * Separator between the tokens of a multiword lemma; isMultiWordExists treats any lemma
     * containing it as a multiword, and the prefix lookups append it.
     */
    public static final String MULTIWORD_SEP = " ";
    /**
     * isSenseRelationExists is true when any one of these relation types links the two ids.
     */
    private SenseRelationType[] senseRelations = {SenseRelationType.RELATED_FORM, SenseRelationType.ALSO_SEE};
    /**
     * isSynsetRelationExists is true when any one of these relation types links the two ids.
     */
    private SynsetRelationType[] synsetRelations = {SynsetRelationType.SIMILAR_TO};

    @Autowired
    private IVocabularyDao vocabularyRepository;

    @Autowired
    private INestedSetModelDao nestedSetModelRepository;

    @Autowired
    @Qualifier("knowledgeBaseService")
    private IKnowledgeBaseService kbService;

    /**
     * Reads the vocabulary directly rather than through getVocabulary, so a missing language logs
     * no warning here.
     */
    @Override
    public boolean isLanguageExists(String resource, String language) {
        KnowledgeBase kb = getKnowledgeBase(resource);
        if (kb == null || vocabularyRepository.readVocabulary(kb, language) == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when the resource or the language has no vocabulary.
     */
    public Integer readMaxWordSenseRank(String resource, String lang) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return null;
        }
        return vocabularyRepository.readMaxWordSenseRank(vocabulary);
    }

    /**
     * The sense is loaded by id alone; returns null when no sense has that id.
     */
    public Long readSynsetId(String resource, Long senseId) {
        Sense sense = read(Sense.class, senseId);
        if (sense == null) {
            return null;
        }
        return sense.getSynset().getId();
    }

    /**
     * Returns the distinct meanings of the lemma, an empty set when the query finds no rows, or
     * null without a vocabulary; every returned meaning carries a "glossMap" property, and with
     * loadSynonyms also the synonymous lemmas.
     */
    public Collection<NLSenseMeaning> readMeanings(String resource, String lang, String lemma, boolean loadSynonyms) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return null;
        }
        Query query = getNamedQuery("NLP.readLemmaMeanings");
        query.setParameter("lemma", lemma);
        query.setParameter("vocabulary", vocabulary);
        query.setCacheable(true);
        List<Object[]> queryResult = query.list();

        // Parse the results into distinct meanings and collect their concept ids as a comma separated list
        Set<NLSenseMeaning> meanings = new HashSet<>();
        // Concept ids joined by commas, e.g. concepts 12 and 40 give "12,40"; this text is spliced
        // into the synonym query in place of CONCEPTLIST rather than bound as a parameter.
        String conceptIdList = "";
        for (int i = 0; i < queryResult.size(); i++) {
            Object[] record = queryResult.get(i);
            NLSenseMeaning meaning = parseMeaning(record, lemma, true);
            // A row whose meaning equals one already collected adds neither to the set nor to the
            // id list.
            if (!meanings.contains(meaning)) {
                if (!conceptIdList.isEmpty()) {
                    conceptIdList += ",";
                }
                conceptIdList += meaning.getConceptId().toString();
                meanings.add(meaning);
            }
        }
        // Add synonyms (including the other forms related to the sense with the same ID) if loadSynonyms=true

        HashMap<Long, List<String>> lemmaMap = new HashMap<>();
        // Skipped when no meaning was found, so the placeholder is never replaced with an empty
        // string.
        if (loadSynonyms && !conceptIdList.isEmpty()) {
            Query queryTemplate = getNamedQuery("NLP.readWordsForConcept");
            // The named query serves only as a text template; a new query is built from its string
            // with the ids substituted.
            query = createQuery(queryTemplate.getQueryString().replace("CONCEPTLIST", conceptIdList));
            query.setParameter("vocabulary", vocabulary);
            query.setCacheable(true);
            List<Object[]> lemmaResults = query.list();
            for (Object[] record : lemmaResults) {
                // Rows are (concept id, lemma); the queried lemma itself is skipped, so only other
                // lemmas are listed as synonyms.
                Long conceptId = (Long) record[0];
                String l = (String) record[1];
                if (l.equals(lemma)) {
                    continue;
                }
                if (!lemmaMap.containsKey(conceptId)) {
                    lemmaMap.put(conceptId, new ArrayList<String>());
                }
                lemmaMap.get(conceptId).add(l);
            }
        }
        // A meaning whose concept has no other lemma gets no synonym property.
        for (NLSenseMeaning meaning : meanings) {
            if (loadSynonyms) {
                List<String> synonymList = lemmaMap.get(meaning.getConceptId());
                if (synonymList != null) {
                    meaning.setNLProp(ATTR_SYNONYMOUS_LEMMAS, synonymList);
                }
            }

            Map<String, String> glossMap = new HashMap<>();
            if (!meaning.getDescription().equals("null") && !meaning.getDescription().equals(MISSING_GLOSS)) {
                glossMap.put(lang, meaning.getDescription());
            } else {
                // Fallback: read the concept's gloss from the "en" vocabulary of the same
                // resource; only a single result is used, replacing the description and stored
                // under "en", otherwise the map stays empty.
                query = getNamedQuery("NLP.readGloss");
                query.setParameter("vocabulary", getVocabulary(resource, "en"));
                query.setLong("concept", meaning.getConceptId());
                query.setCacheable(true);
                List<String> stringQueryResult = query.list();
                if (stringQueryResult.size() == 1) {
                    String gloss = stringQueryResult.get(0);
                    meaning.setDescription(gloss);
                    glossMap.put("en", gloss);
                }
            }
            // The map holds at most one entry, keyed by lang or by "en".
            meaning.setNLProp("glossMap", glossMap);
        }
        return meanings;
    }

    @Override
    public Set<String> getLemmasFromWordForm(String resource, String lang, String wordForm, String pos) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return null;
        }
        // valueOf throws IllegalArgumentException when pos is not the name of a PartOfSpeech
        // constant.
        PartOfSpeech p = PartOfSpeech.valueOf(pos);
        Query hQuery = getNamedQuery("NLP.readWordFormsLemmas");
        hQuery.setParameter("vocabulary", vocabulary);
        hQuery.setParameter("pos", p);
        hQuery.setParameter("form", wordForm);
        hQuery.setCacheable(true);
        // The query results are copied into a set, which drops duplicate lemmas.
        return new HashSet<>(hQuery.list());
    }

    @Override
    public boolean isLemmaExists(String resource, String lang, String lemma) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return false;
        }
        Query hQuery = getNamedQuery("NLP.isLemmaExists");
        hQuery.setParameter("vocabulary", vocabulary);
        hQuery.setParameter("lemma", lemma);
        // One row is enough to prove the lemma exists.
        hQuery.setMaxResults(1);
        hQuery.setCacheable(true);
        return !hQuery.list().isEmpty();
    }

    @Override
    public boolean isLemmaExists(String resource, String lang, String lemma, String pos) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return false;
        }
        // Same check as the method above, narrowed to one part of speech.
        PartOfSpeech p = PartOfSpeech.valueOf(pos);
        Query hQuery = getNamedQuery("NLP.isLemmaWithPosExists");
        hQuery.setParameter("vocabulary", vocabulary);
        hQuery.setParameter("lemma", lemma);
        hQuery.setParameter("pos", p);
        hQuery.setMaxResults(1);
        hQuery.setCacheable(true);
        List<String> list = hQuery.list();
        return !list.isEmpty();
    }

    @Override
    public boolean isMultiWordStartsWith(String resource, String lang, String prefix) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return false;
        }
        Query hQuery = getNamedQuery("NLP.isLemmaStartWith");
        hQuery.setParameter("vocabulary", vocabulary);
        // LIKE pattern of the prefix, the separator, then any text, e.g. "New" becomes "New %",
        // which matches "New York" but not "Newton".
        hQuery.setParameter("lemma", prefix + MULTIWORD_SEP + "%");
        hQuery.setMaxResults(1);
        hQuery.setCacheable(true);
        return !hQuery.list().isEmpty();
    }

    @Override
    public boolean isMultiWordExists(String resource, String lang, String lemma) {
        // A lemma without the separator returns false without running a query.
        return lemma.contains(MULTIWORD_SEP) && isLemmaExists(resource, lang, lemma);
    }

    @Override
    public boolean isMultiWordFirstToken(String resource, String lang, String token) {
        // isMultiWordStartsWith already appends the separator, so the token must be the whole
        // first word.
        return isMultiWordStartsWith(resource, lang, token);
    }

    public boolean isSenseRelationExists(String resource, Long sourceId, Long targetId) {
        return vocabularyRepository.isRelationExistsAny(sourceId, targetId, senseRelations);
    }

    public boolean isSynsetRelationExists(String resource, Long sourceId, Long targetId) {
        return vocabularyRepository.isRelationExistsAny(sourceId, targetId, synsetRelations);
    }

    /**
     * pathDirection 0 accepts a path in either direction, a positive value measures from source to
     * target, and a negative value swaps the two ids.
     */
    public Integer getConceptsDistance(String resource, Long sourceId, Long targetId, int pathDirection) {
        if (pathDirection == 0) {
            return nestedSetModelRepository.computeDistanceAny(sourceId, targetId);
        }
        if (pathDirection > 0) {
            return nestedSetModelRepository.computeDistance(sourceId, targetId);
        } else {
            return nestedSetModelRepository.computeDistance(targetId, sourceId);
        }
    }

    /**
     * Distance computed through the lowest common ancestor of the two concepts.
     */
    public Integer getConceptsDistanceLCA(String resource, Long concept1Id, Long concept2Id) {
        return nestedSetModelRepository.computeLCADistance(concept1Id, concept2Id);
    }

    /**
     * Null when the resource names no knowledge base, such as the LMF lexicon "lexicon" that
     * CombinedLexicon also hands to this service for the pipelines without a knowledge base.
     */
    protected KnowledgeBase getKnowledgeBase(String resource) {
        return kbService.readKnowledgeBase(resource);
    }

    /**
     * Returns null when the resource has no knowledge base, and, after logging a warning, when the
     * language has no vocabulary.
     */
    protected Vocabulary getVocabulary(String resource, String lang) {
        KnowledgeBase kb = getKnowledgeBase(resource);
        if (kb == null) {
            return null;
        }
        Vocabulary vocabulary = vocabularyRepository.readVocabulary(kb, lang);
        if (vocabulary == null) {
            LOGGER.warn("A vocabulary mapped to the language code " + lang + " does not exists in the Knowledge Base " + resource);
        }
        return vocabulary;
    }

    /**
     * The global id falls back to the concept id when the UKID column is null, the gloss is kept
     * only when includeGloss is set, and a null part of speech gives a null name.
     */
    private NLSenseMeaning parseMeaning(Object[] record, String lemma, boolean includeGloss) {
        Long sense = (Long) record[COLUMN_INDEX_SENSE];
        PartOfSpeech pos = (PartOfSpeech) record[COLUMN_INDEX_POS];
        Integer senseFreq = (Integer) record[COLUMN_INDEX_SENSE_F];
        Integer senseRank = (Integer) record[COLUMN_INDEX_SENSE_R];
        Long concept = (Long) record[COLUMN_INDEX_CONCEPT];
        Long globalId = (Long) record[COLUMN_INDEX_UKID];
        if (globalId == null) {
            globalId = concept;
        }
        String gloss = null;
        if (includeGloss) {
            gloss = (String) record[COLUMN_INDEX_GLOSS];
        }
        String casedLemma = (String) record[COLUMN_INDEX_CASED_LEMMA];
        NLSenseMeaning m = new NLSenseMeaning(lemma, sense, pos == null ? null : pos.name(), concept, senseFreq, senseRank, gloss, casedLemma);
        m.setGlobalId(globalId);
        return m;
    }
}
