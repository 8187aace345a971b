/*
 * Stores one value of a relational attribute as a persisted row that points at another complex
 * instance, at a position given by its sort order within the attribute. The referenced instance is
 * loaded eagerly with the row. The validity intervals live in a separate collection table and load
 * lazily. Deleting the referenced instance removes this row at database level through the
 * cascading foreign key.
 */
package it.unitn.disi.sweb.core.eb.model.instances.attributes.values;

import it.unitn.disi.sweb.core.common.utils.hibernate.OnDeleteCascade;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.RelationalAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.ValidityInterval;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.CollectionTable;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Relational value, referencing a ComplexInstance.
 */
@Entity
@Table(name = "complex_instance_relational_values", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"attribute_id", "sort_order"})
})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class RelationalValue extends AttributeValue<ComplexInstance<? extends ComplexType>> {

  // Rows in the validity table are keyed by value_id and are deleted along with this value.
  // getValidityIntervals hands out this same list, so callers edit it in place.
  @ElementCollection(fetch = FetchType.LAZY)
  @CollectionTable(name = "complex_instance_relational_values_validity", joinColumns = @JoinColumn(name = "value_id"))
  @ForeignKey(name = "fk_complex_instance_float_relational_validity_value_id")
  @OnDeleteCascade
  private List<ValidityInterval> validityIntervals = new ArrayList<>(0);

  // Cannot be null in the database. The ON DELETE CASCADE makes the value row disappear when the
  // instance it refers to is deleted.
  @ManyToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "value", nullable = false)
  @ForeignKey(name = "fk_complex_instance_relational_values_value")
  @OnDelete(action = OnDeleteAction.CASCADE)
  private ComplexInstance<? extends ComplexType> value;

  public RelationalValue() {
  }

  // The table allows only one row per attribute and sort_order, so sortIndex must not repeat
  // within the same attribute.
  public RelationalValue(RelationalAttribute attribute, ComplexInstance<? extends ComplexType> value, Integer sortIndex) {
    super(attribute, sortIndex);
    this.value = value;
  }

  public RelationalValue(RelationalAttribute attribute, ComplexInstance<? extends ComplexType> value) {
    super(attribute);
    this.value = value;
  }

  @Override
  public ComplexInstance<? extends ComplexType> getValue() {
    return value;
  }

  @Override
  public void setValue(ComplexInstance<? extends ComplexType> entity) {
    this.value = entity;
  }

  @Override
  public DataType getDataType() {
    // Always COMPLEX_TYPE, whatever the type of the referenced instance.
    return DataType.COMPLEX_TYPE;
  }

  @Override
  public List<ValidityInterval> getValidityIntervals() {
    return validityIntervals;
  }
}
