package it.unitn.disi.sweb.core.eb.model.instances;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.kb.model.types.NameType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

import java.util.List;
import java.util.Map;

import javax.persistence.MapKey;
import javax.persistence.Transient;

/**
 * A name. Entity for the persistence model.
 * 
 * @param <T> the name type
 */
@javax.persistence.Entity
@Ref("NameType")
public class Name<T extends NameType> extends Structure<T> {

  /**
   * Transient map from vocabulary to name strings. It is not stored in this table and is null
   * until filled from outside.
   */
  @Ref("name")
  @Transient
  @MapKey(name = "vocabulary")
  private Map<Vocabulary, List<String>> names;

  /**
   * Creates a new instance of {@link Name}.
   */
  public Name() {
  }

  /**
   * Creates a new instance of {@link Name}.
   * 
   * @param type the type of the instance
   * @param eb the entity base of the instance
   */
  public Name(T type, EntityBase eb) {
    super(type, eb);
  }

  /**
   * Returns the map itself, which may be null.
   */
  public Map<Vocabulary, List<String>> getNames() {
    return names;
  }
}
