/*
 * Gives multiword detectors the three lexicon lookups by forwarding each call, with its resource,
 * language and text arguments unchanged, to the service returned by getLexiconService; subclasses
 * implement process and the detection itself.
 */
package it.unitn.disi.sweb.core.nlp.components.mwdetectors;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

public abstract class AbstractMWDetector<T extends NLPParameters> extends AbstractComponent<T> implements IMultiWordDetector<T> {
	
	public boolean isMultiWordExists(String lexicalResource, String lang, String token) {
		return getLexiconService().isMultiWordExists(lexicalResource, lang, token);
	}

	public boolean isMultiWordStartsWith(String lexicalResource, String lang, String token) {
		return getLexiconService().isMultiWordStartsWith(lexicalResource, lang, token);
	}

	public boolean isMultiWordFirstToken(String lexicalResource, String lang, String token) {
		return getLexiconService().isMultiWordFirstToken(lexicalResource, lang, token);
	}

}
