package it.unitn.disi.sweb.core.eb.model.index;

import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;

import javax.persistence.Entity;
import javax.persistence.FetchType;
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
 * Entity to index strings terms.
 * 
 */
@Entity
@Table(name = "idx_string_terms_index")
@org.hibernate.annotations.Table(appliesTo = "idx_string_terms_index", indexes = {
    @Index(name = "idx_string_terms_index_string_value_id_index", columnNames = "string_value_id"),
    @Index(name = "idx_string_terms_index_complex_instance_id_index", columnNames = {"complex_instance_id"}),
    @Index(name = "idx_string_terms_index_concept_id_index", columnNames = {"concept_id"}),
})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class StringTermIndex extends
        AbstractTermIndex<StringTerm> {

  /** Serial version id */
  private static final long serialVersionUID = 1L;

  // Every index row must point to a term. Deleting the term also deletes its index rows through
  // the database cascade.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "string_term_id", nullable = false)
  @ForeignKey(name = "fk_idx_string_terms_index_string_term_id")
  @OnDelete(action = OnDeleteAction.CASCADE)
  @Index(name = "idx_string_terms_index_term_id_index")
  private StringTerm term;

  /**
   * Creates a new instance of {@link StringTermIndex}.
   */
  public StringTermIndex() {
  }

  /**
   * Creates a new instance of {@link StringTermIndex}.
   * 
   * @param value the string value to index
   * @param term the term found within the value by the search engine
   * @param usageIndex the usage index of this term in this value
   *          (absolute/relative)
   */
  public StringTermIndex(StringValue value, StringTerm term, Integer usageIndex) {
    // The string value and usage index are kept by the superclass. This class holds only the term.
    super(value, usageIndex);
    this.term = term;
  }

  @Override
  public StringTerm getTerm() {
    return term;
  }

  @Override
  public void setTerm(StringTerm term) {
    this.term = term;
  }

  @Override
  public String toString() {
    // Delegates to the superclass, so the term is never part of the output. That also avoids
    // touching a lazy proxy.
    return "StringTermIndex [" + super.toString() + "]";
  }

}
