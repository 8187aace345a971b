package it.unitn.disi.sweb.core.kb;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.IGenericService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelation;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelationType;

import java.util.List;

/**
 * The concept service interface.
 */
public interface IConceptService extends IGenericService {

    Long countConcepts(KnowledgeBase knowledgeBase);

    Long countConceptRelations(KnowledgeBase knowledgeBase, ConceptRelationType relationType);

    Long countConceptRelations(KnowledgeBase knowledgeBase);

    /**
     * Distance overloads come in Concept and id pairs; the ones with an int pathDirection always
     * need a direction passed.
     */
    Integer computeDistance(Concept concept1, Concept concept2);

    Integer computeDistance(Long concept1Id, Long concept2Id);

    Integer computeDistance(Concept concept1, Concept concept2, int pathDirection);

    Integer computeDistance(Long concept1Id, Long concept2Id, int pathDirection);

    Integer computeLCADistance(Concept concept1, Concept concept2);

    /**
     * Deprecated: the knowledge base id is ignored; prefer the two-id overload below, which takes
     * only the concepts.
     */
    @Deprecated
    Integer computeLCADistance(Long kbId, Long concept1Id, Long concept2Id);

    Integer computeLCADistance(Long concept1Id, Long concept2Id);

    List<Concept> computePath(Concept concept1, Concept concept2);

    boolean isPathExists(Concept concept1, Concept concept2);

    boolean isPathExists(Long concept1Id, Long concept2Id);

    /**
     * relationTypes is varargs, so a call may pass no types at all. The int overloads add a
     * direction argument.
     */
    boolean isRelationExists(Concept source, Concept destination, ConceptRelationType... relationTypes);

    boolean isRelationExists(Concept source, Concept destination, int direction, ConceptRelationType... relationTypes);

    boolean isRelationExists(Long sourceId, Long destinationId, ConceptRelationType... relationTypes);

    boolean isRelationExists(Long sourceId, Long destinationId, int direction, ConceptRelationType... relationTypes);

    List<Concept> readAncestors(Concept concept);

    /**
     * Lookup by ukId within a knowledge base; the single-argument id overload below takes no
     * knowledge base.
     */
    Concept readConcept(KnowledgeBase knowledgeBase, Long ukId);

    Concept readConcept(KnowledgeBase knowledgeBase, String name);

    Concept readConcept(Long id);

    ConceptRelation readConceptRelation(Long id);

    ConceptRelation readConceptRelation(Concept source, Concept destination, ConceptRelationType relationType);

    List<ConceptRelation> readConceptRelations(Concept concept, ConceptRelationType... relationTypes);

    /**
     * The boolean picks relations with the concept as source (true) or as target (false); the
     * overload above has no such flag.
     */
    List<ConceptRelation> readConceptRelations(Concept concept, boolean isSource, ConceptRelationType... relationTypes);

    /**
     * Term search is unpaged, while the Page overload below lists the knowledge base's concepts.
     */
    List<Concept> readConcepts(KnowledgeBase knowledgeBase, String term);

    List<Concept> readConcepts(KnowledgeBase knowledgeBase, Page page);

    List<Concept> readDescendants(Concept rootConcept);

    List<Concept> readRelatedConcepts(Concept concept, ConceptRelationType... relationTypes);

    List<Concept> readRelatedConcepts(Concept concept, boolean isSource, ConceptRelationType... relationTypes);

}
