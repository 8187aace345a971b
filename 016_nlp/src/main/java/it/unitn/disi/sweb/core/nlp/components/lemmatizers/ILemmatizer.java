package it.unitn.disi.sweb.core.nlp.components.lemmatizers;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;

import java.util.Map;
import java.util.Set;

/**
 * Interface for lemmatizers.
 *
 * @param <T> the generic type
 */
public interface ILemmatizer<T extends INLPParameters> extends ISCROLLComponent<T> {

	
	/**
	 * Lemmatize the given token.
	 *
	 * @param resource the name of the resource to look up
	 * @param token the input token
	 * @param language the token language
	 * @return the lemmas found, by part of speech
	 */
	Map<String, Set<String>> lemmatize(String resource, String token, String language);

	/**
	 * Same as above, but limited to the given part of speech when it is one of the supported ones.
	 */
	Map<String, Set<String>> lemmatize(String resource, String token, String pos, String language);


    /**
     * Reads the lemmas stored in the lexicon for a word form and part of speech.
     */
    Set<String> readLemmas(String resource, String form, String pos, String lang);


    /**
     * Tells whether the token is a lemma in the given resource for any part of speech.
     */
    boolean isLemmaExists(String resource, String token, String lang);


    /**
     * Same check, limited to the given part of speech.
     */
    boolean isLemmaExists(String resource, String token, String lang, String pos);

}
