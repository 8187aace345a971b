/*
 * Declares the read, count and compute operations over a vocabulary's lexical data: words, word
 * forms, senses, synsets, synset examples, their relations, and lexical gaps. A Vocabulary is
 * found by knowledge base plus Locale or name, or by id. Most other calls take that Vocabulary to
 * scope their lookups, so Concept-based queries such as best lemma, synset or lexical gap depend
 * on which vocabulary is passed. Relations come in sense and synset families with parallel read
 * and existence checks, and large listings take a Page.
 */
package it.unitn.disi.sweb.core.kb;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.IGenericService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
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

import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The vocabulary service interface.
 */
public interface IVocabularyService extends IGenericService {

    /**
     * Each of the seven count methods takes a Vocabulary and returns a boxed Long, mirroring the
     * KnowledgeBase-scoped counts of the sibling services.
     */
    Long countLexicalGaps(Vocabulary vocabulary);

    Long countSenseRelations(Vocabulary vocabulary);

    Long countSenses(Vocabulary vocabulary);

    Long countSynsetRelations(Vocabulary vocabulary);

    Long countSynsets(Vocabulary vocabulary);

    Long countWordForms(Vocabulary vocabulary);

    Long countWords(Vocabulary vocabulary);

    /**
     * The three readBest methods map between a term and a Concept within one Vocabulary: term to
     * Concept, and Concept to a single lemma or Sense.
     */
    Concept readBestConcept(Vocabulary vocabulary, String term);

    String readBestLemma(Vocabulary vocabulary, Concept concept);

    Sense readBestSense(Vocabulary vocabulary, Concept concept);

    /**
     * orderByLemma is a required primitive flag on every readLemmas and readWords overload.
     */
    List<String> readLemmas(List<Synset> synsets, boolean orderByLemma);

    List<String> readLemmas(Synset synset, boolean orderByLemma);

    /**
     * The Concept-based overloads need a Vocabulary to reach lemmas, while the Synset overloads
     * take none; a Synset is passed directly instead.
     */
    List<String> readLemmas(Vocabulary vocabulary, Concept concept, boolean orderByLemma);

    List<String> readLemmas(Vocabulary vocabulary, List<Concept> concepts, boolean orderByLemma);

    LexicalGap readLexicalGap(Long id);

    /**
     * Lexical gaps are found by id or by a Vocabulary and Concept pair, the same key
     * readSynset(Vocabulary, Concept) uses.
     */
    LexicalGap readLexicalGap(Vocabulary vocabulary, Concept concept);

    List<LexicalGap> readLexicalGaps(Vocabulary vocabulary, Page page);

    Integer readMaxWordSenseRank(Vocabulary vocabulary);

    /**
     * Multi-word and non-multi-word listings come in pairs, one returning lemma strings and one
     * returning Word objects, and none of the four takes a Page.
     */
    List<String> readMultiWordLemmas(Vocabulary vocabulary);

    List<Word> readMultiWords(Vocabulary vocabulary);

    List<String> readNonMultiWordLemmas(Vocabulary vocabulary);

    List<Word> readNonMultiWords(Vocabulary vocabulary);

    /**
     * Related senses and synsets are reached through varargs relation types, so a call may name
     * several types at once or none.
     */
    List<Sense> readRelatedSenses(Sense sense, SenseRelationType... relationTypes);

    List<Synset> readRelatedSynsets(Synset synset, SynsetRelationType... relationTypes);

    Sense readSense(Long id);

    Sense readSense(Word word, Synset synset);

    List<Sense> readSenses(Vocabulary vocabulary, Page page);

    SenseRelation readSenseRelation(Sense source, Sense destination, SenseRelationType relationType);

    /**
     * Identifies each end by a Concept and a lemma within the given Vocabulary, rather than by a
     * Sense object.
     */
    SenseRelation readSenseRelation(Concept source, String sourceLemma, Concept destination, String destinationLemma,
                                    SenseRelationType relationType, Vocabulary vocabulary);

    SenseRelation readSenseRelation(Long id);

    List<SenseRelation> readSenseRelations(Sense sense, SenseRelationType... relationTypes);

    List<SenseRelation> readSenseRelations(Sense sense, boolean isSource, SenseRelationType... relationTypes);

    /**
     * Only the Sense overloads can omit direction; the Long id overload always takes an int
     * direction.
     */
    boolean isRelationExists(Sense source, Sense destination, SenseRelationType... relationTypes);

    boolean isRelationExists(Sense source, Sense destination, int direction, SenseRelationType... relationTypes);

    boolean isRelationExists(Long sourceId, Long destinationId, int direction, SenseRelationType... relationTypes);

    Synset readSynset(Long id);

    /**
     * Synset examples are read only by id here; this interface declares no listing or count for
     * them.
     */
    SynsetExample readSynsetExample(Long id);

    Synset readSynset(Vocabulary vocabulary, Concept concept);

    SynsetRelation readSynsetRelation(Long id);

    SynsetRelation readSynsetRelation(Synset source, Synset destination, SynsetRelationType relationType);

    /**
     * Names both ends by Concept and scopes them with the Vocabulary, the synset counterpart of
     * the Concept-and-lemma sense relation lookup.
     */
    SynsetRelation readSynsetRelation(Concept source, Concept destination, SynsetRelationType relationType,
                                      Vocabulary vocabulary);

    List<SynsetRelation> readSynsetRelations(Synset synset, SynsetRelationType... relationTypes);

    List<SynsetRelation> readSynsetRelations(Synset synset, boolean isSource, SynsetRelationType... relationTypes);

    /**
     * As with senses, the Long id overload has no form without an int direction.
     */
    boolean isRelationExists(Synset source, Synset destination, SynsetRelationType... relationTypes);

    boolean isRelationExists(Synset source, Synset destination, int direction, SynsetRelationType... relationTypes);

    boolean isRelationExists(Long sourceId, Long destinationId, int direction, SynsetRelationType... relationTypes);

    List<Synset> readSynsets(Vocabulary vocabulary, Page page);

    /**
     * Vocabularies are listed either for one knowledge base or, in the overload below, with no
     * knowledge base filter; both are paged.
     */
    List<Vocabulary> readVocabularies(KnowledgeBase knowledgeBase, Page page);

    List<Vocabulary> readVocabularies(Page page);

    /**
     * A Locale selects a vocabulary of a knowledge base, alongside lookup by name or by id.
     */
    Vocabulary readVocabulary(KnowledgeBase knowledgeBase, Locale locale);

    Vocabulary readVocabulary(KnowledgeBase knowledgeBase, String name);

    Vocabulary readVocabulary(Long id);

    /**
     * Both shortest-lemma overloads take a set of stop lemmas as input; the Concept form needs a
     * Vocabulary and the Synset form does not.
     */
    String computeShortestLemma(Vocabulary vocabulary, List<Concept> concepts, Set<String> stopLemmas);

    String computeShortestLemma(List<Synset> synsets, Set<String> stopLemmas);

    /**
     * Builds a summary from a sense plus a context string passed in separately from the sense.
     */
    String computeSummary(Sense sense, String context, Set<String> stopLemmas);

    Word readWord(Long id);

    /**
     * A Word is found by its lemma within a Vocabulary, while a WordForm is found by Word, term
     * and PartOfSpeech together.
     */
    Word readWord(Vocabulary vocabulary, String lemma);

    WordForm readWordForm(Long id);

    WordForm readWordForm(Word word, String term, PartOfSpeech pos);

    /**
     * Takes the same Vocabulary and term arguments as the readWordForms overload below, but
     * returns Word objects instead of WordForm objects.
     */
    List<Word> readWordFormWords(Vocabulary vocabulary, String term);

    List<WordForm> readWordForms(Vocabulary vocabulary, Page page);

    List<WordForm> readWordForms(Vocabulary vocabulary, String term);

    List<Word> readWords(List<Synset> synsets, boolean orderByLemma);

    List<Word> readWords(Synset synset, boolean orderByLemma);

    List<Word> readWords(Vocabulary vocabulary, Concept concept, boolean orderByLemma);

    List<Word> readWords(Vocabulary vocabulary, List<Concept> concepts, boolean orderByLemma);

    /**
     * This paged overload, and the deprecated term-and-limit one below, take no orderByLemma flag.
     */
    List<Word> readWords(Vocabulary vocabulary, Page page);

    /**
     * Bounds results with a boxed Integer limit rather than a Page, while readWordsByPrefix and
     * the token searches all take a Page.
     */
    @Deprecated
    List<Word> readWords(Vocabulary vocabulary, String term, Integer limit);

    /**
     * The prefix, token and token-prefix searches are all paged and scoped by a Vocabulary.
     */
    List<Word> readWordsByPrefix(Vocabulary vocabulary, String prefix, Page page);

    /**
     * Takes a token, an excludeFirstToken flag and a Page, plus token separators as varargs, so a
     * call may pass no separators.
     */
    List<Word> readWordsByToken(Vocabulary vocabulary, String token, boolean excludeFirstToken, Page page,
                                String... tokenSeparators);

    /**
     * Takes the same excludeFirstToken flag, Page and varargs separators as readWordsByToken, but
     * its string argument is a token prefix.
     */
    List<Word> readWordsByTokenPrefix(Vocabulary vocabulary, String tokenPrefix, boolean excludeFirstToken, Page page,
                                      String... tokenSeparators);

}
