/*
 * Looks up domains by id, by their concept, by knowledge base with paging, by entity type, or by
 * vocabulary and prefix with paging. Each method asserts that its required arguments are non-null
 * before delegating to the injected IDomainDao. Every read uses SUPPORTS propagation, joining a
 * caller's transaction when one exists and otherwise running without one.
 */
package it.unitn.disi.sweb.core.kb.services;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.GenericService;
import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.kb.IDomainService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.domains.Domain;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.repository.IDomainDao;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * {@linkplain IDomainService} implementation.
 *
 */
@Service("domainService")
public class DomainService extends GenericService implements IDomainService {

    /**
     * These names label arguments in the non-null checks. "concept" and "kb" also act as entity
     * property names in the findUnique and find queries, so renaming them changes those queries.
     */
    private static final String PARAMETER_NAME_PREFIX = "prefix";
    private static final String PARAMETER_NAME_VOCABULARY = "vocabulary";
    private static final String PARAMETER_NAME_ETYPE = "entity type";
    private static final String PARAMETER_NAME_CONCEPT = "concept";
    private static final String PARAMETER_NAME_KB = "kb";
    private static final String PARAMETER_NAME_ID = "id";
    @Autowired
    private IDomainDao dao;

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Domain readDomain(final Long id) {
	ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);
	return this.dao.read(Domain.class, id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Domain readDomain(final Concept concept) {
	ModelUtils.assertNotNull(concept, PARAMETER_NAME_CONCEPT);
	// Expects at most one domain per concept, since the lookup goes through findUnique on the
	// concept property.
	return this.dao.findUnique(Domain.class, PARAMETER_NAME_CONCEPT, concept);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Collection<Domain> readDomains(final KnowledgeBase kb, final Page page) {
	ModelUtils.assertNotNull(kb, PARAMETER_NAME_KB);
	// The page is forwarded as given and is not asserted; only kb is required.
	return this.dao.find(Domain.class, PARAMETER_NAME_KB, kb, page);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public Collection<Domain> readDomains(final EntityType entityType) {
	ModelUtils.assertNotNull(entityType, PARAMETER_NAME_ETYPE);
	return this.dao.readDomains(entityType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Domain> readDomains(final Vocabulary vocabulary, final String prefix, final Page page) {
	ModelUtils.assertNotNull(vocabulary, PARAMETER_NAME_VOCABULARY);
	ModelUtils.assertNotNull(prefix, PARAMETER_NAME_PREFIX);

	// Both vocabulary and prefix must be non-null; how the prefix is matched is left to the DAO's
	// readAll.
	return this.dao.readAll(vocabulary, prefix, page);
    }

}
