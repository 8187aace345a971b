/*
 * Splits a text into NLSentence objects, each holding the trimmed sentence text plus startOffset
 * and endOffset properties into the original text. When the short-text option is on, a non-blank
 * text no longer than the configured maximum becomes one sentence without using the model;
 * otherwise the OpenNLP detector finds the sentence spans. Both successful paths replace the
 * text's earlier sentences. The fallback language is the one in the parameters, whatever the
 * current language.
 */
package it.unitn.disi.sweb.core.nlp.components.sentencedetectors;

import it.unitn.disi.sweb.core.nlp.components.AbstractModelBasedComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import opennlp.tools.sentdetect.SentenceDetectorME;
import opennlp.tools.sentdetect.SentenceModel;
import opennlp.tools.util.Span;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * This component implements a sentence detector wrapping the OpenNLP
 * SentenceDetectorME class.
 *
 */
@Service("SentenceDetector")
public class SentenceDetector<T extends NLPParameters>
        extends AbstractModelBasedComponent<SentenceDetectorME, SentenceModel, T>
        implements ISentenceDetector<T> {

    /**
     * Sentence model name.
     */
    private static final String MODEL_NAME = "sentence";

    /**
     * Constructor.
     */
    public SentenceDetector() {
        super(MODEL_NAME);
    }

    /**
     * {@inheritDoc} This implementation uses a
     * <code>opennlp.tools.sentdetect.SentenceDetectorME</code> instance to
     * detect sentence positions, then
     * <code>opennlp.tools.util.Span.spansToStrings()</code> to extract the
     * sentence texts, which are trimmed.
     */
    @Override
    public boolean process(NLText nlText, T parameters, SentenceDetectorME delegate) {

        NLPParameters params = NLPParameters.getParameters(parameters);

        // Empty text or "short text for single sentence" constraint
        boolean makeSingleSentenceForShortTexts = params.isSentenceDetectorShortSingleSentence();
        int maxLengthForSingleSentence = params.getSentenceDetectorSingleSentenceMaxLength();

        String text = nlText.getText();
        int textLength = text.length();
        boolean empty = text.trim().isEmpty();

        // Example: with a maximum of 100, the text "  Hi there.  " (length 13) becomes the
        // sentence "Hi there." with offsets 0 and 13, which cover the untrimmed text. The text
        // must be non-null.
        if (makeSingleSentenceForShortTexts && !empty && textLength <= maxLengthForSingleSentence) {
            nlText.clearSentences();
            NLSentence nlSentence = new NLSentence(text.trim());
            nlSentence.setNLProp("startOffset", 0);
            nlSentence.setNLProp("endOffset", textLength);
            nlText.addSentence(nlSentence);

            return true;
        }

        // Without a detector, and outside the short-text case, the existing sentences are kept and
        // false is returned.
        if (delegate == null) {
            return false;
        }

        Span spans[];
        // Detection is serialized on the delegate, since an OpenNLP SentenceDetectorME instance is
        // not safe for concurrent use.
        synchronized (delegate) {
            spans = delegate.sentPosDetect(text);
        }
        String sentences[] = Span.spansToStrings(spans, text);

        nlText.clearSentences();
        for (int i = 0; i < spans.length; i++) {
            String sentence = sentences[i];
            Span span = spans[i];
            NLSentence nlSentence = new NLSentence(sentence.trim());
            // Offsets are the span bounds in the original text, end exclusive, before the trim
            // applied to the sentence text.
            nlSentence.setNLProp("startOffset", span.getStart());
            nlSentence.setNLProp("endOffset", span.getEnd());
            nlText.addSentence(nlSentence);
        }

        return true;
    }

    @Override
    @Value("${nlp.SentenceDetector.model:sentence}")
    public void setModelName(String modelName) {
        super.setModelName(modelName);
    }

    @Override
    public Class<SentenceModel> getModelClass() {
        return SentenceModel.class;
    }

    @Override
    public Class<SentenceDetectorME> getDelegateComponentClass() {
        return SentenceDetectorME.class;
    }

    // This component uses a fall back language, taken from the parameters,
    // when no model is available for the current language.
    @Override
    public boolean useFallBackLanguage() {
        return true;
    }

    @Override
    public String getFallBackLanguage(String currentLanguage, T parameters) {
        return parameters.getFallBackLanguage();
    }

}
