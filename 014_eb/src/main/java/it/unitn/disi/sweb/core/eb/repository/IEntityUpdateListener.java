package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;

import java.util.Map;
import java.util.Set;

/**
 * Implemented by listeners having to react to entity updates.
 */
public interface IEntityUpdateListener {

    /**
     * Invoked after an entity has been updated.
     * 
     * @param oldEntity the entity before the update
     * @param updatedEntity the updated entity (final state)
     * @param addedAttributes added attributes
     * @param updatedAttributes updated attributes
     * @param removedAttributes removed attributes
     */
    void entityUpdated(Entity oldEntity, Entity updatedEntity, Set<Attribute> addedAttributes, Map<Attribute, Attribute> updatedAttributes,
            Set<Attribute> removedAttributes);
}
