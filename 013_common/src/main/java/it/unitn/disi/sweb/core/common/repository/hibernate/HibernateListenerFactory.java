/*
 * Bridges Hibernate's load and delete events to IEntityListener callbacks registered per entity
 * class. Code registers listeners through the static addListener and removeListener, which fill
 * one process-wide map shared by every instance. When Hibernate runs this integrator, integrate
 * appends the instance to the PRE_DELETE and POST_LOAD listener lists. Each event then finds every
 * registered class that the entity's class is assignable to and calls that class's listeners.
 */
package it.unitn.disi.sweb.core.common.repository.hibernate;

import it.unitn.disi.sweb.core.common.model.IGenericEntity;
import it.unitn.disi.sweb.core.common.repository.IEntityListener;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.cfg.Configuration;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.PostLoadEvent;
import org.hibernate.event.spi.PostLoadEventListener;
import org.hibernate.event.spi.PreDeleteEvent;
import org.hibernate.event.spi.PreDeleteEventListener;
import org.hibernate.integrator.spi.Integrator;
import org.hibernate.metamodel.source.MetadataImplementor;
import org.hibernate.service.spi.SessionFactoryServiceRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HibernateListenerFactory implements Integrator, PreDeleteEventListener, PostLoadEventListener {

    private static Logger log = LoggerFactory.getLogger(HibernateListenerFactory.class);

    /**
     * Keyed by registered class, with each value a concurrent set, so listeners can be added or
     * removed while an event is iterating over them.
     */
    private static final ConcurrentHashMap<Class<? extends IGenericEntity<?>>, Set<IEntityListener>> listeners
            = new ConcurrentHashMap<Class<? extends IGenericEntity<?>>, Set<IEntityListener>>();

    @SuppressWarnings("unchecked")
	public static <T extends IGenericEntity<?>> void addListener(Class<T> entityClass, IEntityListener listener) {
        Set<IEntityListener> set;
        // Only the lookup-and-create is locked, so two first registrations for the same class end
        // up sharing one set; the add itself needs no lock because the set is concurrent.
        synchronized (listeners) {
            set = listeners.get(entityClass);
            if (set == null) {
                set = Collections.newSetFromMap(new ConcurrentHashMap<IEntityListener, Boolean>());
                listeners.put((Class<? extends IGenericEntity<?>>)entityClass, set);
            }
        }
        set.add(listener);
        log.debug("A listener for the " + entityClass.getName() + " is added");
    }

    public static <T extends IGenericEntity<?>> void removeListener(Class<T> entityClass, IEntityListener listener) {
        // Empty sets stay in the map after their last listener is removed, and removing from an
        // unregistered class does nothing.
        Set<IEntityListener> set = listeners.get(entityClass);
        if (set != null) {
            set.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
	private static void entityLoaded(Object entity) {
        Class<?> entityClass = entity.getClass();
        // Matching is by assignability, so a listener registered for an interface or superclass
        // also hears about every subtype. One listener registered under both IGenericEntity and a
        // concrete class is called twice for that class. The cast below holds because every key
        // extends IGenericEntity.
        for (Class<? extends IGenericEntity<?>> clazz : listeners.keySet()) {
            if (clazz.isAssignableFrom(entityClass)) {
                Set<IEntityListener> set = listeners.get(clazz);
                for (IEntityListener l : set) {
                    l.entityLoaded((IGenericEntity<?>) entity);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
	private static void beforeEntityDeleted(Object entity) {
        Class<?> entityClass = entity.getClass();
        for (Class<? extends IGenericEntity<?>> clazz : listeners.keySet()) {
            if (clazz.isAssignableFrom(entityClass)) {
                Set<IEntityListener> set = listeners.get(clazz);
                for (IEntityListener l : set) {
                    l.beforeEntityDeleted((IGenericEntity<?>) entity);
                }
            }
        }
    }

    @Override
    public boolean onPreDelete(PreDeleteEvent event) {
        beforeEntityDeleted(event.getEntity());
        // Returning false lets Hibernate go on with the delete; true would veto it.
        return false;
    }

    @Override
    public void onPostLoad(PostLoadEvent event) {
        entityLoaded(event.getEntity());
    }

    @Override
    public void integrate(Configuration configuration, SessionFactoryImplementor sessionFactory, SessionFactoryServiceRegistry serviceRegistry) {
        EventListenerRegistry registry = serviceRegistry.getService(EventListenerRegistry.class);
        // Appending keeps any listeners Hibernate already has for these events, and this one
        // instance serves both event types.
        registry.appendListeners(EventType.PRE_DELETE, this);
        registry.appendListeners(EventType.POST_LOAD, this);
        log.debug("The listener factory is integrated in the service registry");
    }

    @Override
    public void integrate(MetadataImplementor metadata, SessionFactoryImplementor sessionFactory, SessionFactoryServiceRegistry serviceRegistry) {
        // Same registration for the metamodel-based bootstrap overload.
        EventListenerRegistry registry = serviceRegistry.getService(EventListenerRegistry.class);
        registry.appendListeners(EventType.PRE_DELETE, this);
        registry.appendListeners(EventType.POST_LOAD, this);
        log.debug("The listener factory is integrated in the service registry");
    }

    @Override
    public void disintegrate(SessionFactoryImplementor sessionFactory, SessionFactoryServiceRegistry serviceRegistry) {
    }

}
