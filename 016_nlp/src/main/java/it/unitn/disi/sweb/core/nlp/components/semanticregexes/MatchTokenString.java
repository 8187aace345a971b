/*
 * Matches an ordered pattern of MatchToken entries against a token sequence, like a regular
 * expression whose symbols are whole tokens. The text variant flattens every sentence's tokens
 * into one list. The list variant then tries each start position in turn and walks the pattern
 * greedily, with no backtracking. Only EXACTLY_ONE and ONE_OR_MORE entries add their token scores,
 * so the result is the summed score of the first start that matches, or 0.0.
 */
package it.unitn.disi.sweb.core.nlp.components.semanticregexes;

import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.repository.INLPSemanticService;

import java.util.ArrayList;
import java.util.List;

public class MatchTokenString {

    private List<MatchToken> matchTokens = null;

    /**
     * A token counts as matched only when its score exceeds this, and a start position is accepted
     * when its total reaches it.
     */
    public static final double MATCH_THRESHOLD = 0.001;

    public void add(MatchToken matchToken) {
        if (matchToken == null)
            return;

        if (matchTokens == null)
            matchTokens = new ArrayList<>();

        matchTokens.add(matchToken);
    }

    public double match(NLText nlText, INLPSemanticService semanticService, String semanticResource) {

        List<NLSentence> sentences = nlText.getSentences();

        if (sentences == null || sentences.isEmpty())
            return 0.0;

        List<NLToken> tokenList = new ArrayList<>();
        for (NLSentence s : sentences) {
            // Each sentence must supply a non-null token list.
            tokenList.addAll(s.getTokens());
        }

        return match(tokenList, semanticService, semanticResource);
    }

    public double match(List<NLToken> tokens, INLPSemanticService semanticService, String semanticResource) {

        if (tokens == null || matchTokens == null || matchTokens.isEmpty())
            return 0.0;

        int textPointer;
        int matchPointer;
        int startingTokenPointer;
        boolean textEnded;
        int repeats;

        double score = 0.0;
        double mScore;

        boolean matched;

        // Example: the pattern [A exactly one, B one or more] over tokens [x, a, b, b, c], with
        // full scores, fails at x; from a it scores 1 + 1 + 1 = 3.0 and stops at c.
        for (startingTokenPointer = 0; startingTokenPointer < tokens.size(); startingTokenPointer++) {

            textEnded = false;
            repeats = 0;

            matchPointer = 0;
            textPointer = startingTokenPointer;

            score = 0.0;

            // Every pass either advances the pattern or consumes a matched token, and nothing
            // matches past the end of the text, so the loop always ends; the text need not be used
            // up.
            while (matchPointer != matchTokens.size()) {

                NLToken textToken;

                if (textPointer >= tokens.size()) {
                    textToken = null;
                    textEnded = true;
                } else {
                    textToken = tokens.get(textPointer);
                }

                MatchToken matchToken = matchTokens.get(matchPointer);

                mScore = 0.0;
                if (!textEnded)
                    mScore = matchToken.combinedMatch(textToken, semanticService, semanticResource);

                matched = (mScore > MATCH_THRESHOLD);
                    

                if (matchToken.getTokenType() == MatchTokenType.ZERO_OR_ONE) {
                    if (matched) {
                        // Match
                        matchPointer++;
                        textPointer++;
                    } else {
                        // Jump
                        matchPointer++;
                    }
                } else if (matchToken.getTokenType() == MatchTokenType.EXACTLY_ONE) {
                    if (matched) {
                        // Match
                        score += mScore;
                        matchPointer++;
                        textPointer++;
                    } else {
                        score = 0.0;
                        break;
                    }
                } else if (matchToken.getTokenType() == MatchTokenType.ZERO_OR_MORE) {
                    // Consumes as many tokens as match, without scoring them, which can leave none
                    // for a following entry that wants the same tokens.
                    if (matched) {
                        textPointer++;
                    } else {
                        matchPointer++;
                    }
                } else if (matchToken.getTokenType() == MatchTokenType.ONE_OR_MORE) {
                    if (matched) {
                        score += mScore;
                        repeats++;
                        textPointer++;
                    } else if (repeats > 0) {
                        repeats = 0;
                        matchPointer++;
                    } else {
                        score = 0.0;
                        break;
                    }
                }

            }
            
            if (score >= MATCH_THRESHOLD) {
                return score;
            }
        }

        return score;

    }

}
