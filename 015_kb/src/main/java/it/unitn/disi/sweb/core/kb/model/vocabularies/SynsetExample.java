/*
 * Persists one example sentence of a synset, where sortIndex fixes its place in the synset's
 * ordered example list; the vocabulary is taken from the synset.
 */
package it.unitn.disi.sweb.core.kb.model.vocabularies;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "vocabulary_synset_example")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class SynsetExample extends AbstractVocabularyEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "synset_id", nullable = false, foreignKey = @ForeignKey(name = "fk_synset_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_synset_id")
    private Synset synset;

    @Column(name = "text", nullable = false)
    private String text;

    /**
     * Not unique within a synset, so ties are allowed, and the order among tied examples is left
     * to the database.
     */
    @Column(name = "sort_index", nullable = false)
    private Integer sortIndex;


    public SynsetExample() {
        // No-args constructor
    }

    public SynsetExample(Synset synset, String text) {
        // Appends after the current examples: with 3 already in the list, the new one gets index
        // 3. It does not add itself to the list, so add it before making the next one, or both
        // share an index.
        this(synset, text, synset.getExamples().size());
    }

    public SynsetExample(Synset synset, String text, int sortIndex) {
        // A null synset throws NullPointerException here.
        super(synset.getVocabulary());
        this.synset = synset;
        this.text = text;
        this.sortIndex = sortIndex;
    }


    public Synset getSynset() {
        return synset;
    }

    public void setSynset(Synset synset) {
        this.synset = synset;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }


    @Override
    public String toString() {
        return "SynsetExample [text=" + text + ", sortIndex=" + sortIndex + "]";
    }

}
