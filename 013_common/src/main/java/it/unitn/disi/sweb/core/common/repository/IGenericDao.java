/*
 * Declares a generic persistence facade over JPA and Hibernate for AbstractEntity subtypes. It
 * covers create, merge, read, find, count and delete, plus access to criteria builders, typed and
 * Hibernate queries, proxies, and the underlying EntityManager and Session. The find, findUnique
 * and count families each come in three filter forms: one property and value, a property-to-value
 * map, or ready-made criteria predicates. Page and the String or Order sort arguments shape the
 * list results. Callers that build their own predicates should obtain them from getCriteriaBuilder
 * so they fit the criteria queries this contract creates.
 */
package it.unitn.disi.sweb.core.common.repository;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.model.Page;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;

import org.hibernate.Query;
import org.hibernate.Session;

public interface IGenericDao {
    <T extends AbstractEntity> void create(T object);

    <T extends AbstractEntity> T merge(T object);

    <T extends AbstractEntity> void create(Collection<T> objects);

    <T extends AbstractEntity> T read(Class<T> targetType, Serializable id);

    <T extends AbstractEntity> List<T> readAll(Class<T> targetType, Page page, String... sortCriteria);

    <T extends AbstractEntity> List<T> find(Class<T> targetType, String criteria, Object value, Page page, String... sortCriteria);

    <T extends AbstractEntity> List<T> find(Class<T> targetType, Map<String, Object> criteria, Page page, String... sortCriteria);

    <T extends AbstractEntity> List<T> find(Class<T> targetType, Collection<Predicate> criteria, Page page, Order... sortCriteria);

    <T extends AbstractEntity> T findUnique(Class<T> targetType, String criteria, Object value);

    <T extends AbstractEntity> T findUnique(Class<T> targetType, Map<String, Object> criteria);

    <T extends AbstractEntity> T findUnique(Class<T> targetType, Collection<Predicate> criteria);

    <T extends AbstractEntity> Long count(Class<T> targetType);

    <T extends AbstractEntity> Long count(Class<T> targetType, Map<String, Object> criteria);

    <T extends AbstractEntity> Long count(Class<T> targetType, String criteria, Object value);

    <T extends AbstractEntity> Long count(Class<T> targetType, Collection<Predicate> criteria);

    <T extends AbstractEntity> void delete(T object);

    <T extends AbstractEntity> void delete(Collection<T> objects);

    <T extends AbstractEntity> Long getMax(Class<T> targetType, String propertyName);

    <T> boolean isInitialized(T proxy);

    <T> void initialize(T proxy);

    <T> CriteriaQuery<T> createEmptyCriteria(Class<T> targetType);

    <T extends AbstractEntity> CriteriaQuery<T> createCriteria(Class<T> targetType);

    <T> TypedQuery<T> createQuery(CriteriaQuery<T> criteria, boolean cacheable);

    /**
     * Yields an org.hibernate.Query rather than a JPA query, so parameters and paging on the
     * result follow the Hibernate API.
     */
    Query createQuery(String query);

    Query getNamedQuery(String name);
    
    /**
     * This methods returns the real instance of the proxied object if the parameter obj is a proxy
     */
    <T extends AbstractEntity> T unproxy(T obj);

    /**
     * Returns the hibernate session underlying the entity manager
     */
    Session getSession();

    /**
     * Synchronizes the changes (CUD operations) with the database
     */
    void flush();
    
    CriteriaBuilder getCriteriaBuilder();
    
    /**
     * Native SQL, returned as a JPA Query, unlike createQuery(String), which gives a Hibernate
     * Query.
     */
    javax.persistence.Query createSqlQuery(String query);
    
	EntityManager getEntityManager();

    /**
     * Refresh entity state with the data from th DB.
     */
	<T extends AbstractEntity> void refresh(T entity);    
}
