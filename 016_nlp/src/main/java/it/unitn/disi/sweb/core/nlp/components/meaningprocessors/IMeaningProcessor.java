/*
 * Contract for components that process the meanings of an NLText's tokens under given parameters
 * and report whether they ran.
 */
package it.unitn.disi.sweb.core.nlp.components.meaningprocessors;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

public interface IMeaningProcessor<T extends INLPParameters> extends ISCROLLComponent<T> {
    
    boolean process(NLText nlText, T parameters);
    
}
