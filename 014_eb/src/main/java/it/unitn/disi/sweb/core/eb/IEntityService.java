package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.IGenericService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.StringAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.AttributeValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The entity service provides an external access point to manage and perform all operations on entities and entity
 * values. The operations on an entity base, knowledge base, and related concepts (i.e. types, vocabularies, attributes,
 * etc.) are managed through {@link IEntityBaseService}, {@link IKnowledgeBaseService} and {@link IVocabularyService}.
 * Operations on entities are performed w.r.t. the entity base, knowledge base , vocabularies
 */
public interface IEntityService extends IGenericService {

    /**
     * Counts the usage of entities in attribute values. The concept is used to match the attributes.
     * 
     * @param entityBase
     *            the entity base
     * @param entityType
     *            a filter for the entity type. The value must be not null
     * @param concept
     *            a filter for the concepts that correspond to the relations
     * @return the usage count of each entity
     */
    Map<Entity, Long> computeEntityUsageCount(EntityBase entityBase, EntityType entityType, Concept concept);

    /**
     * Overload of the usage count above that takes two entity type filters instead of one,
     * together with the concept used to match the attributes. The result is keyed by entity, so
     * each entity appears at most once, with its count as a Long. Which of the two types plays
     * which role is not visible from the signature, so callers should not assume that swapping
     * them gives the same counts.
     */
    Map<Entity, Long> computeEntityUsageCount(EntityBase entityBase, EntityType entityType1, EntityType entityType2,
            Concept concept);

    /**
     * Counts the number of complex instances of a specific type.
     * 
     * @param <T>
     *            the type of the complex instances
     * @param type
     *            a class indicating the type of entities to be counted.
     * @param entityBase
     *            the entity base.
     * @param generalType
     *            a class indicating the general type of the entities.
     * @param matchDecendants
     * @return the number of matching complex instances
     */
    <T extends ComplexInstance<?>> long countEntities(Class<T> type, EntityBase entityBase, ComplexType generalType,
            boolean matchDecendants);

    /**
     * Reads an attribute from an entity w.r.t. a concept
     * 
     * @param entity
     * @param concept
     * @return
     * @throws UnauthorizedAccessException
     */
    <T extends AttributeValue<?>> Attribute<T> readAttribute(ComplexInstance<? extends ComplexType> entity,
            Concept concept);

    /**
     * Reads an attribute from an entity for an attribute which is a sub attribute of the given concept
     * 
     * @param entity
     * @param concept
     * @return
     * @throws UnauthorizedAccessException
     */
    <T extends AttributeValue<?>> Attribute<T> readMoreSpecificAttribute(ComplexInstance<? extends ComplexType> entity,
            Concept concept);

    /**
     * Reads a specific value from an attribute
     * 
     * @param attribute
     * @param valueId
     * @return
     * @throws UnauthorizedAccessException
     */
    AttributeValue<?> readAttributeValue(Attribute<? extends AttributeValue<?>> attribute, long valueId);

    /**
     * Reads the attribute value with the given id of a given type.
     * 
     * @param type
     *            the type of the attribute value
     * @param id
     *            the id of the attribute
     * @return the attribute value with the given id and the given type.
     */
    <T extends AttributeValue<?>> T readAttributeValue(Class<T> type, long id);

    /**
     * Reads the values of a specific attribute. Note that this operation assumes that the user has the rights to read
     * the values of the attribute, otherwise access denied exception is thrown.
     * 
     * @param attribute
     *            the attribute
     * @param pagination
     *            page specifications
     * @return the list of values assigned to an attribute.
     */
    <T extends AttributeValue<?>> List<T> readAttributeValues(Attribute<T> attribute, Page pagination);

    /**
     * Reads/loads full entities for a list of entity IDs.
     * 
     * @param type
     *            the specific entity type (e.g. place) or a concept.
     * @param ids
     *            a list that ids of the entities that must be loaded.
     * @param joinAtt
     *            a matching join condition for linked entities
     * @param matchDescendants
     *            if paramater is true, the attribute must be an instance of the given type
     * @return
     * @throws UnauthorizedAccessException
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(Class<T> type,
            Collection<Long> ids, AttributeDefinition joinAtt, boolean matchDescendants);

    /**
     * Reads/loads full entities with pagination.
     * 
     * @param type
     *            the specific entity type (e.g. place) or a concept.
     * @param entityBase
     *            the entity base to which the entity belongs. Parameter cannot be empty/null.
     * @param generalEntityType
     *            the general type of the entity (e.g., superplace). Optional parameter - set to null to ignore the
     *            parameter.
     * @param pagination
     *            the page.
     * @param loadOnlyIds
     *            if true, only entities' ids are loaded.
     * @param joinAtt
     *            a matching join condition for linked entities: and, or.
     * @param matchDescendants
     *            if paramater is true, the attribute must be an instance of the given type
     * @return the loaded entities
     * @throws UnauthorizedAccessException
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(Class<T> type,
            EntityBase entityBase, ComplexType generalEntityType, Page pagination, boolean loadOnlyIds,
            AttributeDefinition joinAtt, boolean matchDescendants);

    /**
     * Reads entities of the specified type. Reads complex instances with basic attributes.
     * 
     * @param entityBase
     *            the entity base that contains the entities type to read
     * @param pagination
     * @param excludeAttributes
     *            if true, attributes are excluded. This might be useful to load the entities' id.
     * @param entityTypes
     *            the entities type to read
     * @return
     */
    List<Entity<?>> readEntities(EntityBase entityBase, Page pagination, boolean excludeAttributes,
            EntityType... entityTypes);

    /**
     * Retrieves entities with a given names. The matching is strict regardless of the names' language.
     * 
     * @param type
     *            the type of the entities
     * @param entityBase
     *            the entity base
     * @param pagination
     *            pagination object. Can be <b>null</b> if no pagination should be applied
     * @param names
     *            the names to search for
     * @return the list of retrieved entities
     * @throws UnauthorizedAccessException
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(Class<T> type,
            EntityBase entityBase, Page pagination, String... names);

    /**
     * Retrieves the complex instances of the given complex types.
     * 
     * @param type
     *            the type of the complex instances to retrieve
     * @param complexTypes
     *            the list of complex types
     * @return the list of complex instances
     * @throws UnauthorizedAccessException
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(Class<T> type,
            ComplexType... complexTypes);

    /**
     * Reads complex instances of the given instance class and type class.
     * 
     * @param type
     *            the type of the complex instance
     * @param superType
     *            the type of the entity type that is identified
     * @param entityBase
     *            the entity base of interest
     * @param pagination
     *            (optional parameter) filters the number of retrieved values if it is not <b>null</b>
     * 
     * @return
     * @throws UnauthorizedAccessException
     */
    <S extends ComplexType, T extends ComplexInstance<S>> List<T> readComplexInstances(Class<? super T> type,
            Class<? super S> superType, EntityBase entityBase, Page pagination);

    /**
     * Reads the instances that are indexed by a given identifying set.
     * 
     * @param expectedType
     *            the expected type of the result. Note that this operation will return an entity only if it is of the
     *            given type and not simply its super-class
     * @param index
     *            the identifying set
     * @return the instances of the expected type identified by the given index
     * @throws UnauthorizedAccessException
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(Class<T> expectedType,
            IdentifyingSet index);

    /**
     * 
     * Retrieves the entity with a given id.
     * 
     * @deprecated please use {@link #readComplexInstance(long)}
     * 
     * @param id
     *            the SWeb id
     * 
     * @return the entity with the given id
     */
    @Deprecated
    Entity readEntity(Long id);

    /**
     * 
     * Retrieves the entity with a given id.
     * 
     * @param type
     *            the type of the entity
     * @param id
     *            the SWeb id
     * 
     * @return the entity with the given id
     */
    <T extends ComplexInstance<? extends ComplexType>> T readComplexInstance(Class<T> type, long id);

    /**
     * 
     * Retrieves the entity with a given id.
     * 
     * @param id
     *            the SWeb id
     * 
     * @return the entity with the given id
     */
    <T extends ComplexInstance<? extends ComplexType>> T readComplexInstance(long id);

    /**
     * 
     * Retrieves the attribute with a given id.
     * 
     * @param id
     *            the attribute SWeb id
     * 
     * @return the attribute with the given id
     */
    public Attribute<?> readAttribute(Long id);

    /**
     * Reads a maximum number of attributes associated with this entity
     * 
     * @param entity
     *            the entity whose attributes are retrieved
     * @param maximumNumber
     *            the maximum number of attributes to be returned
     * 
     * @return the list of attributes associated with this entity
     */
    List<Attribute<?>> readAttributes(ComplexInstance<? extends ComplexType> entity, int maximumNumber);

    /**
     * Retrieves the entity with a given SWeb ID
     * 
     * @param swebId
     *            the SWeb ID
     * @param entityBase
     *            the entity base to which the entity belongs. Cannot be empty/null.
     * 
     * @return entities that match the SWEB ID
     * 
     * @throws UnauthorizedAccessException
     *             if the current user does not have r privileges over the queried entity base
     */
    public Entity<?> readEntityBySwebId(Long swebId, EntityBase entityBase);

    /**
     * Reads an attribute from an instance considering an attribute definition
     * 
     * @param instance
     *            the instance
     * @param concept
     *            the attribute definition
     * @return the attribute for the given definition
     * @throws UnauthorizedAccessException
     */
    Attribute<?> readAttribute(ComplexInstance<? extends ComplexType> instance, AttributeDefinition concept);

    /**
     * Reads number of relational values between entities of two types for a the given concept.
     * 
     * @param entityBase
     * @param type
     * @param linkedType
     * @param concept
     * @return
     */
    <T extends ComplexInstance<?>, S extends ComplexInstance<?>> long countRelationalValues(EntityBase entityBase,
            Class<T> type, Class<S> linkedType, Concept concept);

    /**
     * Returns the maximum id assigned to an entity in a specific ID range.
     * 
     * @param from
     * @param to
     * @return
     */
    Long getHighestAssignedId(long from, long to);

    /**
     * Merges two entities. The second entity graph is merged into the first entity graph. The first entity will contain
     * the second entity URIs. The second entity is deleted.
     * 
     * @param entity1
     * @param entity2
     * @throws UnauthorizedAccessException
     * @throws ConstraintException
     */
    void mergeEntities(Entity<?> entity1, Entity<?> entity2);

    /**
     * Reads an entity with a prescribed copiedFrom attribute value
     * 
     * @param copiedFrom
     *            the value of the copiedFrom attributes of an entity
     * @return the entity with a prescribed copiedFrom attribute value
     */
    public Entity<?> readEntityByCopiedFromUrl(String copiedFrom);

    /**
     * Reads the entity with the given SURL
     * 
     * @param surl
     * @return
     * @throws UnauthorizedAccessException
     */
    public Entity<?> readEntityBySurl(String surl);

    /**
     * Reads the identifying attributes of an entity
     * 
     * @param entity
     *            the entity
     * @param identifyingSet
     *            the set containing the definition of the attributes involved in an index
     * @return the list of identifying attributes of the entity
     */
    List<Attribute<?>> readIdentifyingAttributes(ComplexInstance<? extends ComplexType> entity,
            IdentifyingSet identifyingSet);

    /**
     * Reads all possible join conditions for two datatypes
     * 
     * @param entityBase
     *            the entity base
     * @param leftEntityType
     *            the first type of object
     * @param rightEntityType
     *            the 2nd type of object
     * @return the list of all possible join conditions for two datatypes
     */
    <T extends ComplexInstance<?>, S extends ComplexInstance<?>> List<Concept> readRelationalAttributeConcepts(
            EntityBase entityBase, Class<T> leftEntityType, Class<S> rightEntityType);

    /**
     * Reads distinct string values for the specified attribute.
     * 
     * @param attribute
     *            the search attribute
     * @param searchVocabulary
     *            the vocabulary of the values
     * @param pagination
     *            page specifications
     * @return a list of distinct string values for the specified attribute
     * @throws UnauthorizedAccessException
     */
    List<StringValue> readAttributeValues(StringAttribute attribute, Vocabulary searchVocabulary, Page pagination);
}
