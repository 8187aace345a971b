package it.unitn.disi.sweb.core.nlp.components.languagedetectors;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

/**
 * Interface for language detectors.
 *
 * @param <T> the type parameter
 */
public interface ILanguageDetector<T extends INLPParameters> extends ISCROLLComponent<T> {

	@Override
	boolean run(NLText nlText, T parameters);
	
	/**
	 * Detects the language of the document.
	 *
	 * @param text the text
	 * @return the string
	 */
	String detectLanguage(String text);
    
    /**
     * Detects the language using the given parameters for the candidate languages, fallback,
     * threshold and maximum text length.
     */
    String detectLanguage(String text, T parameters);
	
}
