/*
 * Manages a nested set model of concepts for each KnowledgeBase, held as a list of NSMNode
 * records. computeNestedSetModel returns such a node list for the given relation types, and
 * replaceNestedSetModel accepts a list of the same type. The model can also be read page by page,
 * deleted, tested for existence, and measured by size, level and max concept.
 */
package it.unitn.disi.sweb.core.kb;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.IGenericService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.ConceptRelationType;
import it.unitn.disi.sweb.core.kb.model.concepts.NSMNode;

import java.util.List;
import java.util.Set;

/**
 * The NS model service interface.
 */
public interface INestedSetModelService extends IGenericService {

    Set<ConceptRelationType> getClosureRelationTypes();

    List<NSMNode> readNestedSetModel(KnowledgeBase knowledgeBase, Page page);

    void deleteNestedSetModel(KnowledgeBase knowledgeBase);

    /**
     * This overload takes no split flag or relation types; the one below takes both explicitly.
     */
    List<NSMNode> computeNestedSetModel(KnowledgeBase knowledgeBase);

    void replaceNestedSetModel(KnowledgeBase knowledgeBase, List<NSMNode> nsmNodes);

    /**
     * splitByRelation is a primitive flag and the relation types are varargs, so a call may pass
     * none.
     */
    List<NSMNode> computeNestedSetModel(KnowledgeBase knowledgeBase, boolean splitByRelation,
                                        ConceptRelationType... relationTypes);

    boolean isNestedSetModelExists(KnowledgeBase knowledgeBase);

    Long computeNestedSetModelSize(KnowledgeBase knowledgeBase);

    Integer computeNestedSetModelLevel(KnowledgeBase knowledgeBase);

    Long computeNestedSetModelMaxConcept(KnowledgeBase knowledgeBase);

}
