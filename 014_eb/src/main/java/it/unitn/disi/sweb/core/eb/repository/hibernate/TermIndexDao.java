/*
 * Queries the term index rows that link terms to complex instances, across three index kinds:
 * concept, string and complex-instance. The find overloads collect every index row that references
 * a given instance or string value by calling the inherited property-based find once per kind.
 * computeIndexedSubset asks one named query per kind which of the given instances are indexed and
 * merges the answers into a set. The size methods build HQL counts over string or concept index
 * rows, and can restrict them to the instances of one entity base through a join.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.index.AbstractTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.ComplexInstanceTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.ConceptTermIndex;
import it.unitn.disi.sweb.core.eb.model.index.StringTermIndex;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.repository.ITermIndexDao;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class TermIndexDao extends GenericDao implements ITermIndexDao<AbstractTermIndex<?>> {


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.repository.ITermIndexDao#find(it.unitn.disi.sweb
	 * .core.eb.model.instances.ComplexInstance)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<AbstractTermIndex<?>> find(ComplexInstance<? extends ComplexType> instance) {
		// Collects every index row that points at the instance, across all three term index kinds.
		List<AbstractTermIndex<?>> result = new ArrayList<AbstractTermIndex<?>>();
		// Rows come back in the order concept, string, then complex-instance. The same property
		// name is passed for each class, so all three index classes must map a complexInstance
		// property.
		result.addAll(find(ConceptTermIndex.class, "complexInstance", instance, null));
		result.addAll(find(StringTermIndex.class, "complexInstance", instance, null));
		result.addAll(find(ComplexInstanceTermIndex.class, "complexInstance",
				instance, null));
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.repository.ITermIndexDao#find(it.unitn.disi.sweb
	 * .core.eb.model.instances.attributes.values.StringValue)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<AbstractTermIndex<?>> find(StringValue value) {
		// Same as the instance lookup, but each index kind is matched on its stringValue property.
		List<AbstractTermIndex<?>> result = new ArrayList<AbstractTermIndex<?>>();
		result.addAll(find(ConceptTermIndex.class, "stringValue", value, null));
		result.addAll(find(StringTermIndex.class, "stringValue", value, null));
		result.addAll(find(ComplexInstanceTermIndex.class, "stringValue", value,
				null));
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.repository.ITermIndexDao#computeIndexedSubset
	 * (java.util.Collection)
	 */
	@Override
	public <T extends ComplexInstance<? extends ComplexType>> Set<T> computeIndexedSubset(Collection<T> instances) {
		// The HashSet keeps an instance that is found by more than one of the three queries only
		// once. Rows are added to it unchecked as T, so each named query must select the instances
		// themselves.
		Set<T> subset = new HashSet<T>();
		Query conceptTermsQuery = getNamedQuery("ConceptTermsIndex.indexedSubset").setParameterList("instances",
				instances);
		Query stringTermsQuery = getNamedQuery("StringTermsIndex.indexedSubset").setParameterList("instances",
				instances);
		Query instanceTermsQuery = getNamedQuery("ComplexInstanceTermsIndex.indexedSubset").setParameterList(
				"instances", instances);
		subset.addAll(conceptTermsQuery.list());
		subset.addAll(stringTermsQuery.list());
		subset.addAll(instanceTermsQuery.list());
		return subset;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.repository.ITermIndexDao#getStringTermIndexSize
	 * (it.unitn.disi.sweb.core.eb.model.EntityBase)
	 */
	@Override
	public long getStringTermIndexSize(EntityBase base) {
		// With no base, the count covers every StringTermIndex row. With a base, the HQL becomes
		// "... from StringTermIndex as index, ComplexInstance as i where index.complexInstance=i
		// and i.eb=:base", which counts only rows whose instance belongs to that base.
		String hqlQuery = "select count (index.id) from StringTermIndex as index";
		if (base != null) {
			hqlQuery += ", ComplexInstance as i where index.complexInstance=i and i.eb=:base";
		}
		Query query = createQuery(hqlQuery).setCacheable(true);
		// The base parameter exists only in the extended query, so it is bound only when base is
		// non-null.
		if (base != null) query.setParameter("base", base);
		
		// A count query returns a single row holding a Long, so the first element of the list is
		// the total.
		return (Long) query.list().iterator().next();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.repository.ITermIndexDao#getConceptTermIndexSize
	 * (it.unitn.disi.sweb.core.eb.model.EntityBase)
	 */
	@Override
	public long getConceptTermIndexSize(EntityBase base) {
		// Built the same way as getStringTermIndexSize, but counts ConceptTermIndex rows.
		String hqlQuery = "select count (index.id) from ConceptTermIndex as index";
		if (base != null) {
			hqlQuery += ", ComplexInstance as i where index.complexInstance=i and i.eb=:base";
		}
		Query query = createQuery(hqlQuery).setCacheable(true);
		if (base != null) query.setParameter("base", base);
		return (Long) query.list().iterator().next();
	}

}
