/*
 * Answers aggregate questions about RelationalValue rows that link a source instance to a target
 * instance. Both methods build the same join: the value's owner must be of sourceType and the
 * value's target of targetType. When a base is given, both ends must belong to it. The count adds
 * an optional concept filter, and the second method lists the distinct concepts used by such
 * links.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.RelationalValue;
import it.unitn.disi.sweb.core.eb.repository.IEntityRelationalValueDao;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * A DAO for relational values of entities.
 * 
 */
@Repository(value = "entityRelationalValueDao")
public class EntityRelationalValueDao extends GenericDao implements
		IEntityRelationalValueDao {

	/**
	 * Counts the relational values from sourceType instances to targetType instances, optionally
	 * only those of one attribute concept.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends ComplexInstance<?>, S extends ComplexInstance<?>> long countRelationalValues(
			EntityBase base, Class<T> sourceType, Class<S> targetType,
			Concept attributeConcept) {

		final StringBuilder hql = new StringBuilder(
				"select count(value.id) from ");
		hql.append(RelationalValue.class.getSimpleName());
		hql.append(" as value, ");
		hql.append(sourceType.getName());
		hql.append(" source, ");
		hql.append(targetType.getName());
		hql.append(" target WHERE value.complexInstance=source AND value.value=target");

		if (attributeConcept != null) {
			hql.append(" AND value.concept=:concept");
		}

		if (base != null) {
			// Both ends bind the same parameter, so links that cross entity bases are excluded.
			hql.append(" AND source.eb=:base AND target.eb=:base");
		}

		final Query query = this.createQuery(hql.toString());

		if (base != null) {
			query.setParameter("base", base);
		}

		if (attributeConcept != null) {
			query.setParameter("concept", attributeConcept);
		}

		query.setCacheable(true);

		// The count query returns one row, which holds the total.
		return ((List<Long>) query.list()).iterator().next().longValue();
	}

	/**
	 * Lists each attribute concept used by at least one link between the two classes, once per
	 * concept.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends ComplexInstance<?>, S extends ComplexInstance<?>> List<Concept> readRelationalAttributeConcepts(
			EntityBase base, Class<T> sourceType, Class<S> targetType) {

		final StringBuilder hql = new StringBuilder(
				"select distinct(value.concept) from ");
		hql.append(RelationalValue.class.getSimpleName());
		hql.append(" as value, ");
		hql.append(sourceType.getName());
		hql.append(" source, ");
		hql.append(targetType.getName());
		hql.append(" target WHERE value.complexInstance=source AND value.value=target");

		if (base != null) {
			hql.append(" AND source.eb=:base AND target.eb=:base");
		}

		final Query query = this.createQuery(hql.toString());

		if (base != null) {
			query.setParameter("base", base);
		}

		query.setCacheable(true);

		return query.list();
	}
}
