/*
 * Implements the semantic service with no data behind it: every query returns false or null
 * without doing any work, so callers see no language as present and get no meanings, ranks, ids or
 * distances. It is registered under the name NLPServiceLoader uses as its default semantic
 * service.
 */
package it.unitn.disi.sweb.core.nlp.repository;

import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;

import java.util.Collection;

import org.springframework.stereotype.Repository;

@Repository("DummySemanticService")
public class DummySemanticService implements INLPSemanticService {

    @Override
    public boolean isLanguageExists(String resource, String language) {
        return false;
    }

    @Override
    public Integer readMaxWordSenseRank(String resource, String lang) {
        return null;
    }

    @Override
    public Long readSynsetId(String resource, Long senseId) {
        return null;
    }

    /**
     * Returns null rather than an empty collection, so callers must check for null before
     * iterating.
     */
    @Override
    public Collection<NLSenseMeaning> readMeanings(String resource, String lang, String lemma, boolean loadSynonyms) {
        return null;
    }

    @Override
    public boolean isSenseRelationExists(String resource, Long sourceId, Long targetId) {
        return false;
    }

    @Override
    public boolean isSynsetRelationExists(String resource, Long sourceId, Long targetId) {
        return false;
    }

    @Override
    public Integer getConceptsDistance(String resource, Long sourceId, Long targetId, int pathDirection) {
        return null;
    }

    @Override
    public Integer getConceptsDistanceLCA(String resource, Long concept1Id, Long concept2Id) {
        return null;
    }

}
