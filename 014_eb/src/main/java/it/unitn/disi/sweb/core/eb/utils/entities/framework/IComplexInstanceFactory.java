/*
 * Contract for building a complex instance of a given knowledge-base type inside an entity base.
 */
package it.unitn.disi.sweb.core.eb.utils.entities.framework;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

public interface IComplexInstanceFactory {

    <T extends ComplexInstance<K>, K extends ComplexType> T create(K type, EntityBase base);
}
