/*
 * Contract for detectors that annotate an NLText with multiwords and answer lexicon queries on a
 * resource and language: whether a text is a full multiword, a valid first word, or a prefix.
 */
package it.unitn.disi.sweb.core.nlp.components.mwdetectors;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

public interface IMultiWordDetector<T extends INLPParameters> extends ISCROLLComponent<T> {
	boolean process(NLText nlText, T parameters);
	boolean isMultiWordExists(String lexicalResource, String lang, String lemma);
	boolean isMultiWordFirstToken(String lexicalResource, String lang, String lemma);
	boolean isMultiWordStartsWith(String lexicalResource, String lang, String phrase);
	
}
