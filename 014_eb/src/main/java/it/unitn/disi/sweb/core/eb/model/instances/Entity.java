/*
 * Specializes a complex instance as an entity kept in the same complex_instances table. It adds
 * four persisted columns: a numeric id, two URLs and a unique URL. The other fields are transient,
 * labelled by @Ref names and held only in memory. getIdentity chooses one of the identifiers as a
 * single string key.
 */
package it.unitn.disi.sweb.core.eb.model.instances;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.sstring.SemanticString;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.MapKey;
import javax.persistence.Transient;

import org.hibernate.annotations.Index;

/**
 * An entity. Entity for the persistence model.
 * 
 */
@javax.persistence.Entity
@Ref("EntityType")
public class Entity<T extends EntityType> extends ComplexInstance<T> {

  /**
   * Nullable because single-table inheritance shares this column with rows of other subclasses
   * that have no value. The index supports lookups by this id.
   */
  @Column(name = "sweb_id", nullable = true)
  @Index(name = "entity_sweb_id_index")
  private Long swebId;

  @Column(nullable = true)
  private String syncWithUrl;

  @Column(nullable = true)
  private String copiedFromUrl;

  /**
   * The unique constraint spans the shared table, so no two rows can hold the same non-null value.
   */
  @Column(nullable = true, unique = true)
  private String sUrl;

  /**
   * Transient, so JPA neither saves nor loads this field or the ones after it. They stay null
   * until code sets them, and names and descriptions have no setter in this class.
   */
  @Ref("name")
  @Transient
  private List<Name> names;

  @Ref("class")
  @Transient
  private Concept entityClass;

  @Transient
  @Ref("description")
  @MapKey(name = "vocabulary")
  private Map<Vocabulary, List<SemanticString>> descriptions;

  @Ref("part of")
  @Transient
  private Entity partOf;

  @Ref("start")
  @Transient
  private Moment start;

  @Ref("end")
  @Transient
  private Moment end;

  @Ref("duration")
  @Transient
  private Duration duration;

  /**
   * Creates a new instance of {@link Entity}.
   */
  public Entity() {
  }

  /**
   * Creates a new instance of {@link Entity}.
   * 
   * @param type the type of the entity
   * @param entityBase the entity base of the entity
   */
  public Entity(T type, EntityBase entityBase) {
    // Only the type and entity base are set; every field declared here starts null.
    super(type, entityBase);
  }

  public Long getSwebId() {
    return swebId;
  }

  public void setSwebId(Long swebId) {
    this.swebId = swebId;
  }

  @Override
  protected Class<? extends AbstractEntity> getJpaEntityClass() {
    // Overrides the ComplexInstance result so this subclass reports Entity.class.
    return Entity.class;
  }

  @Override
  public String toString() {
    return "Entity (Id:" + this.getId() + ")";
  }

  public String getCopiedFromUrl() {
    return copiedFromUrl;
  }

  public void setCopiedFromUrl(String originUrl) {
    this.copiedFromUrl = originUrl;
  }

  public String getSyncWithUrl() {
    return syncWithUrl;
  }

  public void setSyncWithUrl(String syncSourceUrl) {
    this.syncWithUrl = syncSourceUrl;
  }

  /**
   * Falls back in the order swebId, syncWithUrl, sUrl. A swebId of 42 gives "42" whatever the URLs
   * hold. With swebId null and syncWithUrl set, the sync URL is returned. With both null, sUrl is
   * returned, and it may itself be null. copiedFromUrl never takes part.
   */
  public String getIdentity() {
    return swebId == null ? (syncWithUrl == null ? sUrl : syncWithUrl) : String
            .valueOf(swebId);
  }

  public String getSURL() {
    return sUrl;
  }

  public void setSURL(String sUrl) {
    this.sUrl = sUrl;
  }

  public List<Name> getNames() {
    return this.names;
  }

  public Concept getEntityClass() {
    return this.entityClass;
  }

  public void setEntityClass(Concept entityClass) {
    this.entityClass = entityClass;
  }

  public Entity getPartOf() {
    return this.partOf;
  }

  public void setPartOf(Entity partOf) {
    this.partOf = partOf;
  }

  public Moment getStart() {
    return this.start;
  }

  public void setStart(Moment start) {
    this.start = start;
  }

  public Moment getEnd() {
    return this.end;
  }

  public void setEnd(Moment end) {
    this.end = end;
  }

  public Duration getDuration() {
    return duration;
  }

  public void setDuration(Duration duration) {
    this.duration = duration;
  }

  public Map<Vocabulary, List<SemanticString>> getDescriptions() {
    return descriptions;
  }

}
