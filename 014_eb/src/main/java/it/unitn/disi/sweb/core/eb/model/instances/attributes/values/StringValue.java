/*
 * Persists one string value of an attribute, optionally tagged with the vocabulary it belongs to
 * and with an optional semantic form of the same text. Values are ordered within their attribute.
 * The table allows one row per attribute, sort order and vocabulary, so the same position can hold
 * one entry per vocabulary. Three lists of term indices refer back to this value through their
 * stringValue field. They are saved and removed together with it by the persistence layer, not by
 * the database, whose delete action is NO_ACTION. Constructors that omit the sort index place the
 * new value after those the attribute already holds.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes.values;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.utils.hibernate.OnDeleteCascade;
import it.unitn.disi.sweb.core.eb.model.index.ComplexInstanceTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.ConceptTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.StringTermIndex;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.StringAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ValidityInterval;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * AttributeValue of a String, contains the optional vocabulary it belongs to, the value and the semantic value.
 */
@Entity
@Table(name = "complex_instance_string_values",
        uniqueConstraints = {
          @UniqueConstraint(columnNames = {"attribute_id", "sort_order", "vocabulary_id"})
        }, indexes = {
  @Index(name = "string_value_complex_instance_index", columnList = "complex_instance_id")})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class StringValue extends AttributeValue<String> {

  // Loaded lazily from its own table keyed by value_id and deleted along with the value. The
  // getter hands out this list itself rather than a copy.
  @ElementCollection(fetch = FetchType.LAZY)
  @CollectionTable(name = "complex_instance_string_values_validity", joinColumns = @JoinColumn(name = "value_id"))
  @ForeignKey(name = "fk_complex_instance_string_values_validity_value_id")
  @OnDeleteCascade
  private List<ValidityInterval> validityIntervals = new ArrayList<>(0);

  // Null when the value belongs to no vocabulary. Deleting the vocabulary deletes this row through
  // the database cascade.
  @ManyToOne(fetch = FetchType.LAZY)
  @JoinColumn(name = "vocabulary_id", nullable = true)
  @OnDelete(action = OnDeleteAction.CASCADE)
  private Vocabulary vocabulary;

  @Column(name = "value", nullable = false)
  private String value;

  // May stay null; the plain text in value is required regardless.
  @Column(name = "semantic_value", nullable = true)
  private SemanticString semanticValue;

  /**
   * The instance indices generated from this value.
   */
  @OneToMany(mappedBy = "stringValue", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  private List<ComplexInstanceTermIndex> instanceIndices = new ArrayList<>(0);

  /**
   * The concept indices generated from this value.
   */
  @OneToMany(mappedBy = "stringValue", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  private List<ConceptTermIndex> conceptIndices = new ArrayList<>(0);

  /**
   * The string indices generated from this value.
   */
  @OneToMany(mappedBy = "stringValue", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  private List<StringTermIndex> stringIndices = new ArrayList<>(0);

  public StringValue() {
  }

  public StringValue(StringAttribute attribute, Vocabulary vocabulary, String stringValue, Integer sortIndex) {
    super(attribute, sortIndex);
    this.vocabulary = vocabulary;
    this.value = stringValue;
  }

  // Uses the attribute's current value count as the index, so an attribute already holding three
  // values gives the new one index 3. The attribute must not be null, since its values are read
  // here.
  public StringValue(StringAttribute attribute, Vocabulary vocabulary, String stringValue) {
    this(attribute, vocabulary, stringValue, attribute.getValues().size());
  }

  public StringValue(StringAttribute attribute, String stringValue, Integer sortIndex) {
    this(attribute, null, stringValue, sortIndex);
  }

  // Combines both defaults: no vocabulary, and the next index after the attribute's current
  // values.
  public StringValue(StringAttribute attribute, String stringValue) {
    this(attribute, null, stringValue, attribute.getValues().size());
  }

  public Vocabulary getVocabulary() {
    return vocabulary;
  }

  public void setVocabulary(Vocabulary vocabulary) {
    this.vocabulary = vocabulary;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public void setValue(String stringValue) {
    this.value = stringValue;
  }

  public SemanticString getSemanticValue() {
    return semanticValue;
  }

  public void setSemanticValue(SemanticString semanticValue) {
    this.semanticValue = semanticValue;
  }

  // Returns StringValue.class as the entity class of this value.
  protected Class<? extends AbstractEntity> getJpaEntityClass() {
    return StringValue.class;
  }

  @Override
  public List<ValidityInterval> getValidityIntervals() {
    return validityIntervals;
  }
}
