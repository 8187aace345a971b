package it.unitn.disi.sweb.core.nlp.components.meaningprocessors;

import it.unitn.disi.sweb.core.nlp.model.AbstractNLToken;
import it.unitn.disi.sweb.core.nlp.model.NLMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLMultiWord;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The default meaning processor.
 *
 * @param <T> the type of parameters which could be passed to this processor
 */
@Service("WSDMeaningProcessor")
public class WSDMeaningProcessor<T extends NLPParameters> extends AbstractMeaningProcessor<T> {

    /**
     * The distance 1.
     */
    private static final int DISTANCE_ONE = 1;

    /**
     * Maximum distance for search.
     */
    private static final int MAX_SPECIFICITY_DISTANCE = 4;

    /**
     * Maximum LCA distance for search.
     */
    private static final int MAX_LCA_DISTANCE = 8;

    /**
     * The context weight (between the inner context).
     */
    protected static final float INTER_CONTEXT_WEIGHT = 1.5f;

    /**
     * The out context weight (between the outer context).
     */
    protected static final float OUTER_CONTEXT_WEIGHT = 0.7f;

    /**
     * The weight of the sense rank.
     */
    private static final float SENSE_RANK_WEIGHT = 1.0f;

    /**
     * The score of the word sense frequency.
     */
    private static final float SENSE_FREQUENCY_SCORE = 90.0f;

    /**
     * The score of the specificity relation.
     */
    private static final float SPECIFICITY_SCORE = 100.0f;

    /**
     * The score of the LCA.
     */
    private static final float LCA_SCORE = 80.0f;

    /**
     * The score of the synonym relation.
     */
    private static final float SYNONYM_SCORE = 50.0f;

    /**
     * The score of the associative relation.
     */
    private static final float ASSOCIATIVE_SCORE = 90.0f;

    /**
     * The score of a candidate with correct case.
     */
    private static final float CASED_SCORE = 100.0f;

    /**
     * The map between part of speech relation to be calculated in the ontology.
     */
    private static final Map<String, String> SPECIFICITY_POS_MAP = new HashMap<>();

    static {
        // Only noun-noun and verb-verb pairs get the specificity and LCA searches. Every other POS
        // pair goes straight to the associative check.
        SPECIFICITY_POS_MAP.put("NOUN", "NOUN");
        SPECIFICITY_POS_MAP.put("VERB", "VERB");
    }

    /**
     * Simple helper which checks if a relate the input pos on the ontology.
     *
     * @param pos1 the first POS tag
     * @param pos2 the second POS tag
     * @return <code>true</code> if a relation exists; <code>false</code> in any
     *         other case.
     */
    public static boolean isRelationValid(String pos1, String pos2) {
        // Null tags, or a first tag with no map entry, give false.
        if (pos1 != null && pos2 != null
            && SPECIFICITY_POS_MAP.containsKey(pos1)) {
            return SPECIFICITY_POS_MAP.get(pos1).equals(pos2);
        }
        return false;
    }

    /**
     * The application logger.
     */
    private Logger logger;

    /**
     * getClass() makes subclasses log under their own name.
     */
    public WSDMeaningProcessor() {
        this.logger = LoggerFactory.getLogger(getClass());
    }

    /**
     * Disambiguate the meanings of the input text using WSD algorithm.
     *
     * @param nlText The text container.
     * @return <code>true</code> if the specified text meanings can be
     * disambiguated by the specific implementation; <code>false</code> if the
     * specified text meanings cannot be disambiguated or the knowledge base is
     * unavailable.
     */
    @Override
    public boolean process(NLText nlText, T parameters) {
        if (isSkipSemanticBasedProcessing(nlText, parameters, true)) {
            return false;
        }

        String resource = parameters.getSemanticResource();
        List<NLSentence> context = parameters.getContext();
        Boolean disambiguateStopWords = parameters.isDisambiguateStopWords();
        Boolean disambiguateMWTokens = parameters.isDisambiguateMultiWordTokens();

        for (NLSentence sentence : nlText.getSentences()) {
            process(sentence, context, nlText.getLanguage(),
                disambiguateStopWords, disambiguateMWTokens, resource);
        }

        return true;
    }

    /**
     * Disambiguate a sentence of the input text using WSD algorithm.
     *
     * @param sentence The sentence.
     * @param contextSentences The sentences which represents the context.
     * @param lang The language.
     * @param resource The knowledge base.
     * @param disambiguateStopWords enable the disambiguation of the stop words.
     * @param disambiguateMultiWordTokens enable or disable the disambiguation
     *                                    of the multi-word tokens.
     * @return <code>true</code> if the specified text meanings can be
     * disambiguated by the specific implementation; <code>false</code> if the
     * specified text meanings cannot be disambiguated or the knowledge base is
     * unavailable.
     */
    protected boolean process(NLSentence sentence,
                              List<NLSentence> contextSentences, String lang,
                              boolean disambiguateStopWords,
                              boolean disambiguateMultiWordTokens,
                              String resource) {

        List<AbstractNLToken<? extends NLMeaning>> tokensToProcess = selectTokens(sentence.getTokens(),
            disambiguateStopWords, disambiguateMultiWordTokens);
        // Outer context meanings are collected once per sentence and shared by all its tokens.
        // They are never boosted themselves.
        List<NLSenseMeaning> contextSentenceMeanings = selectMeanings(contextSentences);

        int index = 0;

        for (AbstractNLToken<? extends NLMeaning> token : tokensToProcess) {
            List<NLSenseMeaning> tokenMeanings = selectMeanings(token, token.getPos());

            if (!tokenMeanings.isEmpty()) {
                // Only tokens after the current one form the inner context. Each token pair is
                // therefore scored once, from the earlier token, with both sides boosted. The last
                // token has an empty inner context.
                List<NLSenseMeaning> contextMeanings = selectContext(tokensToProcess, index);

                for (NLSenseMeaning meaning : tokenMeanings) {

                    // Per-sense boosts run first, because the frequency boost, the probabilities
                    // and the selection below need the whole sense list.
                    boostScoreByCasedMatch(token, meaning);

                    boostScoreByRank(resource, lang, meaning);

                    if (!contextMeanings.isEmpty()) {
                        boostScoreByContext(resource, meaning, contextMeanings,
                            INTER_CONTEXT_WEIGHT, true, false);
                    }

                    if (!contextSentenceMeanings.isEmpty()) {
                        boostScoreByContext(resource, meaning,
                            contextSentenceMeanings, OUTER_CONTEXT_WEIGHT,
                            false, true);
                    }
                }

                boostScoreByFrequency(tokenMeanings);
                // Probabilities must follow every boost, and the selection reads the final scores.
                setProbabilityByScore(tokenMeanings);
                setBestMeaning(resource, lang, token, tokenMeanings);
            }

            index++;
        }

        return true;
    }

    /**
     * Compute the meaning score using the specified context meanings.
     *
     * @param resource         The knowledge base.
     * @param meaning          The specified meaning.
     * @param contextMeanings  The context meanings.
     * @param boostWeight      The weight of the boost.
     * @param isBoostContext   true if the context meanings must be boosted
     *                         too; false otherwise.
     * @param isDirectional    true if the distance depends on the specified
     *                         meaning; false otherwise.
     */
    protected void boostScoreByContext(String resource, NLSenseMeaning meaning,
                                       List<NLSenseMeaning> contextMeanings,
                                       float boostWeight,
                                       boolean isBoostContext,
                                       boolean isDirectional) {

        // Set to 1 only for the outer context. It is passed on to getConceptsDistance, while the
        // LCA search takes no direction.
        int direction = isDirectional ? 1 : 0;

        // Search best distance
        for (NLSenseMeaning context : contextMeanings) {

            String sourcePos = meaning.getPos();
            String targetPos = context.getPos();

            Integer distance = null;
            float boost = 0f;
            // There is no cap for same-concept and associative matches; only the specificity and
            // LCA searches set one.
            int maxDistance = Integer.MAX_VALUE;

            Long sourceId = meaning.getConceptId();
            Long targetId = context.getConceptId();

            if (sourceId.equals(targetId)) {

                // For the same concept the distance is 1. The boost is 100 when the lemmas match
                // ignoring case and 50 as a synonym, which becomes 150 or 75 with the inner
                // weight.
                distance = DISTANCE_ONE;

                if (meaning.getLemma() != null && meaning.getLemma().equalsIgnoreCase(context.getLemma())) {
                    boost = CASED_SCORE;
                } else {
                    boost = SYNONYM_SCORE;
                }

            } else {
                if (isRelationValid(sourcePos, targetPos)) {
                    boost = SPECIFICITY_SCORE;
                    maxDistance = MAX_SPECIFICITY_DISTANCE;
                    // The target id goes first and the source id second.
                    distance = getSemanticService().getConceptsDistance(resource, targetId, sourceId, direction);

                    // Search LCA distance
                    if (distance == null) {
                        boost = LCA_SCORE;
                        maxDistance = MAX_LCA_DISTANCE;
                        distance = getSemanticService().getConceptsDistanceLCA(resource, targetId, sourceId);
                    }
                }

                // Search relation distance
                sourceId = meaning.getObjectID();
                targetId = context.getObjectID();

                // The associative search runs only if no distance was found. A specificity or LCA
                // distance beyond its cap still blocks it, and that distance then yields no boost
                // at all.
                if (sourceId != null && targetId != null && distance == null) {
                    // Set before the lookup, but it matters only if a relation is found; otherwise
                    // distance stays null.
                    boost = ASSOCIATIVE_SCORE;
                    if (getSemanticService().isSenseRelationExists(resource, sourceId, targetId)) {
                        distance = DISTANCE_ONE;
                    } else {
                        // Falls back to synset-level relations, which are checked only when both
                        // senses are adjectives.
                        sourceId = getSemanticService().readSynsetId(resource, sourceId);
                        if (sourceId != null) {
                            targetId = getSemanticService().readSynsetId(resource, targetId);
                            if (targetId != null && sourcePos != null && targetPos != null
                                && sourcePos.equals("ADJECTIVE")
                                && sourcePos.equals(targetPos)) {
                                if (getSemanticService().isSynsetRelationExists(resource, sourceId, targetId)) {
                                    distance = DISTANCE_ONE;
                                }
                            }
                        }
                    }
                }
            }

            // Score is the relation score divided by distance and multiplied by the weight, then
            // truncated. Specificity at distance 2 inside the sentence gives 100 / 2 * 1.5 = 75.
            // LCA at distance 8 in the outer context gives 80 / 8 * 0.7 = 7.
            if (distance != null && distance <= maxDistance) {
                int score = computeScoreByDistance(distance, boost, boostWeight);

                meaning.boostScore(score);

                if (isBoostContext) {
                    // This applies to the inner context only; the later token's sense gets the
                    // same score.
                    context.boostScore(score);
                }
            }
        }
    }

    /**
     * Select the tokens of the context.
     *
     * @param tokens  The tokens of the input text.
     * @param current the index of the token to process.
     * @return The basic meanings which represents the context.
     */
    protected List<NLSenseMeaning> selectContext(List<AbstractNLToken<? extends NLMeaning>> tokens, int current) {
        List<NLSenseMeaning> meanings = new ArrayList<>();

        // For the last token, current + 1 equals size, which gives an empty view, not an error.
        for (AbstractNLToken<? extends NLMeaning> token : tokens.subList(current + 1, tokens.size())) {
            meanings.addAll(selectMeanings(token, token.getPos()));
        }

        return meanings;
    }

    /**
     * Use the available word-senses frequency to set the best meaning for the
     * specified tokens.
     *
     * @param <M> the type of the meaning
     * @param token The token.
     * @param meanings The available meanings of the entity.
     * @param lang     The language.
     * @param resource The knowledge base.
     */
    protected <M extends NLMeaning> void setBestMeaning(String resource,
                                                       String lang,
                                                       AbstractNLToken<M> token,
                                                       List<NLSenseMeaning> meanings) {

        List<NLSenseMeaning> candidates = new ArrayList<>();

        // Check max score
        int maxScore = computeMaxScore(meanings);
        // Ties are broken in this order: highest score, highest sense frequency, lowest rank, then
        // list order.
        for (NLSenseMeaning meaning : meanings) {
            if (meaning.getScore() == maxScore) {
                candidates.add(meaning);
            }
        }
        // Check max frequency
        if (candidates.size() > 1) {
            List<NLSenseMeaning> candidates2 = new ArrayList<>();
            int maxFrequency = computeMaxFrequency(candidates);
            for (NLSenseMeaning meaning : candidates) {
                if (meaning.getSenseFrequency() == maxFrequency) {
                    candidates2.add(meaning);
                }
            }
            candidates = candidates2;

            // Check min rank
            if (candidates.size() > 1) {
                candidates2 = new ArrayList<>();
                int minRank = computeMinRank(resource, lang, candidates);
                for (NLSenseMeaning meaning : candidates) {
                    if (meaning.getSenseRank() == minRank) {
                        candidates2.add(meaning);
                    }
                }
                candidates = candidates2;

                // If no more candidates available, select the first!
                if (candidates.size() > 1) {
                    logger.debug("Could not disambiguate the meaning for the token '" + token.getText()
                        + "': " + "the first available meaning will be selected.");
                    // Keeps only the first remaining tie, so the selection is fixed for a given
                    // list order.
                    NLSenseMeaning candidate = candidates.get(0);
                    candidates.clear();
                    candidates.add(candidate);
                }
            }
        }

        // An empty meanings list leaves no candidate, and the token's previous selection is then
        // kept.
        if (candidates.isEmpty()) {
            logger.debug("No candidate meaning available for the token '"
                + token.getText() + "' due to missing knowledge.");
        } else {
            token.setSelectedMeaning(candidates.get(0));
        }
    }

    /**
     * Select the basic meanings within the sentences.
     *
     * @param sentences The input sentences.
     * @return The basic meanings within the sentences.
     */
    protected List<NLSenseMeaning> selectMeanings(List<NLSentence> sentences) {
        List<NLSenseMeaning> meanings = new ArrayList<>();

        for (NLSentence sentence : sentences) {
            for (NLToken token : sentence.getTokens()) {
                // A multi-word contributes its meanings once, from its first token and with that
                // token's POS. Its member tokens add no meanings of their own.
                if (token.isUsedInMultiWord()) {
                    for (NLMultiWord multiWord : token.getMultiWords()) {
                        if (isFirstToken(token, multiWord)) {
                            meanings.addAll(selectMeanings(multiWord, token.getPos()));
                        }
                    }
                } else {
                    meanings.addAll(selectMeanings(token, token.getPos()));
                }
            }
        }

        return meanings;
    }

    /**
     * Set the probability on the meanings based on their score.
     *
     * @param meanings The available meanings.
     */
    protected void setProbabilityByScore(List<NLSenseMeaning> meanings) {
        int totScore = computeTotalScore(meanings);

        // An all-zero total leaves the probabilities untouched rather than dividing by zero.
        if (totScore == 0) {
            return;
        }

        for (NLSenseMeaning meaning : meanings) {
            meaning.setProbability(computeProbabilityByScore(meaning.getScore(), totScore));
        }
    }

    /**
     * Compute the probability of the score.
     *
     * @param score         The score of the meaning.
     * @param relativeScore The score relative to the other meanings.
     * @return The probability of the score.
     */
    private float computeProbabilityByScore(int score, int relativeScore) {
        // The score gets the same added 1 as each term of computeTotalScore, so the probabilities
        // sum to 1: scores 3 and 1 give a total of 6, hence about 0.67 and 0.33.
        return ((float) score + 1) / (float) relativeScore;
    }

    /**
     * Boost the score of the meaning on the base of knowledge base rank.
     *
     * @param meaning  The meaning.
     * @param resource The knowledge base.
     * @param lang     The language.
     */
    protected void boostScoreByRank(String resource, String lang,
                                    NLSenseMeaning meaning) {
        // Rank 1 earns the most, and a rank equal to the knowledge base maximum earns 0.
        meaning.boostScore(computeScoreByRank(resource, lang, meaning.getSenseRank()));
    }

    /**
     * Extract Cased Characters from a String.
     *
     * @param s The words to process
     * @return The set of characters extracted
     */
    protected Set<Character> extractCasedChars(String s) {
        Set<Character> cSet = new HashSet<>();

        if (s == null) {
            return cSet;
        }

        for (int i = 0; i < s.length(); i++) {
            Character c = s.charAt(i);
            // Collected in a set, so repeats and positions are ignored: "ABA" gives {A, B}.
            if (Character.isUpperCase(c) || Character.isTitleCase(c)) {
                cSet.add(c);
            }
        }
        return cSet;
    }


    /**
     * Boost the score of the meaning on the base of cased lemma and word form.
     *
     * @param token      The token of the text.
     * @param meaning    The meaning.
     */
    protected void boostScoreByCasedMatch(AbstractNLToken token,
                                          NLSenseMeaning meaning) {

        String casedLemma = meaning.getCasedLemma();
        String wf = token.getText();

        // Extract the cased chars from the candidate lemma
        Set<Character> casedLemmaSet = extractCasedChars(casedLemma);

        // Extract the cased chars from the word form token (stripping the non-char [numbers, ecc...])
        Set<Character> wfSet = extractCasedChars(wf);

        //Case1. Both lemma and the token are un-cased
        if (casedLemmaSet.isEmpty() && wfSet.isEmpty()) {
            return;
        }

        // Case3. Both the lemma and the text-token are uppercase
        if (!casedLemmaSet.isEmpty() && !wfSet.isEmpty()) {

            // Compute quota
            float q = 0f;

            int wfSize = wfSet.size();

            // retainAll mutates wfSet, so its size is taken first.
            wfSet.retainAll(casedLemmaSet);

            // Shared cased chars are divided by the size of the larger set. Token "NASA" gives {N,
            // A, S} and lemma "NaSa" gives {N, S}, so 2 / 3 and a boost of 66.
            q = (float) wfSet.size() / (float) Math.max(wfSize, casedLemmaSet.size());

            int scoreDelta = (int) (CASED_SCORE * q);

            meaning.boostScore(scoreDelta);
            return;
        }

        // Case2. The lemma is un-cased, the text-token is uppercase
        // Case4. The lemma is uppercase, the text-token is un-cased
        meaning.boostScore((int) -CASED_SCORE);
    }

    /**
     * Boost the score of the meaning on the base of knowledge base sense frequency.
     *
     * @param meanings The associate meanings.
     */
    protected void boostScoreByFrequency(List<NLSenseMeaning> meanings) {
        int totFrequency = computeTotalFrequency(meanings);

        // Without frequency data there is no boost and no division by zero.
        if (totFrequency == 0) {
            return;
        }

        for (NLSenseMeaning meaning : meanings) {
            meaning.boostScore(computeScoreByFrequency(meaning.getSenseFrequency(), totFrequency));
        }
    }

    /**
     * Compute the score on the base of knowledge base sense frequency.
     *
     * @param frequency         The frequency of this sense on the knowledge base.
     * @param relativeFrequency The relative frequency to the other frequency
     *                          related to the specific to the entity.
     * @return The score of the word sense frequency.
     */
    protected int computeScoreByFrequency(int frequency, int relativeFrequency) {
        // Frequency 3 of total 4 gives (3 + 1) / 4 * 90 = 90. Frequency 0 of total 4 still earns
        // 22 after truncation.
        return (int) (((float) frequency + 1) / (float) relativeFrequency
            * SENSE_FREQUENCY_SCORE);
    }

    /**
     * Compute the score depending on the distance of the sense.
     *
     * @param distance    The distance between the two senses.
     * @param relation    The score of the relation between the sense pair.
     * @param boostWeight The weight to use in the computation of the score.
     * @return The score of the sense.
     */
    protected int computeScoreByDistance(int distance, float relation,
                                         float boostWeight) {
        // The result is truncated toward zero after the division.
        return (int) (relation / distance * boostWeight);
    }

    /**
     * Compute the score on the base of knowledge base sense rank (based on the
     * sense frequency).
     *
     * @param rank     The rank of the sense; is a number to start from 1 for
     *                 the most frequent sense among all the ones available to
     *                 the knowledge base regardless the specific entity.
     * @param resource The knowledge base.
     * @param lang     The language.
     * @return The score of the word sense rank.
     */
    protected int computeScoreByRank(String resource, String lang, int rank) {
        // With a maximum rank of 10, rank 1 scores 9.
        return (int) ((getMaxWordSenseRank(resource, lang) - rank) * SENSE_RANK_WEIGHT);
    }
}
