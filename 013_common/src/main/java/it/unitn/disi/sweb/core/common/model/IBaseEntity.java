/*
 * Marks a Long-keyed entity that exposes a related entity of type T through getBase.
 */
package it.unitn.disi.sweb.core.common.model;

public interface IBaseEntity <T extends IGenericEntity<Long> > extends IGenericEntity<Long>{
    T getBase();
}
