/*
 * Streams the entity ids returned by an HQL query to Lucene as document ids, fetching them in
 * batches of up to 1000 so the whole result is never loaded at once. The constructor runs the
 * first batch. nextDoc drains the buffered ScoreDocs in order and fetches again when the buffer is
 * empty, and advance refetches from a later batch when the target lies past every buffered id.
 * Each batch adds a lower bound on the id, an optional group by and an order by on the id
 * expression, so ids arrive ascending. A row is either a single Long id scored 1 or an id with a
 * Double that becomes its score.
 */
package it.unitn.disi.sweb.core.eb.model.search.lucene;

import it.unitn.disi.sweb.core.eb.repository.ISearchDao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.lucene.search.DocIdSetIterator;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.Scorer;
import org.apache.lucene.search.Similarity;
import org.hibernate.Query;
import org.hibernate.exception.GenericJDBCException;

/**
 * Fake scorer implementation for search queries.
 * Strictly coupled to FakeAtomicQueryLucene & FakeIndexReaderLucene.
 *
 */
public class FakeAtomicScorerLucene extends Scorer {

    private final Log logger = LogFactory.getLog(this.getClass());
    private ISearchDao searchDao;
    private String strQuery;
    private String entityIdExpr;
    private Boolean groupBy;
    private int batchSize;
    /**
     * The batch number times batchSize gives the id floor of the next page.
     */
    private int currentBatchNum;
    private boolean hasMoreBatches;
    private LinkedList<ScoreDoc> idFreqs;
    private ScoreDoc currentScoreDoc;
    /**
     * Starts at -1, before any document is reached, and docID returns it unchanged.
     */
    private Integer currentDoc;
    private final static int DEFAULT_BATCH_SIZE = 1000;

    protected FakeAtomicScorerLucene(ISearchDao searchDao, String strQuery, String entityIdExpr, Boolean groupBy, Similarity similarity) {
        super(similarity);
        this.searchDao = searchDao;
        this.strQuery = strQuery;
        this.entityIdExpr = entityIdExpr;
        this.groupBy =  groupBy;
        currentBatchNum = 0;
        batchSize = DEFAULT_BATCH_SIZE;
        hasMoreBatches = true;
        idFreqs = new LinkedList<ScoreDoc>();
        currentDoc = -1;
        nextBatch();
    }

    private void nextBatch() {
        if (!hasMoreBatches) {
            return;
        }

        // Paging is by id value, not by row offset. For example, batch 2 with size 1000 asks for
        // ids above 1999, or above the current doc if that is later.
        int startAfterId = Math.max((currentBatchNum * batchSize) - 1, currentDoc);
        // The base query must already end in a where condition, since this appends "and". The
        // bound is inlined as a numeric literal.
        String fullHql = strQuery + " and (" + entityIdExpr + ">" + startAfterId + ")";
        if(groupBy)
            fullHql += " group by " + entityIdExpr;

        fullHql += " order by " + entityIdExpr;

        try {
            logger.debug("hqlQuery: " + fullHql);
            Query hqlQuery = searchDao.createQuery(fullHql);
            hqlQuery.setCacheable(true);
            hqlQuery.setMaxResults(batchSize);

            long t1 = System.nanoTime();
            List<ScoreDoc> entityFreqs = new ArrayList<ScoreDoc>();
            List<?> list = hqlQuery.list();
            // A short page means the results are used up. When the last page is exactly full, one
            // more query runs and returns nothing.
            hasMoreBatches = list.size() == batchSize;

            for (Iterator<?> i = list.iterator(); i.hasNext();) {
                Object o = i.next();
                ScoreDoc sd;

                if(o instanceof Object[]) {
                    Object[] rr = (Object[]) o;
                    // In the array form the id must be a Long and the score a Double, or the cast
                    // throws ClassCastException.
                    sd = new ScoreDoc(((Long) rr[0]).intValue(), ((Double) rr[1]).floatValue());
                    entityFreqs.add(sd);
                } else {
                    sd = new ScoreDoc(((Long) o).intValue(), 1);
                    entityFreqs.add(sd);
                    continue;
                }
            }
            
            // The buffer is replaced, not appended to. This drops the unread ids that advance
            // skips past when it fetches a later batch.
            idFreqs.clear();
            idFreqs.addAll(entityFreqs);

            long t2 = System.nanoTime();

            logger.debug("hql query processed in :" + (t2 - t1)/1000000 + " ms");
        } catch (GenericJDBCException ex) {
            // The failing HQL is logged, and the exception is then rethrown unchanged.
            logger.error("QUERY: " + fullHql, ex);
            throw ex;
        }
    }

    @Override
    public float score() throws IOException {
        // This is valid only after nextDoc or advance has returned a real id; before that
        // currentScoreDoc is null.
        return currentScoreDoc.score;
    }

    @Override
    public int docID() {
        return currentDoc;
    }

    @Override
    public int nextDoc() throws IOException {
        if (idFreqs.isEmpty()) {
            // Picks the batch holding the id after the current doc. For example, currentDoc 1999
            // gives 2, and currentDoc 1500 gives 1, which then pages from ids above 1500.
            currentBatchNum = (currentDoc+1) / batchSize;
            nextBatch();
        }

        if (idFreqs.isEmpty()) {
            currentDoc = DocIdSetIterator.NO_MORE_DOCS;
            return currentDoc;
        }

        // poll yields the lowest remaining id because each batch is ordered by the id expression.
        currentScoreDoc = idFreqs.poll();
        currentDoc = currentScoreDoc.doc;

        return currentDoc;
    }

    @Override
    public int advance(int target) throws IOException {
        if (target == DocIdSetIterator.NO_MORE_DOCS) {
            return currentDoc = DocIdSetIterator.NO_MORE_DOCS;
        }

        if (!idFreqs.isEmpty()) {
            ScoreDoc last = idFreqs.getLast();

            // For example, if the buffer ends at id 1200 and the target is 5300, batch 5 is
            // fetched, with ids above 4999 or above currentDoc if that is higher.
            if (last.doc < target) {
                currentBatchNum = target / batchSize;
                nextBatch();
            }
        }

        int doc;
        // The loop stops at the first id at or above target. NO_MORE_DOCS also stops it, since
        // that value is Integer.MAX_VALUE.
        do {
            doc = nextDoc();
        } while (doc < target);

        return doc;
    }
}
