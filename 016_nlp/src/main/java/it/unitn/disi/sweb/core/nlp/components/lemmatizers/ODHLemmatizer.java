/*
 * Behaves exactly like Lemmatizer, except that when processing a text it ignores each token's
 * part-of-speech tag, so every token is looked up under all four parts of speech.
 */
package it.unitn.disi.sweb.core.nlp.components.lemmatizers;

import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service("ODHLemmatizer")
public class ODHLemmatizer<T extends NLPParameters> extends Lemmatizer<T> {

	@Override
	protected Map<String, Set<String>> lemmatizeWithPos(String resource,
			String token, String pos, String language,
			SuffixProcessor suffixProcessor, boolean stopAtFirstMatch) {
		return lemmatize(resource, token, null, language, suffixProcessor, stopAtFirstMatch);
	}
}
