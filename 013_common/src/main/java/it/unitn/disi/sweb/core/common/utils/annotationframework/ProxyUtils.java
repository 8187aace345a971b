package it.unitn.disi.sweb.core.common.utils.annotationframework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Utility methods for proxy creation.
 */
public final class ProxyUtils {

	private ProxyUtils() {
	}

	/**
	 * Copy the fields value from the original object to the proxy.
	 *
	 * @param <T> the entity type
	 * @param proxy the proxy
	 * 
	 * @return the filled proxy
	 */
	public static <T extends IProxifiableObject<? extends AbstractEntity, ? extends Serializable>> T fillProxyFromObject(T proxy) {
		try {
			Object original = proxy.getOriginal();
			// Nothing is copied when no original is set or the proxy is its own original. In
			// either case the proxy is returned as is.
			if (original != null && proxy != original) {
				// The walk covers the original's class and all superclasses. The proxy subclasses
				// that class, so every field exists on it.
				Class<?> c = original.getClass();
				do {
					for (Field f : c.getDeclaredFields()) {
						f.setAccessible(true);
						Object value = f.get(original);
						// Final and static fields are read but never written. Static fields are
						// shared by proxy and original anyway.
						if (!Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
							f.set(proxy, value);
						}
					}
					c = c.getSuperclass();
				} while (c != null);
			}
			return proxy;
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Copy the fields value from the proxied object to the original one.
	 *
	 * @param <T> the entity type
	 * @param proxy the proxy
	 * 
	 * @return the proxy
	 */
	public static <T extends IProxifiableObject<? extends AbstractEntity, ? extends Serializable>> T fillObjectFromProxy(T proxy) {
		try {
			Object original = proxy.getOriginal();
			if (original != null && proxy != original) {
				Class<?> c = original.getClass();
				do {
					for (Field f : c.getDeclaredFields()) {
						f.setAccessible(true);
						// This is the reverse direction of fillProxyFromObject: the proxy's values
						// overwrite the original's. It is used after Hibernate loads state into
						// the proxy.
						Object value = f.get(proxy);
						if (!Modifier.isFinal(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
							f.set(original, value);
						}
					}
					c = c.getSuperclass();
				} while (c != null);
			}
			return proxy;
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

}
