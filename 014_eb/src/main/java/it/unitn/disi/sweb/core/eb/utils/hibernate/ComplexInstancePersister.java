package it.unitn.disi.sweb.core.eb.utils.hibernate;

import net.sf.cglib.proxy.Enhancer;

import org.hibernate.HibernateException;
import org.hibernate.cache.spi.access.EntityRegionAccessStrategy;
import org.hibernate.cache.spi.access.NaturalIdRegionAccessStrategy;
import org.hibernate.engine.spi.Mapping;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.persister.entity.SingleTableEntityPersister;

/**
 * Persister of the complex instances. The entity framework hands Hibernate cglib proxies
 * (ComplexInstanceProxifier) of the mapped classes; Hibernate knows only the mapped classes, so a
 * proxy is resolved to the persister of the class it extends.
 */
public class ComplexInstancePersister extends SingleTableEntityPersister {

    public ComplexInstancePersister(PersistentClass persistentClass, EntityRegionAccessStrategy cacheAccessStrategy,
            NaturalIdRegionAccessStrategy naturalIdRegionAccessStrategy, SessionFactoryImplementor factory,
            Mapping mapping) throws HibernateException {
        super(persistentClass, cacheAccessStrategy, naturalIdRegionAccessStrategy, factory, mapping);
    }

    @Override
    public EntityPersister getSubclassEntityPersister(Object instance, SessionFactoryImplementor factory) {
        if (instance != null && Enhancer.isEnhanced(instance.getClass())) {
            return factory.getEntityPersister(instance.getClass().getSuperclass().getName());
        }
        return super.getSubclassEntityPersister(instance, factory);
    }
}
