/*
 * Classifies part-of-speech tags by their leading letters: each category check upper-cases the tag
 * and tests whether it starts with one of the prefix constants, so tag case does not matter. The
 * getters hand out the same constants, which keeps them in step with the checks. isPluralTag
 * reuses the category checks to pick a category, then reads one character at a position that
 * depends on that category. isSingularProperNounTag combines three checks: the noun prefix, a 'P'
 * in the second position, and a negated isPluralTag.
 */
package it.unitn.disi.sweb.core.nlp.utils.tagset;

public class EaglesInternational implements PosTagSet {

    /**
     * Each category check compares the upper-cased tag's start with one of these values; only some
     * of them are also returned by getters.
     */
    public static final String PREFIX_NOUN = "N";
    public static final String PREFIX_VERB = "V";
    public static final String PREFIX_ADJ = "A";
    public static final String PREFIX_ADV = "R";
    public static final String PREFIX_PRONOUN = "P";
    public static final String PREFIX_ADPOSITION = "S";
    /**
     * This two-letter prefix begins with the adposition letter, but isPrepositionTag requires both
     * letters, so a tag like "S" alone is not a preposition.
     */
    public static final String PREFIX_PREPOSITION = "SP";
    public static final String PREFIX_CONJUNCTION = "C";
    public static final String PREFIX_PUNCTUATION = "F";
    public static final String PREFIX_INTERJECTION = "I";
    public static final String PREFIX_ARTICLE = "D";
    public static final String PREFIX_CARDINAL = "Z";

    @Override
    public String getNounPrefix() {
        return PREFIX_NOUN;
    }

    @Override
    public String getAdjectivePrefix() {
        return PREFIX_ADJ;
    }

    @Override
    public String getVerbPrefix() {
        return PREFIX_VERB;
    }

    @Override
    public String getAdverbPrefix() {
        return PREFIX_ADV;
    }

    @Override
    public String getPronounPrefix() {
        return PREFIX_PRONOUN;
    }

    @Override
    public String getPrepositionPrefix() {
        return PREFIX_PREPOSITION;
    }

    @Override
    public String getConjunctionPrefix() {
        return PREFIX_CONJUNCTION;
    }

    @Override
    public String getPunctuationPrefix() {
        return PREFIX_PUNCTUATION;
    }

    @Override
    public String getArticlePrefix() {
        return PREFIX_ARTICLE;
    }

    @Override
    public boolean isNounTag(String pos) {
        // A lower-case tag such as "nc" still counts as a noun; an empty tag returns false, and a
        // null tag throws NullPointerException from toUpperCase, as do all the checks in this
        // class.
        return pos.toUpperCase().startsWith(PREFIX_NOUN);
    }

    @Override
    public boolean isVerbTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_VERB);
    }

    @Override
    public boolean isAdjectiveTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_ADJ);
    }

    @Override
    public boolean isAdverbTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_ADV);
    }

    @Override
    public boolean isCardinalTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_CARDINAL);
    }

    public boolean isProperNounTag(String pos) {
        // Only the second character is examined, whatever the category; the length guard stops
        // one-letter tags from throwing StringIndexOutOfBoundsException.
        return pos.length() >= 2 && (pos.toUpperCase().charAt(1) == 'P');
    }

    @Override
    public boolean isSingularProperNounTag(String pos) {
        // Trace with "NP0S000": it starts with N, index 1 is 'P', and isPluralTag takes the noun
        // branch where index 3 is 'S', so the result is true.
        return pos.toUpperCase().startsWith(PREFIX_NOUN) && isProperNounTag(pos) && !isPluralTag(pos);
    }

    @Override
    public boolean isInterjectionTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_INTERJECTION);
    }

    @Override
    public boolean isPronounTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_PRONOUN);
    }

    @Override
    public boolean isPrepositionTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_PREPOSITION);
    }

    @Override
    public boolean isConjunctionTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_CONJUNCTION);
    }

    @Override
    public boolean isPunctuationTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_PUNCTUATION);
    }

    @Override
    public boolean isArticleTag(String pos) {
        return pos.toUpperCase().startsWith(PREFIX_ARTICLE);
    }

    /**
     * The position of the plural marker varies with the POS.
     * <ul>
     * <li>Adjective: index 4</li>
     * <li>Adverb: no rules</li>
     * <li>Definite or indefinite article: index 4</li>
     * <li>Noun: index 3</li>
     * <li>Verb: index 5</li>
     * <li>Pronoun: index 4</li>
     * <li>Conjunction: no rules</li>
     * <li>Interjection: no rules</li>
     * <li>Preposition: index 4</li>
     * <li>Punctuation: no rules</li>
     * <li>Cardinal: no rules</li>
     * </ul>
     */
    @Override
    public boolean isPluralTag(String pos) {
        // All branch prefixes start with different letters, so at most one branch can match a tag
        // and the order of the checks does not change the result.
        if (isAdjectiveTag(pos)) {
            // Each length guard keeps charAt in range; a tag too short to hold the marker counts
            // as not plural.
            return pos.length() >= 5 && (pos.toUpperCase().charAt(4) == 'P');
        } else if (isAdverbTag(pos)) {
            return false;
        } else if (isArticleTag(pos)) {
            return pos.length() >= 5 && (pos.toUpperCase().charAt(4) == 'P');
        } else if (isNounTag(pos)) {
            return pos.length() >= 4 && (pos.toUpperCase().charAt(3) == 'P');
        } else if (isVerbTag(pos)) {
            // Example: for "VMIP3P" the verb branch reads index 5, which is 'P', so the tag is
            // plural.
            return pos.length() >= 6 && (pos.toUpperCase().charAt(5) == 'P');
        } else if (isPronounTag(pos)) {
            return pos.length() >= 5 && (pos.toUpperCase().charAt(4) == 'P');
        } else if (isConjunctionTag(pos)) {
            return false;
        } else if (isInterjectionTag(pos)) {
            return false;
        } else if (isPrepositionTag(pos)) {
            // Prepositions compare index 4 with 'P', like adjectives, articles and pronouns.
            return pos.length() >= 5 && (pos.toUpperCase().charAt(4) == 'P');
        } else if (isPunctuationTag(pos)) {
            return false;
        } else if (isCardinalTag(pos)) {
            return false;
        } else {
            // Tags whose first letter matches no prefix, and empty tags, end here as not plural.
            return false;
        }
    }

    @Override
    public String getInterjectionTag() {
        // The returned one-letter prefix is itself accepted by isInterjectionTag.
        return PREFIX_INTERJECTION;
    }

    @Override
    public String getSingularProperNounTag() {
        // This fixed tag passes isSingularProperNounTag, as traced above.
        return "NP0S000";
    }

}
