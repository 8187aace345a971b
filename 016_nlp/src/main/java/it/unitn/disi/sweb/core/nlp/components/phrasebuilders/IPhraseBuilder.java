/*
 * Types phrase builders as pipeline components whose run method takes a whole NLText and its
 * parameters.
 */
package it.unitn.disi.sweb.core.nlp.components.phrasebuilders;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

/**
* The Interface IPhraseBuilder.
*/
public interface IPhraseBuilder<T extends INLPParameters> extends ISCROLLComponent<T> {
    @Override
    boolean run(NLText nlText, T parameters);
}
