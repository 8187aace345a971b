/*
 * Service for entity instances: reading, paging, counting, deleting and merging them, and reading
 * their attributes and values. Most methods pass straight through to the entity, attribute and
 * relational-value DAOs. The complex type service supplies descendant types when a query should
 * include subtypes. The class default is a read-write transaction, and some readers switch to
 * SUPPORTS or read-only. mergeEntities copies metadata from a remote entity and folds its
 * attributes and values into a local one, matching attributes by concept ids and data type and
 * matching values by equality.
 */
package it.unitn.disi.sweb.core.eb.services;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.services.GenericService;
import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.eb.IEntityService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.eb.model.instances.Entity;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.Attribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.StringAttribute;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.AttributeValue;
import it.unitn.disi.sweb.core.eb.model.instances.attributes.values.StringValue;
import it.unitn.disi.sweb.core.eb.repository.IAttributeDao;
import it.unitn.disi.sweb.core.eb.repository.IEntityDao;
import it.unitn.disi.sweb.core.eb.repository.IEntityRelationalValueDao;
import it.unitn.disi.sweb.core.kb.IComplexTypeService;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.EntityType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service("entityService")
@Transactional
public class EntityService extends GenericService implements IEntityService {

	@Autowired
	private IEntityDao entityDao;

	@Autowired
	private IAttributeDao entityAttributeDao;

	@Autowired
	private IEntityRelationalValueDao relationalValueDao;

	@Autowired
	private IComplexTypeService complexTypeService;
	
	/**
	 * Used only by readEntityBySwebId, to report duplicate sweb ids.
	 */
	private Logger log = LoggerFactory.getLogger(EntityService.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.IEntityService#delete(it.unitn.disi
	 * .sweb.core.common.model.AbstractEntity)
	 */
	@Override
	public <T extends AbstractEntity> void delete(T obj) {
		// Complex instances are deleted through the entity DAO after a reload; any other entity
		// goes to the generic service's delete.
		if (obj instanceof ComplexInstance) {
			ComplexInstance<? extends ComplexType> entity = (ComplexInstance<? extends ComplexType>) obj;
			ModelUtils.assertNotNull(entity, "entity");
			// reload the instance by the class of its original object before
			// deleting it
			entity = entityDao.readById(entity.getOriginal().getClass(), entity.getId());
			entityDao.delete(entity);
		} else
			super.delete(obj);
	}

	@Override
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(Class<T> kind,
			ComplexType... etypes) {
		// Passes null for both the entity base and the page and filters only on the given types;
		// what null means is left to readPage.
		return entityDao.readPage(kind, null, null, etypes);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <S extends ComplexType, T extends ComplexInstance<S>> List<T> readComplexInstances(
			Class<? super T> instanceClass, Class<? super S> typeClass, EntityBase entityBase, Page page) {
		return entityDao.readPage(instanceClass, typeClass, entityBase, page);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(
			Class<T> kind, EntityBase base, ComplexType type, Page page, boolean includeSubEtypes, AttributeDefinition orderBy, boolean isDesc) {

		// A null type is rejected here, whereas countEntities accepts null and then passes an
		// empty type set.
		if (type == null)
			throw new IllegalArgumentException("The ComplexType cannot be null");

		// For example, type Person with descendants Student and Teacher gives {Person, Student,
		// Teacher}. The HashSet passes each type once even if readDescendants also returns the
		// starting type.
		Set<ComplexType> types = new HashSet<ComplexType>();
		types.add(type);
		if (includeSubEtypes) {
			types.addAll(complexTypeService.readDescendants(type));
		}
		// Without a sort attribute, the unsorted readPage takes the types as an array; with one,
		// readPageSorted takes the set together with the direction flag.
		if (orderBy == null)
			return entityDao.readPage(kind, base, page, types.toArray(new ComplexType[types.size()]));
		else
			return entityDao.readPageSorted(kind, base, types, page, orderBy, isDesc);
	}

	@Override
	public <T extends ComplexInstance<?>> long countEntities(Class<T> kind, EntityBase base, ComplexType namedType,
			boolean includeSubEtypes) {
		// A null namedType leaves the set empty, and includeSubEtypes then has no effect.
		Set<ComplexType> namedTypes = new HashSet<ComplexType>();
		if (namedType != null) {
			namedTypes.add(namedType);
			if (includeSubEtypes) {
				namedTypes.addAll(complexTypeService.readDescendants(namedType));
			}
		}
		return entityDao.count(kind, base, namedTypes);
	}

	@Override
	public Entity readEntity(Long id) {
		ModelUtils.assertNotNull(id, "id");
		return entityDao.read(Entity.class, id);
	}

	@Override
	public <T extends ComplexInstance<? extends ComplexType>> T readComplexInstance(Class<T> kind, long id) {
		return entityDao.readById(kind, id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends ComplexInstance<? extends ComplexType>> T readComplexInstance(long id) {
		// The read uses the ComplexInstance base class, so the concrete class comes from
		// Hibernate's polymorphic load. The cast to T is unchecked: a caller expecting the wrong
		// subclass gets a ClassCastException where it assigns the result.
		return (T) entityDao.read(ComplexInstance.class, id);
	}

	@Override
	public Entity readEntityBySurl(String surl) {
		ModelUtils.assertNotNull(surl, "SURL");
		return entityDao.findUnique(Entity.class, "sUrl", surl);
	}

	@Override
	public Entity readEntityByCopiedFromUrl(String url) {
		ModelUtils.assertNotNull(url, "URL");
		return entityDao.findUnique(Entity.class, "copiedFromUrl", url);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.IEntityService#mergeEntities(it.unitn
	 * .disi.sweb.core.eb.model.instances.Entity,
	 * it.unitn.disi.sweb.core.eb.model.instances.Entity)
	 */
	@Override
	public void mergeEntities(Entity<?> local, Entity<?> remote) {
		ModelUtils.assertNotNull(local, "local entity");
		ModelUtils.assertNotNull(remote, "remote entity");

		// The remote dates and sweb id replace the local ones unconditionally, even when a remote
		// value is null.
		local.setCreationDate(remote.getCreationDate());
		local.setModificationDate(remote.getModificationDate());
		local.setSwebId(remote.getSwebId());

		// Unmatched remote attributes are collected here and attached to local only after the
		// loop. That way each remote attribute is matched only against the attributes local held
		// before the merge.
		List<Attribute<?>> list = new ArrayList<Attribute<?>>();

		for (Attribute<?> remoteAttribute : remote.getAttributes()) {
			Attribute<AttributeValue<?>> localAttribute = findAttribute(local, remoteAttribute);

			if (localAttribute == null) {

				// no corresponding attribute in localEntity, adding the remote
				// one
				list.add(remoteAttribute);
				// An unmatched remote attribute moves wholesale to local, and its values with it
				// (searches find a value's instance through the value itself).
				remoteAttribute.setComplexInstance(local);
				for (AttributeValue<?> value : remoteAttribute.getValues())
					value.setComplexInstance(local);
			} else {
				// there is an attribute in local entity, adding new values if
				// there are
				List<AttributeValue<?>> vals = new ArrayList<AttributeValue<?>>();
				// Each remote value is either replaced by an equal local value or moved over to
				// local, so vals follows the remote order.
				for (AttributeValue<?> rv : remoteAttribute.getValues()) {
					AttributeValue<?> found = null;

					for (AttributeValue<?> lv : localAttribute.getValues()) {
						// Two values match when both are null, or when the local value equals the
						// remote one.
						if ((lv.getValue() == null && rv.getValue() == null)
								|| (lv.getValue() != null && lv.getValue().equals(rv.getValue()))) {
							found = lv;
							break;
						}
					}

					// Example: local holds [a, b] and remote holds [b, c]. b matches, so vals is
					// [b]; c is new and gets sortIndex 2 + 1 = 3.
					if (found == null) {
						found = rv;

						found.setComplexInstance(local);
						found.setAttribute((Attribute<? extends AttributeValue<?>>) localAttribute);
						// placed after the local values: the dropped ones are deleted only at the
						// end of the flush, after this row has moved, so their sort order stays taken
						found.setSortIndex(localAttribute.getValues().size() + vals.size());
					}
					vals.add(found);
				}
				// The values become exactly vals, so local values with no equal remote value (a in
				// the example) are dropped from the attribute.
				localAttribute.getValues().clear();
				localAttribute.getValues().addAll(vals);
			}

		}
		// The moved attributes already point at local, because their complex instance was set
		// inside the loop.
		local.getAttributes().addAll(list);
	}

	/**
	 * A local attribute matches when its type's concept ukId equals the remote type's, its
	 * attribute concept ukId equals the remote one's, and the data types are equal. The first
	 * match wins, and null is returned when nothing matches. remoteTypeConceptId is read from the
	 * local attribute, and a null id on either checked side never matches.
	 */
	private Attribute findAttribute(Entity<?> local, Attribute remote) {
		for (Attribute ea : local.getAttributes()) {
			Long remoteTypeConceptId = ea.getAttributeDefinition().getComplexType().getConcept().getUkId();
			Long remoteAttrConceptId = remote.getAttributeDefinition().getConcept().getUkId();

			if (remoteTypeConceptId != null
					&& remoteTypeConceptId.equals(remote.getAttributeDefinition().getComplexType().getConcept()
							.getUkId())
					&& remoteAttrConceptId != null
					&& remoteAttrConceptId.equals(ea.getAttributeDefinition().getConcept().getUkId())
					&& ea.getDataType().equals(remote.getDataType())) {
				return ea;
			}
		}
		return null;
	}

	@Override
	public Entity readEntityBySwebId(Long id, EntityBase base) {
		ModelUtils.assertNotNull(id, "id");
		ModelUtils.assertNotNull(base, "base");
		// Both the sweb id and the entity base are passed as equality constraints in one property
		// map.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("swebId", id);
		map.put("eb", base);
		List<Entity> list = entityDao.find(Entity.class, map, null);
		// Duplicates are only logged. The first row the DAO returns is used, and null is returned
		// when there are none.
		if (list.size() > 1) {
			log.warn("Entities with a duplicate Sweb ID found. Sweb ID: " + id + ", entity base: " + base.getLabel());
		}
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <T extends ComplexInstance<?>, S extends ComplexInstance<?>> long countRelationalValues(EntityBase base,
			Class<T> sourceType, Class<S> targetType, Concept attributeConcept) {
		return relationalValueDao.countRelationalValues(base, sourceType, targetType, attributeConcept);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public <T extends ComplexInstance<?>, S extends ComplexInstance<?>> List<Concept> readRelationalAttributeConcepts(
			EntityBase base, Class<T> sourceType, Class<S> targetType) {
		return relationalValueDao.readRelationalAttributeConcepts(base, sourceType, targetType);
	}

	@Override
	public Attribute<? extends AttributeValue<?>> readAttribute(Long id) {
		ModelUtils.assertNotNull(id, "id");
		return (Attribute<?>) entityAttributeDao.read(Attribute.class, id);
	}

	@Override
	public Attribute<? extends AttributeValue<?>> readAttribute(ComplexInstance<? extends ComplexType> entity,
			AttributeDefinition ea) {
		return entityAttributeDao.read(entity, ea);
	}

	@Override
	public <T extends AttributeValue<?>> Attribute<T> readAttribute(ComplexInstance<? extends ComplexType> entity,
			Concept attributeName) {
		return entityAttributeDao.readAttribute(entity, attributeName);
	}

	@Override
	public <T extends AttributeValue<?>> Attribute<T> readMoreSpecificAttribute(
			ComplexInstance<? extends ComplexType> entity, Concept attributeName) {
		return entityAttributeDao.readMoreSpecificAttribute(entity, attributeName);
	}

	@Override
	public List<Attribute<?>> readIdentifyingAttributes(ComplexInstance<? extends ComplexType> instance,
			IdentifyingSet iSet) {
		return entityAttributeDao.readIdentifyingAttributes(instance, iSet);

	}

	@Override
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(Class<T> kind,
			EntityBase base, Page page, String... sortCriteria) {
		// Filters on the eb property alone; the sort criteria are passed through to find
		// unchanged.
		return entityDao.find(kind, "eb", base, page, sortCriteria);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see it.unitn.disi.sweb.core.eb.IEntityService#readEntities(it.
	 * unitn.disi.sweb.core.eb.model.EntityBase,
	 * it.unitn.disi.sweb.core.common.model.Page , boolean,
	 * it.unitn.disi.sweb.core.kb.model.types.EntityType[])
	 */
	@Override
	public List<Entity<?>> readEntities(EntityBase base, Page page, boolean hasSwebId, EntityType... etypes) {
		return entityDao.readEntities(base, page, hasSwebId, etypes);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * it.unitn.disi.sweb.core.eb.IEntityService#readComplexInstances(java.lang
	 * .Class, it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet)
	 */
	@Override
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(Class<T> kind,
			IdentifyingSet is) {
		return entityDao.readByIdentifyingSet(kind, is);
	}

	@Override
	public List<Attribute<?>> readAttributes(ComplexInstance<? extends ComplexType> instance, int limit) {
		return entityAttributeDao.readSorted(instance, limit);
	}

	@Override
	public AttributeValue<?> readAttributeValue(Attribute<? extends AttributeValue<?>> attribute, long id) {
		ModelUtils.assertNotNull(attribute, "attribute");
		return entityAttributeDao.readValue(attribute, id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends AttributeValue<?>> T readAttributeValue(Class<T> type, long id) {
		return entityAttributeDao.read(type, Long.valueOf(id));
	}

	/**
	 * readOnly gives these readers a read-only transaction, unlike the SUPPORTS readers, which can
	 * run without any transaction.
	 */
	@Override
	@Transactional(readOnly = true)
	public <T extends AttributeValue<?>> List<T> readAttributeValues(Attribute<T> attribute, Page page) {
		ModelUtils.assertNotNull(attribute, "attribute");
		return entityAttributeDao.readValues(attribute, page);
	}

	@Override
	@Transactional(readOnly = true)
	public List<StringValue> readAttributeValues(StringAttribute attribute, Vocabulary vocabulary, Page page) {
		ModelUtils.assertNotNull(attribute, "attribute");
		return entityAttributeDao.readValues(attribute, vocabulary, page);
	}

	@Override
	public <T extends ComplexInstance<? extends ComplexType>> List<T> readComplexInstances(Class<T> kind,
			Collection<Long> ids, AttributeDefinition orderBy, boolean isDesc) {
		// Without orderBy, the ids-only overload is used; otherwise the sorted overload is used
		// with the direction flag.
		if (orderBy == null)
			return entityDao.readByIds(kind, ids);
		else
			return entityDao.readByIds(kind, ids, orderBy, isDesc);
	}

	@Override
	public Long getHighestAssignedId(long min, long max) {
		return entityDao.getHighestAssignedSwebId(min, max);
	}

	@Override
	public Map<Entity, Long> computeEntityUsageCount(EntityBase entityBase, EntityType sourceNamedType, Concept concept) {
		// Passing null as the target type is the only difference from the four-argument overload,
		// which forwards its target type.
		return entityDao.computeUsage(entityBase, sourceNamedType, null, concept);
	}

	@Override
	public Map<Entity, Long> computeEntityUsageCount(EntityBase entityBase, EntityType sourceNamedType,
			EntityType targetNamedType, Concept relation) {
		return entityDao.computeUsage(entityBase, sourceNamedType, targetNamedType, relation);
	}

}
