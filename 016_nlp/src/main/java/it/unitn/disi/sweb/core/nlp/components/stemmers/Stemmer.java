package it.unitn.disi.sweb.core.nlp.components.stemmers;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.tartarus.snowball.SnowballProgram;
import org.tartarus.snowball.ext.EnglishStemmer;
import org.tartarus.snowball.ext.FrenchStemmer;
import org.tartarus.snowball.ext.GermanStemmer;
import org.tartarus.snowball.ext.ItalianStemmer;
import org.tartarus.snowball.ext.PortugueseStemmer;
import org.tartarus.snowball.ext.SpanishStemmer;

/**
 * Keeps one Snowball stemmer per language code, shared across calls. Each instance keeps the
 * current word internally, so it is always used under a lock on the instance.
 */
@Service("Stemmer")
public class Stemmer<T extends NLPParameters> extends AbstractComponent<T> implements IStemmer<T> {

    /**
     * Supported languages and their stemmer classes
     */
    private final static Map<String, Class<? extends SnowballProgram>> CLASS_MAP = new HashMap<>();

    static {
        // Keys are ISO 639 codes such as "en". NLText.getLanguage() must use the same form, or the
        // lookup finds no stemmer.
        CLASS_MAP.put(Locale.ENGLISH.getLanguage(), EnglishStemmer.class);
        CLASS_MAP.put(Locale.ITALIAN.getLanguage(), ItalianStemmer.class);
        CLASS_MAP.put(Locale.FRENCH.getLanguage(), FrenchStemmer.class);
        CLASS_MAP.put(Locale.GERMAN.getLanguage(), GermanStemmer.class);
        CLASS_MAP.put("es", SpanishStemmer.class);
        CLASS_MAP.put("pt", PortugueseStemmer.class);
    }

    /**
     * The cache used to store the loaded stemmers
     */
    private Map<String, SnowballProgram> stemmerCache = new HashMap<>();


    /**
     * Processes tokens in the given NLText and sets the derived stem
     */
    @Override
    public boolean process(NLText nlText, T parameters) {

        // Without a language no stemmer can be chosen, so false reports the text as not processed
        // and tokens stay untouched.
        if (nlText.getLanguage() == null) {
            // Only process if language is set
            return false;
        }


        // Load the stemmer
        SnowballProgram stemmer = loadStemmer(nlText.getLanguage());

        // An unsupported language leaves the tokens unchanged instead of failing.
        if (stemmer == null){
            // If stemmer is null, language not supported
            return false;
        }

        // Stemmer is not null, proceed
        // Iterate over each sentence
        for (NLSentence sentence : nlText.getSentences()) {
            // Iterate over the tokens in the sentence
            for (NLToken token : sentence.getTokens()){
                // Set the stem
                token.setDerivedStem(getStem(stemmer, token.getText()));
            }
        }

        return true;
    }


    /**
     * Returns the stem of the given string
     */
    private String getStem(SnowballProgram stemmer, String string) {

        String stem = null;

        // Use lock to make stemmer threadsafe
        // IMPORTANT: this might block/become a bottleneck if used in parallel!
        synchronized (stemmer){
            // setCurrent, stem and getCurrent work on the stemmer's single internal buffer. All
            // three must run under one lock, or another thread's word could be read back as this
            // stem.
            stemmer.setCurrent(string);
            stemmer.stem();
            stem = stemmer.getCurrent();
        }

        return stem;

    }


    /**
     * Loads the appropriate stemmer, according to the language
     */
    private synchronized SnowballProgram loadStemmer(String languageCode) {

        // First, check if the stemmer has been already loaded
        if (stemmerCache.containsKey(languageCode)){
            // The cached value may be null for an unsupported language. containsKey tells that
            // case apart from a language not yet looked up.
            return stemmerCache.get(languageCode);
        }

        // Do we support and know about the input language?
        SnowballProgram stemmer = null;
        Class<? extends SnowballProgram> clazz = CLASS_MAP.get(languageCode);

        if (clazz != null){
            try {
                // Instantiate the stemmer
                stemmer = clazz.newInstance();
            } catch (InstantiationException e) {
                // The method declares no checked exceptions, so reflection failures are wrapped in
                // NLPException with the cause kept.
                throw new NLPException(e.getMessage(), e);
            } catch (IllegalAccessException e) {
                throw new NLPException(e.getMessage(), e);
            }
        }

        // This is put here even if null, so that future request will be faster
        stemmerCache.put(languageCode, stemmer);

        return stemmer;

    }

}
