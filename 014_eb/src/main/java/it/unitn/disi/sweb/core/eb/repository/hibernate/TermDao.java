/*
 * Reads index terms of an entity base through Hibernate. Terms come in three kinds (concept,
 * string and complex-instance), and each single-term read runs a named query keyed on the entity
 * base, a value and a type string. String terms can also be narrowed to one vocabulary. readAll
 * gathers every term of a base by calling the inherited find once per kind and joining the results
 * in a fixed order.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTerm;
import it.unitn.disi.sweb.core.eb.model.index.ComplexInstanceTerm;
import it.unitn.disi.sweb.core.eb.model.index.ConceptTerm;
import it.unitn.disi.sweb.core.eb.model.index.StringTerm;
import it.unitn.disi.sweb.core.eb.repository.ITermDao;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class TermDao extends GenericDao implements ITermDao<AbstractTerm<?>> {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.repository.ITermDao#readAll(it.unitn.disi.sweb
	 * .core.eb.model.EntityBase)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<AbstractTerm<?>> readAll(EntityBase base) {
		// Results are added kind by kind: concept terms first, then string terms, then
		// complex-instance terms. Nothing is sorted or deduplicated across kinds.
		List<AbstractTerm<?>> terms = new ArrayList<AbstractTerm<?>>();
		terms.addAll(find(ConceptTerm.class, "eb", base, null));
		terms.addAll(find(StringTerm.class, "eb", base, null));
		terms.addAll(find(ComplexInstanceTerm.class, "eb", base, null));
		return terms;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.repository.ITermDao#readConceptTerm(it.unitn
	 * .disi.sweb.core.eb.model.EntityBase, java.lang.Long, java.lang.String)
	 */
	@Override
	public ConceptTerm readConceptTerm(EntityBase base, Long conceptId, String type) {
		// The query is marked cacheable, so Hibernate's query cache can serve repeated reads when
		// it is enabled. uniqueResult gives null when no row matches and throws when more than one
		// row does.
		Query q = getNamedQuery("Term.readConceptTerms");
		q.setParameter("eb", base);
		q.setLong("value", conceptId);
		q.setString("type", type);
		q.setCacheable(true);
		return (ConceptTerm) q.uniqueResult();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.repository.ITermDao#readStringTerm(it.unitn
	 * .disi.sweb.core.eb.model.EntityBase,
	 * it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary,
	 * java.lang.String, java.lang.String)
	 */
	@Override
	public StringTerm readStringTerm(EntityBase base, Vocabulary voc, String term, String type) {
		Query q;
		// A null vocabulary selects a separate named query that has no vocabulary parameter, so
		// the vocabulary is bound only on the other branch. The shared parameters are bound after
		// the branch because both queries declare them.
		if (voc == null) {
			q = getNamedQuery("Term.readStringTermsNoVocabulary");
		} else {
			q = getNamedQuery("Term.readStringTerms");
			q.setParameter("vocabulary", voc);
		}
		q.setParameter("eb", base);
		q.setString("value", term);
		q.setString("type", type);
		q.setCacheable(true);
		return (StringTerm) q.uniqueResult();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.repository.ITermDao#readComplexInstanceTerm(
	 * it.unitn.disi.sweb.core.eb.model.EntityBase, java.lang.Long,
	 * java.lang.String)
	 */
	@Override
	public ComplexInstanceTerm readComplexInstanceTerm(EntityBase base, Long complexInstanceId, String type) {
		// Built the same way as readConceptTerm, but on the instance-term query; the value bound
		// is the complex instance id, and the result is cast to ComplexInstanceTerm.
		Query q = getNamedQuery("Term.readInstanceTerms");
		q.setParameter("eb", base);
		q.setLong("value", complexInstanceId);
		q.setString("type", type);
		q.setCacheable(true);
		return (ComplexInstanceTerm) q.uniqueResult();
	}
}
