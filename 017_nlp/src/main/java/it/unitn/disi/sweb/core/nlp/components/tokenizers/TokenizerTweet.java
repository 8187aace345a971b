/*
 * Tokenizes sentences with an OpenNLP TokenizerME after replacing every match of the
 * protected-string regexes with a numbered placeholder, then turns each placeholder token back
 * into its original text, so each protected span comes out as a single token. protectStrings fills
 * the shared replacements map that process then reads.
 */
package it.unitn.disi.sweb.core.nlp.components.tokenizers;

import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;
import it.unitn.disi.sweb.core.nlp.utils.RegexListReader;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import opennlp.tools.tokenize.TokenizerME;

import org.springframework.stereotype.Service;

@Service("TokenizerTweet")
public class TokenizerTweet<T extends NLPParameters> extends Tokenizer<T> {

    protected static final String PROTECTED_STRING_LIST_FILENAME_PREFIX = "common-protectedstrings";

    /**
     * Maps each placeholder to its original text; protectStrings writes it, and process reads only
     * a copy taken under the lock.
     */
    private Map<String, String> replacements = new HashMap<String, String>();
    private static final String REPLACEMENT_STRING = "REPL";

    /**
     * Tokenizes a single <code>NLSentence</code>.
     *
     * @param nlSentence the <code>NLSentence</code> to be tokenized.
     * @param tokenizer  the <code>Tokenizer</code> to be used for tokenization.
     */
    protected void process(NLSentence nlSentence, TokenizerME tokenizer) {
        String[] tokens;
        Map<String, String> sentenceReplacements;

        // Rewriting, tokenizing and copying the map all happen under one lock, so a concurrent
        // call cannot change the placeholders between rewriting this sentence and taking the copy.
        synchronized (this) {
            String textToTokenize = protectStrings(nlSentence);

            tokens = tokenizer.tokenize(textToTokenize);
            sentenceReplacements = new HashMap<String, String>(replacements);
        }

        nlSentence.clearTokens();

        boolean firstToken = true;

        for (String token : tokens) {
            NLToken newToken = new NLToken();

            // A token equal to a placeholder, e.g. REPL_0, is replaced by the text it stood for.
            if (sentenceReplacements.containsKey(token))
                token = sentenceReplacements.get(token);

            newToken.setText(token);

            // Only the first token of the sentence is marked as its head.
            if (firstToken) {
                newToken.setSentenceHead(true);
                firstToken = false;
            }

            nlSentence.addToken(newToken);
        }
    }

    // Replaces every match of the protected-string regexes with a placeholder
    // token, remembering the original text so it can be restored after tokenizing.
    protected String protectStrings(NLSentence nlSentence) {
        String text = nlSentence.getText();

        InputStream inputStream = openModelStream(PROTECTED_STRING_LIST_FILENAME_PREFIX, getModelName());
        RegexListReader reader = new RegexListReader(inputStream);
        List<String> regexes = reader.getRegexList();

        if (regexes == null)
            return text;

        // Numbering restarts at 0 on each call and runs across all regexes, so REPL_0, REPL_1 and
        // so on follow match order.
        int id = 0;

        for (String regex : regexes) {
            Pattern pattern = Pattern.compile(regex);
            boolean finished = false;

            do {
                String replacementStr = REPLACEMENT_STRING + "_" + id;
                Matcher matcher = pattern.matcher(text);
                // The surrounding spaces keep the placeholder apart from the text around it; for
                // example, with one match on X in "see X now", the text becomes "see  REPL_0
                // now".
                text = matcher.replaceFirst(" " + replacementStr + " ");

                try {
                    // replaceFirst leaves the matcher on its first match, so group() returns the
                    // text that was replaced; when no match is left it throws
                    // IllegalStateException, which ends the loop for this regex.
                    String origStr = matcher.group();
                    replacements.put(replacementStr, origStr);
                    id++;
                } catch (IllegalStateException ex) {
                    finished = true;
                }
            } while (!finished);
        }

        return text;
    }
}
