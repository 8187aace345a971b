/*
 * Maps an instance of a complex type to the complex_instances table, where single-table
 * inheritance with a dtype discriminator keeps every subclass in the same rows, and a custom
 * persister class handles saving and loading. The instance owns its attributes and one value list
 * per value kind. Each list is loaded lazily, ordered by sortIndex and cascaded through every
 * entity-manager operation, while the type is loaded eagerly. A separate list holds the relational
 * values that point at this instance. When the instance stands in for another object, setOriginal
 * records that object and getOriginal returns it, falling back to the instance itself.
 */
package it.unitn.disi.sweb.core.eb.model.instances;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.utils.annotationframework.IProxifiableObject;
import it.unitn.disi.sweb.core.eb.model.AbstractEBEntity;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.AttributeValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.BooleanValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.ConceptValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.DateValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.FloatValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.IntegerValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.LongValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.RelationalValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.utils.hibernate.ComplexInstancePersister;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;
import org.hibernate.annotations.Persister;

/**
 * A complex type instance. Entity for the persistence model.
 * 
 * @param <T> the complex type of this instance
 */
@javax.persistence.Entity
@Table(name = "complex_instances")
@org.hibernate.annotations.Table(appliesTo = "complex_instances", indexes = { @Index(name = "complex_instances_eb_id_index", columnNames = "eb_id"),
    @Index(name = "complex_instances_complex_type_id_index", columnNames = "complex_type_id") })
@DiscriminatorColumn(name = "dtype")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@Persister(impl = ComplexInstancePersister.class)
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ComplexInstance<T extends ComplexType> extends AbstractEBEntity implements Serializable,
        IProxifiableObject<ComplexInstance<? extends ComplexType>, Long> {

  // Collections start as empty lists so an unsaved instance can be filled before it is persisted.
  // NO_ACTION leaves removal of child rows to the JPA cascade rather than to a database
  // foreign-key rule.
  @OneToMany(mappedBy = "complexInstance", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  @OrderBy("sortIndex")
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
  private List<Attribute<? extends AttributeValue<?>>> attributes = new ArrayList<>(0);

  // Each value list maps back through its own complexInstance field. @OrderBy only sorts on load,
  // so the position of an element in the list is not saved.
  @OneToMany(mappedBy = "complexInstance", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  @OrderBy("sortIndex")
  private List<StringValue> stringValues = new ArrayList<>(0);

  @OneToMany(mappedBy = "complexInstance", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  @OrderBy("sortIndex")
  private List<IntegerValue> integerValues = new ArrayList<>(0);

  @OneToMany(mappedBy = "complexInstance", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  @OrderBy("sortIndex")
  private List<FloatValue> floatValues = new ArrayList<>(0);

  // Holds the relational values this instance owns, unlike relations, which holds values from any
  // instance whose target is this one.
  @OneToMany(mappedBy = "complexInstance", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  @OrderBy("sortIndex")
  private List<RelationalValue> relationalValues = new ArrayList<>(0);

  @OneToMany(mappedBy = "complexInstance", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  @OrderBy("sortIndex")
  private List<ConceptValue> conceptValues = new ArrayList<>(0);

  @OneToMany(mappedBy = "complexInstance", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  @OrderBy("sortIndex")
  private List<LongValue> longValues = new ArrayList<>(0);

  @OneToMany(mappedBy = "complexInstance", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  @OrderBy("sortIndex")
  private List<BooleanValue> booleanValues = new ArrayList<>(0);

  @OneToMany(mappedBy = "complexInstance", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.NO_ACTION)
  @OrderBy("sortIndex")
  private List<DateValue> dateValues = new ArrayList<>(0);

  // Inverse side of RelationalValue.value, so it lists the values whose target is this instance.
  // The database deletes those rows when this instance's row is deleted, and a reference to a
  // missing row is ignored on load instead of raising an error.
  @OneToMany(mappedBy = "value", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
  @OnDelete(action = OnDeleteAction.CASCADE)
  @Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
  @NotFound(action = NotFoundAction.IGNORE)
  private List<RelationalValue> relations = new ArrayList<>(0);

  // ComplexType is named as the mapped class because T is erased. The column is not nullable, so a
  // type must be set before saving. Deleting the type row deletes its instances in the database.
  @ManyToOne(fetch = FetchType.EAGER, targetEntity = ComplexType.class)
  @JoinColumn(name = "complex_type_id", nullable = false)
  @ForeignKey(name = "fk_complex_instances_complex_type_id")
  @OnDelete(action = OnDeleteAction.CASCADE)
  private T type;

  // Not persisted, and null until setOriginal is called.
  @Transient
  private ComplexInstance<? extends ComplexType> original;

  /**
   * Default constructor.
   */
  public ComplexInstance() {
  }

  /**
   * Constructor.
   * 
   * @param type the type of this instance.
   */
  public ComplexInstance(final T type, final EntityBase entityBase) {
    super(entityBase);
    this.type = type;
  }

  /**
   * Returns a list containing the information about the attributes-values of
   * this instance.
   * 
   * @return the attributes of this instance
   */
  public List<Attribute<? extends AttributeValue<?>>> getAttributes() {
    // Returns the live list, so added elements are cascaded on persist or merge. Removing an
    // element does not by itself delete its row, as no orphan removal is set.
    return attributes;
  }
  
  protected Class<? extends AbstractEntity> getJpaEntityClass() {
    // Subclasses override this to report their own class, as Entity does.
    return ComplexInstance.class;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Uses only the id, so printing never touches the lazy collections.
    return "ComplexInstance (Id:" + this.getId() + ")";
  }

  /**
   * Returns the type of this instance.
   * 
   * @return the type of this instance
   */
  public T getType() {
    return this.type;
  }

  public void setType(T type) {
    this.type = type;
  }
  
  public List<RelationalValue> getRelations() {
    // The view stops callers from changing the list but still reflects what the persistence layer
    // loads into it.
    return Collections.unmodifiableList(relations);
  }

  /**
   * Set the original instance that has been proxified by this one.
   * 
   * @param original the original instance
   */
  @Override
  public void setOriginal(ComplexInstance<? extends ComplexType> original) {
    this.original = original;
  }
  
  @Override
  public ComplexInstance<? extends ComplexType> getOriginal() {
    // With no original recorded the instance stands for itself, so the result is never null.
    if (original != null) {
      return original;
    }
    
    return this;
  }

}
