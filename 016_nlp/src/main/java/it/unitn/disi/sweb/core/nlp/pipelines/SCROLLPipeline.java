/*
 * Runs a text through an ordered queue of components, each working on the same NLText in place,
 * and swaps each component for a language-specific bean when one can be found. Components are
 * queued by addComponent, typically from the subclass's init, and each also gets an entry in a
 * cache that maps a language code to its replacement, or to null when there is none. For each
 * component, runPipeline reads the text's current language, asks getComponent for the matching
 * instance and runs it, wrapping each step and the whole run in before/after hooks that do nothing
 * here.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.ISCROLLPipeline;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public abstract class SCROLLPipeline<T extends NLPParameters> implements ISCROLLPipeline<T> {

    protected static final String PARAM_NAME_TEXT = "text";
    protected static final String PARAM_NAME_PARAMETERS = "parameters";

    protected Logger logger = LoggerFactory.getLogger(getClass());

    protected Queue<ISCROLLComponent<T>> components;

    /**
     * Keyed by the component as originally added; the inner map caches getCandidate results per
     * language code, null results included, so the bean lookup happens once per component and
     * language.
     */
    private Map<ISCROLLComponent<T>, Map<String, ISCROLLComponent<T>>> languageMap;

    protected T parameters;

    @Autowired
    private ApplicationContext applicationContext;


    @Autowired
    public SCROLLPipeline(T parameters) {
        components = new ConcurrentLinkedQueue<ISCROLLComponent<T>>();
        languageMap = new HashMap<ISCROLLComponent<T>, Map<String, ISCROLLComponent<T>>>();
        this.parameters = parameters;
    }


    @Override
    public Collection<ISCROLLComponent<T>> getComponents() {
        return Collections.unmodifiableCollection(components);
    }

    @Override
    public T getParameters() {
        return parameters;
    }

    @Override
    public void setParameters(T parameters) {
        this.parameters = parameters;
    }

    @Override
    @Transactional(propagation=Propagation.SUPPORTS)
    public NLText runPipeline(String text) {
        return runPipeline(new NLText(text), parameters);
    }

    @Override
    @Transactional(propagation=Propagation.SUPPORTS)
    public NLText runPipeline(String text, T parameters) {
        if (text == null) {
            throw new IllegalArgumentException(PARAM_NAME_TEXT);
        }
        return runPipeline(new NLText(text), parameters);
    }

    @Override
    @Transactional(propagation=Propagation.SUPPORTS)
    public NLText runPipeline(NLText nlText, T parameters) {
        if (nlText == null) {
            throw new IllegalArgumentException(PARAM_NAME_TEXT);
        }
        long code = before();

        if (parameters == null) {
            parameters = this.parameters;
        }

        // The language is read again before every component, so a component that sets or changes
        // it affects which variants the later ones get; while it is null the original components
        // run.
        for (ISCROLLComponent<T> component : components) {
            long componentCode = before(component);

            ISCROLLComponent<T> c = getComponent(component, nlText.getLanguage());
            c.run(nlText, parameters);

            after(component, componentCode);
        }

        after(code);

        return nlText;
    }

    @Override
    public synchronized ISCROLLComponent<T> getComponent(ISCROLLComponent<T> original, String languageCode) {
        if (languageCode == null) {
            return original;
        }

        Map<String, ISCROLLComponent<T>> candidates = languageMap.get(original);
        if (candidates == null) {
            throw new IllegalArgumentException("The given component is not part of this pipeline.");
        }
        // A null from getCandidate is stored as well, so later calls for this language skip the
        // context lookup and fall back to the original.
        if (!candidates.containsKey(languageCode)) {
            candidates.put(languageCode, getCandidate(original.getClass(), languageCode));
        }

        ISCROLLComponent<T> component = candidates.get(languageCode);
        if (component == null) {
            return original;
        }
        return component;
    }

    @Override
    public synchronized ISCROLLPipeline<T> addComponent(ISCROLLComponent<T> component) {
        // The queue accepts duplicates, so adding the same instance twice makes it run twice,
        // while the language map keeps a single entry for it.
        if (components.add(component)) {
            if (!languageMap.containsKey(component)) {
                languageMap.put(component, new HashMap<String, ISCROLLComponent<T>>(1));
            }
        }
        return this;
    }

    @Override
    public synchronized ISCROLLPipeline<T> removeComponent(ISCROLLComponent<T> component) {
        if (components.remove(component)) {
            languageMap.remove(component);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private <C extends ISCROLLComponent<T>> C getCandidate(Class<C> type, String languageCode) {
        String[] candidates = applicationContext.getBeanNamesForType(type);

        if (candidates.length == 1) {
            return null;
        }

        Service serviceAnnotation = type.getAnnotation(Service.class);
        String qualifier = null;
        if (serviceAnnotation != null) {
            qualifier = !serviceAnnotation.value().isEmpty() ? serviceAnnotation.value() : null;
        }

        List<String> candidateNames = new ArrayList<String>(1);
        for (String name : candidates) {
            if (qualifier == null && name.toLowerCase().endsWith(languageCode.toLowerCase())) {
                candidateNames.add(name);
                continue;
            } else if (name.equalsIgnoreCase(qualifier + languageCode)) {
                candidateNames.add(name);
                break;
            }
        }
        if (candidateNames.size() == 1) {
            return (C)applicationContext.getBean(candidateNames.iterator().next());
        }
        return null;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }


    /**
     * Spring calls this after injection, which is when a subclass's injected stages are available
     * to be added.
     */
    @PostConstruct
    protected abstract void init();

    /**
     * The value returned by each before overload is passed unchanged to the matching after call,
     * around the whole run and around each component.
     */
    protected long before() {
        return 0L;
    }

    protected void after(long code) {

    }

    protected long before(ISCROLLComponent<T> component) {
        return 0L;
    }

    protected void after(ISCROLLComponent<T> component, long code) {

    }

}
