/*
 * Holds the JPQL named queries that read lemmas, senses, glosses and word forms, each filtered by
 * a :vocabulary parameter, together with string constants naming them. The @MappedSuperclass
 * annotation lets the persistence provider pick up the @NamedQueries. Callers look a query up by
 * one of the constants. The same constants serve as the name attributes, so a name and its query
 * cannot drift apart.
 */
package it.unitn.disi.sweb.core.nlp.repository;

import javax.persistence.MappedSuperclass;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

/**
 * Declaration of named queries
 */
@MappedSuperclass
@NamedQueries({
        // READ_LEMMA_MEANINGS returns one eight-column row per sense of the lemma and binds
        // :vocabulary on word, sense and synset alike. READ_WORDS_FOR_CONCEPT has the literal text
        // CONCEPTLIST inside its IN clause rather than a named parameter.
        @NamedQuery(name = NAMED_QUERIES.READ_LEMMA_MEANINGS, query =
                "SELECT sense.id, synset.pos, sense.senseFrequency, synset.concept.ukId," +
                "sense.wordSenseRank, synset.concept.id, synset.gloss, sense.casedLemma " +
                "FROM Word word, Sense sense, Synset synset " +
                "WHERE word.vocabulary=:vocabulary AND word.lemma=:lemma " +
                "AND sense.word = word AND sense.vocabulary=:vocabulary " +
                "AND sense.synset=synset AND synset.vocabulary=:vocabulary"),
        @NamedQuery(name = NAMED_QUERIES.READ_WORDS_FOR_CONCEPT, query =
                "SELECT synset.concept.id, word.lemma  FROM Word word, Sense sense, Synset synset " +
                "WHERE synset.concept.id in (CONCEPTLIST) AND sense.synset=synset " +
                "AND sense.word = word AND synset.vocabulary=:vocabulary"),
        @NamedQuery(name = NAMED_QUERIES.READ_GLOSS, query =
                "SELECT gloss FROM Synset synset " +
                "WHERE concept.id=:concept AND synset.vocabulary=:vocabulary"),
        @NamedQuery(name = NAMED_QUERIES.IS_LEMMA_EXISTS, query =
                "SELECT w.id FROM Word w " +
                "WHERE w.vocabulary=:vocabulary AND w.lemma=:lemma"),
        @NamedQuery(name = NAMED_QUERIES.IS_LEMMA_WITH_POS_EXISTS, query =
                "SELECT w.id FROM Word w, Synset synset, Sense sense " +
                "WHERE w.vocabulary=:vocabulary AND w.lemma=:lemma " +
                "AND sense.word = w AND sense.synset = synset AND synset.pos=:pos"),
        @NamedQuery(name = NAMED_QUERIES.IS_LEMMA_START_WITH, query =
                "SELECT w.lemma FROM Word w " +
                "WHERE w.vocabulary=:vocabulary AND w.lemma LIKE :lemma"),
        @NamedQuery(name = NAMED_QUERIES.READ_WORD_FORMS_LEMMAS, query =
                "SELECT wf.word.lemma FROM WordForm wf " +
                "WHERE wf.vocabulary=:vocabulary AND wf.pos=:pos AND wf.form=:form"),
})

public final class NAMED_QUERIES {
    public static final String READ_LEMMA_MEANINGS = "NLP.readLemmaMeanings";
    public static final String READ_GLOSS = "NLP.readGloss";
    public static final String READ_WORDS_FOR_CONCEPT = "NLP.readWordsForConcept";
    public static final String READ_WORD_FORMS_LEMMAS = "NLP.readWordFormsLemmas";
    // Existence checks return ids rather than a count, so an empty result means the lemma is
    // absent.
    public static final String IS_LEMMA_EXISTS = "NLP.isLemmaExists";
    // There is no DISTINCT, so a lemma with two senses of the given pos yields two rows.
    public static final String IS_LEMMA_WITH_POS_EXISTS = "NLP.isLemmaWithPosExists";
    // Uses LIKE on :lemma, so the caller supplies any wildcard: a value of dog% matches lemmas
    // starting with dog, while dog alone matches only that exact lemma.
    public static final String IS_LEMMA_START_WITH = "NLP.isLemmaStartWith";

    // With a private constructor and a final class, the type cannot be instantiated from other
    // classes and serves only for its annotations and constants.
    private NAMED_QUERIES() {

    }
}
