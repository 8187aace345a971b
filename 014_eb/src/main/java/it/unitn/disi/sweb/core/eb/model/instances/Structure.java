package it.unitn.disi.sweb.core.eb.model.instances;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.kb.model.types.StructuredType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

/**
 * A structure. Entity for the persistence model.
 * 
 * @param <T> the structured type
 */
@javax.persistence.Entity
@Ref("StructuredType")
public class Structure<T extends StructuredType> extends ComplexInstance<T> {

  /**
   * Creates a new instance of {@link Structure}.
   */
  public Structure() {
  }

  /**
   * Creates a new instance of {@link Structure}.
   * 
   * @param type the type of the instance
   * @param eb the entity base of the instance
   */
  public Structure(T type, EntityBase eb) {
    // Adds no state of its own. Name and other structured subclasses build on this class.
    super(type, eb);
  }

}
