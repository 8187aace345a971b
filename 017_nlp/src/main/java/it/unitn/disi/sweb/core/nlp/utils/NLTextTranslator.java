/*
 * Wraps one vocabulary Sense as a minimal NLText so it can pass through code that expects parsed
 * text. The lemma becomes the text, its only sentence, its only phrase and its only token. That
 * token is marked recognized and carries exactly one NLSenseMeaning built from the sense and its
 * synset, which is also its selected meaning.
 */
package it.unitn.disi.sweb.core.nlp.utils;

import it.unitn.disi.sweb.core.kb.model.vocabularies.Sense;
import it.unitn.disi.sweb.core.nlp.model.NLMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLPhrase;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class provides utility methods for translating data from a specific
 * module format to another.
 */
public final class NLTextTranslator {

    private NLTextTranslator() {
    }

    public static NLText toNLText(Sense sense) {
        NLText nlText = new NLText(sense.getWord().getLemma());

        NLSentence nlSentence = new NLSentence(sense.getWord().getLemma());
        List<NLSentence> nlSentences = new ArrayList<>();
        nlSentences.add(nlSentence);
        nlText.setSentences(nlSentences);

        NLToken nlToken = new NLToken(sense.getWord().getLemma());
        // The part of speech is the enum constant's name, or null when the synset has none. The
        // same value goes into the meaning and the token's pos.
        String posStr = sense.getSynset().getPartOfSpeech() == null ? null
                : sense.getSynset().getPartOfSpeech().name();
        NLSenseMeaning nlTokenMeaning = new NLSenseMeaning(sense.getWord().getLemma(), sense.getId(),
                posStr, sense.getSynset().getConcept().getId(), sense.getSenseFrequency(),
                sense.getWordSenseRank(), sense.getSynset().getGloss());
        Set<NLMeaning> nlTokenMeanings = new HashSet<>();
        nlTokenMeanings.add(nlTokenMeaning);
        nlToken.setMeanings(nlTokenMeanings);
        nlToken.setSelectedMeaning(nlTokenMeaning);
        nlToken.setRecognized(true);
        nlToken.setPos(posStr);
        // Converts the part of speech to a tag: NOUN gives NN, ADJECTIVE JJ, VERB VB and ADVERB
        // RB. OTHER, or no part of speech at all, leaves null.
        String posTag = null;
        if (sense.getSynset().getPartOfSpeech() != null) {
            switch (sense.getSynset().getPartOfSpeech()) {
            case NOUN:
                posTag = "NN";
                break;
            case ADJECTIVE:
                posTag = "JJ";
                break;
            case VERB:
                posTag = "VB";
                break;
            case ADVERB:
                posTag = "RB";
                break;
            case OTHER:
                posTag = null;
                break;
            }
        }
        nlToken.setPosTag(posTag);
        List<NLToken> nlTokens = new ArrayList<>();
        nlTokens.add(nlToken);
        // The phrase and the sentence share the same token list, so the single token is reachable
        // from both.
        NLPhrase nlPhrase = new NLPhrase(sense.getWord().getLemma(), nlTokens, 0);
        List<NLPhrase> nlPhrases = new ArrayList<>();
        nlPhrases.add(nlPhrase);
        nlSentence.setPhrases(nlPhrases);
        nlSentence.setTokens(nlTokens);

        // nlSentence was put into the text before being filled in, which works because the list
        // holds that same object.
        return nlText;
    }

}
