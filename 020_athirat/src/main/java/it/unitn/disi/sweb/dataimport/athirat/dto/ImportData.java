/*
 * Collects the vocabulary, synsets, senses, words and lexical gaps of one import, each keyed so
 * that an entry can be looked up again by its lemma or concept id. Entries with the same key
 * replace each other, while gaps are kept in insertion order, duplicates included. The getters
 * return read-only live views, so later additions still show through them.
 */
package it.unitn.disi.sweb.dataimport.athirat.dto;

import it.unitn.disi.sweb.core.kb.model.vocabularies.LexicalGap;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Synset;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents data imported from athirat.
 */
public class ImportData {

    /**
     * Vocabulary
     */
    private Vocabulary vocabulary;

    /**
     * Lexical gaps of the vocabulary
     */
    private List<LexicalGap> gaps;

    /**
     * Synsets
     */
    private Map<Long, Synset> synsets;

    /**
     * Senses
     */
    private Map<String, Sense> senses;

    /**
     * Words
     */
    private Map<String, Word> words;

    public ImportData(Vocabulary vocabulary) {
        this.vocabulary = vocabulary;
        this.gaps = new ArrayList<>();
        this.synsets = new HashMap<>();
        this.senses = new HashMap<>();
        this.words = new HashMap<>();
    }

    public void setVocabulary(Vocabulary vocabulary) {
        this.vocabulary = vocabulary;
    }

    /**
     * Keyed by the synset's concept id, so a second synset for the same concept replaces the
     * first; getSynset looks it up by that same id.
     */
    public void add(Synset synset) {
        synsets.put(synset.getConcept().getId(), synset);
    }

    public Synset getSynset(Long conceptId) {
        return synsets.get(conceptId);
    }

    /**
     * The key joins the lemma and the concept id with a colon; for example, lemma casa on concept
     * 42 gives "casa:42", and getSense must build the identical string.
     */
    public void add(Sense sense) {
        senses.put(sense.getWord().getLemma() + ":" + sense.getSynset().getConcept().getId(), sense);
    }

    public Sense getSense(String lemma, Long conceptId) {
        return senses.get(lemma + ":" + conceptId);
    }

    public void add(LexicalGap gap) {
        gaps.add(gap);
    }

    /**
     * Holds one word per lemma; a later word with the same lemma replaces the earlier one.
     */
    public void add(Word word) {
        words.put(word.getLemma(), word);
    }

    public Word getWord(String lemma) {
        return words.get(lemma);
    }

    /**
     * Leaves the vocabulary null, so getVocabulary returns null until setVocabulary is called.
     */
    public void clear() {
        vocabulary = null;
        gaps.clear();
        synsets.clear();
        words.clear();
        senses.clear();
    }

    public Vocabulary getVocabulary() {
        return vocabulary;
    }

    public Collection<Synset> getSynsets() {
        return Collections.unmodifiableCollection(synsets.values());
    }

    public Collection<Word> getWords() {
        return Collections.unmodifiableCollection(words.values());
    }

    public Collection<Sense> getSenses() {
        return Collections.unmodifiableCollection(senses.values());
    }

    public Collection<LexicalGap> getGaps() {
        return Collections.unmodifiableCollection(gaps);
    }
}
