/*
 * Reads the attributes of a complex instance, and their values, through Hibernate, using the named
 * queries of NAMED_QUERIES and HQL built at runtime. Single-attribute lookups return null when
 * nothing matches, and otherwise the first row. Value lookups choose the value entity from the
 * attribute's data type, so one method serves every value table. Paging always applies the first
 * row, and applies a row limit only when it is positive.
 */
package it.unitn.disi.sweb.core.eb.repository.hibernate;

import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.hibernate.GenericDao;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.StringAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.AttributeValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.repository.IAttributeDao;
import it.unitn.disi.sweb.core.eb.repository.NAMED_QUERIES;
import it.unitn.disi.sweb.core.eb.utils.model.AttributeValueUtils;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository("AttributeDao")
public class AttributeDao extends GenericDao implements IAttributeDao {

	@SuppressWarnings("unchecked")
	@Override
	public <T extends AttributeValue<?>> Attribute<T> read(ComplexInstance<? extends ComplexType> entity,
			AttributeDefinition ea) {
		// Looks the attribute up through GenericDao.findUnique by equality on both the instance
		// and the definition.
		Map<String, Object> map = new HashMap<>();
		map.put("complexInstance", entity);
		map.put("attributeDefinition", ea);
		return findUnique(Attribute.class, map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends AttributeValue<?>> Attribute<T> readAttribute(ComplexInstance<? extends ComplexType> entity,
			Concept attributeName) {
		Attribute<T> ea = null;
		// The query has no ORDER BY, so when several attributes match, the database decides which
		// one comes first.
		List<Attribute<T>> result = getNamedQuery(NAMED_QUERIES.ATTRIBUTE_READ_BY_CONCEPT)
				.setParameter("complexInstance", entity).setParameter("concept", attributeName).setCacheable(true)
				.list();
		if (!result.isEmpty())
			ea = result.get(0);
		return ea;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends AttributeValue<?>> Attribute<T> readMoreSpecificAttribute(
			ComplexInstance<? extends ComplexType> entity, Concept attributeName) {
		Attribute<T> ea = null;
		// attributeName is the more general concept: any attribute whose concept lies at or below
		// it in the same knowledge base matches, and again the first row is returned.
		List<Attribute<T>> result = getNamedQuery(NAMED_QUERIES.ATTRIBUTE_READ_BY_MORE_GENERAL_CONCEPT)
				.setParameter("complexInstance", entity).setLong("conceptID", attributeName.getId())
				.setLong("kbId", attributeName.getBase().getId()).setCacheable(true).list();
		if (!result.isEmpty())
			ea = result.get(0);
		return ea;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Attribute<?>> readAttributes(ComplexInstance<? extends ComplexType> entity, List<DataType> types) {
		return getNamedQuery(NAMED_QUERIES.ATTRIBTUE_READ_BY_TYPE).setParameter("complexInstance", entity)
				.setParameterList("types", types).setCacheable(true).list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Attribute<?>> readSorted(ComplexInstance<? extends ComplexType> entity, int max) {
		// Returns at most max attributes, ordered by their definitions' sortIndex.
		return getNamedQuery(NAMED_QUERIES.ATTRIBUTE_READ_SORTED).setParameter("complexInstance", entity)
				.setMaxResults(max).setCacheable(true).list();
	}

	@Override
	public AttributeValue<?> readValue(Attribute<? extends AttributeValue<?>> attribute, long id) {
		// Builds, for example, "SELECT value FROM <entity> value WHERE value.id=:id AND
		// value.attribute=:attribute", taking the entity from the data type; the attribute
		// condition stops an id that belongs to another attribute from matching.
		Query query = createQuery("SELECT " + "value" + " FROM "
				+ AttributeValueUtils.getTableName(attribute.getDataType()) + " " + "value"
				+ " WHERE " + "value" + "." + "id" + "=:"
				+ "id" + " AND " + "value" + "."
				+ "attribute" + "=:" + "attribute");
		query.setParameter("id", id);
		query.setParameter("attribute", attribute);

		return (AttributeValue<?>) query.setCacheable(true).uniqueResult();
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends AttributeValue<?>> List<T> readValues(Attribute<T> attribute, Page page) {
		Query query = createQuery("SELECT " + "value" + " FROM "
				+ AttributeValueUtils.getTableName(attribute.getDataType()) + " " + "value"
				+ " WHERE " + "value" + "." + "attribute" + "=:"
				+ "attribute").setParameter("attribute", attribute);

		// For example, first row 20 with max results 10 reads rows 20 to 29, while max results 0
		// reads every row from 20 on.
		if (page != null) {
			query.setFirstResult(page.getFirstRow());
			if (page.getMaxResults() > 0)
				query.setMaxResults(page.getMaxResults());
		}

		return query.setCacheable(true).list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<StringValue> readValues(StringAttribute attribute, Vocabulary vocabulary, Page page) {
		StringBuilder hql = new StringBuilder();
		hql.append("SELECT ").append("value").append(" FROM ")
				.append(StringValue.class.getName()).append(" ").append("value");
		hql.append(" WHERE ").append("value").append(".")
				.append("attribute").append("=:").append("attribute");
		// With a vocabulary, both values tagged with it and values with no vocabulary qualify;
		// without one, every value of the attribute is returned.
		if (vocabulary != null)
			hql.append(" AND (").append("value").append(".")
					.append("vocabulary").append("=:").append("vocabulary")
					.append(" OR ").append("value").append(".")
					.append("vocabulary").append(" IS NULL)");

		Query query = createQuery(hql.toString());
		query.setParameter("attribute", attribute);
		// Binds the vocabulary only when the clause above was added, because Hibernate rejects a
		// parameter name that is absent from the HQL.
		if (vocabulary != null)
			query.setParameter("vocabulary", vocabulary);

		if (page != null) {
			query.setFirstResult(page.getFirstRow());
			if (page.getMaxResults() > 0)
				query.setMaxResults(page.getMaxResults());
		}

		return query.setCacheable(true).list();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Attribute<?>> readIdentifyingAttributes(ComplexInstance<? extends ComplexType> entity,
			IdentifyingSet iSet) {
		// Keeps only the attributes whose definitions belong to the identifying set; unlike the
		// other reads, this query is not marked cacheable.
		final Query q = getSession().createQuery(
				"from Attribute ea where ea.complexInstance=:complexInstance and ea.attributeDefinition in :etypeAttrs");
		q.setParameter("complexInstance", entity);
		q.setParameterList("etypeAttrs", iSet.getAttributeDefinitions());
		return q.list();
	}
}
