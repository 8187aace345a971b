/*
 * Acts as a Lucene IndexReader backed by a Hibernate session instead of an index. Its only data
 * source is the FakeTermPositionsLucene it builds on that session, plus the maxDoc value passed to
 * its constructor. Most reading methods throw UnsupportedOperationException, and the delete,
 * undelete, commit and close hooks do nothing. docFreq, norms and getFieldNames return fixed
 * values, so callers can use only maxDoc, termPositions and these fixed answers. No method here
 * reads numDocsAll.
 */
package it.unitn.disi.sweb.core.eb.model.search.lucene;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.FieldSelector;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.Term;
import org.apache.lucene.index.TermDocs;
import org.apache.lucene.index.TermEnum;
import org.apache.lucene.index.TermFreqVector;
import org.apache.lucene.index.TermPositions;
import org.apache.lucene.index.TermVectorMapper;
import org.hibernate.Session;

/**
 * Fake index reader implementation for search queries.
 * Strictly coupled to FakeAtomicScorerLucene & FakeTermPositionsLucene.
 *
 */
public class FakeIndexReaderLucene extends IndexReader {

    private int numDocsAll;
    private int maxDoc;
    /**
     * The reader shares this session with every term-positions object it creates. doClose leaves
     * the session open.
     */
    private Session session;

    /**
     * The arguments are stored without any checks.
     */
    public FakeIndexReaderLucene(Session session, int maxDoc, int numDocsAll) {
        this.session = session;
        this.maxDoc = maxDoc;
        this.numDocsAll = numDocsAll;
    }

    @Override
    public TermFreqVector[] getTermFreqVectors(int docNumber) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public TermFreqVector getTermFreqVector(int docNumber, String field) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getTermFreqVector(int docNumber, String field, TermVectorMapper mapper) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getTermFreqVector(int docNumber, TermVectorMapper mapper) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int numDocs() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the constructor value unchanged; nothing here checks it against the ids the queries
     * return.
     */
    @Override
    public int maxDoc() {
        return maxDoc;
    }

    @Override
    public Document document(int n, FieldSelector fs) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDeleted(int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean hasDeletions() {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte[] norms(String field) throws IOException {
        /*
         * System tries to obtain this to produce final
         * score. but in this FakeReader, every element
         * of the index that we are considering are relevant.
         */
        return null;
    }

    @Override
    public void norms(String field, byte[] bytes, int offset) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void doSetNorm(int doc, String field, byte value) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public TermEnum terms() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public TermEnum terms(Term t) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public int docFreq(Term t) throws IOException {
        // Every term reports a document frequency of zero.
        return 0;
    }

    @Override
    public TermDocs termDocs() throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public TermPositions termPositions() throws IOException {
        // Each call returns a fresh object with no term set. seek(Term) must run on it before
        // next, doc or freq.
        return new FakeTermPositionsLucene(session);
    }

    /**
     * Deletions are accepted and dropped without being recorded.
     */
    @Override
    protected void doDelete(int docNum) throws IOException {
    }

    @Override
    protected void doUndeleteAll() throws IOException {
    }

    @Override
    protected void doCommit(Map<String, String> stringStringMap) throws IOException {
    }

    @Override
    protected void doClose() throws IOException {
    }

    @Override
    public Collection<String> getFieldNames(FieldOption fldOption) {
        // The result is null rather than an empty collection.
        return null;
    }
}
