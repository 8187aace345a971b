/*
 * Read-only service over a vocabulary store of words, word forms, senses, synsets, lexical gaps
 * and their relations, most of which checks its arguments with ModelUtils.assertNotNull and hands
 * the query to the injected DAO. Most public methods carry SUPPORTS propagation, so they join a
 * caller's transaction when one exists and otherwise run without one. The one piece of real logic
 * is computeSummary, a short label for a sense. It tries a differing synonym, then lemmas reached
 * through concept IS_A links and sense and synset relations, then other synonyms, then the first
 * word of a verb gloss, and finally the caller's context string. The isRelationExists overloads
 * reduce entities to ids and pick a DAO query from the sign of a direction argument.
 */
package it.unitn.disi.sweb.core.kb.services;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.GenericService;
import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelationType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.LexicalGap;
import it.unitn.disi.sweb.core.kb.model.vocabularies.PartOfSpeech;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SenseRelation;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SenseRelationType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Synset;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SynsetExample;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SynsetRelation;
import it.unitn.disi.sweb.core.kb.model.vocabularies.SynsetRelationType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;
import it.unitn.disi.sweb.core.kb.model.vocabularies.WordForm;
import it.unitn.disi.sweb.core.kb.repository.IVocabularyDao;
import it.unitn.disi.sweb.core.kb.utils.vocabulary.VocabularyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("vocabularyService")
public class VocabularyService extends GenericService implements IVocabularyService {

    /**
     * Labels passed to assertNotNull so a failed check names the offending argument. Several of
     * them, such as "vocabulary", "kb", "source" and "target", are also passed to the DAO as
     * entity property names, so renaming one changes the queries as well as the messages.
     */
    private static final String PARAMETER_NAME_TARGET_LEMMA = "target lemma";
    private static final String PARAMETER_NAME_SOURCE_LEMMA = "source lemma";
    private static final String PARAMETER_NAME_TARGET_CONCEPT = "target concept";
    private static final String PARAMETER_NAME_SOURCE_CONCEPT = "source concept";
    private static final String PARAMETER_NAME_TARGET = "target";
    private static final String PARAMETER_NAME_SOURCE = "source";
    private static final String PARAMETER_NAME_PREFIX = "prefix";
    private static final String PARAMETER_NAME_POS = "part of speech";
    private static final String PARAMETER_NAME_RELATION_TYPE = "relation type";
    private static final String PARAMETER_NAME_RELATION_TYPES = "relation types";
    private static final String PARAMETER_NAME_ID = "id";
    private static final String PARAMETER_NAME_KB = "kb";
    private static final String PARAMETER_NAME_SYNSET = "synset";
    private static final String PARAMETER_NAME_WORD = "word";
    private static final String PARAMETER_NAME_WORD_FORM = "word form";
    private static final String PARAMETER_NAME_CONCEPT = "concept";
    private static final String PARAMETER_NAME_LEMMA = "lemma";
    private static final String PARAMETER_NAME_EXCEPTIONS = "exceptions";
    private static final String PARAMETER_NAME_CONCEPTS = "concepts";
    private static final String PARAMETER_NAME_SENSE = "sense";
    private static final String PARAMETER_NAME_VOCABULARY = "vocabulary";
    private static final String PARAMETER_NAME_TOKEN = "token";
    private static final String PARAMETER_NAME_SYNSETS = "synsets";

    /**
     * Used only by computeSummaryFromRelations, to walk IS_A links between concepts.
     */
    @Autowired
    private IConceptService conceptService;
    @Autowired
    private IVocabularyDao dao;
    /**
     * Length threshold for computeSummaryFromSynset, read from the
     * VocabularyService.maxSummaryLength property and defaulting to 7 when unset.
     */
    @Value("${VocabularyService.maxSummaryLength:7}")
    private Integer maxSummaryLength;

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public String computeShortestLemma(List<Synset> synsets, Set<String> exceptions){
        // Reads the lemmas of all given synsets unordered and lets VocabularyUtils.shortestString
        // choose among them, with the exception set passed through unchecked.
        // computeSummaryFromRelations treats a null result from this as no usable lemma.
        ModelUtils.assertNotNull(synsets, PARAMETER_NAME_SYNSETS);

        return VocabularyUtils.shortestString(dao.readLemmas(synsets, false), exceptions);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public String computeShortestLemma(Vocabulary vocabulary, List<Concept> concepts, Set<String> exceptions) {
        // Same selection as the synset overload, but the lemma pool is every lemma the given
        // concepts have in this vocabulary.
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(concepts, PARAMETER_NAME_CONCEPTS);

        return VocabularyUtils.shortestString(dao.readLemmas(vocabulary, concepts, false), exceptions);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public String computeSummary(Sense sense, String context, Set<String> exceptions) {
        // The exception set must be non-null because every stage calls contains on it. The context
        // may be null, which makes the first stage skip and the final fallback return null.
        ModelUtils.assertNotNull(sense, PARAMETER_NAME_SENSE);
        ModelUtils.assertNotNull(exceptions, PARAMETER_NAME_EXCEPTIONS);

        // Stage one picks a synonym from the sense's own synset that is not too long and not
        // nearly equal to the context; it yields null when nothing qualifies.
        String summary = computeSummaryFromSynset(sense, exceptions, context);
        if (summary != null) {
            return summary;
        }
        // Stage two uses related concepts, senses and synsets; it returns either a label or null,
        // never an empty attempt.
        summary = computeSummaryFromRelations(sense, exceptions);
        if (summary != null) {
            return summary;
        }
        // Stage three accepts any other synonym with only an exact, case-sensitive check against
        // the context, without stage one's length or edit-distance filters. For example, with
        // lemmas ["car", "auto"] and context "car" it returns "auto". A single-lemma synset is
        // passed over.
        List<String> synsetLemmas = dao.readLemmas(sense.getSynset(), false);
        if (synsetLemmas.size() > 1) {
            for (String lemma : synsetLemmas) {
                // A null context never equals a lemma, so with no context only the exception set
                // filters.
                if (lemma.equals(context) || exceptions.contains(lemma)) {
                    continue;
                }
                return lemma;
            }
        }
        // For verbs the first word of the gloss is used, so a gloss "move fast" yields "move". The
        // gloss is assumed non-null here.
        if (PartOfSpeech.VERB.equals(sense.getSynset().getPartOfSpeech())) {
            String gloss = sense.getSynset().getGloss();
            if (gloss.length() > 0) {
                // first word of the gloss, or the whole gloss if it is a single word
                int space = gloss.indexOf(' ');
                // When there is no space the whole gloss is the candidate; a gloss starting with a
                // space gives index 0 and an empty candidate.
                summary = space < 0 ? gloss : gloss.substring(0, space);
                // Rejects that empty candidate and any excepted word, letting control fall through
                // to the context.
                if (!summary.isEmpty() && !exceptions.contains(summary)) {
                    return summary;
                }
            }
        }
        // Last resort: the caller's own context, which may be null.
        return context;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countLexicalGaps(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        // Counts rows of the given entity whose "vocabulary" property equals the argument; the
        // sibling count methods differ only in the entity class.
        return dao.count(LexicalGap.class, PARAMETER_NAME_VOCABULARY, vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countSenseRelations(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.count(SenseRelation.class, PARAMETER_NAME_VOCABULARY, vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countSenses(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.count(Sense.class, PARAMETER_NAME_VOCABULARY, vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countSynsetRelations(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.count(SynsetRelation.class, PARAMETER_NAME_VOCABULARY, vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countSynsets(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.count(Synset.class, PARAMETER_NAME_VOCABULARY, vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countWordForms(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.count(WordForm.class, PARAMETER_NAME_VOCABULARY, vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Long countWords(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.count(Word.class, PARAMETER_NAME_VOCABULARY, vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Concept readBestConcept(Vocabulary vocabulary, String lemma) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(lemma, PARAMETER_NAME_LEMMA);

        // What makes a concept "best" for a lemma is decided entirely inside the DAO query.
        return dao.readBestConcept(vocabulary, lemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public String readBestLemma(Vocabulary vocabulary, Concept concept) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);

        // Derived from readBestSense through a direct call on this object, so it runs within the
        // current method's transaction context. A vocabulary with no sense for the concept gives a
        // null lemma rather than an exception.
        Sense sense = readBestSense(vocabulary, concept);
        return sense == null ? null : sense.getWord().getLemma();
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Sense readBestSense(Vocabulary vocabulary, Concept concept) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);

        return dao.readBestSense(vocabulary, concept);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<String> readLemmas(List<Synset> synsets, boolean orderByLemma) {
        ModelUtils.assertNotNull(synsets, PARAMETER_NAME_SYNSETS);

        // The orderByLemma flag is passed straight to the DAO; false leaves the row order to the
        // query.
        return dao.readLemmas(synsets, orderByLemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<String> readLemmas(Synset synset, boolean orderByLemma) {
        ModelUtils.assertNotNull(synset, PARAMETER_NAME_SYNSET);

        // Lemmas of every word in one synset, the same list that computeSummary and
        // computeSummaryFromSynset read with ordering off.
        return dao.readLemmas(synset, orderByLemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<String> readLemmas(Vocabulary vocabulary, Concept concept, boolean orderByLemma) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);

        // Lemmas lexicalising one concept within the given vocabulary.
        return dao.readLemmas(vocabulary, concept, orderByLemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<String> readLemmas(Vocabulary vocabulary, List<Concept> concepts, boolean orderByLemma) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(concepts, PARAMETER_NAME_CONCEPTS);

        // Multi-concept form used by computeShortestLemma to build its candidate pool.
        return dao.readLemmas(vocabulary, concepts, orderByLemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public LexicalGap readLexicalGap(Long id) {
        ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);

        // Plain lookup by primary key.
        return dao.read(LexicalGap.class, id);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public LexicalGap readLexicalGap(Vocabulary voc, Concept con) {
        ModelUtils.assertNotNull(voc, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(voc, PARAMETER_NAME_CONCEPT);

        // Lookup of the lexical gap recorded for this vocabulary and concept, done by a dedicated
        // DAO query.
        return dao.readLexicalGap(voc, con);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<LexicalGap> readLexicalGaps(Vocabulary voc, Page page) {
        ModelUtils.assertNotNull(voc, PARAMETER_NAME_VOCABULARY);

        // Paged list filtered on the "vocabulary" property; the Page object is passed through as
        // given.
        return dao.find(LexicalGap.class, PARAMETER_NAME_VOCABULARY, voc, page);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public SynsetRelation readSynsetRelation(Long id) {
        ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);

        return dao.read(SynsetRelation.class, id);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public SynsetRelation readSynsetRelation(Synset source, Synset target, SynsetRelationType type) {
        ModelUtils.assertNotNull(source, PARAMETER_NAME_SOURCE);
        ModelUtils.assertNotNull(source, PARAMETER_NAME_TARGET);
        ModelUtils.assertNotNull(type, PARAMETER_NAME_RELATION_TYPE);

        // Property map for an equality lookup: the keys "source", "target" and "relationType" must
        // match SynsetRelation's property names. findUnique expects at most one relation per
        // source, target and type.
        Map<String, Object> map = new HashMap<>();
        map.put(PARAMETER_NAME_SOURCE, source);
        map.put(PARAMETER_NAME_TARGET, target);
        map.put("relationType", type);
        return dao.findUnique(SynsetRelation.class, map);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public SynsetRelation readSynsetRelation(Concept src, Concept trg, SynsetRelationType type, Vocabulary voc) {
        ModelUtils.assertNotNull(src, PARAMETER_NAME_SOURCE_CONCEPT);
        ModelUtils.assertNotNull(trg, PARAMETER_NAME_TARGET_CONCEPT);
        ModelUtils.assertNotNull(type, PARAMETER_NAME_RELATION_TYPE);
        ModelUtils.assertNotNull(voc, PARAMETER_NAME_VOCABULARY);

        // Same relation looked up by the concepts behind the two synsets, restricted to one
        // vocabulary.
        return dao.readSynsetRelation(src, trg, type, voc);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<SynsetRelation> readSynsetRelations(Synset synset, SynsetRelationType... relations) {
        ModelUtils.assertNotNull(synset, PARAMETER_NAME_SYNSET);
        ModelUtils.assertNotNull(relations, PARAMETER_NAME_RELATION_TYPES);

        // Relations of the listed types touching the synset; the DAO query decides whether the
        // synset is taken as source, target or either.
        return dao.readSynsetRelations(synset, relations);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<SynsetRelation> readSynsetRelations(Synset synset, boolean isSource, SynsetRelationType... relationTypes) {
        ModelUtils.assertNotNull(synset, PARAMETER_NAME_SYNSET);
        ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);

        // The isSource flag selects which end of the relation the synset must occupy.
        return dao.readSynsetRelations(synset, isSource, relationTypes);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Synset> readRelatedSynsets(Synset synset, SynsetRelationType... relationTypes) {
        ModelUtils.assertNotNull(synset, PARAMETER_NAME_SYNSET);
        ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);

        // Returns the synsets at the other end of matching relations rather than the relation
        // rows; computeSummaryFromRelations uses it for SIMILAR_TO.
        return dao.readRelatedSynsets(synset, relationTypes);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Sense> readRelatedSenses(Sense sense, SenseRelationType... relationTypes) {
        ModelUtils.assertNotNull(sense, PARAMETER_NAME_SENSE);
        ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);

        // Returns related senses directly; computeSummaryFromRelations calls the DAO form of this
        // to collect synsets.
        return dao.readRelatedSenses(sense, relationTypes);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public SenseRelation readSenseRelation(Long id) {
        ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);

        return dao.read(SenseRelation.class, id);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public SenseRelation readSenseRelation(Sense source, Sense target, SenseRelationType type) {
        ModelUtils.assertNotNull(source, PARAMETER_NAME_SOURCE);
        ModelUtils.assertNotNull(source, PARAMETER_NAME_TARGET);
        ModelUtils.assertNotNull(type, PARAMETER_NAME_RELATION_TYPE);

        // Same property-map lookup as the synset version, applied to SenseRelation with the same
        // three keys.
        Map<String, Object> map = new HashMap<>();
        map.put(PARAMETER_NAME_SOURCE, source);
        map.put(PARAMETER_NAME_TARGET, target);
        map.put("relationType", type);
        return dao.findUnique(SenseRelation.class, map);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public SenseRelation readSenseRelation(Concept src, String srcLemma, Concept trg, String trgLemma, SenseRelationType type,
            Vocabulary voc) {
        ModelUtils.assertNotNull(src, PARAMETER_NAME_SOURCE_CONCEPT);
        ModelUtils.assertNotNull(srcLemma, PARAMETER_NAME_SOURCE_LEMMA);
        ModelUtils.assertNotNull(trg, PARAMETER_NAME_TARGET_CONCEPT);
        ModelUtils.assertNotNull(trgLemma, PARAMETER_NAME_TARGET_LEMMA);
        ModelUtils.assertNotNull(type, PARAMETER_NAME_RELATION_TYPE);
        ModelUtils.assertNotNull(voc, PARAMETER_NAME_VOCABULARY);

        // Senses are identified by concept plus lemma on each side, because a concept alone may
        // have several lemmas in one vocabulary.
        return dao.readSenseRelation(src, srcLemma, trg, trgLemma, type, voc);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<SenseRelation> readSenseRelations(Sense sense, SenseRelationType... relationTypes) {
        ModelUtils.assertNotNull(sense, PARAMETER_NAME_SENSE);
        ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);

        return dao.readSenseRelations(sense, relationTypes);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<SenseRelation> readSenseRelations(Sense sense, boolean isSource, SenseRelationType... relationTypes) {
        ModelUtils.assertNotNull(sense, PARAMETER_NAME_SENSE);
        ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);

        return dao.readSynsetRelations(sense, isSource, relationTypes);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Integer readMaxWordSenseRank(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        // Highest word-sense rank stored for the vocabulary, computed by the DAO.
        return dao.readMaxWordSenseRank(vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<String> readMultiWordLemmas(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        // The multi-word and non-multi-word methods split the vocabulary's words into two groups,
        // returned either as lemma strings or as Word entities.
        return dao.readMultiWordLemmas(vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readMultiWords(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.readMultiWords(vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<String> readNonMultiWordLemmas(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.readNonMultiWordLemmas(vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readNonMultiWords(Vocabulary vocabulary) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.readNonMultiWords(vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Sense readSense(Long id) {
        ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);

        return dao.read(Sense.class, id);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Sense readSense(Word word, Synset synset) {
        ModelUtils.assertNotNull(word, PARAMETER_NAME_WORD);
        ModelUtils.assertNotNull(synset, PARAMETER_NAME_SYNSET);

        // The sense linking a given word to a given synset.
        return dao.readSense(word, synset);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Sense> readSenses(Vocabulary vocabulary, Page page) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        // Paged senses of the vocabulary, filtered on the "vocabulary" property.
        return dao.find(Sense.class, PARAMETER_NAME_VOCABULARY, vocabulary, page);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Synset readSynset(Long id) {
        ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);

        return dao.read(Synset.class, id);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public SynsetExample readSynsetExample(Long id) {
        ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);

        return dao.read(SynsetExample.class, id);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Synset readSynset(Vocabulary vocabulary, Concept concept) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);

        // The synset that lexicalises the concept in this vocabulary.
        return dao.readSynset(vocabulary, concept);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Synset> readSynsets(Vocabulary vocabulary, Page page) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        return dao.find(Synset.class, PARAMETER_NAME_VOCABULARY, vocabulary, page);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Vocabulary> readVocabularies(KnowledgeBase kb, Page page) {
        ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);

        // Vocabularies of one knowledge base, paged and ordered by their languageCode property.
        return dao.find(Vocabulary.class, PARAMETER_NAME_KB, kb, page, "languageCode");
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Vocabulary> readVocabularies(Page page) {
        // No filter at all: every vocabulary in the store, ordered by languageCode.
        return dao.readAll(Vocabulary.class, page, "languageCode");
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Vocabulary readVocabulary(KnowledgeBase kb, Locale locale) {
        ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
        ModelUtils.assertNotNull(locale, "locale");

        // Only the locale's language part is used, so Locale.ITALY and Locale.ITALIAN resolve to
        // the same vocabulary code "it".
        return dao.readVocabulary(kb, locale.getLanguage());
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Vocabulary readVocabulary(KnowledgeBase kb, String languageCode) {
        ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
        ModelUtils.assertNotNull(languageCode, "languageCode");

        return dao.readVocabulary(kb, languageCode);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Vocabulary readVocabulary(Long id) {
        ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);

        return dao.read(Vocabulary.class, id);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Word readWord(Long id) {
        ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);

        return dao.read(Word.class, id);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Word readWord(Vocabulary vocabulary, String lemma) {
        ModelUtils.assertNotNull(lemma, PARAMETER_NAME_LEMMA);
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        // Word lookup by exact lemma within one vocabulary.
        return dao.readWord(vocabulary, lemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public WordForm readWordForm(Long id) {
        ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);

        return dao.read(WordForm.class, id);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public WordForm readWordForm(Word word, String form, PartOfSpeech pos) {
        ModelUtils.assertNotNull(word, PARAMETER_NAME_WORD);
        ModelUtils.assertNotNull(form, PARAMETER_NAME_WORD_FORM);
        ModelUtils.assertNotNull(pos, PARAMETER_NAME_POS);

        // A word form is identified by its word, its surface form and its part of speech together.
        return dao.readWordForm(word, form, pos);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<WordForm> readWordForms(Vocabulary vocabulary, Page page) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        // Paged word forms of the vocabulary, ordered by their "form" property.
        return dao.find(vocabulary, WordForm.class, page, "form");
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<WordForm> readWordForms(Vocabulary vocabulary, String form) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(form, "form");

        // All word forms of the vocabulary whose "form" property equals the given string.
        return dao.find(vocabulary, WordForm.class, "form", form, null);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readWords(List<Synset> synsets, boolean orderByLemma) {
        ModelUtils.assertNotNull(synsets, "synset");

        return dao.readWords(synsets, orderByLemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readWords(Synset synset, boolean orderByLemma) {
        ModelUtils.assertNotNull(synset, "synset");

        return dao.readWords(synset, orderByLemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readWords(Vocabulary vocabulary, Concept concept, boolean orderByLemma) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);

        return dao.readWords(vocabulary, concept, orderByLemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readWords(Vocabulary vocabulary, List<Concept> concepts, boolean orderByLemma) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(concepts, "concept");

        return dao.readWords(vocabulary, concepts, orderByLemma);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readWords(Vocabulary vocabulary, Page page) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);

        // Paged words of the vocabulary, ordered by lemma.
        return dao.find(vocabulary, Word.class, page, "lemma");
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readWordFormWords(Vocabulary vocabulary, String form) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(form, "form");

        // Words owning a word form equal to the given string, for example lemmas reached from an
        // inflected form.
        return dao.readWords(vocabulary, form);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readWords(Vocabulary vocabulary, String prefix, Integer maxResults) {
        // Turns an optional result cap into a Page built from 0 and maxResults; a null cap passes
        // a null page. The prefix is checked for null in readWordsByPrefix, not here.
        Page page = null;
        if (maxResults != null) {
            page = new Page(0, maxResults);
        }
        return readWordsByPrefix(vocabulary, prefix, page);
    }

    /**
     * Stage one of computeSummary. It runs only for a context longer than two characters and a
     * synset with more than one lemma. It returns the first lemma, in DAO order, that passes three
     * filters, or null.
     */
    private String computeSummaryFromSynset(Sense sense, Set<String> exceptions, String context) {
        String summary = null;
        if (context != null && context.length() > 2) {
            List<String> synsetLemmas = dao.readLemmas(sense.getSynset(), false);
            if (synsetLemmas.size() > 1) {
                for (String lemma : synsetLemmas) {
                    // Exceptions and the context comparison are checked in lower case, but the
                    // returned value keeps the lemma's original case.
                    String candidate = lemma.toLowerCase();
                    if (exceptions.contains(candidate)) {
                        continue;
                    }
                    // Drops long candidates that also exceed the context by at least half its
                    // length, using integer division. With context "bank" (4) and maxSummaryLength
                    // 7, "depository" (10) is dropped because 10 ≥ 7 and 10−4 = 6 ≥ 2, while
                    // "shore" (5) survives because 5 < 7.
                    if (candidate.length() >= maxSummaryLength
                            && (candidate.length() - context.length()) >= (context.length() / 2)) {
                        continue;
                    }
                    // Drops candidates within one edit of the context, such as "colour" for
                    // "color", so the label is not just a spelling of the word being explained. An
                    // identical lemma has distance 0 and is dropped too.
                    if (VocabularyUtils.levenshteinDistance(candidate, context.toLowerCase()) <= 1) {
                        continue;
                    }
                    summary = lemma;
                    break;
                }
            }
        }
        return summary;
    }

    /**
     * Stage two of computeSummary. It tries sources in a fixed order and returns the first
     * non-null shortest lemma. The order is IS_A concepts with the flag false, IS_A with the flag
     * true, four sense relation types, SIMILAR_TO synsets, then antonyms for adjectives.
     */
    private String computeSummaryFromRelations(Sense sense, Set<String> exceptions) {
        String summary = null;
        Synset synset = sense.getSynset();
        // IS_A relationship
        List<Concept> concepts = conceptService.readRelatedConcepts(synset.getConcept(), false, ConceptRelationType.IS_A);
        if (!concepts.isEmpty()) {
            // Candidates are lemmas of the related concepts within the sense's own vocabulary, not
            // the whole knowledge base.
            summary = computeShortestLemma(sense.getVocabulary(), concepts, exceptions);
            if (summary != null) {
                return summary;
            }
        }
        concepts = conceptService.readRelatedConcepts(synset.getConcept(), true, ConceptRelationType.IS_A);
        if (!concepts.isEmpty()) {
            summary = computeShortestLemma(sense.getVocabulary(), concepts, exceptions);
            if (summary != null) {
                return summary;
            }
        }
        // check other sense relations
        List<Synset> synsets = new ArrayList<>();
        // Lexical relations hang off senses, so each related sense is reduced to its synset and
        // all of their lemmas become candidates.
        List<Sense> related = dao.readRelatedSenses(sense, SenseRelationType.RELATED_FORM, SenseRelationType.ALSO_SEE, SenseRelationType.PERTAINS_TO, SenseRelationType.PERTAINYM_OF);
        for (Sense rel : related) {
            synsets.add(rel.getSynset());
        }
        if (!synsets.isEmpty()) {
            summary = computeShortestLemma(synsets, exceptions);
            if (summary != null) {
                return summary;
            }
        }
        // check other synset relations
        synsets = dao.readRelatedSynsets(synset, SynsetRelationType.SIMILAR_TO);
        if (!synsets.isEmpty()) {
            summary = computeShortestLemma(synsets, exceptions);
            if (summary != null) {
                return summary;
            }
        }
        // Only adjectives fall back to antonyms, and the result is prefixed, so antonym "cold"
        // yields "not cold".
        if (PartOfSpeech.ADJECTIVE.equals(synset.getPartOfSpeech())) {
            synsets.clear();
            related = dao.readRelatedSenses(sense, SenseRelationType.ANTONYM);
            for (Sense rel2 : related) {
                synsets.add(rel2.getSynset());
            }
            if (!synsets.isEmpty()) {
                summary = computeShortestLemma(synsets, exceptions);
                if (summary != null) {
                    return "not " + summary;
                }
            }
        }
        // Every earlier non-null result has already returned, so this always returns null and
        // sends computeSummary on to its next stage.
        return summary;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isRelationExists(Sense source, Sense target,
            SenseRelationType... relationTypes) {
        // Direction 0 means a relation in either direction counts.
        return isRelationExists(source, target, 0, relationTypes);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isRelationExists(Sense source, Sense target,
            int direction, SenseRelationType... relationTypes) {
        ModelUtils.assertNotNull(source, PARAMETER_NAME_SENSE);
        ModelUtils.assertNotNull(target, PARAMETER_NAME_SENSE);
        // Unwraps both senses to their ids; a sense not yet persisted has a null id and fails the
        // id-level check.
        return isRelationExists(source.getId(), target.getId(), direction,
                relationTypes);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isRelationExists(Long sourceId, Long targetId, int direction,
            SenseRelationType... relationTypes) {
        ModelUtils.assertNotNull(sourceId, PARAMETER_NAME_SENSE);
        ModelUtils.assertNotNull(targetId, PARAMETER_NAME_SENSE);
        ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);

        // The sign of direction picks the query. 0 accepts either orientation, positive checks
        // source→target, and negative swaps the ids so that, for example, direction −1 checks
        // target→source.
        if (direction == 0) {
            return dao.isRelationExistsAny(sourceId, targetId, relationTypes);
        } else if (direction > 0) {
            return dao.isRelationExists(sourceId, targetId, relationTypes);
        } else {
            return dao.isRelationExists(targetId, sourceId, relationTypes);
        }
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isRelationExists(Synset source, Synset target,
            SynsetRelationType... relationTypes) {
        // Synset counterpart of the sense overloads: direction 0, either way.
        return isRelationExists(source, target, 0, relationTypes);
    }

    @Override
    public boolean isRelationExists(Synset source, Synset target, int direction,
            SynsetRelationType... relationTypes) {
        ModelUtils.assertNotNull(source, PARAMETER_NAME_SYNSET);
        ModelUtils.assertNotNull(target, PARAMETER_NAME_SYNSET);
        // Unwraps synsets to ids for the id-based overload below; this overload declares no
        // transactional attribute of its own.
        return isRelationExists(source.getId(), target.getId(), direction,
                relationTypes);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isRelationExists(Long sourceId, Long targetId, int direction,
            SynsetRelationType... relationTypes) {
        ModelUtils.assertNotNull(sourceId, PARAMETER_NAME_SYNSET);
        ModelUtils.assertNotNull(targetId, PARAMETER_NAME_SYNSET);
        ModelUtils.assertNotNull(relationTypes, PARAMETER_NAME_RELATION_TYPES);

        // Same direction rule as for senses: 0 either way, positive source→target, negative
        // target→source with swapped ids.
        if (direction == 0) {
            return dao.isRelationExistsAny(sourceId, targetId, relationTypes);
        } else if (direction > 0) {
            return dao.isRelationExists(sourceId, targetId, relationTypes);
        } else {
            return dao.isRelationExists(targetId, sourceId, relationTypes);
        }
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readWordsByPrefix(Vocabulary vocabulary, String prefix,
            Page page) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(prefix, PARAMETER_NAME_PREFIX);

        // The page may be null, which is how readWords passes an uncapped request.
        return dao.readWordsByPrefix(vocabulary, prefix, page);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Word> readWordsByTokenPrefix(Vocabulary vocabulary, String tokenPrefix,
            boolean excludeFirstToken, Page page, String... tokenSeparators) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(tokenPrefix, PARAMETER_NAME_PREFIX);

        // Matches the prefix against tokens of multi-token lemmas split on the given separators;
        // excludeFirstToken and the separators are interpreted by the DAO.
        return dao.readWordsByTokenPrefix(vocabulary, tokenPrefix,
                excludeFirstToken, page, tokenSeparators);
    }

    @Override
    public List<Word> readWordsByToken(Vocabulary vocabulary, String token,
            boolean excludeFirstToken, Page page, String... tokenSeparators) {
        ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
        ModelUtils.assertNotNull(token, PARAMETER_NAME_TOKEN);

        // Whole-token counterpart of readWordsByTokenPrefix, with the same argument handling.
        return dao.readWordsByToken(vocabulary, token, excludeFirstToken, page,
                tokenSeparators);
    }
}
