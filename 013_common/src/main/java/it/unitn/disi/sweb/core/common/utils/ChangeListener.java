package it.unitn.disi.sweb.core.common.utils;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Receives change notices from collection wrappers around an entity field. When a wrapper belongs
 * to a map, the element passed in is a key and value entry, not the bare value.
 */
public interface ChangeListener<ENTITY extends AbstractEntity> {

    /**
     * Notifies the added element to a collection.
     * 
     * @param entity
     *            the entity which contains the collection
     * @param field
     *            the field describing the collection
     * @param element
     *            the added element
     */
    public void elementAdded(ENTITY entity, Field field, Object element);

    /**
     * Notifies the added elements to a collection.
     * 
     * @param entity
     *            the entity which contains the collection
     * @param field
     *            the field describing the collection
     * @param elements
     *            the added elements
     */
    public void elementsAdded(ENTITY entity, Field field, Collection<Object> elements);

    /**
     * Notifies the removed element from a collection.
     * 
     * @param entity
     *            the entity which contains the collection
     * @param field
     *            the field describing the collection
     * @param element
     *            the removed element
     */
    public void elementRemoved(ENTITY entity, Field field, Object element);

    /**
     * Notifies the removed elements from a collection.
     * 
     * @param entity
     *            the entity which contains the collection
     * @param field
     *            the field describing the collection
     * @param elements
     *            the removed elements
     */
    public void elementsRemoved(ENTITY entity, Field field, Collection<Object> elements);

    /**
     * Notifies a collection was cleared
     * 
     * @param entity
     *            the entity which contains the collection
     * @param field
     *            the field describing the collection
     * @param element
     *            the removed element
     */
    public void elementsCleared(ENTITY entity, Field field, Object element);

}
