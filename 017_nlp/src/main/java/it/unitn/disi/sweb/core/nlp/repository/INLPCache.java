package it.unitn.disi.sweb.core.nlp.repository;

/**
 * Interface produced to introduce possibility to clear NLP caches
 */
public interface INLPCache {
    /**
     * Empties any cached NLP data held by the implementation.
     */
    void clearCache();
}
