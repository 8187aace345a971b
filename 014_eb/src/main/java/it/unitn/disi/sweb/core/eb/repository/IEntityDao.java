package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The Interface IEntityDao allows to perform database operations related to entities.
 */
public interface IEntityDao extends IGenericDao {

    /**
     * Counts the {@link ComplexInstance}s of the given {@link ComplexType}s.
     * 
     * @param sort the sort
     * @param entityBase the entity base
     * @param types the types
     * 
     * @return the numbers of {@link ComplexInstance}s of specific types
     */
    long count(Class<? extends ComplexInstance<? extends ComplexType>> sort, EntityBase entityBase, Collection<? extends ComplexType> types);

    /**
     * Reads a page of {@link ComplexInstance}s of the given types in the given {@link EntityBase}.
     * 
     * @param <T> the type of the {@link ComplexInstance}s
     * @param sort the sort
     * @param entityBase the entity base
     * @param page the page
     * @param types the {@link ComplexType}s
     * 
     * @return the list
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readPage(Class<T> sort, EntityBase entityBase, Page page, ComplexType... types);

    /**
     * Reads a page of {@link ComplexInstance}s of the given {@link ComplexType} in the given {@link EntityBase}.
     * 
     * @param <ComplexTypeSort> the complex type sort
     * @param <ComplexInstanceSort> the complex instance sort
     * @param complexInstanceSort the complex instance sort
     * @param complexTypeSort the complex type sort
     * @param entityBase the entity base
     * @param page the page
     * 
     * @return the list
     */
    <ComplexTypeSort extends ComplexType, ComplexInstanceSort extends ComplexInstance<ComplexTypeSort>> List<ComplexInstanceSort> readPage(Class<? super ComplexInstanceSort> complexInstanceSort, Class<? super ComplexTypeSort> complexTypeSort,
            EntityBase entityBase, Page page);

    /**
     * Reads a page of {@link ComplexInstance}s of the given {@link ComplexType}s in the given {@link EntityBase} sorted by
     * the given {@link AttributeDefinition} if defined.
     * 
     * @param <T> the complex instance sort
     * @param sort the sort
     * @param entityBase the entity base
     * @param types the types
     * @param page the page
     * @param sortingAttribute the sorting attribute
     * @param asc the asc
     * 
     * @return the list
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readPageSorted(Class<T> sort, EntityBase entityBase, Collection<? extends ComplexType> types,
            Page page, AttributeDefinition sortingAttribute, boolean asc);

    /**
     * Reads a list of {@link ComplexInstance}s having the given ids.
     * 
     * @param <T> the complex instance sort
     * @param sort the sort
     * @param ids the ids
     * 
     * @return the list
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readByIds(Class<T> sort, Collection<Long> ids);

    /**
     * Reads a list of {@link ComplexInstance}s having the given ids, sorted by the values of the given attribute if defined.
     * 
     * @param <T> the complex instance sort
     * @param sort the sort
     * @param ids the ids
     * @param sortingAttribute the attribute (optional)
     * @param asc the asc flag
     * 
     * @return the list
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readByIds(Class<T> sort, Collection<Long> ids, AttributeDefinition sortingAttribute, boolean asc);

    /**
     * Returns the highest SWeb id currently assigned to instances having the given complex type.
     * 
     * @param entityId the entity id
     * @param complexTypeId the id of the {@link ComplexType}
     * 
     * @return the highest {@link Long}
     */
    Long getHighestAssignedSwebId(long entityId, long complexTypeId);

    /**
     * Reads a list of {@link ComplexInstance}s identified by the given identifying set.
     * 
     * @param <T> the generic type
     * @param sort the sort
     * @param identifyingSet the identifying set
     * 
     * @return the list
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readByIdentifyingSet(Class<T> sort, IdentifyingSet identifyingSet);

    /**
     * Reads a list of entities belonging to selected {@link EntityType}s.
     * 
     * @param entityBase the entity base
     * @param page the page
     * @param filter filter the entities using EqlExtensions
     * @param types the types to be filtered in
     * 
     * @return the list of entities
     */
    List<Entity<?>> readEntities(EntityBase entityBase, Page page, boolean filter, EntityType... types);

    /**
     * Computes the number of occurrences of a parent {@link Entity type} in a child {@link Entity type}.
     * 
     * @param eb the entity base.
     * @param parentEntityType the parent entity
     * @param childEntityType the child entity
     * @param relation the relation
     * 
     * @return the map of parent instances and number of usage in the child entities.
     */
    Map<Entity, Long> computeUsage(EntityBase eb, EntityType parentEntityType, EntityType childEntityType, Concept relation);

    /**
     * Reads a generic {@link ComplexInstance} in the SWeb system.
     * 
     * @param <T> the generic type
     * @param sort the {@link ComplexInstance} class
     * @param id the id
     * 
     * @return the instance
     */
    <T extends ComplexInstance<? extends ComplexType>> T readById(Class<T> sort, long id);

    /**
     * Reads String values associated to a specific {@link ComplexInstance}.
     * 
     * @param ci the {@link ComplexInstance}
     * 
     * @return the collection of values
     */
    Collection<StringValue> readStringValues(ComplexInstance<? extends ComplexType> ci);

    /**
     * Reads String values associated to a collection of {@link ComplexInstance}s.
     * 
     * @param ci collection of {@link ComplexInstance}s
     * 
     * @return the collection of values
     */
    Collection<StringValue> readStringValues(Collection<? extends ComplexInstance<? extends ComplexType>> ci);

}
