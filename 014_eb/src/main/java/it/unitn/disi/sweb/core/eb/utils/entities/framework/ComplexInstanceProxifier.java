/*
 * Decides which entities the shared proxy mechanism wraps, and with which callback. Any
 * ComplexInstance subclass qualifies, and each wrapped object gets a ProxyCallback bound to that
 * object and to the injected ComplexInstanceInterceptor.
 */
package it.unitn.disi.sweb.core.eb.utils.entities.framework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.utils.annotationframework.AbstractProxifier;
import it.unitn.disi.sweb.core.common.utils.annotationframework.IProxyInterceptor;
import it.unitn.disi.sweb.core.common.utils.annotationframework.ProxyCallback;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ComplexInstanceProxifier extends AbstractProxifier<ComplexInstance<?>> {

    @Autowired
    private ComplexInstanceInterceptor interceptor;

    @Override
    protected boolean isSupportedClass(Class<? extends AbstractEntity> cls) {
        // Returns true for ComplexInstance itself and for every subclass of it.
        return ComplexInstance.class.isAssignableFrom(cls);
    }

    @Override
    protected ProxyCallback<ComplexInstance<?>> createCallback(ComplexInstance<?> obj) {
        // The casts let the generic object and the interceptor fit ProxyCallback's constructor.
        return new ProxyCallback((AbstractEntity) obj, (IProxyInterceptor) interceptor);
    }
}
