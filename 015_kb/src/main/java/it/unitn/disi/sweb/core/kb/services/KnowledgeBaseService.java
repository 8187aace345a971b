/*
 * Reads knowledge bases by id, by unique label, or all of them. It uses the generic DAO inherited
 * from GenericService rather than a dedicated one. Each read joins a caller's transaction when one
 * exists, through SUPPORTS propagation.
 */
package it.unitn.disi.sweb.core.kb.services;

import it.unitn.disi.sweb.core.common.services.GenericService;
import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.kb.IKnowledgeBaseService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;

import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * {@linkplain IKnowledgeBaseService} implementation.
 *
 */
@Service("knowledgeBaseService")
public class KnowledgeBaseService extends GenericService implements IKnowledgeBaseService {

    /**
     * Used in the non-null checks. "label" is also the property name matched by findUnique in the
     * by-label read.
     */
    private static final String PARAMETER_NAME_LABEL = "label";
    private static final String PARAMETER_NAME_ID = "id";

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public KnowledgeBase readKnowledgeBase(final Long id) {
	ModelUtils.assertNotNull(id, PARAMETER_NAME_ID);
	return getGenericDao().read(KnowledgeBase.class, id);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public KnowledgeBase readKnowledgeBase(final String label) {
	ModelUtils.assertNotNull(label, PARAMETER_NAME_LABEL);
	// Expects labels to be unique, since the match goes through findUnique.
	return getGenericDao().findUnique(KnowledgeBase.class, PARAMETER_NAME_LABEL, label);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<KnowledgeBase> readKnowledgeBases() {

	// Takes no arguments, so nothing is asserted. No property filter is applied, and null is
	// passed as the page argument.
	return getGenericDao().readAll(KnowledgeBase.class, null);
    }

}
