/*
 * Contract for one processing step that updates an NLText in place using typed parameters.
 */
package it.unitn.disi.sweb.core.nlp;

import it.unitn.disi.sweb.core.nlp.model.NLText;

public interface ISCROLLComponent<T extends INLPParameters> {

    boolean run(NLText nlText, T parameters);
}
