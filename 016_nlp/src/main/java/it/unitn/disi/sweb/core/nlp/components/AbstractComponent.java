/*
 * Base for pipeline steps. It turns run into the subclass's process, exposes the lexicon and
 * semantic services from an injected loader, and offers skip checks and model-stream opening for
 * subclasses. Subclasses call the skip checks first and return false when a check says the needed
 * resource or language is missing.
 */
package it.unitn.disi.sweb.core.nlp.components;

import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.data.NLPData;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;
import it.unitn.disi.sweb.core.nlp.repository.INLPLexiconService;
import it.unitn.disi.sweb.core.nlp.repository.INLPSemanticService;
import it.unitn.disi.sweb.core.nlp.repository.NLPServiceLoader;

import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractComponent<T extends NLPParameters> implements ISCROLLComponent<T> {

    /**
     * Uses getClass, so log lines carry the concrete subclass name rather than this base class.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Filled in by Spring; the service getters dereference it, so the component must be
     * container-managed before they are called.
     */
    @Autowired
    private NLPServiceLoader serviceLoader;

    public NLPServiceLoader getServiceLoader() {
        return serviceLoader;
    }

    public INLPLexiconService getLexiconService() {
        return serviceLoader.getLexiconService();
    }

    public INLPSemanticService getSemanticService() {
        return serviceLoader.getSemanticService();
    }

    /**
     * Returns true, meaning skip, when no lexical resource is set, the text has no language, or
     * the lexicon service lacks that language for the resource; for example, resource set,
     * language "it" and no "it" entry gives true.
     */
    protected boolean isSkipLexiconBasedProcessing(NLText nlText, T parameters) {
        String resource = parameters.getLexicalResource();
        if (resource == null) {
            return true;
        }
        return nlText.getLanguage() == null ||
                !getLexiconService().isLanguageExists(resource, nlText.getLanguage());
    }

    /**
     * With useLanguage false, only the presence of a semantic resource matters; the text's
     * language is never checked.
     */
    protected boolean isSkipSemanticBasedProcessing(NLText nlText, T parameters,
                                                    boolean useLanguage) {
        String resource = parameters.getSemanticResource();
        if (resource == null) {
            return true;
        }
        if (useLanguage) {
            if (nlText.getLanguage() == null) {
                return true;
            } else {
                return  !getSemanticService().isLanguageExists(resource,
                        nlText.getLanguage());
            }
        } else {
            return false;
        }
    }

    /**
     * All pipeline calls go straight to the subclass's process, and its result is returned
     * unchanged.
     */
    @Override
    public boolean run(NLText nlText, T parameters) {
        return process(nlText, parameters);
    }

    /**
     * Processes a NLText, returning true if the processing madte any changes, false otherwise.
     *
     * @param nlText the natural language text to process.
     * @return true if the processing performed any changes, false otherwise.
     */
    public abstract boolean process(NLText nlText, T parameters);

    /**
     * Swallows IOException and returns null, so every caller must check for null before reading.
     */
    protected InputStream openModelStream(String filenamePrefix, String modelName) {
        InputStream is = null;
        try {
            is = NLPData.getModelStream(filenamePrefix, modelName);
        } catch (IOException e) {
            logger.debug("Could not open " + modelName + " resource of type " +
                    filenamePrefix + ".");
        }

        return is;
    }

    /**
     * Appears in subclasses' log messages such as "Chunker: couldn't open a valid model".
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
