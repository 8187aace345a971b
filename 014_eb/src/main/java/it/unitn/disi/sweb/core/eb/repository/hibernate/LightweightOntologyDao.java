/*
 * Reads and counts QueryNode entries of an entity base, and looks up a QueryNodeTree by label. The
 * list readers build HQL that always filters by the base. They optionally restrict the result to
 * roots (nodes without a parent) and add ordering from an OrderBy's JPA property, then hand paging
 * to setPagination. The name-based list and count share the same description filter, so the count
 * gives the total for the name-based list.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.lwontologies.OrderBy;
import it.unitn.disi.sweb.core.eb.model.lwontologies.QueryNode;
import it.unitn.disi.sweb.core.eb.model.lwontologies.QueryNodeTree;
import it.unitn.disi.sweb.core.eb.repository.ILightweightOntologyDao;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.List;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * DAO for lightweight ontology concepts ({@link QueryNode}).
 * 
 */
@Repository(value = "LightweightOntologyDao")
public class LightweightOntologyDao extends GenericDao implements
		ILightweightOntologyDao {

	@Override
	public QueryNodeTree readTreeByLabel(EntityBase entityBase, String label) {
		final Query query = this.getNamedQuery("QueryNodeTree.readByLabel");
		query.setParameter("eb", entityBase);
		query.setParameter("label", label);
		query.setCacheable(true);
		// uniqueResult gives null when no tree has the label, and fails if more than one matches.
		return (QueryNodeTree) query.uniqueResult();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<QueryNode> readQueryNodes(EntityBase entityBase, boolean rootOnly,
			Page pagination, OrderBy orderBy) {

		final StringBuilder queryBuilder = new StringBuilder(
				"SELECT node FROM QueryNode node WHERE node.");
		queryBuilder.append("eb");
		queryBuilder.append("=:");
		queryBuilder.append("eb");

		if (rootOnly) {
			queryBuilder.append(" AND node.");
			queryBuilder.append("parent");
			queryBuilder.append(" is NULL");
		}

		// With no OrderBy, or one with no JPA property, no ORDER BY is added and the row order is
		// left to the database.
		if (orderBy != null) {
			final String jpaProperty = orderBy.getJPAProperty();

			if (jpaProperty != null) {
				queryBuilder.append(" ORDER BY node.");
				// The property name is inserted into the HQL text as returned, so it must be a
				// property path of QueryNode.
				queryBuilder.append(orderBy.getJPAProperty());

				if (orderBy.isDesc()) {
					queryBuilder.append(" DESC");
				}
			}
		}

		final Query query = this.createQuery(queryBuilder.toString());
		query.setParameter("eb", entityBase);
		query.setCacheable(true);

		return this.setPagination(query, pagination).list();
	}

	/**
	 * Finds nodes by the name of any of their descriptions. Case is ignored, surrounding
	 * whitespace is trimmed, and matching is optionally by prefix. name must not be null because
	 * it is trimmed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<QueryNode> readQueryNodesByName(EntityBase entityBase,
			boolean rootOnly, Vocabulary vocabulary, String name,
			boolean isPrefix, Page pagination, OrderBy orderBy) {

		final StringBuilder queryBuilder = new StringBuilder(
				"SELECT node FROM QueryNode node JOIN node.descriptions description WHERE node.");
		queryBuilder.append("eb");
		queryBuilder.append("=:");
		queryBuilder.append("eb");

		if (vocabulary != null) {
			// The vocabulary id is written into the query text rather than bound as a parameter.
			queryBuilder.append(" AND description.vocabulary="
					+ vocabulary.getId());
		}

		queryBuilder.append(" AND lower(description.name)");

		String nameClauseValue = name.trim();

		// For prefix search a wildcard is appended to the bound value. For example, name " Rome "
		// becomes "Rome%", which after lowering matches "rome city".
		if (isPrefix) {
			nameClauseValue += "%";
			queryBuilder.append(" LIKE lower(:label)");
		} else {
			queryBuilder.append("=lower(:label)");
		}

		if (rootOnly) {
			queryBuilder.append(" AND node.");
			queryBuilder.append("parent");
			queryBuilder.append(" is NULL");
		}

		queryBuilder.append(" ORDER BY ");

		// When an OrderBy has no JPA property, the results are sorted by description name.
		if (orderBy == null) {
			queryBuilder.append(" description.name");
		} else {
			final String jpaProperty = orderBy.getJPAProperty();

			if (jpaProperty != null) {
				queryBuilder.append("node.");
				queryBuilder.append(jpaProperty);

				if (orderBy.isDesc()) {
					queryBuilder.append(" DESC");
				}
			} else {
				queryBuilder.append(" description.name");
			}
		}

		final Query query = this.createQuery(queryBuilder.toString());
		query.setParameter("eb", entityBase);
		query.setParameter("label", nameClauseValue);
		query.setCacheable(true);

		return this.setPagination(query, pagination).list();
	}

	@Override
	public Long countQueryNodes(EntityBase entityBase, boolean rootOnly) {

		// Roots are counted with a named query; otherwise the inherited count over property eb
		// counts all nodes of the base.
		if (rootOnly) {
			final Query query = this.getNamedQuery("QueryNode.countRoots");
			query.setParameter("eb", entityBase);
			query.setCacheable(true);

			// The first row of the count query holds the total.
			return (Long) query.iterate().next();
		}

		return this.count(QueryNode.class, "eb", entityBase);
	}

	/**
	 * Counts with the same description, vocabulary, name and root filters as readQueryNodesByName,
	 * without ordering or paging.
	 */
	@Override
	public Long countQueryNodes(EntityBase entityBase, boolean rootOnly,
			Vocabulary vocabulary, String name, boolean isPrefix) {

		final StringBuilder queryBuilder = new StringBuilder(
				"SELECT count(node) FROM QueryNode node JOIN node.descriptions description WHERE node.");
		queryBuilder.append("eb");
		queryBuilder.append("=:");
		queryBuilder.append("eb");

		if (vocabulary != null) {
			queryBuilder.append(" AND description.vocabulary="
					+ vocabulary.getId());
		}

		queryBuilder.append(" AND lower(description.name)");

		String nameClauseValue = name.trim();

		if (isPrefix) {
			nameClauseValue += "%";
			queryBuilder.append(" LIKE lower(:label)");
		} else {
			queryBuilder.append("=lower(:label)");
		}

		if (rootOnly) {
			queryBuilder.append(" AND node.");
			queryBuilder.append("parent");
			queryBuilder.append(" is NULL");
		}

		final Query query = this.createQuery(queryBuilder.toString());
		query.setParameter("eb", entityBase);
		query.setParameter("label", nameClauseValue);
		query.setCacheable(true);

		return (Long) query.iterate().next();
	}

}
