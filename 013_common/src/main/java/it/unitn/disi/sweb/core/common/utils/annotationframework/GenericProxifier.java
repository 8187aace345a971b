package it.unitn.disi.sweb.core.common.utils.annotationframework;

import it.unitn.disi.sweb.core.common.model.IGenericEntity;
import it.unitn.disi.sweb.core.common.repository.IEntityListener;

import java.util.Iterator;

import net.sf.cglib.proxy.Enhancer;

import org.hibernate.EmptyInterceptor;
import org.springframework.stereotype.Component;

/**
 * Hibernate interceptor and entity listener that keeps the field state of cglib proxies and their
 * originals in step.
 */
@Component
public final class GenericProxifier extends EmptyInterceptor implements IEntityListener {

	@Override
	public void preFlush(Iterator iterator) {
		// Before each flush, the original's field values are copied onto every cglib-proxied
		// proxifiable entity, so the state Hibernate flushes matches the original.
		while (iterator.hasNext()) {
			Object entity = iterator.next();
			if (Enhancer.isEnhanced(entity.getClass()) && entity instanceof IProxifiableObject) {
				ProxyUtils.fillProxyFromObject((IProxifiableObject) entity);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void entityLoaded(IGenericEntity<?> entity) {
		// Only cglib proxies have a separate original. Hibernate-Javassist proxies and plain
		// entities are skipped.
		if (Enhancer.isEnhanced(entity.getClass()) && entity instanceof IProxifiableObject) {
			// Copy the loaded state of the proxy into the original object
			ProxyUtils.fillObjectFromProxy((IProxifiableObject) entity);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void beforeEntityDeleted(IGenericEntity<?> entity) {
	}

}
