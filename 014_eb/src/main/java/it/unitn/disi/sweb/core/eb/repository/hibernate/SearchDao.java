/*
 * Runs searches for the search layer through the Hibernate session. EQL queries become HQL or
 * PostgreSQL SQL; SearchQuery objects become HQL, or a Lucene query run through an IndexReader
 * built on the session. Entity lookups go from findIds to the HQL or Lucene paths, and each
 * returns entity ids that find(Class, ...) then loads one by one. The class also counts results,
 * explains why entities matched, and walks the NSMNode nested-set hierarchy (left, right, level)
 * to find more specific concepts, terms, attributes and types. The searchExtensions map is shared
 * state: setSearchExtension writes it, and getSearchExtension reads it with a default fallback.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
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
import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilterComplexInstanceClass;
import it.unitn.disi.sweb.core.eb.model.search.lucene.FakeIndexReaderLucene;
import it.unitn.disi.sweb.core.eb.repository.ISearchDao;
import it.unitn.disi.sweb.core.eb.repository.postgresql.ConverterEQL2SQL;
import it.unitn.disi.sweb.core.eb.services.search.extensions.ISearchExtension;
import it.unitn.disi.sweb.core.eb.utils.HqlUtils;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.lucene.index.IndexReader;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.TopDocs;
import org.apache.lucene.search.TotalHitCountCollector;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.exception.GenericJDBCException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository("searchDao")
public class SearchDao extends GenericDao implements ISearchDao {

    /**
     * Page-offset threshold that chooses between the two HQL id strategies in findEntityIdsHql,
     * and the row cap on the first query in count; a count equal to this value triggers the exact
     * recount.
     */
    private static final int RESULT_SIZE = 1000;

    /**
     * Returned as is by getMaxNSMConcept.
     */
    private static final long MAX_NSM_CONCEPT = 110466L;
    /**
     * Returned as is by getMaxNSMLevel.
     */
    private static final int MAX_NSM_LEVEL = 5;
    /**
     * Passed through getMaxDoc as the maximum document value of every FakeIndexReaderLucene built
     * here.
     */
    private static final int MAX_DOC = 1000000;
    /**
     * Passed through getNumDocsAll as the document count of every FakeIndexReaderLucene built
     * here.
     */
    private static final int NUM_DOCS_ALL = 1000000;

    @Autowired
    private ConverterSearchQuery2HQL converterSearchQuery2HQL;
    @Autowired
    private ConverterSearchQuery2LuceneHQL converterSearchQuery2LuceneHQL;
    @Autowired
    private ResultExplanation resultExplanation;
    @Autowired
    private ConverterEQL2EQL converterEQL2EQL;
    @Autowired
    private ConverterEQL2HQL converterEQL2HQL;
    @Autowired
    private ConverterEQL2SQL converterEQL2SQL;

    /**
     * Returned by getSearchExtension whenever no extension is registered for the attribute concept
     * and operator.
     */
    @Autowired
    @Qualifier("SearchExtensionConceptMapping")
    private ISearchExtension defaultSearchExtension;

    @Autowired
    private HqlUtils hqlUtils;

    //<attribute concept id, operator, search extension>
    private Map<Long, Map<Operator, ISearchExtension>> searchExtensions =
            new HashMap<Long, Map<Operator, ISearchExtension>>();

    /**
     * Registers or replaces the extension for one attribute concept and operator; a null operator
     * is stored as a HashMap null key and acts as the catch-all for that attribute in
     * getSearchExtension.
     */
    @Override
    public void setSearchExtension(Long attrConceptId, Operator operator,
            ISearchExtension searchExtension) {
        Map<Operator, ISearchExtension> attributeExtensions = searchExtensions.get(attrConceptId);

        // The inner map is created lazily the first time an attribute concept gets an extension.
        if (attributeExtensions == null) {
            attributeExtensions = new HashMap<Operator, ISearchExtension>();
            searchExtensions.put(attrConceptId, attributeExtensions);
        }

        attributeExtensions.put(operator, searchExtension);
    }

    /**
     * Lookup order is the exact operator entry, then the null-operator entry of the same
     * attribute, then the default. For example, with only (42, null) registered, a call for (42,
     * EQ) gets that entry, while (7, EQ) gets the default.
     */
    @Override
    public ISearchExtension getSearchExtension(Long attrConceptId, Operator operator) {
        ISearchExtension searchExtension = this.defaultSearchExtension;
        Map<Operator, ISearchExtension> attributeExtensions = this.searchExtensions.get(attrConceptId);

        if (attributeExtensions != null) {
            ISearchExtension searchExtensionOverwrite = attributeExtensions.get(operator);

            if (searchExtensionOverwrite == null) {
                //try to set the general extension (extension for any operator)
                searchExtensionOverwrite = attributeExtensions.get(null);
            }

            if (searchExtensionOverwrite != null) {
                searchExtension = searchExtensionOverwrite;
            }
        }

        return searchExtension;
    }

    /**
     * Takes one of three branches. A normalize clause returns the component's EQL text without
     * running anything. Eql2SqlPostgres runs native SQL. Any other implementation runs HQL.
     * pageIndex is 1-based and applies only when both paging arguments are non-null.
     */
    @Override
    public List<?> find(final EQLQuery eqlQuery, EqlImplementation impl, Integer pageIndex, Integer resultsNumber) {
        List<?> results;

        if (eqlQuery.getNormalizeClause() != null) {
            String eql = null;
            // If this conversion fails the error is only logged, so the returned list holds a
            // single null element.
            try {
                eql = converterEQL2EQL.computeEQL(eqlQuery.getNormalizeClause().getNormalizeComponent().getEqlQuery(), 0);
            } catch (SearchException ex) {
                if (log.isErrorEnabled()) {
                    log.error("Cannot build EQL string from EQL object", ex);
                }
            }

            if (log.isDebugEnabled()) {
                log.debug("eql query: " + eql);
            }

            ArrayList<String> nResults = new ArrayList<String>();
            nResults.add(eql);
            results = nResults;
        } else if (impl == EqlImplementation.Eql2SqlPostgres) {
            String sql = null;
            try {
                sql = converterEQL2SQL.computeSQL(eqlQuery, 0);
            } catch (SearchException ex) {
                if (log.isErrorEnabled()) {
                    log.error("Cannot build HQL from EQL", ex);
                }
                // Unlike the normalize branch, a conversion failure here aborts the call.
                throw new IllegalStateException("Cannot build SQL from EQL", ex);
            }

            if (log.isDebugEnabled()) {
                log.debug("sql query: " + sql);
            }

            long t1 = System.currentTimeMillis();
            SQLQuery query = this.getSession().createSQLQuery(sql);

            // DDL cannot be run with list(), so it goes through executeUpdate and the affected-row
            // count is returned as a one-element string list. The prefix test is case-sensitive
            // and looks only at the very start of the string.
            if (sql.startsWith("create") || sql.startsWith("drop")) {
                List<String> nResults = new ArrayList<String>();
                int r = query.executeUpdate();
                nResults.add(""+r);
                results = nResults;
            } else {
                if (pageIndex != null && resultsNumber != null) {
                    // Converts the 1-based page into a row offset: page 3 with 20 results starts
                    // at row 40 and returns at most 20 rows.
                    query.setFirstResult((pageIndex - 1) * resultsNumber);
                    query.setMaxResults(resultsNumber);
                }

                results = query.list();
            }
            long t2 = System.currentTimeMillis();

            if (log.isDebugEnabled()) {
                log.debug("hql query processed in :" + (t2-t1) + " ms");
                log.debug("hql query results: " + results);
            }
        } else {
            String hql = null;
            try {
                hql = converterEQL2HQL.computeHQL(eqlQuery, 0);
            } catch (SearchException ex) {
                if (log.isErrorEnabled()) {
                    log.error("Cannot build HQL from EQL", ex);
                }
                throw new IllegalStateException("Cannot build HQL from EQL", ex);
            }

            if (log.isDebugEnabled()) {
                log.debug("hql query: " + hql);
            }

            long t1 = System.currentTimeMillis();
            // Same paging rule as the SQL branch; the HQL query is marked cacheable, which the
            // native SQL query is not.
            Query query = createQuery(hql).setCacheable(true);

            if (pageIndex != null && resultsNumber != null) {
                    query.setFirstResult((pageIndex - 1) * resultsNumber);
                    query.setMaxResults(resultsNumber);
            }

            results = query.list();
            long t2 = System.currentTimeMillis();

            if (log.isDebugEnabled()) {
                log.debug("hql query processed in :" + (t2-t1) + " ms");
                log.debug("hql query results: " + results);
            }
        }

        return results;
    }

    /**
     * Gets the ids for the requested page, then loads each entity with one reused id query, so
     * results keep the id order. Ids with no row of classT are skipped, so the list can be shorter
     * than the id list.
     */
    @Override
    public <T extends ComplexInstance<? extends ComplexType>> List<T> find(Class<T> classT,
            SearchQuery searchQuery, SearchImplementation impl, Integer pageIndex, Integer resultsNumber) {
        List<Long> entityIDs = findIds(classT, searchQuery, impl, pageIndex, resultsNumber);

        List<T> results = new ArrayList<T>();
        // The class's fully qualified name is used as the HQL entity name.
        Query query = createQuery("SELECT I FROM " + classT.getName() + " I WHERE I.id=:id");

        query.setCacheable(true);
        for (Long eid : entityIDs) {
            query.setParameter("id", eid);
            T entity = (T) query.uniqueResult();
            if (entity != null) {
                results.add(entity);
            }
        }

        return results;
    }

    /**
     * A null pageIndex means no paging, a negative one yields an empty list, and 0 is treated as
     * page 1.
     */
    @Override
    public <T extends ComplexInstance<? extends ComplexType>> List<Long> findIds(Class<T> classT,
            SearchQuery searchQuery, SearchImplementation impl, Integer pageIndexOrig, Integer resultsNumber) {
        Integer pageIndex = pageIndexOrig;
        if (pageIndex != null) {
            if (pageIndex < 0) {
                return new ArrayList<Long>();
            } else if (pageIndex == 0) {
                pageIndex = 1;
            }
        }

        // Adds a filter to the caller's query object that limits matches to classT, so the query
        // is changed by this call.
        searchQuery.addFilter(new SearchQueryFilterComplexInstanceClass<>(classT, hqlUtils));

        switch (impl) {
            case SearchHql:
                return findEntityIdsHql(searchQuery, pageIndex, resultsNumber);
            case SearchLuceneHql:
                return findEntityIdsLuceneHql(searchQuery, pageIndex, resultsNumber);
            // Any implementation other than the two handled ones yields an empty list.
            default:
                return new ArrayList<Long>();
        }
    }

    //Requires the search query object (SearchQuery) and the number of expected results
    private List<Long> findEntityIdsHql(SearchQuery searchQuery, Integer pageIndex, Integer resultsNumber) {
        List<Long> entityIDs;

        // firstResult stays null when paging is incomplete; findEntityIdsMany then applies no
        // limits.
        Integer firstResult = null;

        if (pageIndex != null && resultsNumber != null) {
            // For example, page 2 of 500 gives offset 500 (≤ 1000, so the non-distinct path),
            // while page 4 of 500 gives 1500 and uses the distinct query.
            firstResult = (pageIndex - 1) * resultsNumber;

            //optimized version of the query
            if (firstResult <= RESULT_SIZE) {
                entityIDs = findEntityIdsFew(searchQuery, firstResult, resultsNumber);
            } else {
                entityIDs = findEntityIdsMany(searchQuery, firstResult, resultsNumber);
            }
        } else {
            entityIDs = findEntityIdsMany(searchQuery, firstResult, resultsNumber);
        }

        return entityIDs;
    }

    //Query without distinct; duplicates are removed manually while paginating
    private List<Long> findEntityIdsFew(SearchQuery searchQuery, Integer firstResult, Integer resultsNumber) {
        String hql;
        // The built query body must bind the alias eavxxxxx, because this select clause refers to
        // it.
        hql = "select eavxxxxx.complexInstance.id as e_id ";
        hql += converterSearchQuery2HQL.buildQuery(searchQuery);

        if (log.isDebugEnabled()) {
            log.debug("hql query: " + hql);
        }

        //the hql query may return duplicate IDs, so pagination is done manually
        List<Long> entityIds = new ArrayList<Long>(firstResult + resultsNumber);

        // Reads windows until enough distinct ids are gathered. Window 1 covers rows 0 to
        // firstResult+resultsNumber−1; window k (k ≥ 2) starts at firstResult+(k−1)·resultsNumber
        // and holds resultsNumber rows, so the windows follow on without gaps. With firstResult 40
        // and size 20, the windows are rows 0–59, then 60–79, then 80–99.
        int iteration = 0;
        while (entityIds.size() < (firstResult + resultsNumber)) {
            iteration++;

            // After five windows the duplicate rate is treated as too high, and the DISTINCT query
            // answers instead.
            if (iteration > 5) {
                return findEntityIdsMany(searchQuery, firstResult, resultsNumber);//fallback approach
            }

            Query query = createQuery(hql);

            query.setFirstResult(((iteration == 1) ? 0 : firstResult)
                    + ((iteration - 1) * resultsNumber));
            query.setMaxResults(((iteration == 1) ? firstResult : 0) + resultsNumber);
            query.setCacheable(true);

            List<Long> ids;
            try {
                long t1 = System.currentTimeMillis();
                ids = query.list();
                long t2 = System.currentTimeMillis();
                log.debug("hql query processed in :" + (t2 - t1) + " ms");
                log.debug("hql query results: " + ids);
            } catch (GenericJDBCException ex) {
                log.debug("QUERY: " + query.toString());
                throw ex;
            }

            for (Long id : ids) {
                // contains on a list is a linear scan, bounded here by firstResult+resultsNumber
                // entries; first occurrence order is kept.
                if (!entityIds.contains(id)) {
                    entityIds.add(id);

                    // Stops mid-window once the page end is reached, so later rows are ignored.
                    if (entityIds.size() == (firstResult + resultsNumber)) {
                        break;
                    }
                }
            }

            // A window shorter than resultsNumber means the query ran out of rows.
            if (ids.size() < resultsNumber) {
                break;//there will be no more results
            }
        }

        List<Long> resIds = new ArrayList<Long>(resultsNumber);

        // Drops the ids before the page start; if fewer than firstResult distinct ids exist, the
        // result is empty.
        for (int i = firstResult; i < entityIds.size(); i++) {
            resIds.add(entityIds.get(i));
        }

        return resIds;
    }

    //Query with distinct
    private List<Long> findEntityIdsMany(SearchQuery searchQuery, Integer firstResult, Integer resultsNumber) {
        List<Long> entityIDs = null;
        // DISTINCT lets the database do the deduplication, so database offsets map directly to
        // result positions.
        String hql = "select distinct eavxxxxx.complexInstance.id as e_id ";
        hql += converterSearchQuery2HQL.buildQuery(searchQuery);

        if (log.isDebugEnabled()) {
            log.debug("hql query: " + hql);
        }

        Query query = createQuery(hql);

        // Paging applies only when an offset is given; the callers here pass a non-null
        // resultsNumber whenever firstResult is non-null.
        if (firstResult != null) {
            query.setFirstResult(firstResult);
            query.setMaxResults(resultsNumber);
        }

        query.setCacheable(true);

        try {
            long t1 = System.currentTimeMillis();
            entityIDs = query.list();
            long t2 = System.currentTimeMillis();
            log.debug("hql query processed in :" + (t2 - t1) + " ms");
            log.debug("hql query results: " + entityIDs);
        } catch (GenericJDBCException ex) {
            log.debug("QUERY: " + query.toString());
            throw ex;
        }

        return entityIDs;
    }

    private List<Long> findEntityIdsLuceneHql(SearchQuery searchQuery, Integer pageIndex, Integer resultsNumber) {
        List<Long> results = new ArrayList<Long>();
        try {

            org.apache.lucene.search.Query luceneHqlQuery = converterSearchQuery2LuceneHQL.buildQuery(searchQuery);

            // Searches a rebuilt copy of the query tree, so the converter's query objects are not
            // modified.
            luceneHqlQuery = optimizeLuceneHqlQuery(luceneHqlQuery);

            int numDocsToRetrieve = Integer.MAX_VALUE;
            Integer firstResult;

            if (pageIndex != null && resultsNumber != null) {

                firstResult = (pageIndex - 1) * resultsNumber;

                // Lucene returns top hits from the start, so all hits up to the page end are
                // fetched and the leading ones are skipped: page 3 of 10 fetches 30 and returns
                // hits 20–29.
                numDocsToRetrieve = pageIndex * resultsNumber;
            } else {

                firstResult = 0;
            }

            // The reader is built on the current Hibernate session, so hits come from the database
            // rather than an index on disk.
            IndexReader reader = new FakeIndexReaderLucene(getSession(), getMaxDoc(), getNumDocsAll());

            IndexSearcher searcher = new IndexSearcher(reader);

            TopDocs topDocs = searcher.search(luceneHqlQuery, numDocsToRetrieve);

            for (int i = firstResult; i < topDocs.scoreDocs.length; i++) {

                ScoreDoc scoreDoc = topDocs.scoreDocs[i];

                // The Lucene document number is used directly as the entity id.
                Long eid = (long) scoreDoc.doc;

                results.add(eid);
            }
        } catch (IOException e) {

            // An IOException is logged and whatever ids were already collected (possibly none) are
            // returned.
            log.error("", e);
        }

        return results;
    }

    //Rebuilds boolean queries recursively with new clause objects
    private org.apache.lucene.search.Query optimizeLuceneHqlQuery(org.apache.lucene.search.Query luceneHqlQuery) {
        org.apache.lucene.search.Query q;

        // Only boolean queries are copied, keeping the minimum-should-match, boost and each
        // clause's occur flag; any other query object is reused as is.
        if (luceneHqlQuery instanceof BooleanQuery) {
            BooleanQuery oldBq = (BooleanQuery) luceneHqlQuery;
            BooleanQuery newBq = new BooleanQuery();
            newBq.setMinimumNumberShouldMatch(oldBq.getMinimumNumberShouldMatch());
            newBq.setBoost(oldBq.getBoost());

            for (BooleanClause oldClause : oldBq.getClauses()) {
                BooleanClause newClause = new BooleanClause(optimizeLuceneHqlQuery(oldClause.getQuery()), oldClause.getOccur());
                newBq.add(newClause);
            }

            q = newBq;
        } else {
            q = luceneHqlQuery;
        }

        return q;
    }

    /**
     * Collects every atomic AND query from the nested metadata query tree, asks resultExplanation
     * to explain them for the given ids, then removes duplicate explanations per entity.
     */
    @Override
    public Map<Long, List<AtomicResultExplanation>> explainQueryResults(SearchQuery searchQuery, List<Long> results) {
        KnowledgeBase kb = searchQuery.getKnowledgeBase();
        Integer maxACDist = searchQuery.getMaxConceptDistance();

        List<MetaDataAtomicQuery<? extends IValue<?>>> mdaqs = new ArrayList<MetaDataAtomicQuery<? extends IValue<?>>>();
        MetaDataQuery mdq = searchQuery.getMetaDataQuery();
        ArrayList<MetaDataQuery> notSeenMdqs = new ArrayList<MetaDataQuery>();
        ArrayList<MetaDataQuery> collectedMdqs = new ArrayList<MetaDataQuery>();
        notSeenMdqs.add(mdq);

        // Breadth-first walk: each pass gathers the atomic queries of the current level and the
        // sub-queries that form the next level, and the walk ends when a level has no sub-queries.
        while (!notSeenMdqs.isEmpty()) {
            for (MetaDataQuery mdqTemp : notSeenMdqs) {
                List<MetaDataQuery> mdqs = mdqTemp.getMetaDataQueries();
                collectedMdqs.addAll(mdqs);
                List<MetaDataAtomicQuery<? extends IValue<?>>> mdaqsTemp = mdqTemp.getMetaDataAtomicAndQueries();
                mdaqs.addAll(mdaqsTemp);
            }
            notSeenMdqs.clear();
            notSeenMdqs.addAll(collectedMdqs);
            collectedMdqs.clear();
        }

        Map<Long, List<AtomicResultExplanation>> ares = resultExplanation.explain(mdaqs, results, kb, searchQuery.getVocabulary(), maxACDist);

        //filter identical atomic search results explanations (needs to be optimized here!)
        for (Long eId : results) {
            // Two explanations count as duplicates when the string of result value followed by
            // query value is equal; the first one is kept.
            HashSet<String> hashes = new HashSet<String>();

            List<AtomicResultExplanation> areList = ares.get(eId);

            // Entities with no explanation entry are left out of the filtering.
            if (areList != null) {
                List<AtomicResultExplanation> toRemove = new ArrayList<AtomicResultExplanation>();
                for (AtomicResultExplanation are : areList) {
                    String hash = "" + are.getResultValue() + are.getQueryValue();

                    if (!hashes.contains(hash)) {
                        hashes.add(hash);
                    } else {
                        toRemove.add(are);
                    }
                }

                // Removal happens after the scan, so the list is not changed while it is being
                // iterated.
                areList.removeAll(toRemove);
            }
        }

        return ares;
    }

    @Override
    public long count(SearchQuery searchQuery, SearchImplementation impl, Boolean isApproximated) {
        // Unsupported implementations count as 0.
        switch (impl) {
            case SearchHql:
                return count(searchQuery, isApproximated);
            case SearchLuceneHql:
                return countLuceneHQL(searchQuery);
            default:
                return 0l;
        }
    }

    /**
     * First fetches up to RESULT_SIZE distinct ids. Below that cap, their count is exact. At
     * exactly the cap, a non-approximated call reruns the query as COUNT(DISTINCT) with no limit.
     * An approximated call never returns more than RESULT_SIZE. isApproximated is unboxed, so it
     * must be non-null.
     */
    @Override
    public long count(SearchQuery searchQuery, Boolean isApproximated) {
        String hql;

        hql = "select distinct eavxxxxx.complexInstance.id ";
        hql += converterSearchQuery2HQL.buildQuery(searchQuery);

        if (log.isDebugEnabled()) {
            log.debug("hql query: " + hql);
        }

        Query query = createQuery(hql).setCacheable(true);

        //for attributes with tuple values, we need the DISTINCTION of entities-ids
        query.setMaxResults(RESULT_SIZE);

        //entity ids obtained in the distinct query
        List<Long> tempIds = new ArrayList<Long>();

        List<Long> entityIDs = query.list();
        // Deduplicates again in memory, so the count is the number of unique ids among the capped
        // rows.
        for (Long id : entityIDs) {
            if (!tempIds.contains(id)) {
                tempIds.add(id);
            }
        }

        long count = tempIds.size();

        //no more values -> in case of single-values the query is the perfect count
        if (!isApproximated && count == RESULT_SIZE) {
            //more values -> we need to reapply the distinct counting query without limitations
            hql = "select count(distinct eavxxxxx.complexInstance.id) ";
            hql += converterSearchQuery2HQL.buildQuery(searchQuery);

            if (log.isDebugEnabled()) {
                log.debug("hql query: " + hql);
            }

            query = createQuery(hql).setCacheable(true);

            // COUNT returns a single row holding a Long.
            count = (Long) query.list().iterator().next();
        }

        return count;
    }

    /**
     * Counts every hit with a TotalHitCountCollector, so there is no paging limit. Unlike the id
     * search, the converted query is used without rebuilding, and an IOException is logged and
     * yields 0.
     */
    private long countLuceneHQL(SearchQuery searchQuery) {
        long count = 0l;

        try {
            org.apache.lucene.search.Query luceneHqlQuery = converterSearchQuery2LuceneHQL.buildQuery(searchQuery);

            IndexReader reader = new FakeIndexReaderLucene(getSession(), getMaxDoc(), getNumDocsAll());

            IndexSearcher searcher = new IndexSearcher(reader);

            TotalHitCountCollector thcc = new TotalHitCountCollector();

            searcher.search(luceneHqlQuery, thcc);

            count = thcc.getTotalHits();
        } catch (IOException e) {
            log.error("", e);
        }

        return count;
    }

    /**
     * Appends an id condition with "and", so the built query must end in a condition that accepts
     * another one; any returned row means the entity matches.
     */
    @Override
    public boolean isEntityInSearchResults(SearchQuery searchQuery, Entity entity) {
        String hql;
        hql = "select 1 ";
        hql += converterSearchQuery2HQL.buildQuery(searchQuery);
        hql += " and eavxxxxx.complexInstance.id=" + entity.getId();

        if (log.isDebugEnabled()) {
            log.debug("hql query: " + hql);
        }

        Query query = createQuery(hql).setCacheable(true);

        return query.list().size() > 0;
    }

    /**
     * Nested-set lookup: a node is under the parent when its [left, right] lies inside the
     * parent's range in the same kb, and its depth below the parent is at most maxACDist. The
     * parent itself qualifies with depth 0. With maxACDist 1, the concept and its direct children
     * are returned. The kb argument is not used in the query.
     */
    @Override
    public List<Long> findMoreSpecificConcepts(Long conceptId, Integer maxACDist, KnowledgeBase kb) {
        String hql = "select child.concept from NSMNode child, NSMNode parent";
        hql += " where (child.kb=parent.kb and child.left>=parent.left and child.right<=parent.right and parent.concept=";
        hql += conceptId;
        hql += " and (child.level-parent.level)<=" + maxACDist;
        hql += ")";
        Query query = createQuery(hql);
        query.setCacheable(true);
        List<Long> conceptIDs;
        try {
            long t1 = System.currentTimeMillis();
            conceptIDs = query.list();
            long t2 = System.currentTimeMillis();
            log.debug("hql query processed in :" + (t2 - t1) + " ms");
            log.debug("hql query results: " + conceptIDs);
        } catch (GenericJDBCException ex) {
            log.debug("QUERY: " + query.toString());
            throw ex;
        }
        // Ensures the concept itself is always in the list, even when it has no NSM node.
        if (!conceptIDs.contains(conceptId)) {
            conceptIDs.add(conceptId);
        }
        return conceptIDs;
    }

    /**
     * Finds equivalent terms as the given conceptId and applies maxACDist to
     * filter more specific terms.
     *
     * @param conceptId
     * @param maxACDist
     * @return
     */
    @Override
    public Map<Integer, Set<Long>> findMoreSpecificEquivalentConceptTerms(Long conceptId, Integer maxACDist) {
        Map<Integer, Set<Long>> conceptTermIDsLevelMap;

        //set more specific terms
        conceptTermIDsLevelMap = findMoreSpecificConceptTerms(conceptId, maxACDist);

        //set equivalent terms
        if (conceptTermIDsLevelMap.isEmpty()) {
            conceptTermIDsLevelMap = findEquivalentConceptTerms(conceptId);
        }

        if (conceptTermIDsLevelMap.isEmpty()) {
            Set<Long> levelConceptIds = new HashSet<Long>();
            levelConceptIds.add(-1l);
            conceptTermIDsLevelMap.put(0, levelConceptIds);
        }

        return conceptTermIDsLevelMap;
    }

    /**
     * Groups term ids by how many levels their concept lies below the given concept, using the
     * same nested-set rule as findMoreSpecificConcepts; the concept's own terms fall under level
     * 0.
     */
    private Map<Integer, Set<Long>> findMoreSpecificConceptTerms(Long conceptId, Integer maxACDist) {
        Map<Integer, Set<Long>> conceptTermIDsLevelMap = new HashMap<Integer, Set<Long>>();
        String hql;
        StringBuilder hqlStringBuilder = new StringBuilder("select ct.id, (child.level-parent.level)");
        hqlStringBuilder.append(" from NSMNode child, NSMNode parent, ConceptTerm ct");
        hqlStringBuilder.append(" where (ct.value.id = child.concept");
        hqlStringBuilder.append(" and parent.kb=child.kb");
        hqlStringBuilder.append(" and child.left>=parent.left");
        hqlStringBuilder.append(" and child.right<=parent.right");
        hqlStringBuilder.append(" and parent.concept=").append(conceptId);
        hqlStringBuilder.append(" and (child.level-parent.level)<=").append(maxACDist);
        hqlStringBuilder.append(")");
        hql = hqlStringBuilder.toString();
        Query query = createQuery(hql);
        query.setCacheable(true);
        try {
            long t1 = System.currentTimeMillis();
            List<Object[]> conceptTermIDs = query.list();

            for (Object[] cidLevelObject : conceptTermIDs) {
                Long cid = (Long) cidLevelObject[0];
                // The depth difference arrives as an Integer and becomes the map key.
                Integer level = (Integer) cidLevelObject[1];

                Set<Long> levelConceptIds = conceptTermIDsLevelMap.get(level);

                if (levelConceptIds == null) {
                    levelConceptIds = new HashSet<Long>();
                    conceptTermIDsLevelMap.put(level, levelConceptIds);
                }

                levelConceptIds.add(cid);
            }

            long t2 = System.currentTimeMillis();
            log.debug("hql query processed in :" + (t2 - t1) + " ms");
            log.debug("hql query results: " + conceptTermIDs);
        } catch (GenericJDBCException ex) {
            log.debug("QUERY: " + query.toString());
            throw ex;
        }

        return conceptTermIDsLevelMap;
    }

    /**
     * Returns the concept's own terms under key 0, or an empty map when it has none.
     */
    private Map<Integer, Set<Long>> findEquivalentConceptTerms(Long conceptId) {
        Map<Integer, Set<Long>> conceptTermIDsLevelMap = new HashMap<Integer, Set<Long>>();
        String hql;
        StringBuilder hqlStringBuilder = new StringBuilder("select ct.id from ConceptTerm ct");
        hqlStringBuilder.append(" where ct.value.id = ").append(conceptId);
        hql = hqlStringBuilder.toString();
        Query query = createQuery(hql);
        query.setCacheable(true);
        try {
            long t1 = System.currentTimeMillis();
            List<Long> conceptTermIDs = query.list();

            if (!conceptTermIDs.isEmpty()) {
                Set<Long> levelConceptIds = new HashSet<Long>();
                for (Long cidLevel : conceptTermIDs) {
                    levelConceptIds.add(cidLevel);
                }
                conceptTermIDsLevelMap.put(0, levelConceptIds);
            }
            long t2 = System.currentTimeMillis();
            log.debug("hql query processed in :" + (t2 - t1) + " ms");
            log.debug("hql query results: " + conceptTermIDs);
        } catch (GenericJDBCException ex) {
            log.debug("QUERY: " + query.toString());
            throw ex;
        }

        return conceptTermIDsLevelMap;
    }

    /**
     * Distinct concepts of attribute definitions whose concept is in the subtree; the concept
     * itself is added only when nothing is found, unlike findMoreSpecificConcepts.
     */
    @Override
    public List<Long> findMoreSpecificAttributeConcepts(Long conceptId, Integer maxACDist) {
        String hql = "select distinct ad.concept.id from NSMNode child, NSMNode parent, AttributeDefinition ad";
        hql += " where (ad.concept.id = child.concept and parent.kb=child.kb"
                + " and child.left>=parent.left and child.right<=parent.right"
                + " and parent.concept=";
        hql += conceptId;
        hql += " and (child.level-parent.level)<=" + maxACDist + ")";
        Query query = createQuery(hql);
        query.setCacheable(true);
        List<Long> conceptIDs;
        try {
            long t1 = System.currentTimeMillis();
            conceptIDs = query.list();
            long t2 = System.currentTimeMillis();
            log.debug("hql query processed in :" + (t2 - t1) + " ms");
            log.debug("hql query results: " + conceptIDs);
        } catch (GenericJDBCException ex) {
            log.debug("QUERY: " + query.toString());
            throw ex;
        }
        if (conceptIDs.isEmpty()) {
            conceptIDs.add(conceptId);
        }
        return conceptIDs;
    }

    /**
     * Types whose concept is in the subtree, ordered nearest first. When none are found, for
     * example because the concept has no NSM node, it falls back to types whose concept is exactly
     * conceptId.
     */
    @Override
    public List<ComplexType> findMoreSpecificTypes(Long conceptId, Integer maxACDist) {
        String hql = "select ct from NSMNode child, NSMNode parent, ComplexType ct";
        hql += " where (ct.concept.id = child.concept and parent.kb=child.kb"
                + " and child.left>=parent.left and child.right<=parent.right"
                + " and parent.concept=";
        hql += conceptId;
        hql += " and (child.level-parent.level)<=" + maxACDist + ")";
        hql += " order by (child.level-parent.level)";

        List<ComplexType> types = findMoreSpecificTypes(hql);

        if (types.isEmpty()) {
            hql = "select ct from ComplexType ct where ct.concept.id = " + conceptId;
            types = findMoreSpecificTypes(hql);
        }

        return types;
    }

    /**
     * Runs one of the two type queries; on a JDBC failure it logs the query text and rethrows.
     */
    private List<ComplexType> findMoreSpecificTypes(String hql) {
        Query query = createQuery(hql);
        query.setCacheable(true);

        try {
            long t1 = System.currentTimeMillis();
            List<ComplexType> types = query.list();
            long t2 = System.currentTimeMillis();

            if (log.isDebugEnabled()) {
                log.debug("hql query processed in :" + (t2 - t1) + " ms");
                log.debug("hql query results: " + types);
            }

            return types;
        } catch (GenericJDBCException ex) {
            if (log.isDebugEnabled()) {
                log.debug("QUERY: " + query.toString());
            }
            throw ex;
        }
    }

    /**
     * Like findMoreSpecificTypes, but returns concept ids and has no DISTINCT, so a concept shared
     * by several types appears once per type; conceptId alone is returned when nothing matches.
     */
    @Override
    public List<Long> findMoreSpecificTypeConcepts(Long conceptId, Integer maxACDist) {
        String hql = "select ct.concept.id from NSMNode child, NSMNode parent, ComplexType ct";
        hql += " where (ct.concept.id = child.concept and parent.kb=child.kb and child.left>=parent.left and child.right<=parent.right and parent.concept=";
        hql += conceptId;
        hql += " and (child.level-parent.level)<=" + maxACDist + ")";
        Query query = createQuery(hql);
        query.setCacheable(true);
        List<Long> conceptIDs;
        try {
            long t1 = System.currentTimeMillis();
            conceptIDs = query.list();
            long t2 = System.currentTimeMillis();
            log.debug("hql query processed in :" + (t2 - t1) + " ms");
            log.debug("hql query results: " + conceptIDs);
        } catch (GenericJDBCException ex) {
            log.debug("QUERY: " + query.toString());
            throw ex;
        }
        if (conceptIDs.isEmpty()) {
            conceptIDs.add(conceptId);
        }
        return conceptIDs;
    }

    /**
     * Returns {left, right, level} of the first matching NSM node, or {-1, -1, -1} when the
     * concept has none. The query has no ordering, so with several nodes the database decides
     * which row comes first.
     */
    @Override
    public int[] findLeftRightLevelForNSMConceptNode(Long conceptId) {
        int[] leftRightLevel = new int[3];

        String hql = "select node.left, node.right, node.level from NSMNode node";
        hql += " where node.concept=";
        hql += conceptId;
        Query query = createQuery(hql);
        query.setCacheable(true);
        try {
            long t1 = System.currentTimeMillis();
            List<?> leftRightRows = query.list();
            Object leftRightObj = leftRightRows.isEmpty() ? null : leftRightRows.get(0);
            if (leftRightObj != null) {
                Object[] leftRightObjArr = (Object[]) leftRightObj;
                leftRightLevel[0] = (Integer) leftRightObjArr[0];
                leftRightLevel[1] = (Integer) leftRightObjArr[1];
                leftRightLevel[2] = (Integer) leftRightObjArr[2];
            } else {
                leftRightLevel[0] = -1;
                leftRightLevel[1] = -1;
                leftRightLevel[2] = -1;
            }

            long t2 = System.currentTimeMillis();
            log.debug("hql query processed in :" + (t2 - t1) + " ms");
            log.debug("hql query results: " + leftRightLevel[0] + "," + leftRightLevel[1] + "," + leftRightLevel[2]);
        } catch (GenericJDBCException ex) {
            log.debug("QUERY: " + query.toString());
            throw ex;
        }
        return leftRightLevel;
    }

    @Override
    public int getMaxNSMLevel() {
        return MAX_NSM_LEVEL;
    }

    @Override
    public long getMaxNSMConcept() {
        return MAX_NSM_CONCEPT;
    }

    private int getMaxDoc() {
        return MAX_DOC;
    }

    private int getNumDocsAll() {
        return NUM_DOCS_ALL;
    }

    /**
     * Only GEOMETRY is checked. It counts as supported when the PostgreSQL catalog pg_proc holds
     * exactly one function named postgis_full_version; every other data type is reported as
     * supported.
     */
    @Override
    public boolean isDataTypeSupported(DataType dataType) {
        boolean isSupported = true;
        if (dataType.equals(DataType.GEOMETRY)) {
            String sql = "select count(*) from pg_proc where proname = 'postgis_full_version'";
            javax.persistence.Query query = this.createSqlQuery(sql);

            try {
                List rs = query.getResultList();
                // The native count arrives as a BigInteger; any failure in the query or the cast
                // reports the type as unsupported.
                Integer count = ((BigInteger)rs.get(0)).intValue();
                isSupported = (count == 1);
            } catch (Exception ex) {
                isSupported = false;
            }
        }

        return isSupported;
    }

    /**
     * Checks the PostgreSQL catalog for a relation of kind 'm' (materialized view) with this name
     * in the public schema only; any query failure yields false.
     */
    @Override
    public boolean isMaterializedView(String tableName) {
        boolean exists = false;

        //escape single quotes so the table name stays a literal
        String escapedTableName = String.valueOf(tableName).replace("'", "''");
        // A null tableName becomes the literal text "null" through String.valueOf before the
        // quotes are doubled.
        String sql = "SELECT EXISTS (SELECT 1 FROM pg_catalog.pg_class c JOIN pg_catalog.pg_namespace n ON n.oid = c.relnamespace";
        sql += " WHERE n.nspname = 'public' AND c.relname = '" + escapedTableName + "' AND c.relkind = 'm');";
        javax.persistence.Query query = this.createSqlQuery(sql);

        try {
            List rs = query.getResultList();
            exists = (Boolean)rs.get(0);
        } catch (Exception ex) {
            exists = false;
        }

        return exists;
    }
}
