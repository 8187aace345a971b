/*
 * Contract for a named pipeline that holds ISCROLLComponent steps and shared parameters, and runs
 * them over raw text or an existing NLText to return the annotated NLText.
 */
package it.unitn.disi.sweb.core.nlp;

import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.Collection;

public interface ISCROLLPipeline<T extends NLPParameters> {

    NLText runPipeline(String text);

    NLText runPipeline(String text, T parameters);

    NLText runPipeline(NLText nlText, T parameters);

    Collection<ISCROLLComponent<T>> getComponents();

    /**
     * Adding and removing both return an ISCROLLPipeline, so these calls can be chained.
     */
    ISCROLLPipeline<T> addComponent(ISCROLLComponent<T> component);

    ISCROLLPipeline<T> removeComponent(ISCROLLComponent<T> component);

    ISCROLLComponent<T> getComponent(ISCROLLComponent<T> component, String name);

    T getParameters();

    void setParameters(T parameters);

    String getName();

}
