/*
 * Extends the WSD processor with its own scoring for each sentence. For each selected token, every
 * candidate meaning's score is raised by POS, sense rank, the meanings of nearby tokens and the
 * meanings of the context sentences. A frequency boost follows, then the scores become
 * probabilities and the best meaning is chosen, all through inherited helpers. The selectMeanings
 * override keeps all unpruned sense meanings, so POS changes only the score here, not which
 * candidates remain.
 */
package it.unitn.disi.sweb.core.nlp.components.meaningprocessors;

import it.unitn.disi.sweb.core.nlp.model.AbstractNLToken;
import it.unitn.disi.sweb.core.nlp.model.NLMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Service;

/**
 * Meaning processor that scores the meanings of each token by POS, rank,
 * context and frequency
 *
 * @param <T> the type of additional configuration parameters
 */
@Service("ODHMeaningProcessor")
public class ODHMeaningProcessor<T extends NLPParameters> extends WSDMeaningProcessor<T> {
    
    /**
     * Additive POS bonuses: a match with the detected POS, presence in the token's POSLemmaMap,
     * and fixed extras for nouns and adjectives.
     */
    private final static float DETECTED_POS_MATCH_SCORE = 100.0f;
    private final static float WF_POS_MATCH_SCORE = 200.0f;
    private final static float NOUN_POS_SCORE = 50.0f;
    private final static float ADJ_POS_SCORE = 30.0f;
    
    @Override
    public List<NLSenseMeaning> selectMeanings(AbstractNLToken<? extends NLMeaning> token, String pos) {
        List<NLSenseMeaning> meanings = new ArrayList<NLSenseMeaning>();
        
        if (token.getMeanings() == null) {
            return meanings;
        }
        
        for (NLMeaning meaning : token.getMeanings()) {
            if (meaning.isPruned() || !(meaning instanceof NLSenseMeaning)) {
                continue;
            }
            
            NLSenseMeaning sMeaning = (NLSenseMeaning)meaning;
            meanings.add(sMeaning);
        }
        
        return meanings;
    }
    
    @Override
    public boolean process(NLSentence sentence, List<NLSentence> contextSentences, String lang, boolean disambiguateStopWords, boolean disambiguateMultiWordTokens, String resource) {
        List<AbstractNLToken<? extends NLMeaning>> tokensToProcess = selectTokens(sentence.getTokens(), disambiguateStopWords, disambiguateMultiWordTokens);
        List<NLSenseMeaning> contextSentenceMeanings = selectMeanings(contextSentences);
        // Position in tokensToProcess; it also advances for skipped tokens, so selectContext looks
        // around the right token.
        int index = 0;
        
        for (AbstractNLToken<? extends NLMeaning> token : tokensToProcess) {
            List<NLSenseMeaning> tokenMeanings = selectMeanings(token, token.getPos());
            
            if (tokenMeanings.isEmpty()) {
                index++;
                continue;
            }
            
            List<NLSenseMeaning> contextMeanings = selectContext(tokensToProcess, index);
            
            for (NLSenseMeaning meaning : tokenMeanings) {
                boostScoreByPOS(meaning, token);
                boostScoreByRank(resource, lang, meaning);
                
                if (!contextMeanings.isEmpty()) {
                    // Nearby-token context and context-sentence meanings are applied separately,
                    // each with its own inherited weight.
                    boostScoreByContext(resource, meaning, contextMeanings, INTER_CONTEXT_WEIGHT, true, false);
                }
                
                if (!contextSentenceMeanings.isEmpty()) {
                    boostScoreByContext(resource, meaning, contextSentenceMeanings, OUTER_CONTEXT_WEIGHT, false, true);
                }                
            }

            // These steps act on the whole candidate list, so they come after the boosts for each
            // meaning.
            boostScoreByFrequency(tokenMeanings);
            setProbabilityByScore(tokenMeanings);
            setBestMeaning(resource, lang, token, tokenMeanings);
            index++;
        }
        
        return true;
    }
    
    private void boostScoreByPOS(NLSenseMeaning meaning, AbstractNLToken<? extends NLMeaning> token) {
        meaning.boostScore(computeScoreByPOS(meaning, token));
    }
    
    @SuppressWarnings("unchecked")
    private int computeScoreByPOS(NLSenseMeaning meaning, AbstractNLToken<? extends NLMeaning> token) {
        int score = 0;
        Map<String, Set<String>> posLemmaMap = (Map<String, Set<String>>)token.getNLProp("POSLemmaMap");
        String meaningPOS = meaning.getPos();
        
        if (meaningPOS == null) {
            return score;
        }
        
        String detectedPOS = token.getPos();
        
        //check if detected POS is a match with the one from meaning
        if (detectedPOS != null && meaningPOS.equals(detectedPOS)) {
            score += DETECTED_POS_MATCH_SCORE;
        }

        //check in the POS lemma map to see if the POS from this meaning is included in the map for this token
        if (posLemmaMap != null && posLemmaMap.containsKey(meaningPOS)) {
            score += WF_POS_MATCH_SCORE;
        }
        
        if (meaningPOS.equals("NOUN")) {
            score += NOUN_POS_SCORE;
        }
        
        if (meaningPOS.equals("ADJECTIVE")) {
            score += ADJ_POS_SCORE;
        }
        
        return score;
    }    
}
