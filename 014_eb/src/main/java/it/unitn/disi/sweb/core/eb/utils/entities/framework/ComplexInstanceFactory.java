/*
 * A Spring bean that creates and persists typed complex instances. At startup it registers the
 * proxifier with the Hibernate interceptor chain and as a listener for ComplexInstance. create
 * then resolves the Java class for a knowledge-base type through annotations, builds the instance,
 * wraps it in a proxy, persists it through the entity service and returns a plain object copied
 * back out of the proxy.
 */
package it.unitn.disi.sweb.core.eb.utils.entities.framework;

import it.unitn.disi.sweb.core.common.repository.hibernate.HibernateListenerFactory;
import it.unitn.disi.sweb.core.common.repository.hibernate.SwebHibernateInterceptor;
import it.unitn.disi.sweb.core.common.utils.ModelUtils;
import it.unitn.disi.sweb.core.common.utils.annotationframework.AnnotationScanner;
import it.unitn.disi.sweb.core.common.utils.annotationframework.ProxyUtils;
import it.unitn.disi.sweb.core.eb.IEntityService;
import it.unitn.disi.sweb.core.eb.model.EntityBase;
import it.unitn.disi.sweb.core.eb.model.instances.ComplexInstance;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.Ref;

import javax.annotation.PostConstruct;

import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ComplexInstanceFactory implements IComplexInstanceFactory {

    @Autowired
    private ComplexInstanceProxifier pi;
    @Autowired
    private AnnotationScanner scanner;
    @Autowired
    private IEntityService entities;

    /**
     * Runs once after injection, so pi is already set when it is registered.
     */
    @PostConstruct
    protected void init() {
        Logger.getLogger(getClass()).info("Entity framework is initialized");
        SwebHibernateInterceptor.addInterceptor(pi);
        HibernateListenerFactory.addListener(ComplexInstance.class, pi);
    }

    @Override
    @Transactional
    public <T extends ComplexInstance<K>, K extends ComplexType> T create(K complexType, EntityBase base) {
        ModelUtils.assertNotNull(complexType, "complex type");
        ModelUtils.assertNotNull(base, "entity base");

        // The type's Java class must carry KbComplexType. The name in that annotation is the key
        // used for the lookup below.
        KbComplexType kbType = complexType.getClass().getAnnotation(KbComplexType.class);
        if (kbType == null) {
            throw new IllegalArgumentException("The " + complexType.getClass() + " class doesn't have the KbComplexType annotation");
        }

        // The scanner's Ref-annotated classes are looked up by that type name. An unknown name
        // returns null, which is reported just below.
        Class<T> instanceClass = (Class<T>) scanner.getClasses(Ref.class).get(kbType.name());
        if (instanceClass == null) {
            throw new IllegalArgumentException("Can't find the entity class for the type " + kbType.name());
        }

        try {
            // Needs an accessible no-argument constructor. Otherwise one of the two catch blocks
            // below rethrows the error as a RuntimeException.
            T instance = instanceClass.newInstance();
            instance.setBase(base);
            instance.setType(complexType);

            // The base and type are set before wrapping, so the proxy's target already holds them
            // when the entity service stores it.
            instance = (T) pi.wrap(instance);

            entities.create(instance);

            // The proxy is what gets persisted. The caller instead receives the object that
            // ProxyUtils fills from it.
            return ProxyUtils.fillObjectFromProxy(instance);
        } catch (InstantiationException ex) {
            throw new RuntimeException("Failed to create an instance: " + ex.getMessage(), ex);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException("Failed to create an instance: " + ex.getMessage(), ex);
        }
    }
}
