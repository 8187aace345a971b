/*
 * Hibernate queries for domains: those linked to a given entity type, and those whose concept is
 * named by a word starting with a prefix in a vocabulary. The prefix search asks the vocabulary
 * DAO for matching words, collects the concepts of their senses in that vocabulary, then selects
 * the domains on those concepts, with optional paging.
 */
package it.unitn.disi.sweb.core.kb.repository.hibernate;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.domains.Domain;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Word;
import it.unitn.disi.sweb.core.kb.repository.IDomainDao;
import it.unitn.disi.sweb.core.kb.repository.IVocabularyDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Query;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@SuppressWarnings("unchecked")
@Repository("domainDao")
public class DomainDao extends GenericDao implements IDomainDao {
	@Autowired
	private IVocabularyDao vocabularyDao;

	@Override
	public List<Domain> readDomains(EntityType entityType) {
		// The join over the entityTypes collection returns a domain when any of its entity types
		// equals the argument.
		Query hQuery = createQuery("SELECT D FROM Domain D join D.entityTypes E WHERE E= :entityTypes");
		hQuery.setParameter("entityTypes", entityType);
		hQuery.setCacheable(true);
		return hQuery.list();
	}

	@Override
	public List<Domain> readAll(Vocabulary vocabulary, String prefix, Page page) {
		List<Concept> concepts = new ArrayList<Concept>();
		// search words by prefix
		for (Word word : vocabularyDao.readWordsByPrefix(vocabulary, prefix, null)) {
			// iterate over senses associated to word
			for (Sense sense : word.getSenses()) {
				// Senses are skipped when they have no synset, belong to another vocabulary, or
				// have a synset with no concept.
				if (sense.getSynset()==null || !sense.getVocabulary().equals(vocabulary) || sense.getSynset().getConcept() == null) {
					continue;
				}
				concepts.add(sense.getSynset().getConcept());
			}			
		}
		// Returning before the query avoids binding an empty IN list, which many databases reject.
		if (concepts.isEmpty()) {
			return Collections.emptyList();
		}
		Query hQuery = createQuery("SELECT D FROM Domain D WHERE D.concept IN (:concepts)");
		hQuery.setParameterList("concepts", concepts);
		// A null page returns all matches, and a non-positive max leaves the row count unlimited.
		if (page != null) {
			hQuery.setFirstResult(page.getFirstRow());
			if (page.getMaxResults() > 0) {
				hQuery.setMaxResults(page.getMaxResults());
			}
		}
		hQuery.setCacheable(true);
		return hQuery.list();
	}

}
