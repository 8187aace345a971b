/*
 * Marks a component as the chunking step; it only redeclares run from ISCROLLComponent.
 */
package it.unitn.disi.sweb.core.nlp.components.chunkers;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

public interface IChunker<T extends INLPParameters> extends ISCROLLComponent<T> {

    @Override
    boolean run(NLText nlText, T parameters);
}
