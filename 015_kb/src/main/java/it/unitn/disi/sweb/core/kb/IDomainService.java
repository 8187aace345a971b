/*
 * Reads domains by id, by Concept, by term within a Vocabulary, per KnowledgeBase, or for an
 * EntityType.
 */
package it.unitn.disi.sweb.core.kb;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.IGenericService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.domains.Domain;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.Collection;
import java.util.List;

/**
 * The domain service interface.
 */
public interface IDomainService extends IGenericService {

    Domain readDomain(Long id);

    Domain readDomain(Concept concept);

    /**
     * Only this term search returns a List; the KnowledgeBase and EntityType forms return a
     * Collection, and the EntityType form takes no Page.
     */
    List<Domain> readDomains(Vocabulary vocabulary, String term, Page page);

    Collection<Domain> readDomains(KnowledgeBase knowledgeBase, Page page);

    Collection<Domain> readDomains(EntityType entityType);

}
