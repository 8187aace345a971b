/*
 * A Spring component that tells the shared proxy machinery which entities to wrap and how. Any
 * class that is ComplexType or a subtype of it qualifies, and each wrapped object gets a
 * ProxyCallback bound to the one injected ComplexTypeInterceptor.
 */
package it.unitn.disi.sweb.core.kb.utils.types.framework;

import it.unitn.disi.sweb.core.common.model.AbstractEntity;
import it.unitn.disi.sweb.core.common.utils.annotationframework.AbstractProxifier;
import it.unitn.disi.sweb.core.common.utils.annotationframework.ProxyCallback;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ComplexTypeProxifier extends AbstractProxifier<ComplexType> {
	
	@Autowired
	private ComplexTypeInterceptor interceptor;
	
	protected boolean isSupportedClass(Class<? extends AbstractEntity> cls) {
		return ComplexType.class.isAssignableFrom(cls);
	}

    @Override
    protected ProxyCallback<ComplexType> createCallback(ComplexType obj) {
        return new ProxyCallback<>(obj, interceptor);
    }
	
}
