package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.common.services.IGenericService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;

import java.util.List;

/**
 * The entity base service provides an external access point to manage and perform all operations on entity bases.
 */
public interface IEntityBaseService extends IGenericService {
    /**
     * Reads the entity base with the specified id
     * 
     * @param id
     *            unique identifier of the entity base
     * @return an entity base reference with the given id or {@literal null} if there is no entity base with such id
     */
    public EntityBase readEntityBase(long id);

    /**
     * Retrieves an entity base reference object with the given name if there is an entity base with such name in the
     * repository; otherwise it retrieves the entity base with id.
     * 
     * @param name
     *            name or id of the entity base. Must not be {@literal null}
     * @return an entity base reference with the given id or name, or {@literal null} if there is no entity base with
     *         such id or name
     */
    public EntityBase readEntityBase(String name);

    /**
     * Retrieves a list of entity bases available in the repository.
     * 
     * @return the entity bases available in the repository
     */
    public List<EntityBase> readEntityBases();

    /**
     * Retrieves from the repository all the entity bases containing the given knowledge base.
     * 
     * @param knowledgeBase
     * @return the list of entity bases that contain the given knowledge base
     */
    public List<EntityBase> readEntityBases(KnowledgeBase knowledgeBase);
}
