package it.unitn.disi.sweb.core.nlp.components.tokenizers;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * Splits each token further on separators, dashes and case boundaries. The first part reuses the
 * original token and the remaining parts become new tokens.
 */
@Service("ODHPostTokenizer")
public class ODHPostTokenizer<T extends NLPParameters> extends AbstractComponent<T> implements ITokenizer<T> {

    @Override
    public boolean process(NLText nlText, NLPParameters parameters) {
        for (NLSentence s : nlText.getSentences()) {

            // Capacity 1 is only the initial size; the list grows as tokens are added.
            List<NLToken> newTokenList = new ArrayList<>(1);
            for (NLToken token : s.getTokens()) {
                String[] components = postTokenize(token.getText());
                if (components.length == 0) {
                    // token made only of separators: keep it unchanged
                    newTokenList.add(token);
                    continue;
                }
                // The original token object keeps its other properties and only its text changes.
                // Split-off parts are fresh tokens with none of them.
                token.setText(components[0]);
                newTokenList.add(token);

                if (components.length > 1) {
                    for (int i = 1; i < components.length; i++) {
                        NLToken newToken = new NLToken(components[i]);
                        newTokenList.add(newToken);
                    }
                }
            }
            // The sentence's token list is replaced wholesale by the expanded one.
            s.setTokens(newTokenList);
        }
        return true;
    }

    /*
     * process a token that has been tokenized by space
     * @param text token to be processed
     * @return an array of token string
     */
    protected String[] postTokenize(String text) {
        // substitute chars that may be used for tokenization with space
        text = text.replaceAll("[_+,/]", " ");

        // substitute any separator character
        text = text.replaceAll("[\\p{Z}]+", " ");

        // Dashes become spaces before the case split, so "foo-barBaz" ends as "foo bar baz".
        text = processDashFormat(text);

        // The case split lowercases the whole text, so every component comes out lowercase.
        text = processCamelFormat(text);

        // tokenize
        return text.trim().isEmpty() ? new String[0] : text.trim().split(" +");
    }

    /*
     * check if the string is in camel format
     *
     * @param toCheck string to analyze
     * @return true if string is in camel format
     */
    private boolean isInCamelFormat(String toCheck) {

        // if first letter is uppercase, not in camel case
        if (toCheck.substring(0, 0).matches("[\\p{Lu}]")) {
            return false;
        }

        String pattern = "^[\\p{Ll}\\p{N}]+(?:[\\p{Lu}][\\p{Ll}\\p{N}]+)*$"; // check that every upper case is preceded by a lowercase letter and there is at least a lowercase letter after
        return toCheck.matches(pattern);
    }

    /*
     * split a string that is in camel format
     *
     * @param str string in camel format
     * @return tokenized string split by space
     */
    private String processCamelFormat(String str) {
        String retval = str;
        // Inserts a space at lowercase-to-uppercase and lowercase-to-digit boundaries. For
        // example, "abc2Def" becomes "abc 2Def", then the digit-to-letter split gives "abc 2 Def",
        // and lowercasing gives "abc 2 def".
        retval = retval.replaceAll("([\\p{Ll}])([\\p{Lu}\\p{N}])", "$1 $2");
        retval = retval.replaceAll("([\\p{N}])([\\p{L}])", "$1 $2");
        return retval.toLowerCase();
    }

    /*
     * check if the string is in Pascal format
     *
     * @param toCheck string to analyze
     * @return true if string is in Pascal format
     */
    private boolean isInPascalFormat(String toCheck) {
        // if first letter is lowercase, not in Pascal case
        if (toCheck.substring(0, 0).matches("[\\p{Ll}]")) {
            return false;
        }
        String pattern = "^[\\p{Lu}][\\p{Ll}\\p{N}]+(?:[\\p{Lu}][\\p{Ll}\\p{N}]+)*$";
        return toCheck.matches(pattern);
    }

    /*
     * check if string is in snake format
     *
     * @param toCheck string to analyze
     * @return true if string is in snake format
     */
    private boolean isInUnderscoreFormat(String toCheck) {
        return toCheck.contains("_");
    }

    /*
     * split a string that is in snake format
     *
     * @param str string in snake format
     * @return tokenized string split by space
     */
    private String processUnderscoreFormat(String str) {
        return str.replace("_", " ");
    }

    /*
     * check if the string is in dash format
     *
     * @param toCheck string to analyze
     * @return true if string is in dash format
     */
    private boolean isInDashFormat(String toCheck) {
        // matches needs the whole string to fit, so only a single dash character returns true.
        return toCheck.matches("[\\p{Pd}]");
    }

    /*
     * tokenize a string in dash case format
     *
     * @param str string in dash format
     * @return tokenized String split by whitespace
     */
    private String processDashFormat(String str) {
        // \p{Pd} covers all Unicode dash punctuation, not only the ASCII hyphen.
        return str.replaceAll("[\\p{Pd}]", " ");
    }

}
