/*
 * Classifies part-of-speech tags by exact, case-sensitive lookup in fixed sets, or by equality
 * with single constants, instead of by prefix. The tag constants feed the category sets, and each
 * predicate tests only its own set, so a tag belongs to a category only if it is listed. The
 * prefix getters return two-letter strings that none of the predicates use. The conjunction,
 * punctuation and article getters return null, and callers have to allow for that.
 */
package it.unitn.disi.sweb.core.nlp.utils.tagset;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class PennTreebank implements PosTagSet {
    /**
     * The tag constants are exact values; "nn" or "Nn" match no set because no predicate here
     * changes case.
     */
    public static final String COORDINATING_CON = "CC";
    public static final String CARDINAL_NO = "CD";
    public static final String DETERMINER = "DT";
    public static final String EXIST_THERE = "EX";
    public static final String FOREIGN = "FW";
    public static final String PREP_SUBCON = "IN";
    public static final String ADJ = "JJ";
    public static final String ADJ_COMP = "JJR";
    public static final String ADJ_SUP = "JJS";
    public static final String LIST_ITEM = "LS";
    public static final String MODAL = "MD";
    public static final String NOUN_SING = "NN";
    public static final String NOUN_PL = "NNS";
    public static final String PROPER_NOUN_SING = "NNP";
    public static final String PROPER_NOUN_PL = "NNPS";
    public static final String PREDETERMINER = "PDT";
    public static final String POSSESSIVE_ENDING = "POS";
    public static final String PERSONAL_PRONOUN = "PRP";
    public static final String POSSESSIVE_PRONOUN = "PRP$";
    public static final String ADV = "RB";
    public static final String ADV_COMP = "RBR";
    public static final String ADV_SUP = "RBS";
    public static final String PARTICLE = "RP";
    public static final String SYMBOL = "SYM";
    public static final String TO = "TO";
    public static final String INTERJECTION = "UH";
    public static final String VERB_BASE = "VB";
    public static final String VERB_PAST = "VBD";
    public static final String VERB_GERUND = "VBG";
    public static final String VERB_PAST_PAR = "VBN";
    public static final String VERB_NON3PER_SING = "VBP";
    public static final String VERB_3PER_SING = "VBZ";
    public static final String WH_DETERMINER = "WDT";
    public static final String WH_PRONOUN = "WP";
    public static final String POSSESSIVE_WH_PRONOUN = "WP$";
    public static final String WH_ADVERB = "WRB";

    // Punctuation
    public static final String PUNC_POUND_SIGN = "#";
    public static final String PUNC_DOLLAR_SIGN = "$";
    public static final String PUNC_SENTENCE_FINAL = ".";
    public static final String PUNC_COMMA = ",";
    public static final String PUNC_COLON = ":";
    public static final String PUNC_LB = "(";
    public static final String PUNC_RB = ")";
    public static final String PUNC_DOUBLE_QUOTE = "\"";
    public static final String PUNC_LEFT_OPEN_SINGLE_QUOTE = "`";
    public static final String PUNC_LEFT_OPEN_DOUBLE_QUOTE = "``";
    public static final String PUNC_RIGHT_CLOSE_SINGLE_QUOTE = "'";
    public static final String PUNC_RIGHT_CLOSE_DOUBLE_QUOTE = "''";

    // Phrase
    public static final String P_ADJP = "ADJP";
    public static final String P_ADVP = "ADVP";
    public static final String P_NP = "NP";
    public static final String P_PP = "PP";
    public static final String P_S = "S";
    public static final String P_SBAR = "SBAR";
    public static final String P_SBARQ = "SBARQ";
    public static final String P_SINV = "SINV";
    public static final String P_SQ = "SQ";
    public static final String P_VP = "VP";
    public static final String P_WHADVP = "WHADVP";
    public static final String P_WHNP = "WHNP";
    public static final String P_WHPP = "WHPP";
    public static final String P_X = "X";
    public static final String P_NX = "NX";

    // Penn Treebank - Noun
    public static final Set<String> TAGSET_NOUN = new HashSet(Arrays.asList(NOUN_SING, NOUN_PL, PROPER_NOUN_SING,
            PROPER_NOUN_PL));

    // Penn Treebank - Pronoun
    public static final Set<String> TAGSET_PRONOUN = new HashSet(Arrays.asList(PERSONAL_PRONOUN, POSSESSIVE_PRONOUN));

    // Penn Treebank - Adjective
    public static final Set<String> TAGSET_ADJ = new HashSet(Arrays.asList(ADJ, ADJ_COMP, ADJ_SUP));

    // Penn Treebank - Verb
    public static final Set<String> TAGSET_VERB = new HashSet(Arrays.asList(VERB_BASE, VERB_PAST, VERB_GERUND,
            VERB_PAST_PAR, VERB_NON3PER_SING, VERB_3PER_SING));

    // Penn Treebank - Adverb
    public static final Set<String> TAGSET_ADV = new HashSet(Arrays.asList(ADV, ADV_COMP, ADV_SUP));

    /**
     * Only the two plural noun tags are listed, so isPluralTag is true for nouns alone and never
     * for verbs or pronouns.
     */
    public static final Set<String> TAGSET_PLURAL = new HashSet(Arrays.asList(NOUN_PL, PROPER_NOUN_PL));

    // Penn Treebank - Prepositions
    public static final Set<String> TAGSET_PREPOSITION = new HashSet(Arrays.asList(PREP_SUBCON));

    // Penn Treebank - Conjunction
    public static final Set<String> TAGSET_CONJUNCTION = new HashSet(Arrays.asList(COORDINATING_CON, PREP_SUBCON));

    // Penn Treebank - Articles
    public static final Set<String> TAGSET_ARTICLE = new HashSet(Arrays.asList());

    // Penn Treebank - Punctuation
    public static final Set<String> TAGSET_PUNCTUATIONS = new HashSet(Arrays.asList(PUNC_POUND_SIGN,
            PUNC_DOLLAR_SIGN, PUNC_SENTENCE_FINAL, PUNC_COMMA, PUNC_COLON, PUNC_LB, PUNC_RB, PUNC_DOUBLE_QUOTE,
            PUNC_LEFT_OPEN_SINGLE_QUOTE, PUNC_LEFT_OPEN_DOUBLE_QUOTE, PUNC_RIGHT_CLOSE_SINGLE_QUOTE,
            PUNC_RIGHT_CLOSE_DOUBLE_QUOTE));

    /**
     * Only the getters return these prefixes; the membership checks below do not read them.
     */
    public static final String PREFIX_NOUN = "NN";
    public static final String PREFIX_VERB = "VB";
    public static final String PREFIX_ADJ = "JJ";
    public static final String PREFIX_ADV = "RB";
    public static final String PREFIX_PRONOUN = "PR";
    public static final String PREFIX_PREPOSITION = "IN";
    public static final String PREFIX_CONJUNCTION = "PR";
    public static final String SUFFIX_PLURAL = "S";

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
        // null, not an empty string: a caller that uses the result as a prefix must check for null
        // first.
        return null;
    }

    @Override
    public String getPunctuationPrefix() {
        return null;
    }

    @Override
    public String getArticlePrefix() {
        return null;
    }

    @Override
    public boolean isNounTag(String pos) {
        // A null tag gives false here, because HashSet.contains accepts null and finds no null
        // element.
        return TAGSET_NOUN.contains(pos);
    }

    @Override
    public boolean isAdjectiveTag(String pos) {
        return TAGSET_ADJ.contains(pos);
    }

    @Override
    public boolean isVerbTag(String pos) {
        return TAGSET_VERB.contains(pos);
    }

    @Override
    public boolean isAdverbTag(String pos) {
        return TAGSET_ADV.contains(pos);
    }

    @Override
    public boolean isCardinalTag(String pos) {
        // Unlike the set lookups, this calls equals on the tag, so a null tag throws
        // NullPointerException; the same holds for the other equals-based checks below.
        return pos.equals(CARDINAL_NO);
    }

    @Override
    public boolean isSingularProperNounTag(String pos) {
        // Only "NNP" qualifies; the plural proper noun "NNPS" returns false here.
        return pos.equals(PROPER_NOUN_SING);
    }

    @Override
    public boolean isInterjectionTag(String pos) {
        return pos.equals(INTERJECTION);
    }

    @Override
    public boolean isPronounTag(String pos) {
        return TAGSET_PRONOUN.contains(pos);
    }

    @Override
    public boolean isPrepositionTag(String pos) {
        return TAGSET_PREPOSITION.contains(pos);
    }

    @Override
    public boolean isConjunctionTag(String pos) {
        return TAGSET_CONJUNCTION.contains(pos);
    }

    @Override
    public boolean isPunctuationTag(String pos) {
        return TAGSET_PUNCTUATIONS.contains(pos);
    }

    @Override
    public boolean isArticleTag(String pos) {
        // Always false: "DT" is not treated as an article.
        return false;
    }

    @Override
    public boolean isPluralTag(String pos) {
        // For example "NNS" gives true and "VBZ" gives false.
        return TAGSET_PLURAL.contains(pos);
    }

    @Override
    public String getInterjectionTag() {
        // The returned constant is the only tag that isInterjectionTag accepts.
        return INTERJECTION;
    }

    @Override
    public String getSingularProperNounTag() {
        // The returned constant is the only tag that isSingularProperNounTag accepts.
        return PROPER_NOUN_SING;
    }

}
