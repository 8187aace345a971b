/*
 * Supplies Lucene term positions from a database. seek treats the term's text as a complete HQL
 * query, runs it once and groups the resulting (Long id, Integer position) rows by id. next and
 * skipTo then walk the ids in order of first appearance, while freq and nextPosition give the
 * current id's positions in row order. seek must run before any other call, since it builds the id
 * queue and position map the other methods read; close discards both.
 */
package it.unitn.disi.sweb.core.eb.model.search.lucene;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TermEnum;
import org.apache.lucene.index.TermPositions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.exception.GenericJDBCException;

/**
 * Fake term positions implementation for search queries.
 * Strictly coupled to FakeAtomicScorerLucene & FakeIndexReaderLucene.
 *
 */
public class FakeTermPositionsLucene implements TermPositions {

    private final Log logger = LogFactory.getLog(this.getClass());
    private Session session;
    /**
     * Each id appears once here, in the order of its first row; ePositions maps it to all of its
     * positions.
     */
    private Queue<Long> ids;
    private Map<Long, Queue<Integer>> ePositions;
    private Long currentDoc;
    private Queue<Integer> currentPositions;

    public FakeTermPositionsLucene(Session session) {
        this.session = session;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void seek(Term term) throws IOException {
        ids = new LinkedList<Long>();
        ePositions = new HashMap<Long, Queue<Integer>>();
        currentDoc = -1L;

        // The term's field is ignored, and only its text is used, as a whole HQL query.
        String hql = term.text();
        Query hqlQuery = session.createQuery(hql);
        hqlQuery.setCacheable(true);

        try {
            long t1 = System.nanoTime();
            List<Object[]> idsTemp = hqlQuery.list();
            long t2 = System.nanoTime();

            logger.debug("hql query processed in :" + (t2 - t1)/1000000 + " ms");

            for(Object[] eIdPos : idsTemp) {
                Long eId = (Long)eIdPos[0];
                // Each row must be an array holding a Long then an Integer, or the cast throws
                // ClassCastException.
                Integer position = (Integer)eIdPos[1];

                Queue<Integer> positions = ePositions.get(eId);
                // For example, rows (7,2), (5,1), (7,4) give ids 7 then 5, with positions 7→[2,4]
                // and 5→[1].
                if(positions == null) {
                    positions = new LinkedList<Integer>();
                    ids.add(eId);
                    ePositions.put(eId, positions);
                }
                positions.add(position);
            }

        } catch (GenericJDBCException ex) {
            logger.error("QUERY: " + hqlQuery.toString(), ex);
            throw ex;
        }
    }

    @Override
    public void seek(TermEnum termEnum) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int doc() {
        // The value is -1 before the first next call and after the ids run out.
        return currentDoc.intValue();
    }

    @Override
    public int freq() {
        return currentPositions.size();
    }

    @Override
    public boolean next() throws IOException {
        if(ids.isEmpty()) {
            currentDoc = -1L;
            currentPositions = null;
            return false;
        }

        currentDoc = ids.poll();
        currentPositions = ePositions.get(currentDoc);
        return true;
    }

    @Override
    public int read(int[] docs, int[] freqs) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean skipTo(int target) throws IOException {
        // skipTo always advances at least once, even when the current doc already meets the
        // target. For example, with ids 3, 8, 12 and target 9, it moves past 3 and 8 and returns
        // true at 12.
        do {
            if(!next())
                return false;
        } while (target > doc());

        return true;
    }

    @Override
    public int nextPosition() throws IOException {
        // Positions are consumed as they are read, so freq shrinks after each call, and -1 is
        // returned once none are left.
        if(currentPositions.isEmpty())
            return -1;

        return currentPositions.poll();
    }

    @Override
    public void close() throws IOException {
        // After close, seek must run again before next, because the queue and map are set to null.
        ids.clear();
        ePositions.clear();
        ids = null;
        ePositions = null;
    }

    @Override
    public int getPayloadLength() {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] getPayload(byte[] bytes, int offset) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isPayloadAvailable() {
        throw new UnsupportedOperationException();
    }
}
