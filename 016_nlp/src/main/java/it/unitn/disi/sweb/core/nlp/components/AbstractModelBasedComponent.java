package it.unitn.disi.sweb.core.nlp.components;

import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;
import it.unitn.disi.sweb.core.nlp.utils.tagset.EaglesInternational;
import it.unitn.disi.sweb.core.nlp.utils.tagset.PennTreebank;
import it.unitn.disi.sweb.core.nlp.utils.tagset.PosTagSet;
import it.unitn.disi.sweb.core.nlp.utils.tagset.TanlItalian;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.io.IOUtils;

/**
 * A ModelBasedtComponent is a Pipe that processes a pipe by delegating the processing to internal
 * pipes that run particular language models. This pipe loads the models and caches them up
 * depending on the current language detected.
 *
 * @param <T>
 */
public abstract class AbstractModelBasedComponent<C, M, T extends NLPParameters> extends
        AbstractComponent<T> {

    /**
     * Filled once by the static block and only read afterwards. Keys are two-letter codes, for
     * example "en" from Locale.ENGLISH.getLanguage().
     */
    private static final Map<String, PosTagSet> TAGSET_MAP = new HashMap<String, PosTagSet>();

    /**
     * Returns the Part-of-Speech Tag Set used for the language indicated by the code provided,
     * or the default tag set if no tag set is specified for the language.
     *
     * @param language the language code in ISO 639, 2-letter code.
     * @return the tag set for the language, or the default one.
     */
    public static PosTagSet getPosTagSet(String language) {
        // An unknown or null language falls through to the "default" entry.
        if (TAGSET_MAP.containsKey(language)) {
            return TAGSET_MAP.get(language);
        }
        return TAGSET_MAP.get("default");
    }

    static {
        TAGSET_MAP.put(Locale.ENGLISH.getLanguage(), new PennTreebank());
        TAGSET_MAP.put(Locale.ITALIAN.getLanguage(), new TanlItalian());
        // Spanish uses the same tag set class as the default, but as a separate instance.
        TAGSET_MAP.put("es", new EaglesInternational());
        TAGSET_MAP.put("default", new EaglesInternational());
    }

    /**
     * Stores the components for each language.
     */
    private Map<String, C> languageCache = new HashMap<String, C>();

    /**
     * Holds name of the model.
     */
    private String modelName = null;

    /**
     * Constructs a new ModelBasedPipe using the model specified.
     *
     * @param modelName the name of the model to use
     */
    public AbstractModelBasedComponent(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public boolean process(NLText nlText, T parameters) {
        // Without a language no model is looked up, and the step reports no change.
        if (nlText.getLanguage() == null) {
            logger.debug("Skipping processing, no language information detected.");
            return false;
        }

        // The delegate is null when no model could be opened. The subclass process must handle a
        // null delegate.
        C delegate = loadDelegateComponent(nlText.getLanguage(), parameters);
        return process(nlText, parameters, delegate);
    }

    /**
     * Returns the name of the model being used.
     *
     * @return the name of the model being used.
     */
    public String getModelName() {
        return modelName;
    }

    /**
     * Sets the name of the model being used. Any cached Pipes will be flushed.
     *
     * @param modelName the name of the model
     */
    public void setModelName(String modelName) {
        this.modelName = modelName;

        // Reset the language cache
        if (!languageCache.isEmpty()) {
            // Cleared so the next load reads models under the new name instead of returning
            // delegates built from the old one.
            languageCache.clear();
        }
    }

    /**
     * Load the delegate Pipe from the models.
     *
     * @param languageCode the ISO 639 language code.
     * @return a language specific delegate pipe, or null if neither the language specific,
     * or fall-back model exist.
     */
    public synchronized C loadDelegateComponent(String languageCode, T parameters) {

        // The cache key is the requested code, even when the fallback model was loaded. A failed
        // load caches nothing, so every call for that language retries opening the stream.
        if (languageCache.containsKey(languageCode)) {
            return languageCache.get(languageCode);
        }

        C component = null;
        InputStream is = openModelStream(languageCode, parameters);

        if (is != null) {
            try {
                M model = loadModel(is);
                // The delegate class needs a public constructor whose single parameter is exactly
                // the model's runtime class. getConstructor matches exact types, so a constructor
                // taking a supertype is not found.
                component = getDelegateComponentClass().getConstructor(
                        model.getClass()).newInstance(model);
                this.languageCache.put(languageCode, component);
            } catch (Exception e) {
                // Any read or reflection failure becomes an NLPException, and the cache is left
                // unchanged.
                throw new NLPException(e.getMessage(), e);
            } finally {
                // The stream is closed whether loading succeeds or fails, so the model must read
                // everything it needs inside its constructor.
                IOUtils.closeQuietly(is);
            }
        } else {
            logger.debug(this + ": couldn't open a valid model for " + languageCode);
        }

        return component;
    }

    /**
     * Loads the model from a specified input stream.
     *
     * @param is the input stream to use for loading the model.
     * @return a model.
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws NoSuchMethodException
     */
    public M loadModel(InputStream is) throws InstantiationException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        // The model class must have a public constructor that takes an InputStream.
        return getModelClass().getConstructor(
                InputStream.class).newInstance(is);
    }

    /**
     * Opens the model stream, and if the language specific stream doesn't exist,
     * but if there exists a language fallback, uses the fallback language (eg., {@code de} for
     * {@code fr}, etc.).
     *
     * @param languageCode the language code.
     * @return a model stream, or null if neither the language specific, or fall back model
     * exists.
     */
    private InputStream openModelStream(String languageCode, T parameters) {
        InputStream is = super.openModelStream(languageCode,
                modelName);
        // The fallback is tried only when the first open failed, the subclass allows fallbacks,
        // and parameters are present.
        if (is == null && useFallBackLanguage() && parameters != null) {
            String fallBackLanguage = getFallBackLanguage(languageCode, parameters);
            // A fallback equal to the original code, ignoring case, is skipped so the same missing
            // resource is not opened twice.
            if (fallBackLanguage != null && !languageCode.equalsIgnoreCase(fallBackLanguage)) {
                logger.debug(this + ": using fallback language " + fallBackLanguage);
                is = super.openModelStream(fallBackLanguage, modelName);
            }
        }
        return is;
    }

    /**
     * Returns the class of the model handled by this pipe.
     *
     * @return the class that is used to instanciate models.
     */
    public abstract Class<M> getModelClass();

    /**
     * Returns the class of the delegate pipe component used by this model-based pipe component.
     *
     * @return the class of the delegate pipe component.
     */
    public abstract Class<C> getDelegateComponentClass();

    /**
     * Processes a language model using the delegate pipe.
     *
     * @param nlText   the text to process.
     * @param delegate the language specific natural language pipe.
     * @return true if the processing made any changes to the text.
     */
    public abstract boolean process(NLText nlText, T parameters, C delegate);

    /**
     * Returns whether use of a fall back language is allowed whenever a model for a language
     * cannot be found.
     *
     * @return whether use of a fall back language is allowed when the model for the detected
     * language is not found.
     */
    public abstract boolean useFallBackLanguage();

    /**
     * Returns the fall-back language to use when the model for the language specified cannot
     * be found.
     *
     * @param currentLanguage the language for which we need a fall-back language.
     * @return the fall-back language, or null to indicate the language can't be
     * found, or use of a fall back language is not allowed.
     */
    public abstract String getFallBackLanguage(String currentLanguage, T parameters);
}
