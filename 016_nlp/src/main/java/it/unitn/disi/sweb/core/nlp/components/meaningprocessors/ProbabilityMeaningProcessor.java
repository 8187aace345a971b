package it.unitn.disi.sweb.core.nlp.components.meaningprocessors;

import it.unitn.disi.sweb.core.nlp.model.AbstractNLToken;
import it.unitn.disi.sweb.core.nlp.model.NLMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * A meaning processor based on the knowledge base word sense frequency statistic.
 *
 * @param <T> the type of parameters which could be passed to this processor
 */
@Service("ProbabilityMeaningProcessor")
public class ProbabilityMeaningProcessor<T extends NLPParameters> extends AbstractMeaningProcessor<T> {

    /**
     * Disambiguate the meanings of the input text using the words probability distribution.
     *
     * @param nlText The text container.
     * @return <code>true</code> if the specified text meanings can be disambiguated by the specific implementation;
     * <code>false</code> if the specified text meanings cannot be disambiguated or the knowledge base is unavailable.
     */
    @Override
    public boolean process(NLText nlText, T parameters) {
        if (isSkipSemanticBasedProcessing(nlText, parameters, false)) {
            return false;
        }

        Boolean disambiguateStopWords = parameters.isDisambiguateStopWords();
        Boolean disambiguateMultiWordTokens = parameters.isDisambiguateMultiWordTokens();

        for (NLSentence sentence : nlText.getSentences()) {
            for (AbstractNLToken<? extends NLMeaning> token : selectTokens(sentence.getTokens(),
                disambiguateStopWords, disambiguateMultiWordTokens)) {
                // No POS filter is passed here; setBestMeaning prunes against the token's POS
                // instead.
                setBestMeaning(token, selectMeanings(token, null));
            }
        }

        return true;
    }

    /**
     * Use the available word-senses rank to set the probability and best meaning for the specified tokens.
     *
     * @param <M> the type of the meaning
     * @param token The token of the text.
     * @param meanings The available meanings of the token.
     */
    private <M extends NLMeaning> void setBestMeaning(AbstractNLToken<M> token, List<NLSenseMeaning> meanings) {
        int maxRank = 0;
        // Start value for the minimum, so any kept rank below it replaces it.
        int minRank = 100000;
        int inverseRankSum = 0;

        NLSenseMeaning selected = null;

        List<NLSenseMeaning> keptMeanings = new ArrayList<>();

        Iterator<NLSenseMeaning> iterator = meanings.iterator();

        //Prune the meanings by POS and compute the rank bounds of the kept ones
        while (iterator.hasNext()) {
            NLSenseMeaning senseMeaning = iterator.next();

            if (isPruneByPOS(senseMeaning, token.getPos())) {
                // Pruned senses stay in the input list with probability 0 and take no part in the
                // rank bounds, the sums or the selection.
                senseMeaning.setPruned(true);
                senseMeaning.setProbability(0f);
            } else {

                keptMeanings.add(senseMeaning);

                if (senseMeaning.getSenseRank() > maxRank) {
                    maxRank = senseMeaning.getSenseRank();
                }

                if (senseMeaning.getSenseRank() < minRank) {
                    minRank = senseMeaning.getSenseRank();
                }

            }
        }

        iterator = keptMeanings.iterator();

        while (iterator.hasNext()) {
            NLSenseMeaning sense = iterator.next();
            // Inverse rank weight: the lowest rank gets the largest share and the highest rank
            // gets 1. Ranks 1, 2 and 4 give weights 4, 3 and 1, with a sum of 8.
            inverseRankSum += (maxRank - sense.getSenseRank()) + 1;
        }

        int totalFrequency = computeTotalFrequency(keptMeanings);

        // Frequency shares need a non-zero total, so rank decides when there is none. An empty
        // kept list also lands here, and then nothing is selected.
        if (totalFrequency == 0) {
            //use the rank
            Collections.sort(keptMeanings, new CustomComparator());
            iterator = keptMeanings.iterator();

            while (iterator.hasNext()) {
                NLSenseMeaning sense = iterator.next();

                if (sense.getSenseRank() == minRank) {
                    selected = sense;
                }

                // Ranks 1, 2 and 4 yield 0.5, 0.375 and 0.125, which sum to 1. Each match
                // overwrites the previous one, so the last sense at minRank is selected.
                sense.setProbability((float) ((maxRank - sense.getSenseRank()) + 1) / inverseRankSum);
            }
        } else {
            //use the sense frequency
            float currentProbability = 0f;

            iterator = keptMeanings.iterator();

            while (iterator.hasNext()) {
                NLSenseMeaning sense = iterator.next();
                // Frequencies 6, 3 and 1 give 0.6, 0.3 and 0.1. The strict greater-than keeps the
                // first sense on ties and never selects a zero-frequency sense.
                float probability = (float) sense.getSenseFrequency() / totalFrequency;
                sense.setProbability(probability);

                if (probability > currentProbability) {
                    selected = sense;
                    currentProbability = probability;
                }
            }
        }

        // With no kept sense, the token keeps whatever meaning it already had.
        if (selected != null) {
            token.setSelectedMeaning(selected);
        }
    }

    /**
     * A custom comparator used to compare the senses rank.
     */
    private class CustomComparator implements Comparator<NLSenseMeaning> {

        @Override
        public int compare(NLSenseMeaning o1, NLSenseMeaning o2) {
            // Ascending by rank. The sort is stable, so tied ranks keep their list order. A sense
            // with a null rank cannot be compared.
            return o1.getSenseRank().compareTo(o2.getSenseRank());
        }
    }

}
