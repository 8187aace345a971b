package it.unitn.disi.sweb.core.common.utils.annotationframework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.model.IGenericEntity;
import it.unitn.disi.sweb.core.common.repository.IEntityListener;

import java.io.Serializable;

import javassist.util.proxy.ProxyObject;

import net.sf.cglib.proxy.Enhancer;

import org.hibernate.EmptyInterceptor;
import org.hibernate.EntityMode;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Abstract Proxifier.
 * 
 * @param <T> the entity type
 */
public abstract class AbstractProxifier<T extends AbstractEntity & IProxifiableObject<T, Long>> extends EmptyInterceptor
		implements IEntityListener {

	@Autowired
	private AnnotationScanner scanner;

	//########## Hibernate Interceptor

	/**
	 * Instantiate the class.
	 * 
	 * @param entityName the entity name
	 * @param entityMode the entity mode
	 * @param id the given id
	 * 
	 * @return an instantiated {@link Object}
	 */
	@Override
	public final Object instantiate(String entityName, EntityMode entityMode, Serializable id) {
		// A null class means the entity name was never registered by the scan, so Hibernate's
		// default instantiation handles it.
		Class<? extends AbstractEntity> cls = scanner.getClass(entityName);
		// Only POJO mode with Long ids is proxied, because setId takes a Long. Any other id type
		// uses the default path.
		if (EntityMode.POJO.equals(entityMode) && id instanceof Long && cls != null) {
			if (isSupportedClass(cls)) {
				try {
					T inst = (T) cls.newInstance();
					// The id is set before wrapping so that the field copy done in wrap carries it
					// onto the proxy.
					inst.setId((Long) id);
					return wrap(inst);
				} catch (InstantiationException ex) {
					throw new IllegalArgumentException(ex);
				} catch (IllegalAccessException ex) {
					throw new IllegalArgumentException(ex);
				}
			} else {
				return super.instantiate(entityName, entityMode, id);
			}
		} else {
			return super.instantiate(entityName, entityMode, id);
		}
	}

	/**
	 * Accept the given class.
	 *
	 * @param cls the given class
	 * 
	 * @return true if it accepts the given class, false otherwise
	 */
	protected abstract boolean isSupportedClass(Class<? extends AbstractEntity> cls);

	//########## Hibernate Entity Listener

	/** {@inheritDoc} */
	@Override
	public void beforeEntityDeleted(IGenericEntity<?> entity) {
	}

	/** {@inheritDoc} */
	@Override
	public void entityLoaded(IGenericEntity<?> entity) {
	}

	//########## Proxy

	@Override
	public String getEntityName(Object object) {
		// cglib proxies subclass the entity class, so the superclass name is the mapped entity
		// name. The generated proxy class name is not mapped.
		if (Enhancer.isEnhanced(object.getClass())) {
			return object.getClass().getSuperclass().getName();
		} else {
			return super.getEntityName(object);
		}
	}

	//########## Manage proxies and call callbacks

	/**
	 * Wrap the given object.
	 * 
	 * @param obj The object to be wrapped
	 * 
	 * @return The cglib proxy
	 */
	public T wrap(T obj) {
		if (Enhancer.isEnhanced(obj.getClass())) {
			// Already wrapped by cglib
			return obj;
		} else if (ProxyObject.class.isAssignableFrom(obj.getClass())) {
			// Chance of being wrapped by Hibernate-Javassist
			return obj;
		} else {
			// The proxy is a subclass of the object's class, and its method calls go through the
			// callback from createCallback.
			T proxy = (T) Enhancer.create(obj.getClass(), createCallback(obj));
			proxy.setOriginal(obj);
			// This copies the original's non-final, non-static field values into the proxy, so
			// both start with the same state.
			return ProxyUtils.fillProxyFromObject(proxy);
		}
	}

	/**
	 * Create a callback.
	 *
	 * @param obj the object
	 * 
	 * @return the callback
	 */
	protected abstract ProxyCallback<T> createCallback(T obj);

}
