package it.unitn.disi.sweb.core.eb;

import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.search.AtomicResultExplanation;
import it.unitn.disi.sweb.core.eb.model.search.EqlImplementation;
import it.unitn.disi.sweb.core.eb.model.search.Operator;
import it.unitn.disi.sweb.core.eb.model.search.SearchImplementation;
import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLQuery;
import it.unitn.disi.sweb.core.eb.services.search.extensions.ISearchExtension;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.List;
import java.util.Map;

/**
 * Service for a general form of search
 */
public interface ISearchService {

    /**
     * Returns a list of objects given an EQL query. The instances that are returned are result of a join of some entity
     * or attribute fields satisfying some clauses.
     * 
     * @param query
     *            an EQL query
     * @param from
     *            start of result range, total result list will start at {@code from} SHOULD be > 0. If <b>null</b> is
     *            provided, pagination is not performed,i.e. the result begins at the beginning of the list
     * @param to
     *            end of the result range, total results list will end at {@code to} and if NULL the result returned will
     *            be the total number of results -{@code from}
     * @return the list of objects
     */
    List<?> find(EQLQuery query, Integer from, Integer to);

    /**
     * Returns a list of objects given an EQL query. The instances that are returned are result of a join of some entity
     * or attribute fields satisfying some clauses. Using this function, one can choose among the different
     * implementations of {@code EqlImplementation}
     * 
     * @param query
     *            an EQL query
     * @param implType
     *            specify whether ones wants to execute the query prioritizing performances or the completeness of the
     *            resullts
     * @param from
     *            start of result range, total result list will start at {@code from} SHOULD be > 0
     * @param to
     *            end of the result range, total results list will end at {@code to} and if NULL the result returned will
     *            be the total number of results -{@code from}
     * @return the list of objects
     */
    List<?> find(EQLQuery query, EqlImplementation implType, Integer from, Integer to);

    /**
     * Finds the IDs of the entities matching the given query.
     * 
     * @param type
     *            the specific entity type
     * @param query
     *            the key for the search
     * @param from
     *            start of result range, total results list will start at {@code from} SHOULD be > 0
     * @param to
     *            end of the result range, total results list will end at {@code to} and if NULL the result returned will
     *            be the total number of results -{@code from}
     * @return the list of all matching entity IDs.
     */
    <T extends ComplexInstance<? extends ComplexType>> List<Long> findIds(Class<T> type, SearchQuery query, Integer from,
            Integer to);

    /**
     * Find IDs with the given similarity algorithm
     * 
     * @param type
     *            the specific entity type (e.g. place) or a concept.
     * @param query
     *            the key for the search
     * @param implementation
     *            the search algorithm implementation
     * @param from
     *            start of result range, total results list will start at
     *            {@code from} SHOULD be > 0. If <b>null</b> is
     *            provided, pagination is not performed,i.e. the result begins at the beginning of the list
     * @param to
     *            end of the result range, total results list will end at
     *            {@code to} and if NULL the result returned will be the total
     *            number of results -{@code from}
     * @return
     */
    <T extends ComplexInstance<? extends ComplexType>> List<Long> findIds(Class<T> type, SearchQuery query,
            SearchImplementation implementation, Integer from, Integer to);

    /**
     * Retrieve the entities based on their name and returned in the corresponding java objects
     * 
     * @param type
     *            the specific entity type (e.g. place) or a concept.
     * @param query
     *            the key for the search
     * @param from
     *            start of result range, total results list will start at {@code from} SHOULD be > 0
     * @param to
     *            end of the result range, total results list will end at {@code to} and if NULL the result returned will
     *            be the total number of results -{@code from}
     * @return the list of all matching objects
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> find(Class<T> type, SearchQuery query, Integer from,
            Integer to);

    /**
     * Retrieve the entities based on their name and returned in the corresponding java objects
     * 
     * @param type
     *            the specific entity type (e.g. place) or a concept.
     * @param query
     *            the key for the search
     * @param implementation
     *            defines which is the similarity algorithm used
     * @param from
     *            start of result range, total results list will start at {@code from} SHOULD be > 0. If <b>null</b> is
     *            provided, pagination is not performed,i.e. the result begins at the beginning of the list
     * @param to
     *            end of the result range, total results list will end at {@code to} and if NULL the result returned will
     *            be the total number of results -{@code from}
     * @return the list of all matching objects
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> find(Class<T> type, SearchQuery query,
            SearchImplementation implementation, Integer from, Integer to);

    /**
     * Returns the entities by mapping the name on their named fields, and cast them in the corresponding java objects
     * 
     * @param type
     *            the specific entity type (e.g. place) or a concept.
     * @param entityBase
     *            the entity base to which the entity belongs. Parameter cannot be empty/null
     * @param vocabulary
     *            the vocabulary based on which the search has to be performed
     * @param entityType
     *            the type of the entities to be returned, can be <b>null</b>
     * @param name
     *            the name that is matched on the entity fields
     * @param from
     *            start of result range, total results list will start at {@code from} SHOULD be > 0. If <b>null</b> is
     *            provided, pagination is not performed,i.e. the result begins at the beginning of the list
     * @param to
     *            end of the result range, total results list will end at {@code to} and if NULL the result returned will
     *            be the total number of results -{@code from}
     * @return the retrieved entities
     */
    <T extends ComplexInstance<? extends ComplexType>> List<T> findByNamedTypeAndName(Class<T> type,
            EntityBase entityBase, Vocabulary vocabulary, EntityType entityType, String name, Integer from, Integer to);

    /**
     * Given a generic entity type, like place or costumer, it returns the corresponding SUMO concept.
     * 
     * @param eType
     *            a free entity name
     * @param useSpellChecker
     *            use a spell checker.
     * @param vocabulary
     *            an SUMO-based kb
     * @return a SUMO linked concept
     * 
     */
    Concept getEntityClass(String eType, boolean useSpellChecker, Vocabulary vocabulary);

    /**
     * Given a generic entity type, like place or costumer, it returns the corresponding SUMO concept.
     * 
     * @param eType
     *            a free entity name
     * @param vocabulary
     *            an SUMO-based kb
     * @return a SUMO linked concept
     * 
     */
    Concept getEntityClass(String eType, Vocabulary vocabulary);

    /**
     * returns the number of entities satisfying a structured search
     * 
     * @param query
     *            the search query
     * @param implementation
     *            the used implementation
     * @param useVSM
     * @return The number of retrieved entities
     */
    long getQueryResultsNumber(SearchQuery query, SearchImplementation implementation, Boolean useVSM);

    /**
     * Get the number of search results for a specific search query
     * 
     * @param query
     *            the search query
     * @param useVSM
     * @return the number of search results matching the given query
     */
    long getQueryResultsNumber(SearchQuery query, Boolean useVSM);

    /**
     * Get the number of search results for a specific search query
     * 
     * @param query
     *            the search query
     * @return the number of search results matching the given query
     */
    long getQueryResultsNumber(SearchQuery query);

    /**
     * 
     * Checks whether a given entity belongs to the result set of a query
     * 
     * @param query
     *            the query
     * @param id
     *            the entity
     * 
     * @return <b>true</b> if the given entity belongs to the result set of the given query; else <b>false</b>
     */
    boolean isEntityInSearchResults(SearchQuery query, Entity id);

    /**
     * @param query
     *            the search query
     * @param cIds
     *            the ids of the results to explain
     * @return the list of {@link AtomicResultExplanation} for each result id
     */
    public Map<Long, List<AtomicResultExplanation>> explainQueryResults(SearchQuery query, List<Long> cIds);

    /**
     * 
     * Sets an extension to a search service in which additional search result constraints can be provided
     * 
     * @param complexInstanceId
     *            the ID of the complex instance to be extends the functionality of
     * @param operator
     *            the operator of the extension
     * @param searchCriterionExtension
     *            the extension to the search criterion, behaving as value provider
     */
    void setSearchExtension(Long complexInstanceId, Operator operator, ISearchExtension searchCriterionExtension);

    /**
     * Checks if a given type is supported by the search services
     * 
     * @param type
     *            the data type
     * @return <b>true</b> if the given type is supported; else <b>false</b>
     */
    public boolean isDataTypeSupported(DataType type);
}
