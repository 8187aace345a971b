/*
 * Lets Lucene's search code run an HQL query string as if it were a Lucene Query. createWeight
 * returns an inner Weight whose scorer method builds a FakeAtomicScorerLucene from the DAO, HQL
 * text, id expression and group-by flag held by the enclosing query. The weight ignores the reader
 * and flags it receives. Its explain, getQuery and getValue throw UnsupportedOperationException,
 * so it serves only the scoring path.
 */
package it.unitn.disi.sweb.core.eb.model.search.lucene;

import it.unitn.disi.sweb.core.eb.repository.ISearchDao;

import java.io.IOException;

import org.apache.lucene.index.IndexReader;
import org.apache.lucene.search.Explanation;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.Scorer;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.Weight;

/**
 * Fake query implementation for search queries.
 * Strictly coupled to FakeAtomicScorerLucene & FakeIndexReaderLucene.
 *
 */
public class FakeAtomicQueryLucene extends Query {

    private class AtomicQueryWeight extends Weight {

        public AtomicQueryWeight() throws IOException {
        }

        @Override
        public Explanation explain(IndexReader reader, int doc) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public Query getQuery() {
            throw new UnsupportedOperationException();
        }

        @Override
        public float getValue() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void normalize(float norm) {
            /*
             * We don't care about
             * normalisation of queries.
             */
        }

        @Override
        public Scorer scorer(IndexReader reader, boolean scoreDocsInOrder, boolean topScorer) throws IOException {
            // A new scorer is built on every call, with a null Similarity, and it runs its first
            // database batch inside its constructor.
            return new FakeAtomicScorerLucene(searchDao, strHqlQuery, entityIdExpr, groupBy , null);
        }

        @Override
        public float sumOfSquaredWeights() throws IOException {
            // The sum is fixed at zero because no query weight is computed.
            return 0;
        }
    }
    private ISearchDao searchDao;
    private String strHqlQuery = null;
    private String entityIdExpr;
    private Boolean groupBy;

    /**
     * Every field stays null here; only the four-argument constructor supplies the values that the
     * scorer reads.
     */
    public FakeAtomicQueryLucene() {
    }

    public FakeAtomicQueryLucene(ISearchDao searchDao, String strHqlQuery, String entityIdExpr, Boolean groupBy) {
        this.searchDao = searchDao;
        this.strHqlQuery = strHqlQuery;
        this.entityIdExpr = entityIdExpr;
        this.groupBy = groupBy;
    }

    @Override
    public Weight createWeight(Searcher is) throws IOException {
        return new AtomicQueryWeight();
    }

    /**
     * The field argument is ignored, and the HQL text serves as the printed form.
     */
    public String toString(String string) {
        return strHqlQuery;
    }
}
