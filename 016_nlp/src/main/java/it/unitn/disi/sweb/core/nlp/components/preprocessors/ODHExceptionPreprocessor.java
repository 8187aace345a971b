/*
 * Rewrites sentence token lists by running each token through an exceptional-form processor, the
 * delegate supplied by the inherited model-based component under the model name
 * exceptionpreprocessor. Tokens the delegate expands are replaced in place by the tokens it
 * returns, and all others are kept. A sentence's list is swapped only if at least one token
 * changed.
 */
package it.unitn.disi.sweb.core.nlp.components.preprocessors;

import it.unitn.disi.sweb.core.nlp.components.AbstractModelBasedComponent;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.ExceptionalFormModel;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.exformprocessor.ExceptionalFormProcessor;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * 
 * Preprocessor for the ODH use case.
 * 
 * This preprocessor expands tokens based on a dictionary of exceptional forms.
 */
@Service("ODHExceptionPreprocessor")
public class ODHExceptionPreprocessor<T extends NLPParameters>
        extends AbstractModelBasedComponent<ExceptionalFormProcessor, ExceptionalFormModel, T>
        implements IPreprocessor<T> {
    private static final String MODEL_NAME = "exceptionpreprocessor";

    public ODHExceptionPreprocessor() {
        super(MODEL_NAME);
    }

    /**
     * Processes the {@link NLText} nlText and replaces NLToken as necessary
     */
    @Override
    public boolean process(NLText nlText, T parameters, ExceptionalFormProcessor delegate) {
        return replaceFromDictionary(nlText, parameters, delegate);
    }

    protected boolean replaceFromDictionary(NLText nlText, T parameters, ExceptionalFormProcessor delegate) {
        // Without a delegate there is no model; nothing is changed and false is returned.
        if (delegate == null)
            return false;

        for (NLSentence sentence : nlText.getSentences()) {
            boolean expandedTokens = false;
            List<NLToken> newtokens = new ArrayList<>();
            for (NLToken token : sentence.getTokens()) {
                // expand returns the replacement tokens; a single token equal to the input means
                // no change.
                List<NLToken> retval = delegate.expand(token);
                if (isReplaced(retval, token)) {
                    expandedTokens = true;
                    newtokens.addAll(retval);
                } else {
                    newtokens.add(token);
                }
            }

            // The new list is installed only after an expansion; otherwise the sentence keeps its
            // original list object.
            if (expandedTokens) {
                sentence.setTokens(newtokens);
            }
        }

        return true;
    }

    /**
     * True for any list whose size is not 1, so an empty result removes the token and two tokens
     * split it. For a single token, true when it differs from the source by equals.
     */
    private boolean isReplaced(List<NLToken> list, NLToken source) {
        return list.size() != 1 || !list.get(0).equals(source);
    }

    @Override
    public Class<ExceptionalFormModel> getModelClass() {
        return ExceptionalFormModel.class;
    }

    @Override
    public Class<ExceptionalFormProcessor> getDelegateComponentClass() {
        return ExceptionalFormProcessor.class;
    }

    /**
     * No fallback language is used; getFallBackLanguage returns null to match.
     */
    @Override
    public boolean useFallBackLanguage() {
        return false;
    }

    @Override
    public String getFallBackLanguage(String currentLanguage, T parameters) {
        return null;
    }

}
