/*
 * Base mapping shared by the vocabulary entities: each subclass table gets a required
 * vocabulary_id column that links the row to its Vocabulary. The vocabulary is loaded lazily on
 * first access, and the database deletes these rows when the referenced vocabulary row is deleted.
 */
package it.unitn.disi.sweb.core.kb.model.vocabularies;

import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;

import javax.persistence.FetchType;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

@MappedSuperclass
public abstract class AbstractVocabularyEntity extends AbstractKBEntity {

    @ManyToOne(fetch = FetchType.LAZY )
    @JoinColumn(name = "vocabulary_id", nullable = false, foreignKey = @ForeignKey(name = "fk_vocabulary_id"))
    @OnDelete(action = OnDeleteAction.CASCADE)
    @org.hibernate.annotations.ForeignKey(name = "fk_vocabulary_id")
    private Vocabulary vocabulary;


    protected AbstractVocabularyEntity() {
        // No-args constructor
    }

    /**
     * Reads the base from the vocabulary for the parent constructor before storing the field, so a
     * null vocabulary fails with NullPointerException.
     */
    protected AbstractVocabularyEntity(Vocabulary vocabulary) {
        super(vocabulary.getBase());
        this.vocabulary = vocabulary;
    }


    public Vocabulary getVocabulary() {
        return vocabulary;
    }

    public void setVocabulary(Vocabulary vocabulary) {
        this.vocabulary = vocabulary;
    }

}
