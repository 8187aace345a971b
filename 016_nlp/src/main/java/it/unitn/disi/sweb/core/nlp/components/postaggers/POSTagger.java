/*
 * Assigns OpenNLP maximum-entropy POS tags to sentences that are already tokenized. process
 * fetches the tag set for the text's language and hands each sentence to the per-sentence process.
 * That method builds a trimmed string array, possibly extended with a period, and passes it to
 * tag. tag then writes the fine tag, the coarse category and the plural flag onto each token,
 * overwriting any earlier values.
 */
package it.unitn.disi.sweb.core.nlp.components.postaggers;

import it.unitn.disi.sweb.core.nlp.components.AbstractModelBasedComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;
import it.unitn.disi.sweb.core.nlp.utils.tagset.PosTagSet;

import java.util.List;

import opennlp.tools.postag.POSModel;
import opennlp.tools.postag.POSTaggerME;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 
 * POS tagger based on OpenNLP.
 * 
 * Only processes texts that have already been segmented into sentences and tokens.
 */
@Service("POSTagger")
public class POSTagger<T extends NLPParameters> extends AbstractModelBasedComponent<POSTaggerME, POSModel, T>
        implements IPOSTagger<T> {
    private static final String MODEL_NAME = "pos-maxent";

    /**
     * Derives the coarse category from a fine tag, checking in the order noun, adjective, verb,
     * adverb; anything else becomes OTHER.
     */
    public static String fromPosTag(String POSTag, PosTagSet posTagSet) {
        if (posTagSet.isNounTag(POSTag)) {
            return "NOUN";
        } else if (posTagSet.isAdjectiveTag(POSTag)) {
            return "ADJECTIVE";
        } else if (posTagSet.isVerbTag(POSTag)) {
            return "VERB";

        } else if (posTagSet.isAdverbTag(POSTag)) {
            return "ADVERB";
        } else {
            return "OTHER";
        }
    }

    public POSTagger() {
        super(MODEL_NAME);
    }

    @Override
    @Value("${nlp.POSTagger.model:pos-maxent}")
    public void setModelName(String modelName) {
        super.setModelName(modelName);
    }

    @Override
    public boolean process(NLText nlText, T parameters, POSTaggerME delegate) {
        // Returns false without tagging when no delegate tagger is available.
        if (delegate == null) {
            return false;
        }

        final PosTagSet posTagSet = getPosTagSet(nlText.getLanguage());

        for (NLSentence sentence : nlText.getSentences()) {
            process(sentence, delegate, posTagSet);
        }
        return true;
    }

    public void process(NLSentence nlSentence, POSTaggerME posTagger, PosTagSet posTagSet) {
        // Null or empty token lists are skipped, which also keeps the last-token lookup below from
        // indexing position -1.
        if (nlSentence.getTokens() == null || nlSentence.getTokens().isEmpty()) {
            return;
        }
        String[] tokens;

        String lastToken = nlSentence.getTokens().get(nlSentence.getTokens().size() - 1).getText().trim();

        // A final period is appended when the sentence does not end with punctuation
        if (!lastToken.matches("[\\p{Punct}]$")) {
            // String.matches needs the whole token to match, so only a single ASCII punctuation
            // character counts. "Roma" or "..." gets a period appended, while "!" does not. With 3
            // tokens and no final punctuation, the array has 4 slots and the last one is ".".
            tokens = new String[nlSentence.getTokens().size() + 1];
            tokens[nlSentence.getTokens().size()] = ".";
        } else {
            tokens = new String[nlSentence.getTokens().size()];
        }
        for (int i = 0; i < nlSentence.getTokens().size(); i++) {
            tokens[i] = nlSentence.getTokens().get(i).getText().trim();
        }
        // tag loops over nlTokens only, so the tag predicted for an appended period is discarded.
        tag(tokens, nlSentence.getTokens(), posTagger, posTagSet);
    }

    protected void tag(String[] tokens, List<NLToken> nlTokens, POSTaggerME posTagger, PosTagSet posTagSet) {
        String[] POSTags;
        // OpenNLP classes are NOT thread-safe
        synchronized (posTagger) {
            // Synchronizing on the shared delegate serializes calls from different threads.
            POSTags = posTagger.tag(tokens);
        }

        for (int i = 0; i < nlTokens.size(); i++) {
            NLToken token = nlTokens.get(i);
            String POSTag = POSTags[i];
            // Unlike the ODH variant, existing tag and POS values are overwritten.
            token.setPosTag(POSTag);
            token.setPos(fromPosTag(POSTag, posTagSet));
            if (posTagSet.isPluralTag(POSTag)) {
                token.setPlural(true);
            }
        }

    }

    @Override
    public Class<POSModel> getModelClass() {
        return POSModel.class;
    }

    @Override
    public Class<POSTaggerME> getDelegateComponentClass() {
        return POSTaggerME.class;
    }

    @Override
    public boolean useFallBackLanguage() {
        return false;
    }

    @Override
    public String getFallBackLanguage(String currentLanguage, T parameters) {
        return null;
    }

}
