/*
 * Callback pair fired when an entity is loaded and just before it is deleted.
 */
package it.unitn.disi.sweb.core.common.repository;

import it.unitn.disi.sweb.core.common.model.IGenericEntity;

public interface IEntityListener {

    void entityLoaded(IGenericEntity<?> entity);

    void beforeEntityDeleted(IGenericEntity<?> entity);

}
