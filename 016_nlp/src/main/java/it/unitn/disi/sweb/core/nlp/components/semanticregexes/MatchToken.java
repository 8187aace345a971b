/*
 * Tests one text token against up to three optional criteria: part-of-speech tags, regular
 * expressions over the token text, and concept meanings compared through a semantic service. A
 * null criterion set is ignored, while an empty one never matches. posMatch and regexMatch give
 * 0.0 or 1.0, meaningMatch gives a graded score, and combinedMatch multiplies the scores of the
 * criteria that are set. MatchTokenString reads tokenType to decide how many text tokens this
 * entry may consume.
 */
package it.unitn.disi.sweb.core.nlp.components.semanticregexes;

import it.unitn.disi.sweb.core.nlp.model.NLMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.repository.INLPSemanticService;

import java.util.HashSet;
import java.util.Set;

public class MatchToken {
    private Set<String> posTags = null;
    private Set<String> regexTexts = null;
    private Set<NLMeaning> meanings = null;
    
    private MatchTokenType tokenType = MatchTokenType.EXACTLY_ONE;
    
    /**
     * With integer distances, only distance 0 (score 1.0) exceeds this, which ends meaningMatch
     * early.
     */
    private static final double PERFECT_SCORE_THRESHOLD = 0.99;
    
    public MatchToken(String pos, String regex, NLMeaning meaning) {
        set(pos, regex, meaning);
    }
    
    public MatchToken(String pos, String regex, long conceptId) {
        NLSenseMeaning meaning = new NLSenseMeaning();
        meaning.setConceptId(conceptId);
        set(pos, regex, meaning);
    }
    
    /**
     * Stores the given sets themselves rather than copies.
     */
    public MatchToken(Set<String> posSet, Set<String> regexSet, Set<NLMeaning> meaningSet) {
        this.posTags = posSet;
        this.regexTexts = regexSet;
        this.meanings = meaningSet;
    }

    /**
     * Replaces all three criteria: each non-null argument becomes a one-element set, and each null
     * argument switches its criterion off.
     */
    public final void set(String pos, String regex, NLMeaning meaning){
        if (pos != null) {
            posTags = new HashSet<>();
            posTags.add(pos);
        } else {
            posTags = null;
        }
        if (regex != null) {
            regexTexts = new HashSet<>();
            regexTexts.add(regex);
        } else {
            regexTexts = null;
        }
        if (meaning != null) {
            meanings = new HashSet<>();
            meanings.add(meaning);
        } else {
            meanings = null;
        }
    }
    
    public void setPOSTags(Set<String>  posTags) {
        this.posTags = posTags;
    }

    public void setRegexes(Set<String> regexTexts) {
        this.regexTexts = regexTexts;
    }

    public void setMeanings(Set<NLMeaning> meanings) {
        this.meanings = meanings;
    }

    public Set<String>  getPOSTags() {
        return posTags;
    }

    public Set<String> getRegexes() {
        return regexTexts;
    }

    public Set<NLMeaning> getMeanings() {
        return meanings;
    }
    
    public void setTokenType(MatchTokenType tokenType) {
        this.tokenType = tokenType;
    }

    public MatchTokenType getTokenType() {
        return tokenType;
    }

    public double posMatch(NLToken t) {
        if (posTags == null)
            return 0.0;
        
        if (t.getPosTag() == null && t.getPos() == null)
            return 0.0;
        
        // A token without a universal POS is compared as "OTHER", so a pattern tag "OTHER" matches
        // tokens that carry only a fine-grained tag.
        String uniPOS = t.getPos();
        if (uniPOS == null)
            uniPOS = "OTHER";
        if (posTags.contains(t.getPosTag()) || posTags.contains(uniPOS)) {
            return 1.0;
        }
        return 0.0;
    }
    
    public double regexMatch(NLToken t) {
        if (regexTexts == null)
            return 0.0;
        
        if (t.getText() == null)
            return 0.0;
        for (String regex : regexTexts) {
            // String.matches needs the whole token text to match, so the pattern "run" does not
            // match "running"; the first matching regex gives 1.0.
            if (t.getText().matches(regex)) {
                return 1.0;
            }
        }
        

        return 0.0;
    }
    
    
    public double meaningMatch(NLToken t, INLPSemanticService semanticService, String semanticResource) {
        if (meanings == null || t.getSelectedMeaning() == null)
            return 0.0;
        
        double score;
        double maxScore = 0.0;
        
        for (NLMeaning meaning : meanings) {
            // Both the token's selected meaning and each pattern meaning must be NLSenseMeaning
            // instances for these casts to succeed.
            Long tokenMeaningID = ((NLSenseMeaning)t.getSelectedMeaning()).getConceptId();
            Long meaningID = ((NLSenseMeaning)meaning).getConceptId();

            Integer distance = semanticService.getConceptsDistance(semanticResource, meaningID, tokenMeaningID, 1);

            if (distance == null)
                continue;

            // Distance 0 gives 1.0, distance 1 gives 0.5 and distance 3 gives 0.25; pairs with no
            // distance are skipped, and the best score is kept.
            score = 1.0/(distance + 1.0);
            
            if(score > PERFECT_SCORE_THRESHOLD) {
                return 1.0;
            }
            
            if (score > maxScore)
                maxScore = score;
            
        }

        return maxScore;
        
    }
    
    /**
     * Any criterion that is set and fails makes the result 0.0, and a token with no criteria
     * scores 1.0 against everything. Example: POS 1.0 and nearest meaning at distance 1 (0.5),
     * with no regexes, gives 0.5.
     */
    public double combinedMatch(NLToken t, INLPSemanticService semanticService, String semanticResource) {
        double posScore = 0.0;
        double regexScore = 0.0;
        double meaningScore = 0.0;
        
        double score = 1.0;
        
        if (posTags != null) {
            posScore = posMatch(t);
        }
        if (regexTexts != null) {
            regexScore = regexMatch(t);
        }
        if (meanings != null) {
            meaningScore = meaningMatch(t, semanticService, semanticResource);
        }
        
        if (posTags != null) {
            score *= posScore;
        }
        if (regexTexts != null) {
            score *= regexScore;
        }
        if (meanings != null) {
            score *= meaningScore;
        }
        
        return score;
    }
    
    
}
