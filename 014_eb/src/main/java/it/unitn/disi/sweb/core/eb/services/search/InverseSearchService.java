package it.unitn.disi.sweb.core.eb.services.search;

import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.eb.IInverseSearchService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * An implementation of InverseSearchService
 * 
 */
@Service
public class InverseSearchService implements IInverseSearchService {

    @Autowired
    @Qualifier("GenericDao")
    private IGenericDao dao;

    /**
     * Search entities that are linked to a concept with a distance
     * lower-equal to maxDistance. The search is performed within the provided
     * entity base.
     * 
     * @param eb
     * @param value
     * @param maxDistance
     * @return list of indexed entities
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS)
    @SuppressWarnings("unchecked")
    public List<Entity> search(EntityBase eb, Concept value, Integer maxDistance) {
        // Collects the ids of the concept's terms that are more general by up to maxDistance
        // levels, scoped to the entity base and its knowledge base. The result is cacheable, so
        // repeated searches with the same arguments can be served from the query cache.
        List<Long> termIds = dao.getNamedQuery("ConceptTerm.getMoreGeneralIdsByLevel")
                .setParameter("kb", eb.getKnowledgeBase().getId())
                .setParameter("eb", eb)
                .setParameter("concept", value.getId())
                .setParameter("level", maxDistance)
                .setCacheable(true)
                .list();

        // The entity query binds the ids as an IN list; it is only run when there is at least one
        // id, and no terms means no matching entities.
        if (!termIds.isEmpty()) {
            return (List<Entity>) dao.getNamedQuery("ConceptTermsIndex.selectEntitiesByTerms")
                    .setParameterList("terms", termIds)
                    .setCacheable(true)
                    .list();
        } else {
            // The immutable shared empty list is returned, so callers must not add to the result.
            return Collections.emptyList();
        }
    }

    /**
     * Search entities that are linked to a concept with a distance
     * lower-equal to maxDistance. The search is performed within the provided
     * entity base and over a specific attribute.
     * 
     * @param eb
     * @param value
     * @param maxDistance
     * @param etAttr
     * @return list of indexed entities
     */
    @Override
    @SuppressWarnings("unchecked")
    @Transactional(propagation = Propagation.SUPPORTS)
    public List<Entity> search(EntityBase eb, Concept value, Integer maxDistance, AttributeDefinition etAttr) {
        // Same term lookup as the variant without an attribute (the nested set nodes hold the
        // knowledge base id).
        List<Long> termIds = dao.getNamedQuery("ConceptTerm.getMoreGeneralIdsByLevel")
                .setParameter("kb", eb.getKnowledgeBase().getId())
                .setParameter("eb", eb)
                .setParameter("concept", value.getId())
                .setParameter("level", maxDistance)
                .setCacheable(true)
                .list();

        if (!termIds.isEmpty()) {
            // Same term lookup as the other search, with results further restricted to entities
            // indexed on the given etype attribute.
            return (List<Entity>) dao.getNamedQuery("ConceptTermsIndex.selectEntitiesByTermsWithEtypeAttribute")
                    .setParameterList("terms", termIds)
                    .setParameter("etAttr", etAttr)
                    .setCacheable(true)
                    .list();
        } else {
            return Collections.emptyList();
        }
    }

}
