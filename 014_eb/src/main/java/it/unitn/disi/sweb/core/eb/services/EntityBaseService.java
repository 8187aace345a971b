/*
 * Read-only lookups of entity bases: by id, by label, all of them, or those of one knowledge base.
 * Each lookup goes straight to the shared generic DAO. The class is transactional, but every
 * method here uses SUPPORTS propagation, so it joins a caller's transaction when one exists and
 * otherwise runs without one.
 */
package it.unitn.disi.sweb.core.eb.services;

import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.common.services.GenericService;
import it.unitn.disi.sweb.core.eb.IEntityBaseService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class EntityBaseService extends GenericService implements IEntityBaseService {

	/**
	 * The qualifier selects the bean named GenericDao, in case more than one IGenericDao
	 * implementation is present.
	 */
	@Autowired
	@Qualifier("GenericDao")
	private IGenericDao dao;

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public EntityBase readEntityBase(long id) {
		return dao.read(EntityBase.class, id);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public EntityBase readEntityBase(String label) {
		// The label lookup uses findUnique, so labels are treated as identifying a single entity
		// base.
		return dao.findUnique(EntityBase.class, "label", label);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<EntityBase> readEntityBases() {
		return dao.readAll(EntityBase.class, null);
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS)
	public List<EntityBase> readEntityBases(KnowledgeBase kb) {
		// Filters on the knowledgeBase property; a base belongs to at most one knowledge base
		// through that property.
		return dao.find(EntityBase.class, "knowledgeBase", kb, null);
	}

}
