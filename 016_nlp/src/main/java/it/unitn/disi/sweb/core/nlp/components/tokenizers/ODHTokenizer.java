/*
 * Rebuilds the tokens of each sentence by splitting its text on Unicode separator characters, with
 * no model involved. The first non-empty piece is flagged as the sentence head, and no character
 * offsets are recorded.
 */
package it.unitn.disi.sweb.core.nlp.components.tokenizers;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.stereotype.Service;

@Service("ODHTokenizer")
public class ODHTokenizer<T extends NLPParameters> extends AbstractComponent<T> implements ITokenizer<T> {

    @Override
    public boolean process(NLText nlText, NLPParameters parameters) {
        for (NLSentence s : nlText.getSentences()) {
            process(s);
        }
        return true;
    }

    protected void process(NLSentence nlSentence) {

        String prepText = nlSentence.getText();

        String[] tokens = spaceTokenize(prepText);

        // Existing tokens are dropped before the new ones are added, so running the tokenizer
        // twice does not duplicate them.
        nlSentence.clearTokens();

        boolean firstToken = true;
        for (String token : tokens) {
            // Consecutive separators produce empty strings from split. For example, "a  b" gives
            // "a", "", "b", and the empty piece is skipped here.
            if (token != null && !token.isEmpty()) {

                NLToken t;

                t = new NLToken(token);

                if (firstToken) {
                    t.setSentenceHead(true);
                    firstToken = false;
                }

                nlSentence.addToken(t);
            }
        }

    }

    /*
     * tokenize a string by space
     * @return an array of token string
     */
    private String[] spaceTokenize(String str) {
        str = str.trim();
        // The pattern matches one separator at a time. Tabs and newlines are not in \p{Z}, so
        // inside the text they stay part of a token.
        return str.split("[\\p{Z}]");
    }

}
