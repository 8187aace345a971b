/*
 * A cglib method interceptor that ignores the proxy instance and the method proxy. It hands every
 * intercepted call, with its method and arguments, to the shared ComplexTypeInterceptor together
 * with the ComplexType captured at construction.
 */
package it.unitn.disi.sweb.core.kb.utils.types.framework;

import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

/**
 * Simple callback for {@link ComplexType} unrolling.
 *
 */
public class ComplexTypeCallback  implements MethodInterceptor {
	
	private ComplexType object;
	private ComplexTypeInterceptor interceptor;
	
	public ComplexTypeCallback(ComplexType object, ComplexTypeInterceptor interceptor) {
		this.object = object;
		this.interceptor = interceptor;
	}	
	
	@Override
	public Object intercept(Object obj, Method method, Object[] args, MethodProxy proxy) 
			throws IllegalAccessException, InvocationTargetException {
		return interceptor.invoke(object, method, args);
	}	

}
