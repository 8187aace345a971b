/*
 * Persists one meaning of a word as the link between a Word and a Synset, at most one per word and
 * synset pair, with an optional cased lemma and summary, two ranks and a frequency. Directed links
 * to other senses are held both as owned SenseRelation lists and as plain sense lists over the
 * same vocabulary_sense_relations rows. Constructors chain down to the full one, which takes the
 * vocabulary from the synset.
 */
package it.unitn.disi.sweb.core.kb.model.vocabularies;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@Entity
@Table(name = "vocabulary_senses", uniqueConstraints = {
        @UniqueConstraint(columnNames = { "word_id", "synset_id" }) } )
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class Sense extends AbstractVocabularyEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "word_id", nullable = false, foreignKey = @ForeignKey(name = "fk_word_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_word_id")
    private Word word;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "synset_id", nullable = false, foreignKey = @ForeignKey(name = "fk_synset_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_synset_id")
    private Synset synset;


    // Relations in which this sense is the source; saving, merging or deleting this sense carries
    // over to them, and dropping one from the list deletes its row.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "source", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<SenseRelation> targetRelations = new ArrayList<SenseRelation>(0);

    // Relations in which this sense is the target, under the same cascade and orphan rules.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "target", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<SenseRelation> sourceRelations = new ArrayList<SenseRelation>(0);

    // Senses this one points at, read through the relation table whatever the relation type, so a
    // sense linked by two types appears twice.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(
        name = "vocabulary_sense_relations",
        joinColumns = @JoinColumn(name = "src_sense_id"),
        inverseJoinColumns = @JoinColumn(name = "trg_sense_id"))
    private List<Sense> targetSenses = new ArrayList<Sense>(0);

    // Senses pointing at this one, reading the same join table in the opposite direction.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(
        name = "vocabulary_sense_relations",
        joinColumns = @JoinColumn(name = "trg_sense_id"),
        inverseJoinColumns = @JoinColumn(name = "src_sense_id"))
    private List<Sense> sourceSenses = new ArrayList<Sense>(0);


    @Column(name = "cased_lemma", nullable = true)
    private String casedLemma;

    @Column(name = "summary", nullable = true)
    private String summary;

    // Ranks default to 1 and frequency to 0 when the no-args constructor is used.
    @Column(name = "word_sense_rank", nullable = false)
    private Integer wordSenseRank = 1;

    @Column(name = "synset_word_rank", nullable = false)
    private Integer synsetWordRank = 1;

    @Column(name = "sense_frequency", nullable = false)
    private Integer senseFrequency = 0;


    public Sense() {
        // No-args constructor
    }

    public Sense(Vocabulary vocabulary, Word word, Synset synset, String casedLemma, String summary, Integer wordSenseRank,
            Integer synsetWordRank, Integer senseFrequency) {
        super(vocabulary);
        this.word = word;
        this.synset = synset;
        this.casedLemma = casedLemma;
        this.summary = summary;
        this.wordSenseRank = wordSenseRank;
        this.synsetWordRank = synsetWordRank;
        this.senseFrequency = senseFrequency;
    }

    public Sense(Word word, Synset synset, String casedLemma, String summary, Integer wordSenseRank, Integer synsetWordRank,
            Integer senseFrequency) {
        // The vocabulary comes from the synset, not the word, and a null synset throws
        // NullPointerException.
        this(synset.getVocabulary(), word, synset, casedLemma, summary, wordSenseRank, synsetWordRank, senseFrequency);
    }

    public Sense(Word word, Synset synset, Integer wordSenseRank, Integer synsetWordRank) {
        this(word, synset, null, null, wordSenseRank, synsetWordRank, 0);
    }

    public Sense(Word word, Synset synset) {
        // Ranks are the current list sizes: for a word with 2 senses and a synset with none,
        // wordSenseRank is 2 and synsetWordRank is 0. The new sense is not added to either list
        // here, so add it before building the next one, or both get the same ranks.
        this(word, synset, null, null, word.getSenses().size(), synset.getSenses().size(), 0);
    }


    public Word getWord() {
        return word;
    }

    public void setWord(Word word) {
        this.word = word;
    }


    public Synset getSynset() {
        return synset;
    }

    public void setSynset(Synset synset) {
        this.synset = synset;
    }


    public String getCasedLemma() {
        return casedLemma;
    }

    public void setCasedLemma(String casedLemma) {
        this.casedLemma = casedLemma;
    }


    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }


    public Integer getWordSenseRank() {
        return wordSenseRank;
    }

    public void setWordSenseRank(Integer wordSenseRank) {
        this.wordSenseRank = wordSenseRank;
    }


    public Integer getSynsetWordRank() {
        return synsetWordRank;
    }

    public void setSynsetWordRank(Integer synsetWordRank) {
        this.synsetWordRank = synsetWordRank;
    }


    public Integer getSenseFrequency() {
        return senseFrequency;
    }

    public void setSenseFrequency(Integer senseFrequency) {
        this.senseFrequency = senseFrequency;
    }


    public List<SenseRelation> getSenseRelations(boolean isSource) {
        // true gives the relations this sense is the source of, and false those it is the target
        // of; the live list is returned, so changes persist through the cascade.
        return isSource ? targetRelations : sourceRelations;
    }

    public List<Sense> getRelatedSenses(boolean isSource) {
        // Uses the same direction rule as getSenseRelations, but returns a read-only view.
        return Collections.unmodifiableList(isSource ? targetSenses : sourceSenses);
    }


    @Override
    public String toString() {
        // Shows only the word's id rather than the word itself, and appends the parent's string
        // directly after it with no separator.
        return "Sense [casedLemma=" + casedLemma + ", getId()=" + getId() + ", wordSenseRank=" + wordSenseRank
                + ", synsetWordRank=" + synsetWordRank + ", word getId()=" + (word == null ? "null" : word.getId())
                + super.toString() + "]";
    }

}
