/*
 * Contract for stop-word components: run handles a whole NLText, while detect classifies a single
 * token string for a given language code.
 */
package it.unitn.disi.sweb.core.nlp.components.stopwords;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

public interface IStopWordsDetector<T extends INLPParameters> extends ISCROLLComponent<T> {

    public boolean run(NLText nlText, T parameters);

    public StopWordType detect(String languageCode, String token);
}
