/*
 * Contract for tokenizer components: run takes an NLText and typed parameters and returns a
 * boolean result.
 */
package it.unitn.disi.sweb.core.nlp.components.tokenizers;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

public interface ITokenizer<T extends INLPParameters> extends ISCROLLComponent<T> {

    public boolean run(NLText nlText, T parameters);

}
