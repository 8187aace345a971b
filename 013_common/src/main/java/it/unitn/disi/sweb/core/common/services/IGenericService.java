package it.unitn.disi.sweb.core.common.services;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;

import java.util.Collection;

/**
 * Base interface for all services.
 *
 */
public interface IGenericService {

    /**
     * Creates an entity in the data source.
     * 
     * @param entity
     *        Entity to be created.
     * @param <T>
     *        Entity type.
     */
    <T extends AbstractEntity> void create(T entity);

    /**
     * Deletes an entity from the data source.
     * 
     * @param entity
     *        Entity to be deleted.
     * @param <T>
     *        Entity type.
     */
    <T extends AbstractEntity> void delete(T entity);

    /**
     * Creates a collection in the data source.
     * 
     * @param collection
     *        Collection to be created.
     * @param <T>
     *        Entity type.
     */
    <T extends AbstractEntity> void create(Collection<T> collection);

    /**
     * Deletes a collection from the data source.
     * 
     * @param collection
     *        Collection to be deleted.
     * @param <T>
     *        Entity type.
     */
    <T extends AbstractEntity> void delete(Collection<T> collection);

}
