package it.unitn.disi.sweb.core.common.utils.annotationframework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

/**
 * Internal callback that calls the "invoke" method that could be implemented in a lot of more specialized
 * components.
 * 
 * @param <T> the entity type
 */
public class ProxyCallback<T extends AbstractEntity & IProxifiableObject<T, Long>>
		implements MethodInterceptor {

	private T object;
	private IProxyInterceptor<T> interceptor;

	public ProxyCallback(T object, IProxyInterceptor<T> interceptor) {
		this.object = object;
		this.interceptor = interceptor;
	}

	/**
	 * Every call is handed to the interceptor with the wrapped original, not the proxy obj. The
	 * MethodProxy is unused, so the superclass method is never invoked here.
	 */
	@Override
	public final Object intercept(Object obj, Method method, Object[] args, MethodProxy proxy) throws Throwable {
		return interceptor.invoke(object, method, args);
	}

}
