/*
 * Disambiguates noun senses across a whole text with a Viterbi pass over a concept co-occurrence
 * model. process gathers the tokens of all sentences into one sequence. computeMLScore scores each
 * candidate meaning as its best predecessor's score plus a transition bonus plus its own rank
 * score, then walks back along the stored links to set the selected meanings. Scores are then
 * normalised into probabilities, tokens with the same text are moved to the most probable selected
 * sense, and the temporary link properties are removed. Intermediate state lives in NL properties
 * on tokens and meanings, so these steps must run in this order.
 */
package it.unitn.disi.sweb.core.nlp.components.meaningprocessors;

import it.unitn.disi.sweb.core.nlp.model.AbstractNLToken;
import it.unitn.disi.sweb.core.nlp.model.NLMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Service;

@Service("MLMeaningProcessor")
public class MLMeaningProcessor<T extends NLPParameters> extends AbstractMeaningProcessor<T> {
    public static final String MODEL_PREFIX = "cooccurrence";
    public static final String MODEL_NAME = "meaningprocessor";
    
    /**
     * Temporary properties: the accumulated path score on a meaning, its best predecessor meaning,
     * and the previous scored token; only the score is left after process.
     */
    public static final String VITERBI_SCORE = "viterbiScore";
    public static final String VITERBI_BEST_PREV_NODE = "viterbiBestPrevNode";
    public static final String VITERBI_PREV_TOKEN = "viterbiPrevToken";
    /**
     * The Viterbi and probability steps filter candidates to this POS, pruning meanings of other
     * POS as a side effect.
     */
    public static final String RESTRICT_TO_POS = "NOUN";
    
    /**
     * Used both as the bonus for multiword meanings and as the multiplier of the log transition
     * count.
     */
    public static final int MULTIWORD_SCORE = 100;
    
    /**
     * Stays null when no model stream is found; process then does nothing and returns false.
     */
    CoOccurrenceModel mlModel = null;
    
    @PostConstruct
    public void init() {
        //load the co-occurrence model, if available
        InputStream modelStream = openModelStream(MODEL_PREFIX, MODEL_NAME);
        if (modelStream != null) {
            mlModel = new CoOccurrenceModel(modelStream);
        }
    }
    
    /**
     * Runs after the back-walk and the probability step, which no longer need the links;
     * VITERBI_SCORE stays on the meanings.
     */
    private void deleteWorkingProperties(List<AbstractNLToken<? extends NLMeaning>> tokenList) {
        for (AbstractNLToken<? extends NLMeaning> token : tokenList) {
            token.deleteNLProp(VITERBI_PREV_TOKEN);  //clean up
            
            if (token.getMeanings() != null) {
                for (NLMeaning meaning : token.getMeanings()) {
                    meaning.deleteNLProp(VITERBI_BEST_PREV_NODE);   //clean up
                }
            }
        }
    }
    
    @Override
    public boolean process(NLText nlText, NLPParameters parameters) {
        if (mlModel == null) {
            return false;
        }
        
        // One list for all sentences, so the Viterbi chain crosses sentence boundaries and the
        // one-sense-per-discourse step compares tokens from the whole text.
        List<AbstractNLToken<? extends NLMeaning>> tokensToDisambiguate = new ArrayList<AbstractNLToken<? extends NLMeaning>>();
        Boolean disambiguateStopWords = parameters.isDisambiguateStopWords();
        Boolean disambiguateMultiWordTokens = parameters.isDisambiguateMultiWordTokens();
        
        //select all the tokens which needs disambiguation
        for (NLSentence sentence : nlText.getSentences()) {
            tokensToDisambiguate.addAll(selectTokens(sentence.getTokens(), disambiguateStopWords, disambiguateMultiWordTokens));
        }
        
        //disambiguates the meaning of each token by running Viterbi on the tokens in the document
        computeMLScore(tokensToDisambiguate);
        
        //compute the probabilities for each meaning
        computeProbabilities(tokensToDisambiguate);
        
        //apply one-sense-per-discourse heuristics to change selected meaning, if necessary
        applyOneSensePerDiscourseHeuristic(tokensToDisambiguate);
        
        //delete the working properties used by Viterbi, only leaving the probabilities and scores of the meanings
        deleteWorkingProperties(tokensToDisambiguate);

        return true;
    }

    /**
     * Normalises each token's path scores over its unpruned noun meanings; e.g. scores 3.0 and 1.0
     * give probabilities 0.75 and 0.25, and a meaning without a score counts as 0.
     */
    private void computeProbabilities(List<AbstractNLToken<? extends NLMeaning>> tokens) {
        for (AbstractNLToken<? extends NLMeaning> token : tokens) {
            double totalScore = 0;
            
            //computes the total score of each meaning
            for (NLSenseMeaning meaning : selectMeanings(token, RESTRICT_TO_POS)) {
                totalScore += (double)meaning.getNLProp(VITERBI_SCORE, 0.0d);
            }
            
            //computes probability for each meaning
            for (NLSenseMeaning meaning : selectMeanings(token, RESTRICT_TO_POS)) {
                // When the scores sum to zero, every candidate gets probability 0 rather than a
                // division by zero.
                if  (totalScore == 0) {
                    meaning.setProbability(new Float(0));
                }
                else {
                    Double probability = (double) meaning.getNLProp(VITERBI_SCORE, 0.0d) / totalScore;
                    meaning.setProbability(new Float(probability));
                }
            }
        }
    }
    
    @SuppressWarnings("unchecked")
    private <M extends NLMeaning> void applyOneSensePerDiscourseHeuristic(List<AbstractNLToken<? extends NLMeaning>> tokens) {
        Map<String, NLSenseMeaning> bestTokenMeanings = new HashMap<String, NLSenseMeaning>();
        
        for (AbstractNLToken<? extends NLMeaning> token : tokens) {
            NLSenseMeaning selectedMeaning = (NLSenseMeaning)token.getSelectedMeaning();

            if (selectedMeaning == null) {
                continue;
            }
            
            if (!bestTokenMeanings.containsKey(token.getText())) {
                bestTokenMeanings.put(token.getText(), selectedMeaning);
                continue;                    
            }
            
            // Strict comparison, so on equal probability the earliest token's meaning is kept.
            if (bestTokenMeanings.get(token.getText()).getProbability() < selectedMeaning.getProbability()) {
                bestTokenMeanings.put(token.getText(), selectedMeaning);
            }
        }
        
        for (AbstractNLToken<? extends NLMeaning> token : tokens) {
            @SuppressWarnings("rawtypes") 
            AbstractNLToken<M> t = (AbstractNLToken)token;
            NLSenseMeaning bestMeaning = bestTokenMeanings.get(t.getText());
            NLSenseMeaning tokenMeaning = (NLSenseMeaning)t.getSelectedMeaning();
            
            // Tokens with no selection, or already on the winning sense, are left alone.
            if (bestMeaning == null || tokenMeaning == null || bestMeaning.getGlobalId().equals(tokenMeaning.getGlobalId())) {
                continue;
            }
            
            // Switches to the token's own meaning with the same global id, and keeps the current
            // selection if there is none; each meaning is cast to NLSenseMeaning, so all of this
            // token's meanings must be sense meanings.
            for (NLMeaning meaning : t.getMeanings()) {
                NLSenseMeaning sMeaning = (NLSenseMeaning)meaning;
                
                if (sMeaning.getGlobalId().equals(bestMeaning.getGlobalId())) {
                    t.setSelectedMeaning((M)sMeaning);
                    break;
                }
            }
        }
    }
    
    @SuppressWarnings("unchecked")
    private <M extends NLMeaning> void computeMLScore(List<AbstractNLToken<? extends NLMeaning>> tokenList) {        
        List<NLSenseMeaning> prevMeanings = null;
        @SuppressWarnings("rawtypes")
        AbstractNLToken<M> lastToken = null;
        
        //score each possible path according to the probability of a token, given the previous one
        for (AbstractNLToken<? extends NLMeaning> token : tokenList) {
            @SuppressWarnings("rawtypes")
            AbstractNLToken<M> convertedToken = (AbstractNLToken)token;
            List<NLSenseMeaning> curMeanings = selectMeanings(token, RESTRICT_TO_POS);
             
            // A token with no unpruned noun meanings is skipped without breaking the chain: the
            // next scored token links to the last token that had candidates.
            if (curMeanings.isEmpty()) {
                continue;
            }

            //compute the viterbi path through the choices of meanings, according to the transition and token score
            if (!computeViterbi(convertedToken, curMeanings, lastToken, prevMeanings)) {
                continue;
            }
            
            // Only a token that received scores becomes the predecessor for the next one.
            prevMeanings = curMeanings;
            lastToken = convertedToken;
        }
        
        //check that a meaning has been found 
        if (lastToken == null) {
            return;
        }
        
        // Starts at 0 with a strict comparison, so if all final meanings score 0 nothing is
        // selected and no token on the path gets a selection.
        Double maxScore = 0d;
        M bestMeaning = null;
        
        //find the meaning with the max score for the last token
        for (NLSenseMeaning meaning : selectMeanings(lastToken, RESTRICT_TO_POS)) {
            Double meaningScore = (Double)meaning.getNLProp(VITERBI_SCORE);
            
            if (meaningScore > maxScore) {
                maxScore = meaningScore;
                bestMeaning = (M)meaning;
            }
        }
        
        //check that a meaning has been found
        if (bestMeaning == null) {
            return;
        }
        
        //follow the best path back to select the meaning of each token on it
        selectMeaningsOnPath(lastToken, bestMeaning);
    }

    /**
     * Sets this token's selection, then recurses with the stored previous token and best
     * predecessor meaning; the walk stops at a token with no predecessor or a meaning with no best
     * predecessor, and earlier tokens keep their existing selection.
     */
    private <M extends NLMeaning> void selectMeaningsOnPath(AbstractNLToken<M> token, M bestMeaning) {
        token.setSelectedMeaning(bestMeaning);
        
        @SuppressWarnings("unchecked")
        AbstractNLToken<M> prevToken = (AbstractNLToken<M>)token.getNLProp(VITERBI_PREV_TOKEN);
        @SuppressWarnings("unchecked")
        M prevMeaning = (M)bestMeaning.getNLProp(VITERBI_BEST_PREV_NODE);
        
        if (prevToken != null && prevMeaning != null) {
            selectMeaningsOnPath(prevToken, prevMeaning);
        }
    }

    /**
     * Scores each candidate of token against the unpruned meanings of the previous scored token
     * and returns whether any candidate was scored. Example: predecessors A with score 2.0 and
     * count 1 (2.0 + 69.3 = 71.3) and B with score 5.0 and count 0 (5.0) make A the best; a
     * meaning of rank 1 with maximum rank 3 then adds 2, giving 73.3.
     */
    private <M extends NLMeaning> boolean computeViterbi(AbstractNLToken<M> token, List<NLSenseMeaning> meanings, AbstractNLToken<M> prevToken, List<NLSenseMeaning> prevMeanings) {
        Integer maxRank = 0;
        boolean meaningFound = false;
        
        //collect the max rank among the candidate meanings
        for (NLSenseMeaning meaning : meanings) {
            if (meaning.getSenseRank() > maxRank) {
                maxRank = meaning.getSenseRank();
            }
            
            // Second POS filter, this time against the token's detected POS; pruned meanings get
            // probability 0 and take no part in the path, but their rank has already counted
            // toward maxRank.
            if (isPruneByPOS(meaning, token.getPos())) {
                meaning.setPruned(true);
                meaning.setProbability(0.0f);
            }
        }
        
        for (NLSenseMeaning meaning : meanings) {
            if (meaning.isPruned()) {
                continue;
            }
            
            // Starts at 0 with a strict comparison, so a predecessor is linked only when its score
            // plus transition is above 0; otherwise maxMeaning stays null and the back-walk stops
            // at this meaning.
            Double maxScore = 0d;
            NLSenseMeaning maxMeaning = null;
            
            if (prevMeanings != null) {
                //get previous meanings
                for (NLSenseMeaning prevMeaning : prevMeanings) {
                    if (prevMeaning.isPruned()) {
                        continue;
                    }
                    
                    //collect the co-occurrence frequency for the two meanings
                    Integer transitionFreq = mlModel.getCoOccurrenceFrequency(prevMeaning.getGlobalId(), meaning.getGlobalId());
                    // Unpruned meanings of the last scored token already carry VITERBI_SCORE from
                    // its own computeViterbi call.
                    Double prevScore = (Double)prevMeaning.getNLProp(VITERBI_SCORE);
                    Double totalScore = prevScore + computeTransitionScore(transitionFreq);
                        
                    if (totalScore > maxScore) {
                        maxScore = totalScore;
                        maxMeaning = prevMeaning;
                    }
                }
            }
            
            //collect the total score of the meaning
            meaningFound = true;
            meaning.setNLProp(VITERBI_BEST_PREV_NODE, maxMeaning);
            maxScore += computeMeaningScore(meaning, maxRank);
            meaning.setNLProp(VITERBI_SCORE, maxScore);
        }

        if (meaningFound) {
            // Stored for the back-walk; on the first scored token prevToken is null, which ends
            // the walk there.
            token.setNLProp(VITERBI_PREV_TOKEN, prevToken);
        }
        
        return meaningFound;
    }
    
    /**
     * log1p keeps a zero count at 0; e.g. a count of 1 gives about 69.3 and a count of 9 about
     * 230.3.
     */
    private Double computeTransitionScore(Integer transFreq) {
        return Math.log1p(transFreq) * MULTIWORD_SCORE;
    }
    
    /**
     * Lower rank numbers score higher: with maximum rank 4, rank 1 gives 3 and rank 4 gives 0;
     * when the maximum is 1 the score is 1 instead of 0. Meanings flagged as multiword in
     * selectMeanings add 100.
     */
    private Double computeMeaningScore(NLSenseMeaning meaning, Integer maxSenseRank) {
        Integer rankScore;
        
        if (maxSenseRank == 1) {
            rankScore = 1;
        }
        else {
            rankScore = maxSenseRank - meaning.getSenseRank();
        }
        
        if ((boolean)meaning.getNLProp(AT_NLT_ISMULTIWORDMEANING, false)) {
            rankScore += MULTIWORD_SCORE;
        }
        
        return (double)rankScore;
    }
    
    
    /**
     * Orders sense meanings by ascending sense rank.
     */
    private class CustomComparator implements Comparator<NLSenseMeaning> {
        @Override
        public int compare(NLSenseMeaning o1, NLSenseMeaning o2) {
            return o1.getSenseRank().compareTo(o2.getSenseRank());
        }
    }
}
