/*
 * Resolves which lexicon and semantic service beans to use: the bean names come from the
 * nlp.LexiconService and nlp.SemanticService properties, defaulting to LMFLexicon and
 * DummySemanticService, and once the context has been injected init looks each name up with its
 * expected interface. A failed lookup is only logged at debug level and leaves that service null,
 * so both getters may return null and callers must handle that.
 */
package it.unitn.disi.sweb.core.nlp.repository;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * A helper bean to fetch the programmed NLP services based on configuration.
 */
@Component
public class NLPServiceLoader {

    public static final String PARAM_LEXICON_SERVICE = "nlp.LexiconService";
    public static final String PARAM_SEMANTIC_SERVICE = "nlp.SemanticService";
    public static final String DEFAULT_LEXICON_SERVICE = "LMFLexicon";
    public static final String DEFAULT_SEMANTIC_SERVICE = "DummySemanticService";


    /*
     *      USE THE follows TO CHANGE THE BEANS
     */

    @Value("${" + PARAM_LEXICON_SERVICE + ":" + DEFAULT_LEXICON_SERVICE + "}")
    private String lexiconBean = DEFAULT_LEXICON_SERVICE;

    /**
     * The placeholder carries its own default after the colon, so an unset property still yields
     * the default bean name.
     */
    @Value("${" + PARAM_SEMANTIC_SERVICE + ":" + DEFAULT_SEMANTIC_SERVICE + "}")
    private String semanticBean = DEFAULT_SEMANTIC_SERVICE;


    @Autowired
    private ApplicationContext applicationContext;

    private INLPLexiconService lexiconService;

    private INLPSemanticService semanticService;

    protected Logger logger = LoggerFactory.getLogger(getClass());


    @PostConstruct
    protected void init() {

        try {
            // getBean with a type throws a BeansException both when no bean has the name and when
            // the bean does not implement the interface, so either case is caught here.
            lexiconService = applicationContext.getBean(lexiconBean, INLPLexiconService.class);
        } catch (BeansException ex) {
            logger.debug("Could not locate appropriate lexicon service bean named " + lexiconBean + ".");
        }

        try {
            semanticService = applicationContext.getBean(semanticBean, INLPSemanticService.class);
        } catch (BeansException ex) {
            logger.debug("Could not locate appropriate semantic service bean named " + semanticBean + ".");
        }

    }

    public INLPLexiconService getLexiconService() {
        return lexiconService;
    }

    public INLPSemanticService getSemanticService() {
        return semanticService;
    }

}
