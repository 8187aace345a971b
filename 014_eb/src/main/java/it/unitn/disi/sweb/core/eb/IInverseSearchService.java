package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;

import java.util.List;

/**
 * 
 * Inverse search service functionality.
 */
public interface IInverseSearchService {

    /**
     * 
     * Utilize inverse search for returning an approximation of the entities given the entity base, the given super type
     * and a specific size. If there is no such entity, or if there is no way to decide which entity to return, <b>null</b>
     * is returned.
     * 
     * @param entityBase
     *            the entity base
     * @param mainType
     *            the super type
     * @param size
     *            the approximate number of entities to be returned
     * @return the list of found entities
     */
    public List<Entity> search(EntityBase entityBase, Concept mainType, Integer size);

    /**
     * 
     * Utilize inverse search for returning an approximation of the entities given the entity base, the given super type
     * and a specific size. If there is no such entity, or if there is no way to decide which entity to return, <b>null</b>
     * is returned.
     * 
     * @param entityBase
     *            the entity base
     * @param mainType
     *            the super type
     * @param size
     *            the approximate number of entities to be returned
     * @param specificType
     *            the specific type of the entities to search for
     * @return the list of found entities
     */
    public List<Entity> search(EntityBase entityBase, Concept mainType, Integer size, AttributeDefinition specificType);

}
