/*
 * Implements the create and delete operations of IGenericService by handing every call to one
 * injected DAO, with no checks of its own. Each method joins the caller's transaction or starts
 * one, and rolls back on any Throwable, checked exceptions included. Subclasses reach the same DAO
 * through getGenericDao.
 */
package it.unitn.disi.sweb.core.common.services;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.repository.IGenericDao;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Abstract class for a generic service. All entity services should extend this
 * class.
 *
 */
@Service
@Transactional
public abstract class GenericService implements IGenericService {

    /**
     * The raw type lets this one DAO serve every entity subclass, and the qualifier picks the bean
     * named GenericDao.
     */
    @Autowired
    @Qualifier("GenericDao")
    @SuppressWarnings("rawtypes")
    private IGenericDao dao;

    /**
     * Being final, this accessor cannot be overridden, so subclass code always uses the injected
     * DAO.
     */
    @SuppressWarnings("rawtypes")
    protected final IGenericDao getGenericDao() {
        return dao;
    }

    /**
     * @see it.unitn.disi.sweb.core.common.services.IGenericService#create(it.unitn.disi.sweb.core.common.model.AbstractEntity)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
    public <T extends AbstractEntity> void create(T entity) {
        // Null or duplicate entities are handled or rejected by the DAO alone.
        dao.create(entity);
    }

    /**
     * @see it.unitn.disi.sweb.core.common.services.IGenericService#delete(it.unitn.disi.sweb.core.common.model.AbstractEntity)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
    public <T extends AbstractEntity> void delete(T entity) {
        dao.delete(entity);
    }

    /**
     * @see it.unitn.disi.sweb.core.common.services.IGenericService#delete(java.util.Collection)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
    public <T extends AbstractEntity> void delete(Collection<T> collection) {
        // Deletions in the collection share one transaction, so a failure rolls back those already
        // made in it.
        dao.delete(collection);
    }

    /**
     * @see it.unitn.disi.sweb.core.common.services.IGenericService#create(java.util.Collection)
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Throwable.class)
    public <T extends AbstractEntity> void create(Collection<T> collection) {
        dao.create(collection);
    }
}
