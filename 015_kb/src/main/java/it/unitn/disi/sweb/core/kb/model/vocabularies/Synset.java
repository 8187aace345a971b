/*
 * Persists a set of words that share one meaning within a vocabulary, tying a Concept to a part of
 * speech and a gloss. It owns its example sentences, ordered by sortIndex, and its senses, ordered
 * by synsetWordRank, and these are removed along with it; its words are read through the sense
 * table. Typed links to other synsets follow the same scheme as in Sense: owned SynsetRelation
 * lists for each direction, plus read-only synset lists over the same rows.
 */
package it.unitn.disi.sweb.core.kb.model.vocabularies;

import it.unitn.disi.sweb.core.kb.model.concepts.Concept;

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
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;
import org.hibernate.annotations.Parameter;
import org.hibernate.annotations.Type;

@Entity
@Table(name = "vocabulary_synsets",
    uniqueConstraints = { @UniqueConstraint(columnNames = { "vocabulary_id", "concept_id" }) } )
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class Synset extends AbstractVocabularyEntity {

    // Together with vocabulary_id this column is unique, so a concept gets at most one synset in
    // each vocabulary.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "concept_id", nullable = false, foreignKey = @ForeignKey(name = "fk_concept_id"))
    @org.hibernate.annotations.ForeignKey(name = "fk_concept_id")
    private Concept concept;

    // Converted by a custom Hibernate type that receives PartOfSpeech as its enum class.
    @Column(nullable = false, name = "pos")
    @Type(
            type = "it.unitn.disi.sweb.core.common.utils.hibernate.EnumType",
            parameters = { @Parameter(name  =  "enumClass", value = "it.unitn.disi.sweb.core.kb.model.vocabularies.PartOfSpeech") }
    )
    private PartOfSpeech pos;

    @Column(name = "gloss", nullable = false)
    private String gloss;

    @OneToMany(mappedBy = "synset", fetch = FetchType.LAZY, orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @OrderBy("sortIndex")
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private List<SynsetExample> examples = new ArrayList<SynsetExample>(0);

    // Live list whose size the two-argument Sense constructor uses to derive synsetWordRank, so
    // add each new sense here before creating the next.
    @OneToMany(mappedBy = "synset", fetch = FetchType.LAZY, orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @OrderBy("synsetWordRank")
    @Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
    private List<Sense> senses = new ArrayList<Sense>(0);

    // Words reached through vocabulary_senses rows, with no ordering given, so their order is not
    // tied to synsetWordRank.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(
        name = "vocabulary_senses",
        joinColumns = @JoinColumn(name = "synset_id"),
        inverseJoinColumns = @JoinColumn(name = "word_id"))
    private List<Word> words = new ArrayList<Word>(0);

    // Relations in which this synset is the source; dropping one from the list deletes it.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "source", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<SynsetRelation> targetRelations = new ArrayList<SynsetRelation>(0);

    // Relations in which this synset is the target, under the same rules.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "target", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<SynsetRelation> sourceRelations = new ArrayList<SynsetRelation>(0);

    // Synsets this one points at across all relation types, so a synset linked by two types
    // appears twice.
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(
        name = "vocabulary_synset_relations",
        joinColumns = @JoinColumn(name = "src_synset_id"),
        inverseJoinColumns = @JoinColumn(name = "trg_synset_id"))
    private List<Synset> targetSynsets = new ArrayList<Synset>(0);

    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(
        name = "vocabulary_synset_relations",
        joinColumns = @JoinColumn(name = "trg_synset_id"),
        inverseJoinColumns = @JoinColumn(name = "src_synset_id"))
    private List<Synset> sourceSynsets = new ArrayList<Synset>(0);


    public Synset() {
        // No-args constructor
    }

    // Starts with empty lists; examples, senses and relations are added afterwards.
    public Synset(Vocabulary vocabulary, Concept concept, PartOfSpeech partOfSpeech, String gloss) {
        super(vocabulary);
        this.pos = partOfSpeech;
        this.concept = concept;
        this.gloss = gloss;
    }


    public Concept getConcept() {
        return concept;
    }

    public void setConcept(Concept concept) {
        this.concept = concept;
    }


    public String getGloss() {
        return gloss;
    }

    // Live list: SynsetExample takes its default sortIndex from its size, and removing an entry
    // deletes that example.
    public List<SynsetExample> getExamples() {
        return examples;
    }

    public void setGloss(String gloss) {
        this.gloss = gloss;
    }


    public List<Sense> getSenses() {
        return senses;
    }

    public List<Word> getWords() {
        return Collections.unmodifiableList(words);
    }


    public List<SynsetRelation> getSynsetRelations(boolean isSource) {
        // true gives the relations this synset is the source of, and false those it is the target
        // of, as the live list.
        return isSource ? targetRelations : sourceRelations;
    }

    public List<Synset> getRelatedSynsets(boolean isSource) {
        return Collections.unmodifiableList(isSource ? targetSynsets : sourceSynsets);
    }


    public PartOfSpeech getPartOfSpeech() {
        return pos;
    }

    public void setPartOfSpeech(PartOfSpeech partOfSpeech) {
        this.pos = partOfSpeech;
    }


    @Override
    public String toString() {
        // Includes the concept's own string form, not just its id.
        return "Synset [pos=" + pos + ", gloss=" + gloss  + ", concept=" + concept + "]";
    }

}
