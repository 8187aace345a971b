/*
 * Contract for a pipeline component that splits an NLText into sentences, with run taking
 * parameters of the component's own type.
 */
package it.unitn.disi.sweb.core.nlp.components.sentencedetectors;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

/**
 * ISentenceDetector component.
 *
 */
public interface ISentenceDetector<T extends INLPParameters> extends ISCROLLComponent<T> {

    @Override
    boolean run(NLText nlText, T parameters);

}
