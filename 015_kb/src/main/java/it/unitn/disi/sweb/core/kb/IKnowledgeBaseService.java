/*
 * Looks up a KnowledgeBase by Long id or by String name, and lists knowledge bases through a call
 * that takes no arguments and no Page.
 */
package it.unitn.disi.sweb.core.kb;

import it.unitn.disi.sweb.core.common.services.IGenericService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;

import java.util.List;

/**
 * The knowledge base service interface.
 */
public interface IKnowledgeBaseService extends IGenericService {

    KnowledgeBase readKnowledgeBase(Long id);

    List<KnowledgeBase> readKnowledgeBases();

    KnowledgeBase readKnowledgeBase(String name);

}
