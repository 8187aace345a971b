package it.unitn.disi.sweb.core.common.utils.annotationframework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;

import java.lang.reflect.Method;

/**
 * Interceptor invoked by the proxy callbacks.
 * 
 * @param <T> the type of the element to intercept.
 */
public interface IProxyInterceptor<T extends AbstractEntity & IProxifiableObject<T, Long>> {

	/**
	 * Internal proxy callback.
	 * 
	 * @param object the proxied object
	 * @param method the proxied method
	 * @param args the method args
	 * 
	 * @throws Throwable any exception during method invocation
	 * 
	 * @return the method output
	 */
	Object invoke(T object, Method method, Object[] args) throws Throwable;

}
