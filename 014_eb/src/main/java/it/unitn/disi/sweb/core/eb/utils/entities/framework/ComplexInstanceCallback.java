/*
 * A cglib method interceptor that sends every call made on a proxy to a
 * ComplexInstanceInterceptor. It passes along the real ComplexInstance it was built with, not the
 * proxy itself.
 */
package it.unitn.disi.sweb.core.eb.utils.entities.framework;

import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

public class ComplexInstanceCallback implements MethodInterceptor {

    private ComplexInstance object;
    private ComplexInstanceInterceptor interceptor;

    public ComplexInstanceCallback(ComplexInstance object, ComplexInstanceInterceptor interceptor) {
        this.object = object;
        this.interceptor = interceptor;
    }

    @Override
    public Object intercept(Object obj, Method method, Object[] args, MethodProxy proxy) throws IllegalAccessException, InvocationTargetException {
        // The proxy object and the cglib MethodProxy are ignored. Only the stored target, the
        // Method and its arguments are handed to the interceptor.
        return interceptor.invoke(object, method, args);
    }

}
