/*
 * Classifies words against the word lists of one LSWModel, either by returning a StopWordType for
 * a raw string or by setting category flags on an NLToken.
 */
package it.unitn.disi.sweb.core.nlp.components.stopwords;

import it.unitn.disi.sweb.core.nlp.model.NLToken;

public class LSWDetector {

    private LSWModel model;

    public LSWDetector(LSWModel model) {
        this.model = model;
    }

    public LSWModel getModel() {
        return model;
    }

    /**
     * Categories are tried in StopWordType declaration order, and the first list that contains the
     * token wins; null means no list matched. The string is looked up exactly as given, without
     * the lowercasing and trimming that process applies.
     */
    public StopWordType detect(String token) {

        for (StopWordType type : StopWordType.values()) {
            if (model.get(type).contains(token)) {
                return type;
            }
        }

        return null;

    }

    /**
     * Lists are checked in a different order than in detect (punctuation, preposition, article,
     * conjunction, pronoun). A word in both the preposition and pronoun lists is marked a
     * preposition here but reported as PRONOUNS by detect. Both recognized and stopWord are always
     * overwritten, even with false.
     */
    public boolean process(NLToken token) {

        String text = token.getText().toLowerCase().trim();

        boolean recognized = false;

        if (model.getPunctuations().contains(text)) {
            recognized = true;
            token.setPunctuation(true);
        } else if (model.getPrepositions().contains(text)) {
            recognized = true;
            token.setPreposition(true);
        } else if (model.getArticles().contains(text)) {
            recognized = true;
            token.setArticle(true);
        } else if (model.getConjunctions().contains(text)) {
            recognized = true;
            token.setConjunction(true);
        } else if (model.getPronouns().contains(text)) {
            recognized = true;
            token.setPronoun(true);
        }

        token.setRecognized(recognized);
        token.setStopWord(recognized);

        return recognized;

    }

}
