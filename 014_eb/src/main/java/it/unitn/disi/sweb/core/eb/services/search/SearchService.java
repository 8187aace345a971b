/*
 * Runs entity searches for callers by passing nearly every request to the injected search DAO,
 * filling in defaults when the caller gives none: SearchHql for SearchQuery lookups, Eql2Hql for
 * EQL queries and an exact count. Two methods do more work here. findByNamedTypeAndName builds a
 * one-condition metadata query with entity base and type filters and then runs it through this
 * class's own find. getEntityClass maps a class name, optionally suffixed with "_<id>", to a
 * concept through the vocabulary service. The read methods use SUPPORTS propagation, so they join
 * a caller's transaction if there is one and otherwise run without one.
 */
package it.unitn.disi.sweb.core.eb.services.search;

import it.unitn.disi.sweb.core.common.utils.LocalizedMessageHelper;
import it.unitn.disi.sweb.core.eb.ISearchService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.IValue;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.search.AtomicResultExplanation;
import it.unitn.disi.sweb.core.eb.model.search.EqlImplementation;
import it.unitn.disi.sweb.core.eb.model.search.MetaDataAtomicQuery;
import it.unitn.disi.sweb.core.eb.model.search.MetaDataQuery;
import it.unitn.disi.sweb.core.eb.model.search.Operator;
import it.unitn.disi.sweb.core.eb.model.search.SearchImplementation;
import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.eb.model.search.eql.EQLQuery;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilterEntityBase;
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilterType;
import it.unitn.disi.sweb.core.eb.model.search.values.QueryStringValue;
import it.unitn.disi.sweb.core.eb.repository.ISearchDao;
import it.unitn.disi.sweb.core.eb.services.search.extensions.ISearchExtension;
import it.unitn.disi.sweb.core.kb.IVocabularyService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * SearchService implement ISearchService interface
 * 
 * 
 */
@Service("searchService")
public class SearchService implements ISearchService {

    /**
     * Performs all query building, counting and explanation; this service keeps no other state.
     */
    @Autowired
    private ISearchDao searchDao;

    @Autowired
    private IVocabularyService vocabularyService;

    /**
     * Sets a new SearchExtension for the given attribute concept and operator.
     * 
     * @param attrConceptId
     * @param operator
     * @param searchExtension
     */
    @Override
    public void setSearchExtension(Long attrConceptId, Operator operator, ISearchExtension searchExtension) {
        searchDao.setSearchExtension(attrConceptId, operator, searchExtension);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public <T extends ComplexInstance<? extends ComplexType>> List<Long> findIds(Class<T> classT, SearchQuery searchQuery, Integer pageIndex, Integer resultsNumber) {
        // With no implementation given, SearchHql is used, so this equals the five-argument
        // overload called with SearchImplementation.SearchHql.
        return searchDao.findIds(classT, searchQuery, SearchImplementation.SearchHql, pageIndex, resultsNumber);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public <T extends ComplexInstance<? extends ComplexType>> List<Long> findIds(Class<T> classT, SearchQuery searchQuery, SearchImplementation impl, Integer pageIndex, Integer resultsNumber) {
        return searchDao.findIds(classT, searchQuery, impl, pageIndex, resultsNumber);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public <T extends ComplexInstance<? extends ComplexType>> List<T> find(Class<T> classT, SearchQuery searchQuery, Integer pageIndex, Integer resultsNumber) {
        // Same default as the id variant: SearchHql, with paging values passed through unchanged.
        return searchDao.find(classT, searchQuery, SearchImplementation.SearchHql, pageIndex, resultsNumber);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public <T extends ComplexInstance<? extends ComplexType>> List<T> find(Class<T> classT, SearchQuery searchQuery, SearchImplementation impl, Integer pageIndex, Integer resultsNumber) {
        return searchDao.find(classT, searchQuery, impl, pageIndex, resultsNumber);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<?> find(EQLQuery eqlQuery, Integer pageIndex, Integer resultsNumber) {
        // EQL queries default to the Eql2Hql implementation.
        return searchDao.find(eqlQuery, EqlImplementation.Eql2Hql, pageIndex, resultsNumber);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<?> find(EQLQuery eqlQuery, EqlImplementation impl, Integer pageIndex, Integer resultsNumber) {
        return searchDao.find(eqlQuery, impl, pageIndex, resultsNumber);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Map<Long, List<AtomicResultExplanation>> explainQueryResults(SearchQuery searchQuery, List<Long> results) {
        return searchDao.explainQueryResults(searchQuery, results);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public <T extends ComplexInstance<? extends ComplexType>> List<T> findByNamedTypeAndName(Class<T> classT, EntityBase eb, Vocabulary vocabulary, EntityType namedType, String name, Integer pageIndex, Integer resultsNumber) {
        // A null or empty name is rejected with a localized "error.null" message that names the
        // "name" parameter, before any query is built.
        if (name == null || "".equals(name)) {
            String key = "error.null";
            String error = LocalizedMessageHelper.getLocalisedMessage(key, new String[]{"name"});
            throw new IllegalArgumentException(error);
        }

        KnowledgeBase kb;

        // The knowledge base comes from the entity type when one is given, even if an entity base
        // is also passed; with neither, the call fails.
        if (namedType != null) {
            kb = namedType.getBase();
        } else if (eb != null) {
            kb = eb.getKnowledgeBase();
        } else {
            throw new IllegalArgumentException("Either an entity base or an etype must not be null");
        }

        // Without an entity type the atom's attribute concept stays null, and the name condition
        // is built on a null concept.
        Concept concept = null;
        if (namedType != null) {
            concept = namedType.getNameDefinition().getConcept();
        }
        // Builds the single condition: attribute concept EQUAL the literal name. The list is sized
        // for exactly this one atom.
        MetaDataAtomicQuery< QueryStringValue> mdaq = new MetaDataAtomicQuery<QueryStringValue>(concept, Operator.EQUAL, new QueryStringValue(name));
        List<MetaDataAtomicQuery<? extends IValue<?>>> mdaqs = new ArrayList<MetaDataAtomicQuery<? extends IValue<?>>>(1);
        mdaqs.add(mdaq);

        MetaDataQuery mdq = new MetaDataQuery(false, null, mdaqs, null);

        SearchQuery sQuery = new SearchQuery(mdq, kb, vocabulary);

        // Each filter is added only when its argument is present, so passing both restricts
        // results by entity base and by type.
        if (eb != null) {
            sQuery.addFilter(new SearchQueryFilterEntityBase(eb));
        }
        if (namedType != null) {
            sQuery.addFilter(new SearchQueryFilterType(namedType, false));
        }

        // Calls this class's own find rather than the DAO, so SearchHql is the implementation
        // used. As a self-call it does not go through the Spring proxy, and this method's own
        // transaction setting applies.
        return find(classT, sQuery, pageIndex, resultsNumber);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public long getQueryResultsNumber(SearchQuery searchQuery) {
        // Defaults to an exact count, with isApproximated set to false.
        return getQueryResultsNumber(searchQuery, false);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public long getQueryResultsNumber(SearchQuery searchQuery, Boolean isApproximated) {
        return searchDao.count(searchQuery, isApproximated);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public long getQueryResultsNumber(SearchQuery searchQuery, SearchImplementation impl, Boolean isApproximated) {
        return searchDao.count(searchQuery, impl, isApproximated);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public boolean isEntityInSearchResults(SearchQuery searchQuery, Entity entity) {
        return searchDao.isEntityInSearchResults(searchQuery, entity);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Concept getEntityClass(String className, Vocabulary vocabulary) {
        // Matches the suffix id against concept ids (getId), not against getUkId.
        return getEntityClass(className, false, vocabulary);
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Concept getEntityClass(String className, boolean useUkIds, Vocabulary vocabulary) {

        // Try to convert the entity name to a concept
        Concept classConcept = null;
        // A name such as "city_42" becomes the word "city" with selected id 42. Only the first two
        // parts of the split are used, so "a_b_7" fails while parsing "b". A non-numeric suffix
        // throws NumberFormatException, and a trailing "city_" leaves no second part to read.
        String classNameStr = className;
        Long selectedConceptId = null;

        if (classNameStr.contains("_")) {
            String[] wordSenseArr = classNameStr.split("_");
            classNameStr = wordSenseArr[0];
            selectedConceptId = Long.parseLong(wordSenseArr[1]);
        }

        ArrayList<Concept> allConcepts = new ArrayList<Concept>();

        // Do a search to map a name on a concept
        Word word = vocabularyService.readWord(vocabulary, classNameStr);
        // An unknown word leaves the list empty, so the method returns null.
        if (word != null) {
            List<Sense> senses = word.getSenses();
            // With no selected id, the loop stops at the first sense's concept. With an id, it
            // stops at the first concept whose id matches, under the useUkIds rule.
            for (Sense sense : senses) {
                Concept c = sense.getSynset().getConcept();
                allConcepts.add(c);
                if (selectedConceptId == null || equal(c, selectedConceptId, useUkIds)) {
                    classConcept = c;
                    break;
                }
            }
        }

        // If an id was given but no sense matched, the first sense's concept is returned instead.
        // For example, with sense concepts 10 and 20 and a requested 30, the result is 10, and the
        // caller cannot tell that no match was found.
        if (classConcept == null && allConcepts.size() > 0) {
            classConcept = allConcepts.get(0);
        }
        return classConcept;
    }

    /**
     * useUkIds picks exactly one of getId or getUkId for the comparison. The values are compared
     * as unboxed longs, not by Long identity.
     */
    private boolean equal(Concept c, Long selectedConceptId, boolean useUkIds) {
        return (!useUkIds && c.getId().longValue() == selectedConceptId.longValue())
                || (useUkIds && c.getUkId().longValue() == selectedConceptId.longValue());
    }

    @Override
    public boolean isDataTypeSupported(DataType dataType) {
        return searchDao.isDataTypeSupported(dataType);
    }
}
