/*
 * Declares semantic queries over a named resource: meanings of a lemma, sense ranks and synset
 * ids, whether sense or synset relations exist, and distances between concepts. Results are boxed
 * values or collections, so implementations can return null, as DummySemanticService does.
 */
package it.unitn.disi.sweb.core.nlp.repository;

import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;

import java.util.Collection;

public interface INLPSemanticService extends INLPResourceService {

    public Integer readMaxWordSenseRank(String resource, String lang);

    public Long readSynsetId(String resource, Long senseId);

    public Collection<NLSenseMeaning> readMeanings(String resource, String lang, String lemma, boolean loadSynonyms);

    public boolean isSenseRelationExists(String resource, Long sourceId, Long targetId);

    public boolean isSynsetRelationExists(String resource, Long sourceId, Long targetId);

    public Integer getConceptsDistance(String resource, Long sourceId, Long targetId, int pathDirection);

    public Integer getConceptsDistanceLCA(String resource, Long concept1Id, Long concept2Id);

}
