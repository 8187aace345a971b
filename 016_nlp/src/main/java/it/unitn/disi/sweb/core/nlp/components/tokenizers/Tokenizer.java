/*
 * Splits each sentence of an NLText into tokens using an OpenNLP TokenizerME built from a
 * TokenizerModel for the text's language. When needed, it falls back to the language named in the
 * parameters. Each sentence's tokens are replaced by new NLTokens that carry sentenceStartOffset
 * and sentenceEndOffset offsets into the sentence text, and the first token is flagged as sentence
 * head.
 */
package it.unitn.disi.sweb.core.nlp.components.tokenizers;

import it.unitn.disi.sweb.core.nlp.components.AbstractModelBasedComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import opennlp.tools.tokenize.TokenizerME;
import opennlp.tools.tokenize.TokenizerModel;
import opennlp.tools.util.Span;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("Tokenizer")
public class Tokenizer<T extends NLPParameters> extends AbstractModelBasedComponent<TokenizerME, TokenizerModel, T> implements ITokenizer<T> {

    private static final String MODEL_NAME = "tokenizer";

    public Tokenizer() {
        super(MODEL_NAME);
    }

    /**
     * The model name can be overridden with the nlp.Tokenizer.model property and defaults to
     * "tokenizer".
     */
    @Value("${nlp.Tokenizer.model:" + MODEL_NAME + "}")
    public void setModelName(String modelName) {
        super.setModelName(modelName);
    }

    @Override
    public boolean process(NLText nlText, NLPParameters parameters, TokenizerME delegate) {

        // Without a delegate, the sentences are left untouched and false is returned.
        if (delegate == null) {
            return false;
        }

        for (NLSentence sentence : nlText.getSentences()) {
            process(sentence, delegate);
        }

        return true;

    }

    protected void process(NLSentence nlSentence, TokenizerME tokenizer) {

        Span[] spans;
        String[] tokens;

        // The TokenizerME instance may be shared between callers, so tokenizing is serialized on
        // it.
        synchronized (tokenizer) {
            String prepText = nlSentence.getText();
            // Replacing each hyphen with a space keeps the string length unchanged, so span
            // offsets still index the original sentence text. Hyphenated words therefore come out
            // as separate tokens.
            prepText = prepText.replaceAll("-", " ");
            spans = tokenizer.tokenizePos(prepText);
            tokens = Span.spansToStrings(spans, prepText);
        }

        // Clearing happens only after tokenizing succeeds, and it drops the old tokens so they are
        // not duplicated.
        nlSentence.clearTokens();

        boolean firstToken = true;
        for (int i = 0; i < spans.length; i++) {
            Span span = spans[i];
            String token = tokens[i];

            NLToken t;

            // Simple fix for parentheses: when "(" is directly followed by text, split it into its own token
            if (token.matches("^\\([^\\p{Punct}].*")){
                // Create and add a token with the opening parenthesis
                NLToken t0 = new NLToken("(");
                // For a span "(foo" at 10 to 14, the parenthesis token gets offsets 10 to 11 and
                // "foo" gets 11 to 14. The regex needs a non-punctuation character after "(", so
                // "(" on its own or "((" is not split.
                t0.setNLProp("sentenceStartOffset", span.getStart());
                t0.setNLProp("sentenceEndOffset", span.getStart() + 1);

                nlSentence.addToken(t0);

                // Create the right token with remaining text
                t = new NLToken(token.substring(1));
                t.setNLProp("sentenceStartOffset", span.getStart() + 1);
                t.setNLProp("sentenceEndOffset", span.getEnd());
            } else {
                // Simply create token for the current text
                t = new NLToken(token);
                t.setNLProp("sentenceStartOffset", span.getStart());
                t.setNLProp("sentenceEndOffset", span.getEnd());
            }


            // The head flag goes to t. When the first span is split, the "(" token comes first in
            // the list but the text token carries the flag.
            if (firstToken) {
                t.setSentenceHead(true);
                firstToken = false;
            }

            nlSentence.addToken(t);
        }


    }

    @Override
    public Class<TokenizerModel> getModelClass() {
        return TokenizerModel.class;
    }

    @Override
    public Class<TokenizerME> getDelegateComponentClass() {
        return TokenizerME.class;
    }

    @Override
    public boolean useFallBackLanguage() {
        return true;
    }

    /**
     * The fallback language comes from the parameters; useFallBackLanguage returning true enables
     * it.
     */
    @Override
    public String getFallBackLanguage(String currentLanguage, T parameters) {
        return parameters.getFallBackLanguage();
    }

}
