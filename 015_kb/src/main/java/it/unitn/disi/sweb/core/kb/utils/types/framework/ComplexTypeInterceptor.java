/*
 * Lazily fills annotated fields of a complex type's underlying entity the first time a getter for
 * them is called through a proxy. invoke runs getOriginal and setOriginal directly on the proxied
 * object. For any other method it asks the AnnotationScanner for the field behind that getter. If
 * the field is still null on getOriginal(), invoke picks the field's annotation and loads the
 * matching attribute definition, category or identifying set through the concept and complex type
 * services, then unproxies it with the DAO and stores it. All other paths end by invoking the
 * method on getOriginal().
 */
package it.unitn.disi.sweb.core.kb.utils.types.framework;

import it.unitn.disi.sweb.core.common.repository.IGenericDao;
import it.unitn.disi.sweb.core.common.utils.annotationframework.AnnotationScanner;
import it.unitn.disi.sweb.core.common.utils.annotationframework.IProxyInterceptor;
import it.unitn.disi.sweb.core.kb.IComplexTypeService;
import it.unitn.disi.sweb.core.kb.IConceptService;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.concepts.Concept;
import it.unitn.disi.sweb.core.kb.model.types.Category;
import it.unitn.disi.sweb.core.kb.model.types.ComplexType;
import it.unitn.disi.sweb.core.kb.model.types.IdentifyingSet;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbAttributeDefinition;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbCategory;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbComplexType;
import it.unitn.disi.sweb.core.kb.utils.types.framework.annotations.KbIdentifyingSet;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ComplexTypeInterceptor implements IProxyInterceptor<ComplexType> {
   
    /**
     * These names are invoked on the wrapper itself; getOriginal has to run there to reach the
     * entity that every other call is delegated to.
     */
    private static final Set<String> SERVICE_METHODS = new HashSet<String>();
    
    static {
        SERVICE_METHODS.add("getOriginal");
        SERVICE_METHODS.add("setOriginal");
    }
    
    @Autowired
    private IComplexTypeService cts;
    @Autowired
    private IConceptService cons;
    @Autowired
    private AnnotationScanner scanner;
    @Autowired
    @Qualifier("GenericDao")
    private IGenericDao dao;
    
    private Logger log = LoggerFactory.getLogger(ComplexTypeInterceptor.class);
    
    @Override
    public Object invoke(ComplexType ctd, Method method, Object[] args) 
            throws IllegalAccessException, InvocationTargetException {
        
        String name = method.getName();
        // Lets the reflective calls below reach methods that are not public.
        method.setAccessible(true);
        if (SERVICE_METHODS.contains(name)) {
            return method.invoke(ctd, args);
        }
        
        
        // When the scanner maps no field to this method name, no unrolling applies and the call is
        // plain delegation.
        Field field = scanner.getGetterField(ctd.getClass(), name);
        if (field == null) {
            // Just delegate to the entity
            return method.invoke(ctd.getOriginal(), args);
        }
        field.setAccessible(true);
        // A non-null value means an earlier call already loaded it, so a field is looked up at
        // most once while it stays set; a lookup that found nothing leaves it null and is retried
        // on the next call.
        if (field.get(ctd.getOriginal()) != null) {
            // Already expanded the type. Delegate to the entity:
            return method.invoke(ctd.getOriginal(), args);
        }
        
        if (log.isDebugEnabled()) {
            log.debug("Intercepted: " + ctd.getClass().getSimpleName() + "." + method.getName());
        }
        // Must unroll the description:
        
        KbComplexType aCt = ctd.getClass().getAnnotation(KbComplexType.class);
        // TODO: check for null aCt
        
        KbAttributeDefinition aAttr = field.getAnnotation(KbAttributeDefinition.class);
        KbCategory aCat = field.getAnnotation(KbCategory.class);
        KbIdentifyingSet aIset = field.getAnnotation(KbIdentifyingSet.class);
        
        // Only the first of the three annotations present is used, in this order; a null lookup
        // leaves the field unset (the warning is logged inside the reader) and the method still
        // runs on the entity.
        if (aAttr != null) {
            AttributeDefinition ad = readAttributeDefinition(aCt, aAttr, ctd);
            if (ad != null) {
                field.set(ctd.getOriginal(), dao.unproxy(ad));
            }
        } else if (aCat != null) {
            Category cat = readCategory(aCt, aCat, ctd);
            if (cat != null) {
                field.set(ctd.getOriginal(), dao.unproxy(cat));
            }
        } else if (aIset != null) {
            IdentifyingSet iSet = readIdentifyingSet(aCt, aIset, ctd);
            if (iSet != null) {
                field.set(ctd.getOriginal(), dao.unproxy(iSet));
            }
        } else {
            log.warn("Unsupported method: " + aCt.name() + "." + method.getName());
        }
        
              
        // Finally invoke the method on the entity:
        return method.invoke(ctd.getOriginal(), args);
    }
    
    
    /**
     * Looks up the identifying set by the annotation's name within this complex type; a missing
     * set is logged and null is returned.
     */
    private IdentifyingSet readIdentifyingSet(KbComplexType aCt, KbIdentifyingSet aIset, ComplexType ctd) {
        IdentifyingSet is = cts.readIdentifyingSet(ctd, aIset.name());
        if (is == null) {
            log.warn("Identifying set " + aCt.name() + "." + aIset.name() + " doesn't exist");
        }        
        return is;
    }
    
    
    /**
     * First resolves the annotation's concept by its ukId in the type's own knowledge base, then
     * the category for that concept; either lookup failing logs a warning and yields null.
     */
    private Category readCategory(KbComplexType aCt, KbCategory aCat, ComplexType ctd) {
        KnowledgeBase kb = ctd.getBase();
        Concept catConcept = cons.readConcept(kb, aCat.concept().ukId());
        if (catConcept == null) {
            log.warn("Category " + aCt.name() + "." + aCat.name() + " references a missing concept: " + aCat.concept().label());
            return null;
        }
        Category cat = cts.readCategory(ctd, catConcept);
        if (cat == null) {
            log.warn("Category " + aCt.name() + "." + aCat.name() + " doesn't exist");
            return null;
        }
        return cat;
    }
    
    
    /**
     * Same two-step lookup as readCategory, but for an attribute definition: concept by ukId in
     * the type's knowledge base, then the definition bound to that concept, with null on either
     * miss.
     */
    private AttributeDefinition readAttributeDefinition(KbComplexType aCt, KbAttributeDefinition aAttr, ComplexType ctd) {
        KnowledgeBase kb = ctd.getBase();
        Concept attrConcept = cons.readConcept(kb, aAttr.concept().ukId());
        if (attrConcept == null) {
            log.warn("KbAttribute " + aCt.name() + "." + aAttr.name() + " references a missing concept: " + aAttr.concept().label());
            return null;
        }
        
        AttributeDefinition ad = cts.readAttributeDefinition(ctd, attrConcept);
        if (ad == null) {
            log.warn("KbAttribute " + aCt.name() + "." + aAttr.name() + " doesn't exist");            
        }
        return ad;
    }
    
    
    
}
