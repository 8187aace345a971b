package it.unitn.disi.sweb.core.nlp.utils.tagset;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Tag set for Italian part-of-speech tags. Every test is an exact, case-sensitive match on the
 * whole tag string, so "Sp" and "SP" are distinct tags and "sp" matches nothing. A null tag gives
 * false from every is...Tag method, because HashSet.contains(null) and constant.equals(null) both
 * return false.
 */
public class TanlItalian implements PosTagSet {

  public static final String B = "B"; /* adverb */
  public static final String BN = "BN"; /* negative adverb */
  public static final String CC = "CC"; /* coordinating conjunction */
  public static final String CS = "CS"; /* subordinating conjunction */
  public static final String DD = "DD"; /* demonstrative determiner */
  public static final String DE = "DE"; /* exclamative determiner */
  public static final String DI = "DI"; /* undefinite determiner */
  public static final String DQ = "DQ"; /* interrogative determiner */
  public static final String DR = "DR"; /* relative determiner */
  public static final String E = "E"; /* preposition */
  public static final String EA = "EA"; /* articulated preposition */
  public static final String FB = "FB"; /* brackets */
  public static final String FC = "FC"; /* comma */
  public static final String FF = "FF"; /* full stop */
  public static final String FS = "FS"; /* sentence punctuation */
  public static final String I = "I"; /* interjection */
  public static final String N = "N"; /* cardinal */
  public static final String PC = "PC"; /* clitics pronoun */
  public static final String PD = "PD"; /* demonstrative pronoun */
  public static final String PE = "PE"; /* exclamative pronoun */
  public static final String PI = "PI"; /* indefinite pronoun */
  public static final String PP = "PP"; /* possessive pronoun */
  public static final String PQ = "PQ"; /* interrogative pronoun */
  public static final String PR = "PR"; /* relative pronoun */
  public static final String RD = "RD"; /* definite article */
  public static final String RI = "RI"; /* undefinite article */
  public static final String T = "T"; /* predeterminer */
  public static final String SA = "SA"; /* common noun*/
  public static final String SP = "SP"; /* proper noun */
  public static final String XH = "XH"; /* exadecima */
  public static final String XM = "XM"; /* interrogative adv */
  public static final String XE = "XE"; /* exclamative adv */
  public static final String XX = "XX"; /* rubbish;
                     * adenda tag: token assigned to C4 classes
                     * as results of failure in analysis; adds when
                     * outside of dictionary: */

  public static final String SS = "Ss"; /* singular masculine common noun*/
  /**
   * Named S_P, not SP, because SP already holds the proper-noun tag "SP". The two constants differ
   * only in the case of the second letter.
   */
  public static final String S_P = "Sp"; /* plural masculine common noun*/
  public static final String SN = "Sn"; /* noun not to be inflected or not inflected */
  public static final String AS = "As"; /* singular masculine adjective */
  public static final String AP = "Ap"; /* plural masculine adjective*/
  public static final String AN = "An"; /* adjective not to be inflected or not inflected*/
  public static final String APS = "APs"; /* singular masculine past participle */
  public static final String APP = "APp"; /* plural masculine past participle */
  public static final String APN = "APn"; /* past participle not to be inflected */
  public static final String NOS = "NOs"; /* singular masculine ordinal number */
  public static final String NOP = "NOp"; /* plural masculine ordinal number */
  public static final String NON = "NOn"; /* ordinal number not to be inflected*/
  public static final String SWS = "SWs"; /* singular masculine foreign word*/
  public static final String SWP = "SWp"; /* plural masculine foreign word */
  public static final String SWN = "SWn"; /* foreign word not to be inflected */
  public static final String VIP = "Vip"; /* indicative simple present */
  public static final String VIP3 = "Vip3";
  public static final String VII = "Vii"; /* indicative imperfective*/
  public static final String VII3 = "Vii3";
  public static final String VIS = "Vis"; /* indicative simple past*/
  public static final String VIS3 = "Vis3";
  public static final String VIF = "Vif"; /* indicative future */
  public static final String VIF3 = "Vif3";
  public static final String VCP = "Vcp"; /* conditional simple present */
  public static final String VCP3 = "Vcp3";
  public static final String VCI = "Vci"; /* conditional imperfective */
  public static final String VCI3 = "Vci3";
  public static final String VDP = "Vdp"; /* imperative */
  public static final String VDP3 = "Vdp3";
  public static final String VG = "Vg"; /* gerund */
  public static final String VP = "Vp"; /* past participle */
  public static final String VF = "Vf"; /* infinite */
  public static final String VM = "Vm"; /* modal analitics forms */
  public static final String VAIP = "VAip"; /* indicative simple present with auxiliary*/
  public static final String VAIP3 = "VAip3";
  public static final String VAII = "VAii"; /* indicative imperfective with auxiliary */
  public static final String VAII3 = "VAii3";
  public static final String VAIS = "VAis"; /* indicative simple past with auxiliary */
  public static final String VAIS3 = "VAis3";
  public static final String VAIF = "VAif"; /* indicative future with auxiliary */
  public static final String VAIF3 = "VAif3";
  public static final String VACP = "VAcp"; /* conditional simple present with auxiliary  */
  public static final String VACP3 = "VAcp3";
  public static final String VACI = "VAci"; /* conditional imperfective with auxiliary */
  public static final String VACI3 = "VAci3";
  public static final String VADP = "VAdp"; /* imperative with auxiliary */
  public static final String VADP3 = "VAdp3";
  public static final String VAG = "VAg"; /* gerund with auxiliary */
  public static final String VAP = "VAp"; /* past participle with auxiliary */
  public static final String VAF = "VAf"; /* infinite with auxiliary */
  public static final String VAM = "VAm"; /* modal analitics forms with auxiliary */
  public static final String VMIP = "VMip"; /* indicative simple present with modal form */
  public static final String VMIP3 = "VMip3";
  public static final String VMII = "VMii"; /* indicative imperfective with modal form */
  public static final String VMII3 = "VMii3";
  public static final String VMIS = "VMis"; /* indicative simple past with modal form */
  public static final String VMIS3 = "VMis3";
  public static final String VMIF = "VMif"; /* indicative future with modal form */
  public static final String VMIF3 = "VMif3";
  public static final String VMCP = "VMcp"; /* conditional simple present with modal form */
  public static final String VMCP3 = "VMcp3";
  public static final String VMCI = "VMci"; /* conditional imperfective with modal form */
  public static final String VMCI3 = "VMci3";
  public static final String VMDP = "VMdp";
  public static final String VMDP3 = "VMdp3";
  public static final String VMG = "VMg"; /* gerund with modal */
  public static final String VMP = "VMp"; /* past participle with modal argument */
  public static final String VMF = "VMf"; /* infinite with modal */
  public static final String VMM = "VMm"; /* modal analitics forms with modal argument */

  /**
   * A prefix test on "S" matches noun tags and also the foreign-word tags "SWs", "SWp" and "SWn",
   * which TAGSET_NOUN lists too.
   */
  public static final String PREFIX_NOUN = "S";
  public static final String PREFIX_VERB = "V";
  /**
   * A prefix test on "A" also matches the past-participle tags "APs", "APp" and "APn", which
   * TAGSET_ADJ also lists as adjectives.
   */
  public static final String PREFIX_ADJ = "A";
  /**
   * This prefix equals the full adverb tag B, so a prefix test on "B" also matches "BN".
   */
  public static final String PREFIX_ADV = "B";

  public static final String PREFIX_PRONOUN = "P";
  public static final String PREFIX_PREPOSITION = "E";
  public static final String PREFIX_CONJUNCTION = "C";
  public static final String PREFIX_PUNCTUATION = "F";
  public static final String PREFIX_ARTICLE = "R";

  /**
   * Plural detection goes through TAGSET_PLURAL and not through this suffix. That set covers only
   * noun, adjective, participle, ordinal and foreign-word forms, so verb tags never count as
   * plural here.
   */
  public static final String SUFFIX_PLURAL = "p";

  /**
   * The sets are built from string literals and not from the constants above, so a renamed tag
   * value must be changed in both places. All of these sets are public and mutable, and any caller
   * that changes one alters the result of the is...Tag methods for the whole program.
   */
  public static final Set<String> TAGSET_NOUN = new HashSet<>(
      Arrays.asList("Sp", "Ss", "SA", "Sn", "SP", "SWn", "SWp", "SWs"));
  public static final Set<String> TAGSET_PRONOUN = new HashSet<>(
      Arrays.asList("PC", "PD", "PE", "PI", "PP", "PQ", "PR"));
  /**
   * The ordinal-number tags "NOs", "NOp" and "NOn" count as adjectives here, and the cardinal "N"
   * does not.
   */
  public static final Set<String> TAGSET_ADJ = new HashSet<>(
      Arrays.asList("An", "Ap", "APn", "APp", "APs", "As", "NOs", "NOp", "NOn"));
  /**
   * The set holds all 54 verb tags: the plain "V", auxiliary "VA" and modal "VM" families. Each
   * finite mood and tense tag appears with and without its "3" variant.
   */
  public static final Set<String> TAGSET_VERB = new HashSet<>(
      Arrays.asList("VAci", "VAci3", "VAcp", "VAcp3", "VAdp", "VAdp3", "VAf", "VAg", "VAif", "VAif3", "VAii", "VAii3",
          "VAip", "VAip3", "VAis", "VAis3", "VAm", "VAp", "Vci", "Vci3", "Vcp", "Vcp3", "Vdp", "Vdp3", "Vf", "Vg",
          "Vif", "Vif3", "Vii", "Vii3", "Vip", "Vip3", "Vis", "Vis3", "Vm", "VMci", "VMci3", "VMcp", "VMcp3", "VMdp",
          "VMdp3", "VMf", "VMg", "VMif", "VMif3", "VMii", "VMii3", "VMip", "VMip3", "VMis", "VMis3", "VMm", "VMp",
          "Vp"));
  public static final Set<String> TAGSET_ADV = new HashSet<>(Arrays.asList("B", "BN"));
  public static final Set<String> TAGSET_ARTICLE = new HashSet<>(Arrays.asList("RD", "RI"));
  /**
   * Every tag in this set is also a noun or adjective tag, so a plural test alone does not tell
   * the part of speech.
   */
  public static final Set<String> TAGSET_PLURAL = new HashSet<>(Arrays.asList("Sp", "APp", "Ap", "NOp", "SWp"));
  public static final Set<String> TAGSET_PREPOSITION = new HashSet<>(Arrays.asList("E", "EA"));
  public static final Set<String> TAGSET_CONJUNCTION = new HashSet<>(Arrays.asList("CC", "CS"));
  /**
   * The set holds only the four "F" tags. The "X" tags are not punctuation and belong to no
   * category set.
   */
  public static final Set<String> TAGSET_PUNCTUATIONS = new HashSet<>(Arrays.asList("FF", "FB", "FC", "FS"));

  @Override
  public boolean isNounTag(String tag) {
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
    // Only the exact tag "N" counts as a cardinal. It starts no prefix used here and belongs to no
    // set, so noun and adjective tests reject it.
    return N.equals(tag);
  }

  @Override
  public boolean isSingularProperNounTag(String tag) {
    // "SP" is the one tag for proper nouns. It carries no number marker, so any proper noun is
    // reported as singular.
    return SP.equals(tag);
  }

  @Override
  public boolean isInterjectionTag(String tag) {
    return I.equals(tag);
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
    return TAGSET_PLURAL.contains(tag);
  }

  @Override
  public String getInterjectionTag() {
    return I;
  }

  @Override
  public String getSingularProperNounTag() {
    return SP;
  }
}
