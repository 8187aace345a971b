/*
 * Shared helpers for meaning processors: choosing which tokens and multiword expressions to
 * disambiguate, filtering a token's candidate sense meanings by part of speech, and aggregating
 * score, frequency and rank over a list of meanings. Subclasses call selectTokens to build the
 * work list, then selectMeanings for each entry. selectMeanings changes the meanings it visits: it
 * flags multiword meanings and prunes POS mismatches, so later calls on the same token see fewer
 * candidates. The maximum word sense rank is read from the semantic service once per language and
 * kept in an instance map.
 */
package it.unitn.disi.sweb.core.nlp.components.meaningprocessors;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.model.AbstractNLToken;
import it.unitn.disi.sweb.core.nlp.model.NLMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLMultiWord;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public abstract class AbstractMeaningProcessor<T extends NLPParameters> extends AbstractComponent<T> implements IMeaningProcessor<T> {
    
    /**
     * Cache of maximum sense rank keyed by language alone; a null answer from the service is
     * stored as 0, so it is not queried again.
     */
    private Map<String, Integer> maxSenseRankMap = new HashMap<String, Integer>();
    
    /**
     * Property set on meanings of a multiword token and read later when meanings are scored.
     */
    protected final static String AT_NLT_ISMULTIWORDMEANING = "isMultiWordMeaning";
    
    public List<AbstractNLToken<? extends NLMeaning>> selectTokens(List<NLToken> tokens, boolean includeStopWords, boolean includeMultiWordTokens) {
        List<AbstractNLToken<? extends NLMeaning>> tokensToProcess = new ArrayList<AbstractNLToken<? extends NLMeaning>>();
        
        for (NLToken token : tokens) {
            if (token.isUsedInMultiWord()) {
                // A token inside a multiword adds each multiword that it starts, so each multiword
                // is queued once, at the position of its first token.
                for (NLMultiWord multiWord : token.getMultiWords()) {
                    if (isFirstToken(token, multiWord)) {
                        tokensToProcess.add(multiWord);
                    }
                }
                
                // With the flag set, the member token is queued even if it is a stop word; without
                // it, the member token falls through to the ordinary stop-word test below.
                if (includeMultiWordTokens) {
                    tokensToProcess.add(token);
                    continue;
                }
            }            
            
            if (includeStopWords || !token.isStopWord()) {
                tokensToProcess.add(token);
            }
        }

        return tokensToProcess;
    }
    
    /**
     * Returns the unpruned sense meanings that fit pos, or an empty list when the token has no
     * meanings; non-sense meanings are skipped.
     */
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
            // Exact class comparison, so only NLMultiWord itself flags its meanings.
            if (token.getClass() == NLMultiWord.class) {
                sMeaning.setNLProp(AT_NLT_ISMULTIWORDMEANING, true);
            }
            
            // Pruning is stored on the meaning, so a meaning dropped here is skipped by every
            // later call for any POS.
            if (isPruneByPOS(sMeaning, pos)) {
                sMeaning.setPruned(true);
            }
            else {
                meanings.add(sMeaning);
            }
        }
        
        return meanings;
    }
        
    /**
     * Returns -1 for an empty list, otherwise the largest score; e.g. scores 3, 7 and 5 give 7.
     */
    public Integer computeMaxScore(List<NLSenseMeaning> meanings) {
        int maxScore = -1;
        
        for (NLSenseMeaning meaning : meanings) {
            if (maxScore < meaning.getScore()) {
                maxScore = meaning.getScore();
            }
        }
        
        return maxScore;
    }
    
    /**
     * Returns -1 for an empty list, otherwise the largest sense frequency.
     */
    public Integer computeMaxFrequency(List<NLSenseMeaning> meanings) {
        int maxFrequency = -1;
        
        for (NLSenseMeaning meaning : meanings) {
            if (maxFrequency < meaning.getSenseFrequency()) {
                maxFrequency = meaning.getSenseFrequency();
            }
        }
        
        return maxFrequency;
    }
    
    /**
     * Starts from the cached maximum rank for the language, so an empty list returns that maximum
     * (0 if the service had none); e.g. a maximum of 10 and ranks 4 and 2 give 2.
     */
    public Integer computeMinRank(String resource, String lang, List<NLSenseMeaning> meanings) {
        int minRank = getMaxWordSenseRank(resource, lang);

        for (NLSenseMeaning meaning : meanings) {
            if (minRank > meaning.getSenseRank()) {
                minRank = meaning.getSenseRank();
            }
        }
        
        return minRank;
    }
    
    /**
     * Each meaning adds its score plus one, so zero-score meanings still count; e.g. scores 0 and
     * 2 give 1 + 3 = 4, and an empty list gives 0.
     */
    public Integer computeTotalScore(List<NLSenseMeaning> meanings) {
        int score = 0;
        
        for (NLSenseMeaning meaning : meanings) {
            score += meaning.getScore() + 1;
        }
        
        return score;
    }
    
    public Integer computeTotalFrequency(List<NLSenseMeaning> meanings) {
        int frequency = 0;
        
        for (NLSenseMeaning meaning : meanings) {
            frequency += meaning.getSenseFrequency();
        }
        
        return frequency;
    }

    /**
     * resource is used only on a cache miss, because the cache key is the language alone.
     */
    protected Integer getMaxWordSenseRank(String resource, String lang) {
        Integer maxRank = maxSenseRankMap.get(lang);
        
        if (maxRank == null) {
            maxRank = getSemanticService().readMaxWordSenseRank(resource, lang);
            
            if (maxRank == null) {
                maxRank = 0;
            }
            
            maxSenseRankMap.put(lang, maxRank);
        }
        
        return maxRank;
    }
    
    /**
     * A multiword without a token list is not treated as started by any token.
     */
    public boolean isFirstToken(NLToken token, NLMultiWord multiWord) {
        return multiWord.getTokens() != null && multiWord.getTokens().get(0).equals(token);
    }

    /**
     * Prunes only when a concrete POS is requested: null and "OTHER" keep all meanings; otherwise
     * a meaning whose POS differs is pruned, e.g. pos NOUN drops a VERB meaning.
     */
    public boolean isPruneByPOS(NLSenseMeaning meaning, String pos) {
        return pos != null && !pos.equals("OTHER") && !meaning.getPos().equals(pos);
    }
}
