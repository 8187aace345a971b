package it.unitn.disi.sweb.core.eb.repository;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.search.AtomicResultExplanation;
import it.unitn.disi.sweb.core.eb.model.search.EqlImplementation;
import it.unitn.disi.sweb.core.eb.model.search.Operator;
import it.unitn.disi.sweb.core.eb.model.search.SearchImplementation;
import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLQuery;
import it.unitn.disi.sweb.core.eb.services.search.extensions.ISearchExtension;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;

/**
 * Unlike the other DAOs in this package, this one does not extend IGenericDao, and it hands out
 * raw Hibernate queries through createQuery.
 */
public interface ISearchDao {

    /**
     * Builds the full search query and returns the list of final entities (at SWeb level) satisfying the search
     * constraints.
     * 
     * @param <T> the generic type
     * @param complexInstanceSort the sort
     * @param searchQuery the search query
     * @param searchImplementation the search implementation
     * @param firstResult the first result
     * @param maxResults the max results
     * 
     * @return the list of entity ids
     */
    <T extends ComplexInstance<? extends ComplexType>> List<Long> findIds(Class<T> complexInstanceSort, SearchQuery searchQuery,
            SearchImplementation searchImplementation, Integer firstResult, Integer maxResults);

    /**
     * Builds the full search query and returns the list of final entities (at SWeb level) satisfying the search constraints.
     * 
     * @param <T> the generic type
     * @param complexInstanceSort the sort
     * @param searchQuery the search query
     * @param searchImplementation the search implementation
     * @param firstResult the first result
     * @param maxResults the max results
     * 
     * @return the list
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> find(Class<T> complexInstanceSort, SearchQuery searchQuery,
            SearchImplementation searchImplementation, Integer firstResult, Integer maxResults);

    /**
     * EQL results come back as an untyped list. firstResult and maxResults are boxed, so either
     * can be passed as null.
     */
    List<?> find(EQLQuery eqlQuery, EqlImplementation eqlImplementation, Integer firstResult, Integer maxResults);

    /**
     * countRelations is a Boolean object, so null can be passed as well as true or false.
     */
    long count(SearchQuery searchQuery, Boolean countRelations);

    /**
     * Same count, but with an explicit search implementation, as find also takes.
     */
    long count(SearchQuery searchQuery, SearchImplementation searchImplementation, Boolean countRelations);

    /**
     * Checks if is entity id matching the given search query.
     * 
     * @param searchQuery the search query
     * @param entity the entity
     * 
     * @return true, if is entity in search results
     */
    boolean isEntityInSearchResults(SearchQuery searchQuery, Entity entity);

    /**
     * Keys are Long ids from entityIds, each mapped to its list of atomic explanations.
     */
    Map<Long, List<AtomicResultExplanation>> explainQueryResults(SearchQuery searchQuery, List<Long> entityIds);

    /**
     * levels is boxed and may be passed as null.
     */
    List<Long> findMoreSpecificConcepts(Long conceptId, Integer levels, KnowledgeBase knowledgeBase);

    /**
     * Ids are grouped into sets under Integer keys.
     */
    Map<Integer, Set<Long>> findMoreSpecificEquivalentConceptTerms(Long conceptId, Integer levels);

    List<Long> findMoreSpecificAttributeConcepts(Long conceptId, Integer levels);

    List<Long> findMoreSpecificTypeConcepts(Long conceptId, Integer levels);

    List<ComplexType> findMoreSpecificTypes(Long typeId, Integer levels);

    int[] findLeftRightLevelForNSMConceptNode(Long conceptId);

    /**
     * Builds a Hibernate Query from the given string.
     */
    Query createQuery(String queryString);

    long getMaxNSMConcept();

    int getMaxNSMLevel();

    /**
     * Extensions are stored per pair of attribute type concept id and operator.
     */
    void setSearchExtension(Long attributeTypeConceptId, Operator operator, ISearchExtension instance);

    /**
     * Looks up the same pair used by setSearchExtension.
     */
    ISearchExtension getSearchExtension(Long attributeTypeConceptId, Operator operator);

    boolean isDataTypeSupported(DataType type);

    boolean isMaterializedView(String viewName);
}
