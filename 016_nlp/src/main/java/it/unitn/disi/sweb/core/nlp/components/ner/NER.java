/*
 * Combines the person, location and organization recognizers, which Spring injects by qualifier,
 * into one NER pass over a text. The whole-text method requires a language and builds each
 * sentence's token text array. It then hands each sentence to the sentence-level method, which
 * calls all three recognizers with the same tokens and language.
 */
package it.unitn.disi.sweb.core.nlp.components.ner;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * This class implements NER from OpenNLP
 *
 */
@Service("NER")
public class NER<T extends NLPParameters> extends AbstractComponent<T> implements INER<T> {

    /**
     * The component that extract person names
     */
    @Autowired
    @Qualifier("NERPerson")
    private INER<NLPParameters> nerPerson;

    /**
     * The component that extract location names
     */
    @Autowired
    @Qualifier("NERLocation")
    private INER<NLPParameters> nerLocation;

    /**
     * The component that extract organization names
     */
    @Autowired
    @Qualifier("NEROrganization")
    private INER<NLPParameters> nerOrganiztion;


    @Override
    public boolean process(NLText nlText, T parameters) {
        if (nlText.getLanguage() == null) {
            return false;
        }
        for (NLSentence sentence : nlText.getSentences()) {

            String[] tokens = new String[sentence.getTokens().size()];

            List<NLToken> nlTokens = sentence.getTokens();

            for (int j = 0; j < tokens.length; j++) {
                tokens[j] = nlTokens.get(j).getText();
            }

            // Processing stops at the first sentence that fails, so later sentences keep no new
            // entities.
            if (!process(sentence, tokens, nlText.getLanguage(), parameters)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public boolean process(NLSentence sentence, String[] tokens, String languageCode, T parameters) {

        // The non-short-circuit &= makes all three recognizers run. If the person finder fails but
        // the other two succeed, the result is false, but location and organization entities are
        // still added.
        boolean result = nerPerson.process(sentence, tokens, languageCode, parameters);
        result &= nerLocation.process(sentence, tokens, languageCode, parameters);
        result &= nerOrganiztion.process(sentence, tokens, languageCode, parameters);

        return result;
    }

}
