/*
 * Builds HQL queries over complex instances and their attribute values, and runs them through the
 * session helpers inherited from GenericDao. Each reader appends optional WHERE clauses for an
 * entity base and a set of types. It binds only the parameters whose clauses it added, then
 * applies paging from a Page and marks the query cacheable. The sorted readers join the instance
 * with the value class that matches the order-by attribute's data type. getEntityName supplies the
 * FROM target for every query that takes a kind.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.BooleanValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.ConceptValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.FloatValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.GeometryValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.IntegerValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.LongValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.RelationalValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.repository.IEntityDao;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.springframework.stereotype.Repository;

/**
 * DAO for entities.
 * 
 */
@Repository("entityDao")
public class EntityDao extends GenericDao implements IEntityDao {

	/**
	 * readByIds uses this for its single-id case, so that case never needs the order-by attribute.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T extends ComplexInstance<? extends ComplexType>> T readById(Class<T> kind, long id) {
		// Delegates to the generic read of the requested kind.
		return super.read(kind, id);
	}

	/**
	 * Pads the class name with spaces on both sides so callers can concatenate it directly between
	 * keywords and an alias. A null kind falls back to ComplexInstance, which queries across every
	 * mapped subclass.
	 */
	private String getEntityName(Class<? extends ComplexInstance<? extends ComplexType>> kind) {
		if (kind == null) {
			return " " + ComplexInstance.class.getName() + " ";
		} else {
			return " " + kind.getName() + " ";
		}
	}

	/**
	 * Counts instances of the kind, optionally restricted to one entity base and to a non-empty
	 * type collection. An empty type collection applies no type filter at all; it does not match
	 * nothing.
	 */
	@Override
	public long count(Class<? extends ComplexInstance<? extends ComplexType>> kind, EntityBase base, Collection<? extends ComplexType> types) {
		String hql = "SELECT count(E) FROM" + this.getEntityName(kind) + "E";

		if (base != null) {
			// The first present filter opens the WHERE clause and a later one is joined with AND,
			// so base and types can each appear alone or together.
			hql = hql + " WHERE " + "eb" + "=:" + "eb";

			if (types != null && !types.isEmpty()) {
				hql = hql + " AND " + "type" + " IN(:" + "types" + ")";
			}
		} else if (types != null && !types.isEmpty()) {
			hql = hql + " WHERE " + "type" + " IN(:" + "types" + ")";
		}

		final Query query = this.createQuery(hql);

		if (base != null) {
			query.setParameter("eb", base);
		}

		// Parameters are bound with the same null/empty tests used to build the string, so no
		// named parameter is left unbound or bound without a placeholder.
		if (types != null && !types.isEmpty()) {
			query.setParameterList("types", types);
		}

		// A count query yields exactly one row, so the first element of the list is the total.
		return (Long) query.setCacheable(true).list().iterator().next();
	}

	/**
	 * Returns one page of instances of the kind, filtered like count. Calling count with the same
	 * base and types gives the total that this method pages through.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readPage(Class<T> kind, EntityBase base, Page page, ComplexType... etypes) {
		String hql = "SELECT E FROM " + this.getEntityName(kind) + "E";

		if (base != null) {
			hql = hql + " WHERE " + "eb" + "=:" + "eb";

			if (etypes != null && etypes.length > 0) {
				hql = hql + " AND " + "type" + " IN (:" + "types" + ")";
			}
		} else if (etypes != null && etypes.length > 0) {
			hql = hql + " WHERE " + "type" + " IN (:" + "types" + ")";
		}

		final Query query = this.createQuery(hql);

		if (base != null) {
			query.setParameter("eb", base);
		}

		if (etypes != null && etypes.length > 0) {
			// The varargs array is bound as the list for the IN clause.
			query.setParameterList("types", etypes);
		}

		// getFirstRow is the offset. A maxResults of zero or less leaves the page unbounded. For
		// example, firstRow 20 with maxResults 0 returns every row from the 21st on.
		if (page != null) {
			query.setFirstResult(page.getFirstRow());

			if (page.getMaxResults() > 0) {
				query.setMaxResults(page.getMaxResults());
			}
		}

		return query.setCacheable(true).list();
	}

	/**
	 * Selects instances whose type is an instance of typeClass by joining the type entity in the
	 * FROM clause. For example, typeClass EntityType keeps only instances whose type row is an
	 * EntityType. Unlike the other readers, instanceClass must not be null because its name is
	 * read directly.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <S extends ComplexType, T extends ComplexInstance<S>> List<T> readPage(Class<? super T> instanceClass, Class<? super S> typeClass, EntityBase entityBase, Page page) {
		final StringBuilder hql = new StringBuilder("SELECT I FROM ");

		hql.append(instanceClass.getName());
		hql.append(" I, ");
		hql.append(typeClass.getName());
		hql.append(" T WHERE I.type=T");

		if (entityBase != null) {
			hql.append(" AND I.");
			hql.append("eb");
			hql.append("=:");
			hql.append("eb");
		}
		
		final Query query = this.createQuery(hql.toString());
		
		if (entityBase != null) {
			query.setParameter("eb", entityBase);
		}
		
		if (page != null) {
			query.setFirstResult(page.getFirstRow());

			if (page.getMaxResults() > 0) {
				query.setMaxResults(page.getMaxResults());
			}
		}

		return query.setCacheable(true).list();
	}
	
	/**
	 * Pages instances ordered by the value each holds for the orderBy attribute. orderBy must not
	 * be null because its data type is read first. The types clause is always emitted, so types is
	 * bound unconditionally. Only instances that have a value for the attribute's concept are
	 * returned, because the value row is inner-joined to the instance.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readPageSorted(Class<T> kind, EntityBase base, Collection<? extends ComplexType> types, Page page, AttributeDefinition orderBy, boolean isDesc) {
		String hql = "SELECT value.complexInstance FROM ";
		String orderByString = " ORDER BY ";

		final DataType orderByType = orderBy.getDataType();

		// The data type selects which value entity to query. For example, an INTEGER attribute
		// reads from IntegerValue and sorts on value.value. Any data type not listed here is
		// rejected before a query is built.
		if (DataType.BOOLEAN.equals(orderByType)) {
			hql += BooleanValue.class.getSimpleName();
			orderByString += "value.value";
		} else if (DataType.INTEGER.equals(orderByType)) {
			hql += IntegerValue.class.getSimpleName();
			orderByString += "value.value";
		} else if (DataType.FLOAT.equals(orderByType)) {
			hql += FloatValue.class.getSimpleName();
			orderByString += "value.value";
		} else if (DataType.LONG.equals(orderByType)) {
			hql += LongValue.class.getSimpleName();
			orderByString += "value.value";
		} else if (DataType.STRING.equals(orderByType) || DataType.SSTRING.equals(orderByType) || DataType.NLSTRING.equals(orderByType)) {
			hql += StringValue.class.getSimpleName();
			orderByString += "value.value";
		} else if (DataType.CONCEPT.equals(orderByType)) {
			hql += ConceptValue.class.getSimpleName();
			orderByString += "value.value";
		} else if (DataType.GEOMETRY.equals(orderByType)) {
			hql += GeometryValue.class.getSimpleName();
			orderByString += "value.value";
		} else if (DataType.COMPLEX_TYPE.equals(orderByType)) {
			hql += RelationalValue.class.getSimpleName();
			orderByString += "value.value" + ".id";

		} else {
			throw new IllegalArgumentException(orderByType + " type not supported.");
		}

		hql += " value, " + this.getEntityName(kind) + " " + "complexInstance" + " WHERE ";

		if (base != null) {
			hql += "complexInstance." + "eb" + "=:" + "eb" + " AND ";
		}

		// Matching on value.concept limits the join to values of the order-by attribute; without
		// it, every value row of the instance would take part in the sort.
		hql += "complexInstance." + "type" + " IN (:" + "types" + ") AND value." + "complexInstance" + "=complexInstance AND value." + "concept" + "=:" + "concept" + orderByString;

		if (isDesc) {
			hql += " DESC";
		}

		final Query query = this.createQuery(hql);

		if (base != null) {
			query.setParameter("eb", base);
		}

		query.setParameterList("types", types);

		query.setParameter("concept", orderBy.getConcept());

		if (page != null) {
			query.setFirstResult(page.getFirstRow());

			if (page.getMaxResults() > 0) {
				query.setMaxResults(page.getMaxResults());
			}
		}

		// DISTINCT_ROOT_ENTITY collapses repeated instances, which occur when an instance has
		// several values for the same concept.
		return query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY).setCacheable(true).list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readByIds(Class<T> kind, Collection<Long> ids) {
		// Reads all requested ids with one IN query; the list order is whatever the database
		// returns.
		final String hql = "SELECT complexInstance FROM " + this.getEntityName(kind) + " " + "complexInstance" + " WHERE " + "complexInstance" + "." + "id" + " IN (:" + "ids" + ")";

		return this.createQuery(hql).setParameterList("ids", ids).setCacheable(true).list();
	}

	/**
	 * Same sort logic as readPageSorted, restricted to a set of ids and unpaged.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readByIds(final Class<T> kind, final Collection<Long> ids, AttributeDefinition orderBy, boolean isDesc) {
		List<T> result = new ArrayList<T>();

		// An empty id set returns an empty mutable list without querying.
		if (ids.isEmpty()) {
			return result;
		}

		// A single id is read directly. An id that does not exist yields an empty list, and
		// orderBy is not touched in this case.
		if (ids.size() == 1) {
			final T entity = this.readById(kind, ids.iterator().next());

			if (entity != null) {
				result.add(entity);
			}
		} else {
			String hql = "SELECT value.complexInstance FROM ";
			String orderByString = " ORDER BY ";

			final DataType orderByType = orderBy.getDataType();

			if (DataType.BOOLEAN.equals(orderByType)) {
				hql += BooleanValue.class.getSimpleName();
				orderByString += "value.value";
			} else if (DataType.INTEGER.equals(orderByType)) {
				hql += IntegerValue.class.getSimpleName();
				orderByString += "value.value";
			} else if (DataType.FLOAT.equals(orderByType)) {
				hql += FloatValue.class.getSimpleName();
				orderByString += "value.value";
			} else if (DataType.LONG.equals(orderByType)) {
				hql += LongValue.class.getSimpleName();
				orderByString += "value.value";
			} else if (DataType.STRING.equals(orderByType) || DataType.SSTRING.equals(orderByType) || DataType.NLSTRING.equals(orderByType)) {
				hql += StringValue.class.getSimpleName();
				orderByString += "value.value";
			} else if (DataType.CONCEPT.equals(orderByType)) {
				hql += ConceptValue.class.getSimpleName();
				orderByString += "value.value";
			} else if (DataType.GEOMETRY.equals(orderByType)) {
				hql += GeometryValue.class.getSimpleName();
				orderByString += "value.value";
			} else if (DataType.COMPLEX_TYPE.equals(orderByType)) {
				hql += RelationalValue.class.getSimpleName();
				orderByString += "value.value" + ".id";

			} else {
				throw new IllegalArgumentException(orderByType + " type not supported.");
			}

			// Here the instance filter is the id list instead of base and types, and the value
			// join on concept is the same.
			hql += " value, " + this.getEntityName(kind) + " " + "complexInstance" + " WHERE " + "complexInstance" + "." + "id" + " IN (:" + "ids" + ") AND " + "value" + "." + "complexInstance" + "=" + "complexInstance" + " AND " + "value" + "." + "concept" + "=:" + "concept" + orderByString;

			if (isDesc) {
				hql += " DESC";
			}

			final Query query = this.createQuery(hql);

			query.setParameterList("ids", ids);
			query.setParameter("concept", orderBy.getConcept());

			result = query.setCacheable(true).list();
		}

		return result;
	}

	/**
	 * Returns the largest swebId strictly between min and max. For example, with min 100, max 200
	 * and stored ids 150 and 200, the result is 150 because both bounds are excluded.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Long getHighestAssignedSwebId(long min, long max) {
		final String hql = "SELECT max(e.swebId) from Entity e where e.swebId>:min and e.swebId<:max";
		final Query q = createQuery(hql);
		q.setLong("min", min);
		q.setLong("max", max);
		final List<Long> results = q.list();
		// An aggregate max returns a single row even when nothing matches, and that row's value is
		// then null.
		if (!results.isEmpty()) {
			return results.get(0);
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readByIdentifyingSet(Class<T> kind, IdentifyingSet iSet) {

		// instances that have an attribute for every attribute definition of the identifying set
		final Query q = this.getSession().createQuery("from " + getEntityName(kind) + " e where not exists (select eta from AttributeDefinition eta where eta in :etypeAttrs and eta not in (select ea." + "attributeDefinition" + " from Attribute ea where ea." + "complexInstance" + "=e))");
		// The double negation keeps instances for which no definition in the set lacks a matching
		// Attribute, so every definition in the identifying set must be present on the instance.
		q.setParameterList("etypeAttrs", iSet.getAttributeDefinitions());
		return q.list();
	}

	/**
	 * Lists entities either with or without a swebId, optionally filtered by base and entity
	 * types.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Entity<?>> readEntities(EntityBase base, Page page, boolean hasSwebId, EntityType... etypes) {

		final StringBuilder hql = new StringBuilder(
				"from Entity e where e.swebId is ");
		if (hasSwebId) {
			hql.append("not ");
		}
		hql.append("null ");
		if (base != null) {
			hql.append("and e.eb=:eb ");
		}
		if (etypes != null && etypes.length > 0) {
			hql.append("and e.type in :etypes");
		}
		// Ordering by id keeps pages stable between calls.
		hql.append(" order by e.id");
		final Query q = this.getSession().createQuery(hql.toString());
		if (base != null) {
			q.setParameter("eb", base);
		}
		if (etypes != null && etypes.length > 0) {
			q.setParameterList("etypes", etypes);
		}
		if (page != null) {
			q.setFirstResult(page.getFirstRow());
			// Unlike the other readers, maxResults is applied as given, even when it is zero or
			// less.
			q.setMaxResults(page.getMaxResults());
		}

		return q.list();
	}

	/**
	 * Maps each entity to the number of its relations, optionally only those with the given
	 * relation concept. eb must not be null because its id is read.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Map<Entity, Long> computeUsage(EntityBase eb,
			EntityType sourceNamedType, EntityType targetNamedType,
			Concept relation) {

		// The LEFT JOIN keeps entities that have no relations, and they are counted as 0.
		final StringBuilder hql = new StringBuilder("SELECT E.id, count(RV) FROM Entity E LEFT JOIN E.relations RV");

		if (relation != null) {
			// The concept test sits in the WITH clause rather than in WHERE, so non-matching
			// relations drop out of the count without excluding the entity.
			hql.append(" WITH RV.concept.id =:relation_id");
		}

		// E2 is joined back to E itself, so the base and source-type filters constrain the same
		// entity as the target-type filter.
		hql.append(", Entity E2 WHERE E2=E AND E2.eb.id =:eb_id");

		if (sourceNamedType != null) {
			hql.append(" AND E2.type =:source_etype");
		}

		if (targetNamedType != null) {
			hql.append(" AND E.type =:target_etype");
		}

		hql.append(" GROUP BY E.id");

		final Query query = this.createQuery(hql.toString()).setParameter(
				"eb_id", eb.getId());

		if (relation != null) {
			query.setParameter("relation_id", relation.getId());
		}

		if (sourceNamedType != null) {
			query.setParameter("source_etype", sourceNamedType);
		}

		if (targetNamedType != null) {
			query.setParameter("target_etype", targetNamedType);
		}

		final Map<Entity, Long> result = new HashMap<Entity, Long>();

		// Each grouped row is an id and a count. The id is turned into an entity with one read per
		// row.
		for (final Object[] record : (List<Object[]>) query.setCacheable(true)
				.list()) {
			result.put(this.read(Entity.class, (Long) record[0]),
					(Long) record[1]);
		}

		return result;
	}

	/**
	 * Returns the string values attached to one instance.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Collection<StringValue> readStringValues(ComplexInstance<? extends ComplexType> instance) {
		final Query hql = this.createQuery("SELECT value FROM " + StringValue.class.getSimpleName() + " value WHERE value." + "complexInstance" + "=:" + "complexInstance");
		hql.setParameter("complexInstance", instance);
		hql.setCacheable(true);
		return hql.list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Collection<StringValue> readStringValues(Collection<? extends ComplexInstance<? extends ComplexType>> instances) {
		// An empty input returns an immutable empty list and skips the query.
		if(instances.isEmpty()) {
			return Collections.<StringValue>emptyList();
		} else {
			final Query hql = this.createQuery("SELECT value FROM " + StringValue.class.getSimpleName() + " value WHERE value." + "complexInstance" + " IN :instances");
			hql.setParameterList("instances", instances);
			hql.setCacheable(true);
			return hql.list();
		}
	}
	
}
