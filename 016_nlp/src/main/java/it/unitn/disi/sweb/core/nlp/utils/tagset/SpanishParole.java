/*
 * Classifies tags by exact, case-sensitive lookup in fixed sets; single-tag checks compare a
 * literal with the tag. Each predicate consults only its own set or literal, and every predicate
 * returns false for a null tag. The prefix getters return letter prefixes that the predicates
 * never use, and plural number is never reported.
 */
package it.unitn.disi.sweb.core.nlp.utils.tagset;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class SpanishParole implements PosTagSet {

    /**
     * The constants are exact tag values, and case matters: "Fc" is punctuation but "FC" belongs
     * to no set.
     */
    public static final String RG = "RG";
    public static final String RN = "RN";
    public static final String CC = "CC";
    public static final String CS = "CS";
    public static final String DA = "DA";
    public static final String DD = "DD";
    public static final String DE = "DE";
    public static final String DI = "DI";
    public static final String DN = "DN";
    public static final String DP = "DP";
    public static final String DT = "DT";
    public static final String SP = "SP";
    public static final String Faa = "Faa";
    public static final String Fat = "Fat";
    public static final String Fc = "Fc";
    public static final String Fd = "Fd";
    public static final String Fe = "Fe";
    public static final String Fg = "Fg";
    public static final String Fh = "Fh";
    public static final String Fia = "Fia";
    public static final String Fit = "Fit";
    public static final String Fp = "Fp";
    public static final String Fpa = "Fpa";
    public static final String Fpt = "Fpt";
    public static final String Fs = "Fs";
    public static final String Fx = "Fx";
    public static final String Fz = "Fz";
    public static final String I = "I";
    public static final String N = "N";
    public static final String W = "W";
    public static final String P0 = "P0";
    public static final String PD = "PD";
    public static final String PE = "PE";
    public static final String PI = "PI";
    public static final String PN = "PN";
    public static final String PP = "PP";
    public static final String PR = "PR";
    public static final String PT = "PT";
    public static final String PX = "PX";
    public static final String Y = "Y";
    public static final String X = "X";
    public static final String NC = "NC";
    public static final String NP = "NP";
    public static final String AO = "AO";
    public static final String AQ = "AQ";
    public static final String Z = "Z";
    public static final String Zm = "Zm";
    public static final String Zp = "Zp";
    public static final String VMI = "VMI";
    public static final String VMS = "VMS";
    public static final String VMG = "VMG";
    public static final String VMP = "VMP";
    public static final String VMN = "VMN";
    public static final String VMM = "VMM";
    public static final String VAI = "VAI";
    public static final String VAS = "VAS";
    public static final String VAG = "VAG";
    public static final String VAP = "VAP";
    public static final String VAN = "VAN";
    public static final String VAM = "VAM";
    public static final String VSI = "VSI";
    public static final String VSS = "VSS";
    public static final String VSG = "VSG";
    public static final String VSP = "VSP";
    public static final String VSN = "VSN";
    public static final String VSM = "VSM";

    /**
     * Only the getters return these prefixes; the membership checks below do not read them.
     */
    public static final String PREFIX_NOUN = "N";
    public static final String PREFIX_VERB = "V";
    public static final String PREFIX_ADJ = "A";
    public static final String PREFIX_ADV = "R";
    public static final String PREFIX_PRONOUN = "P";
    public static final String PREFIX_PREPOSITION = "SP";
    public static final String PREFIX_CONJUNCTION = "C";
    public static final String PREFIX_PUNCTUATION = "F";
    public static final String PREFIX_ARTICLE = "D";
    public static final String SUFFIX_PLURAL = "---";

    // Parole - Noun
    public static final Set<String> TAGSET_NOUN = new HashSet(Arrays.asList(NC, NP));

    // Parole - Pronoun
    public static final Set<String> TAGSET_PRONOUN = new HashSet(Arrays.asList(P0, PD, PE, PI, PN, PP, PT, PR, PX));

    // Parole - Adjective
    public static final Set<String> TAGSET_ADJ = new HashSet(Arrays.asList(AO, AQ));

    // Parole - Verb
    public static final Set<String> TAGSET_VERB = new HashSet(Arrays.asList(VMI, VMS, VMG, VMP, VMN, VMM, VAI, VAS,
            VAG, VAP, VAN, VAM, VSI, VSS, VSG, VSP, VSN, VSM));

    // Parole - Adverb
    public static final Set<String> TAGSET_ADV = new HashSet(Arrays.asList(RG, RN));

    // Parole - Articles
    public static final Set<String> TAGSET_ARTICLE = new HashSet(Arrays.asList(DA, DD, DI));

    // No Plural forms available
    public static final Set<String> TAGSET_PLURAL = new HashSet();

    // Parole - Prepositions
    public static final Set<String> TAGSET_PREPOSITION = new HashSet(Arrays.asList(SP));

    // Parole - Conjunction
    public static final Set<String> TAGSET_CONJUNCTION = new HashSet(Arrays.asList(CC, CS));

    // Parole - Punctuation
    public static final Set<String> TAGSET_PUNCTUATIONS = new HashSet(Arrays.asList(Faa, Fat, Fc, Fd, Fe, Fg, Fh, Fia,
            Fit, Fp, Fpa, Fpt, Fs, Fx, Fz));

    @Override
    public boolean isNounTag(String tag) {
        // A null tag gives false, because HashSet.contains accepts null and finds no null element.
        return TAGSET_NOUN.contains(tag);
    }

    @Override
    public boolean isAdjectiveTag(String tag) {
        return TAGSET_ADJ.contains(tag);
    }

    @Override
    public boolean isVerbTag(String tag) {
        return TAGSET_VERB.contains(tag);
    }

    @Override
    public boolean isAdverbTag(String tag) {
        return TAGSET_ADV.contains(tag);
    }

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
    public boolean isCardinalTag(String tag) {
        // The literal comes first, so a null tag gives false rather than an exception; "Zm" and
        // "Zp" are not counted as cardinals.
        return "Z".equals(tag);
    }

    @Override
    public boolean isSingularProperNounTag(String tag) {
        // The noun tag "NP" counts as singular because this tag set has no plural proper noun tag.
        return "NP".equals(tag);
    }

    @Override
    public boolean isInterjectionTag(String tag) {
        return "I".equals(tag);
    }

    @Override
    public boolean isPronounTag(String tag) {
        return TAGSET_PRONOUN.contains(tag);
    }

    @Override
    public boolean isPrepositionTag(String tag) {
        return TAGSET_PREPOSITION.contains(tag);
    }

    @Override
    public boolean isConjunctionTag(String tag) {
        return TAGSET_CONJUNCTION.contains(tag);
    }

    @Override
    public boolean isPunctuationTag(String tag) {
        return TAGSET_PUNCTUATIONS.contains(tag);
    }

    @Override
    public boolean isArticleTag(String tag) {
        return TAGSET_ARTICLE.contains(tag);
    }

    @Override
    public boolean isPluralTag(String tag) {
        // Always false, so isSingularProperNounTag does not need to exclude plural tags.
        return false;
    }

    @Override
    public String getInterjectionTag() {
        // The returned value is accepted by isInterjectionTag.
        return "I";
    }

    @Override
    public String getSingularProperNounTag() {
        // The returned value is accepted by both isSingularProperNounTag and isNounTag.
        return "NP";
    }

}
