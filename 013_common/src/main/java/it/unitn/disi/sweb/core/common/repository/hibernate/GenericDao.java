/*
 * Implements the generic DAO on a container-injected JPA EntityManager, unwrapping the Hibernate
 * Session where a Hibernate query is needed. Every list, unique and count lookup is built the same
 * way: a criteria query with a single root, then an equality or IS NULL restriction, then an
 * ascending sort, then a TypedQuery carrying the configured cache hint, then optional paging. The
 * protected helpers setRestriction, setRestrictions and setSort find that root by taking the
 * query's first root, so they need a query that already has one. Unique and count results go
 * through getUniqueResult, which throws on duplicates and maps no rows to null.
 */
package it.unitn.disi.sweb.core.common.repository.hibernate;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.model.Page;
import it.unitn.disi.sweb.core.common.repository.IGenericDao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.NonUniqueResultException;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Order;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.proxy.HibernateProxy;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Repository;

@SuppressWarnings("unchecked")
@Repository("GenericDao")
public class GenericDao implements IGenericDao {
    @PersistenceContext(name = "scorePersistenceUnit")
    private EntityManager entityManager;
    /**
     * Read from the hibernate.query.cacheable property, false when unset, and passed as the
     * cacheable hint to every query this class builds for its own lookups.
     */
    @Value("${hibernate.query.cacheable:false}")
    private Boolean isCacheable;
    protected Logger log = LoggerFactory.getLogger(getClass());

    @Override
    public Session getSession() {
        return entityManager.unwrap(Session.class);
    }

    @Override
    public void flush() {
        entityManager.flush();
        // Clearing after the flush detaches every managed entity, so instances held by callers
        // must be merged or reread before further changes are tracked; clearing without flushing
        // first would drop pending changes.
        entityManager.clear();
    }

    @Override
    public <T extends AbstractEntity> void refresh(T obj) {
        entityManager.refresh(obj);
    }

    @Override
    public <T extends AbstractEntity> void create(T object) {
        entityManager.persist(object);
    }

    @Override
    public <T extends AbstractEntity> T merge(final T object) {
        return entityManager.merge(object);
    }

    @Override
    public <T extends AbstractEntity> void create(Collection<T> objects) {
        // Persists one by one in iteration order within the current persistence context; nothing
        // is written until a flush or commit.
        for (T object : objects) {
            entityManager.persist(object);
        }
    }

    @Override
    public <T extends AbstractEntity> T read(final Class<T> targetType,
                              final Serializable id) {
        // Returns null when no row has that id, as JPA find does.
        return entityManager.find(targetType, id);
    }

    @Override
    public <T extends AbstractEntity> List<T> readAll(final Class<T> targetType,
                                            Page page,
                                            final String... sortCriteria) {
        // Read inside out: criteria with a root, an ascending sort on each named property, a query
        // with the cache hint, then paging; passing no sort names leaves the order unspecified.
        return setPagination(createQuery(setSort(createCriteria(targetType), true, sortCriteria), isCacheable), page).getResultList();
    }

    @Override
    public <T extends AbstractEntity> List<T> find(final Class<T> targetType,
                                         final String criteria,
                                         final Object value,
                                         Page page,
                                         final String... sortCriteria) {
        // Same pipeline as readAll with one property restriction before the sort; a null value
        // matches rows where the property is null.
        return setPagination(createQuery(setSort(setRestriction(createCriteria(targetType), criteria, value), true, sortCriteria), isCacheable), page).getResultList();
    }

    @Override
    public <T extends AbstractEntity> List<T> find(final Class<T> targetType,
                                         final Map<String, Object> criteria,
                                         Page page,
                                         final String... sortCriteria) {
        return setPagination(createQuery(setSort(setRestrictions(createCriteria(targetType), criteria), true, sortCriteria), isCacheable), page).getResultList();
    }

    @Override
    public <T extends AbstractEntity> List<T> find(final Class<T> targetType,
                                         final Collection<Predicate> criteria,
                                         Page page,
                                         Order... sortCriteria) {
        // Several predicates given to where are combined with AND, and an empty collection leaves
        // the query unrestricted.
        return setPagination(createQuery(createCriteria(targetType).
                where(criteria.toArray(new Predicate[criteria.size()])).
                orderBy(sortCriteria), isCacheable), page).getResultList();
    }

    protected <T> T getUniqueResult(TypedQuery<T> query) {
        // Fetching at most two rows is enough to tell one from many: with three matching rows only
        // two are read, the size check sees 2 and throws, and the rest are never loaded.
        query.setMaxResults(2);
        List<T> results = query.getResultList();

        if (results.size() > 1) {
            log.error("Non unique result: " + query.toString());
            throw new NonUniqueResultException("Unique query returned more than one result");
        } else if (results.isEmpty()) {
            // No match is reported as null rather than as NoResultException.
            return null;
        } else {
            return results.get(0);
        }
    }

    @Override
    public <T extends AbstractEntity> T findUnique(final Class<T> targetType, final String criteria, final Object value) {
        return getUniqueResult(createQuery(setRestriction(createCriteria(targetType), criteria, value), isCacheable));
    }

    @Override
    public <T extends AbstractEntity> T findUnique(final Class<T> targetType, final Map<String, Object> criteriaMap) {
        return getUniqueResult(createQuery(setRestrictions(createCriteria(targetType), criteriaMap), isCacheable));
    }

    @Override
    public <T extends AbstractEntity> T findUnique(final Class<T> targetType, final Collection<Predicate> criteria) {
        return getUniqueResult(createQuery(createCriteria(targetType).
                where(criteria.toArray(new Predicate[criteria.size()])), isCacheable));
    }

    @Override
    public <T extends AbstractEntity> Long count(final Class<T> targetType) {
        CriteriaBuilder cb = getCriteriaBuilder();
        // Unlike createCriteria, this starts without a root, so cq.from here adds the only root,
        // which setRestriction and setRestrictions then pick up as the first root.
        CriteriaQuery<Long> cq = createEmptyCriteria(Long.class);
        cq.select(cb.count(cq.from(targetType)));
        // A count query yields exactly one row, so getUniqueResult returns it, which is 0 when
        // nothing matches.
        return getUniqueResult(createQuery(cq, isCacheable));
    }

    @Override
    public <T extends AbstractEntity> Long count(final Class<T> targetType,
                                                 final Map<String, Object> criteria) {
        CriteriaBuilder cb = getCriteriaBuilder();
        CriteriaQuery<Long> cq = createEmptyCriteria(Long.class);
        cq.select(cb.count(cq.from(targetType)));
        return getUniqueResult(createQuery(setRestrictions(cq, criteria), isCacheable));
    }

    @Override
    public <T extends AbstractEntity> Long count(final Class<T> targetType,
                                                 final Collection<Predicate> criteria) {
        CriteriaBuilder cb = getCriteriaBuilder();
        CriteriaQuery<Long> cq = createEmptyCriteria(Long.class);
        cq.select(cb.count(cq.from(targetType))).where(criteria.toArray(new Predicate[criteria.size()]));
        return getUniqueResult(createQuery(cq, isCacheable));
    }

    @Override
    public <T extends AbstractEntity> Long count(final Class<T> targetType,
                                                 final String criteria, final Object value) {
        CriteriaBuilder cb = getCriteriaBuilder();
        CriteriaQuery<Long> cq = createEmptyCriteria(Long.class);
        cq.select(cb.count(cq.from(targetType)));
        return getUniqueResult(createQuery(setRestriction(cq, criteria, value), isCacheable));
    }

    @Override
    public <T extends AbstractEntity> Long getMax(final Class<T> targetType,
                                                         final String propertyName) {
        CriteriaBuilder cb = getCriteriaBuilder();
        CriteriaQuery<Long> cq = createEmptyCriteria(Long.class);
        // The property is cast to Long in the query, and MAX over no rows produces a null value,
        // so an empty table gives null rather than 0.
        cq.select(cb.max(cq.from(targetType).get(propertyName).as(Long.class)));
        return getUniqueResult(createQuery(cq, isCacheable));
    }

    @Override
    public <T extends AbstractEntity> void delete(T object) {
        // JPA remove requires a managed instance, so a detached object must be merged first.
        entityManager.remove(object);
    }

    @Override
    public <T extends AbstractEntity> void delete(Collection<T> objects) {
        for (T obj : objects) {
            entityManager.remove(obj);
        }
    }

    @Override
    public <T> boolean isInitialized(T proxy) {
        return Hibernate.isInitialized(proxy);
    }

    @Override
    public <T> void initialize(T proxy) {
        // Proxies and collections that are already loaded are left alone.
        if (!Hibernate.isInitialized(proxy)) {
            Hibernate.initialize(proxy);
        }
    }

    @Override
    public <T extends AbstractEntity> T unproxy(T proxy) {
        // Plain entities are returned unchanged; a Hibernate proxy is loaded first and then
        // replaced by the instance behind it, so the result has the entity's own class rather than
        // the proxy class.
        if (proxy instanceof HibernateProxy) {
            Hibernate.initialize(proxy);
            proxy = (T) ((HibernateProxy) proxy).getHibernateLazyInitializer()
                    .getImplementation();
        }
        return proxy;
    }

    @Override
    public <T extends AbstractEntity> CriteriaQuery<T> createCriteria(Class<T> targetType) {
        CriteriaQuery<T> cq = entityManager.getCriteriaBuilder().createQuery(targetType);
        // Registering the root is what later lets setRestriction, setRestrictions and setSort find
        // it through getRoots; the root itself is not kept.
        cq.from(targetType);
        return cq;
    }

    @Override
    public <T> CriteriaQuery<T> createEmptyCriteria(Class<T> targetType) {
        // No root is added, so the caller must call from before passing this query to the
        // restriction or sort helpers; otherwise their getRoots().iterator().next() throws
        // NoSuchElementException.
        return entityManager.getCriteriaBuilder().createQuery(targetType);
    }

    @Override
    public CriteriaBuilder getCriteriaBuilder() {
        return entityManager.getCriteriaBuilder();
    }

    @Override
    public Query createQuery(String queryString) {
        return getSession().createQuery(queryString);
    }

    @Override
    public <T> TypedQuery<T> createQuery(CriteriaQuery<T> criteria, boolean cacheable) {
        // The org.hibernate.cacheable hint asks Hibernate to use its query cache for this query;
        // false keeps it off.
        return entityManager.createQuery(criteria).setHint("org.hibernate.cacheable", cacheable);
    }

    @Override
    public Query getNamedQuery(String queryName) {
        return getSession().getNamedQuery(queryName);
    }

    protected <T> CriteriaQuery<T> setRestriction(CriteriaQuery<T> query,
                                                  String property, Object value) {
        Predicate p;
        CriteriaBuilder cb = getCriteriaBuilder();
        // The restriction applies to the first root only; with several roots, the others cannot be
        // filtered here.
        Expression<?> ex = query.getRoots().iterator().next().<Object>get(property);
        // An equal test against null never matches in SQL, so a null value becomes IS NULL
        // instead: ("status", null) yields status IS NULL.
        if (value == null) {
            p = cb.isNull(ex);
        } else {
            p = cb.equal(ex, value);
        }
        // where replaces any restriction already set on the query rather than adding to it.
        return query.where(p);
    }

    protected <T> CriteriaQuery<T> setRestrictions(CriteriaQuery<T> query,
                                                   Map<String, Object> properties) {
        Predicate p;
        CriteriaBuilder cb = getCriteriaBuilder();
        Root<?> root = query.getRoots().iterator().next();
        List<Predicate> list = new ArrayList<Predicate>(properties.size());
        // Each entry becomes one predicate, and passing them together to where ANDs them: {age:
        // 30, deleted: null} yields age = 30 AND deleted IS NULL. An empty map leaves the query
        // unrestricted.
        for (Map.Entry<String, Object> criteria : properties.entrySet()) {
            Object value = criteria.getValue();
            if (value == null) {
                p = cb.isNull(root.<Object>get(criteria.getKey()));
            } else {
                p = cb.equal(root.<Object>get(criteria.getKey()), value);
            }
            list.add(p);
        }
        return query.where(list.toArray(new Predicate[list.size()]));
    }

    protected <T> CriteriaQuery<T> setSort(CriteriaQuery<T> query, boolean asc,
                                           String... sortCriteria) {
        CriteriaBuilder cb = getCriteriaBuilder();
        Root<?> root = query.getRoots().iterator().next();
        List<Order> list = new ArrayList<Order>(sortCriteria.length);
        // Names are applied in the given order, the first being the primary sort key, and the asc
        // flag applies to every name.
        for (String criteria : sortCriteria) {
            if (asc) {
                list.add(cb.asc(root.<Object>get(criteria)));
            } else {
                list.add(cb.desc(root.<Object>get(criteria)));
            }
        }
        return query.orderBy(list.toArray(new Order[list.size()]));
    }

    protected <T> TypedQuery<T> setPagination(TypedQuery<T> query, Page page) {
        // A null page means no paging, so the whole result is returned.
        if (page == null) {
            return query;
        }
        // Both the offset and the row limit come from the page.
        query.setFirstResult(page.getFirstRow());
        query.setMaxResults(page.getMaxResults());
        return query;
    }

    /**
     * Same paging rule for Hibernate queries, such as those from createQuery(String) or
     * getNamedQuery.
     */
    protected Query setPagination(Query query, Page page) {
        if (page == null) {
            return query;
        }
        query.setFirstResult(page.getFirstRow());
        query.setMaxResults(page.getMaxResults());
        return query;
    }

    @Override
    public EntityManager getEntityManager() {
        return entityManager;
    }

    @Override
    public javax.persistence.Query createSqlQuery(String query) {
        // Raw SQL through the EntityManager; it gets neither the cache hint nor paging from this
        // class.
        return entityManager.createNativeQuery(query);
    }
}
