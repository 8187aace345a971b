/*
 * Marks stop words in an NLText by combining part-of-speech tags with a word-list detector for
 * each language. process first classifies each token from its POS tag through the language's
 * PosTagSet. Only tokens with no tag, or whose tag matches no category, go on to the LSWDetector
 * delegate, which looks up the lowercased text in the LSWModel lists. detect skips the tags
 * entirely and asks the delegate for the given language directly.
 */
package it.unitn.disi.sweb.core.nlp.components.stopwords;

import it.unitn.disi.sweb.core.nlp.components.AbstractModelBasedComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;
import it.unitn.disi.sweb.core.nlp.utils.tagset.PosTagSet;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("StopWordsDetector")
public class StopWordsDetector<T extends NLPParameters> extends AbstractModelBasedComponent<LSWDetector, LSWModel, T> implements IStopWordsDetector<T> {

    private static final String MODEL_NAME = "stop-words";

    public StopWordsDetector() {
        super(MODEL_NAME);
    }

    /**
     * The model name can be overridden with the nlp.StopWordsDetector.model property and defaults
     * to "stop-words".
     */
    @Value("${nlp.StopWordsDetector.model:" + MODEL_NAME + "}")
    public void setModelName(String modelName) {
        super.setModelName(modelName);
    }

    @Override
    public boolean process(NLText nlText, T parameters, LSWDetector delegate) {

        PosTagSet posTagSet = getPosTagSet(nlText.getLanguage());

        for (NLSentence s : nlText.getSentences()) {
            for (NLToken t : s.getTokens()) {

                // A token whose tag matches a category skips the delegate. If the tag matches
                // nothing, the private process has already set stopWord and recognized to false,
                // and the delegate then sets them again from the word lists.
                if (t.getPosTag() != null && process(t, t.getPosTag(), posTagSet)) {
                    // Recognized
                    continue;
                }

                // Otherwise, try and process with a delegate
                if (delegate != null) {
                    // When delegate is null, unmatched tagged tokens keep the false flags from the
                    // tag check, and untagged tokens keep whatever flags they had.
                    delegate.process(t);
                }

            }
        }

        // Returns true even when no delegate was available.
        return true;

    }

    /**
     * Tags are tested in a fixed order, and the first matching category wins. A cardinal-number
     * tag counts as recognized but not as a stop word, so for it recognized is true and stopWord
     * is false.
     */
    private boolean process(NLToken token, String pos, PosTagSet posTagSet) {

        boolean recognized = false;
        boolean isStopWord = false;

        if (posTagSet.isPunctuationTag(pos)) {
            token.setPunctuation(true);
            recognized = true;
            isStopWord = true;
        } else if (posTagSet.isConjunctionTag(pos)) {
            token.setConjunction(true);
            recognized = true;
            isStopWord = true;
        } else if (posTagSet.isPrepositionTag(pos)) {
            token.setPreposition(true);
            recognized = true;
            isStopWord = true;
        } else if (posTagSet.isPronounTag(pos)) {
            token.setPronoun(true);
            recognized = true;
            isStopWord = true;
        } else if (posTagSet.isArticleTag(pos)) {
            token.setArticle(true);
            recognized = true;
            isStopWord = true;
        } else if (posTagSet.isCardinalTag(pos)) {
            token.setCardinalNumber(true);
            recognized = true;
        }

        token.setStopWord(isStopWord);

        token.setRecognized(recognized);

        return recognized;

    }

    @Override
    public StopWordType detect(String languageCode, String text) {
        if (languageCode != null) {
            // Parameters are passed as null. Since useFallBackLanguage is false, a language
            // without a detector makes detect return null, the same as a null language code.
            LSWDetector detector = loadDelegateComponent(languageCode, null);
            if (detector != null) {
                return detector.detect(text);
            }
        }
        return null;
    }

    @Override
    public Class<LSWModel> getModelClass() {
        return LSWModel.class;
    }

    @Override
    public Class<LSWDetector> getDelegateComponentClass() {
        return LSWDetector.class;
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
