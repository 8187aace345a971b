package it.unitn.disi.sweb.core.eb.model.index;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * A term of string type.
 * 
 */
@Entity
@Table(name = "idx_string_terms")
@org.hibernate.annotations.Table(appliesTo = "idx_string_terms", indexes = { @Index(name = "idx_string_terms_eb_id_string_term_vocabulary_id_type_index", columnNames = {
    "eb_id", "vocabulary_id", "string_term", "type" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@Inheritance(strategy = InheritanceType.JOINED)
public class StringTerm extends
        AbstractTerm<String> {

  /** Serial version id */
  private static final long serialVersionUID = 1L;

  // Loaded lazily, so reading it outside an open session needs the association initialised first.
  // Deleting the vocabulary row deletes this term through the database cascade.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "vocabulary_id")
  @ForeignKey(name = "fk_string_terms_vocabulary_id")
  @OnDelete(action = OnDeleteAction.CASCADE)
  private Vocabulary vocabulary;

  // Stored in column string_term, which is part of the composite index on eb_id, vocabulary_id,
  // string_term and type. It may not be null.
  @Column(name = "string_term", nullable = false)
  private String value;

  /**
   * Creates a new instance of {@link StringTerm}.
   */
  public StringTerm() {
  }

  /**
   * Creates a new instance of {@link StringTerm}.
   * 
   * @param base the entity base
   * @param value the string value
   * @param vocabulary the semantic of the terms
   * @param type type of term
   */
  public StringTerm(EntityBase base, String value, Vocabulary vocabulary, String type) {
    // The superclass always receives 1 as its second argument, whatever value or vocabulary is
    // passed.
    super(base, 1, type);
    this.value = value;
    this.vocabulary = vocabulary;
  }

  @Override
  public String getValue() {
    return this.value;
  }

  @Override
  public void setValue(String value) {
    this.value = value;
  }

  public Vocabulary getVocabulary() {
    return vocabulary;
  }

  public void setVocabulary(Vocabulary vocabulary) {
    this.vocabulary = vocabulary;
  }

}
