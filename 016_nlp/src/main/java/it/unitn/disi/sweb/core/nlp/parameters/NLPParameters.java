package it.unitn.disi.sweb.core.nlp.parameters;

import flexjson.JSONSerializer;

import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * All the parameters for the NLP Pipeline processing
 *
 */
@Component("NLPParameters")
@Scope(value = "prototype")
public class NLPParameters extends ParametersMap {

    /**
     * Configured once in the static block below and reused for every instance.
     */
    private static final JSONSerializer JSON = new JSONSerializer();

    static {
        JSON.include("props");
        JSON.prettyPrint(true);
    }
    /**
     * use simple multi-word detection
     */
    public static final String PARAM_MWD_SIMPLE = "nlp.MultiWordsDetector.useSimpleDetection";
    /**
     * merge multi-word sub-tokens into a single token (e.g. draw a conclusion ->
     * draw_a_conclusion)
     */
    public static final String PARAM_MWD_MERGE_TOKENS = "nlp.MultiWordsDetector.mergeTokens";
    /**
     * use fast lemmatization (true) or the regular lemmatization (false)
     */
    public static final String PARAM_LEMM_FAST = "nlp.Lemmatizer.useFastLemmatization";

    /**
     * Sentences which gives a context for the parsed sentence. Mainly used to
     * give more context for ambiguity resolutions of words. The list could be
     * empty. It MUST not be null
     */
    public static final String PARAM_CONTEXT = "nlp.WSD.contextSentences";
    /**
     * minimal required language detection probability
     */
    public static final String PARAM_LD_THRESHOLD = "nlp.LanguageDetector.threshold";
    /**
     * maximal number of characters for language detection
     */
    public static final String PARAM_LD_MAX_LENGTH = "nlp.LanguageDetector.maxTextLength";
    /**
     * List of detected languages
     */
    public static final String PARAM_LD_LANGUAGES = "nlp.LanguageDetector.detectedLanguages";
    /**
     * use fast-but-with-low-quality disambiguation for nouns and verbs phrases
     * semantic disambiguation, use maximal synset frequency (i.e.
     * prior-probability) as a score (true) or use the quality semantic
     * similarity disambiguation
     */
    public static final String PARAM_MP_FAST = "nlp.MeaningProcessor.useFastDisambiguation";
    /**
     * start disambiguating stopwords as well
     */
    public static final String PARAM_MP_DISAMBIGUATE_STOPWORDS = "nlp.MeaningProcessor.disambiguateStopWords";
    /**
     * start disambiguating tokens identified as a part of multi-word expression
     */
    public static final String PARAM_MP_DISAMBIGUATE_MULTIWORD_TOKENS = "nlp.MeaningProcessor.disambiguateMultiWordTokens";

    /**
     * If a detected language is not on the list of supported languages, a
     * fall-back language should be used by default
     */
    public static final String PARAM_FALLBACK_LANGUAGE = "nlp.fallBackLanguage";

    /**
     * Use adaptive algorithms
     */
    public static final String PARAM_USE_ADAPTIVE_PROCESSING = "nlp.useAdaptiveProcessing";
    /**
     * If the number of sentences is higher than this, the fast (not quality)
     * algorithm is used
     */
    public static final String PARAM_DISCRIMINATING_SENTENCES = "nlp.AdaptiveProcessing.discriminatingSentences";
    /**
     * If the average number of tokens per sentence is higher
     * than this, the fast (not quality) algorithm is used
     */
    public static final String PARAM_DISCRIMINATING_TOKENS = "nlp.AdaptiveProcessing.discriminatingTokens";
    /**
     * If true, sentence detector will treat short texts as a single
     * sentence
     */
    public static final String PARAM_SENTENCE_DETECTOR_SHORT_SINGLE_SENTENCE = "nlp.SentenceDetector.shortSingleSentence";
    /**
     * Determines the character count of short single sentences to be treated as
     * a single sentence
     */
    public static final String PARAM_SENTENCE_DETECTOR_SINGLE_SENTENCE_MAX_LENGTH = "nlp.SentenceDetector.singleSentenceMaxLength";

    /**
     * Hold a name of a registered Lexical resource.
     */
    public static final String PARAM_LEXICAL_RESOURCE = "nlp.LexiconServiceResource";

    /**
     * Hold a name of a registered Semantic resource.
     */
    public static final String PARAM_SEMANTIC_RESOURCE = "nlp.SemanticServiceResource";
    
    /**
    * Whether to recursively load synonymous lemmas 
     */
    public static final String PARAM_LOAD_SYNONYMOUS_LEMMAS = "nlp.LoadSynonymousLemmas";
    

    /**
     * The collection of Long-s, representing id-s of the concepts to which meanings
     * must be matched (used in word sense disambiguation)
    */
    public static final String PARAM_CONCEPT_CONSTRAINT = "nlp.conceptConstraint";

    /**
     * Same as above but for types.
    */
    public static final String PARAM_TYPE_CONSTRAINT = "nlp.typeConstraint";

    private static final boolean DEFAULT_LEMM_FAST = false;
    private static final boolean DEFAULT_MWD_MERGE_TOKENS = false;
    private static final boolean DEFAULT_MWD_SIMPLE = true;
    private static final boolean DEFAULT_MP_FAST = false;
    private static final boolean DEFAULT_MP_DISAMBIGUATE_STOPWORDS = false;
    private static final boolean DEFAULT_MP_DISAMBIGUATE_MULTIWORD_TOKENS = true;
    private static final double DEFAULT_LD_THRESHOLD = 0.8;
    private static final int DEFAULT_LD_MAX_TEXT_LENGTH = 100;
    private static final String DEFAULT_LD_LANGUAGES = "en,it,es";
    private static final String DEFAULT_FALLBACK_LANGUAGE = "en";
    private static final boolean DEFAULT_ADAPTIVE = false;
    private static final int DEFAULT_DISC_SENTENCES = 2;
    private static final int DEFAULT_DISC_TOKENS = 7;
    private static final boolean DEFAULT_SENTENCE_DETECTOR_SHORT_SINGLE_SENTENCE = false;
    private static final int DEFAULT_SENTENCE_DETECTOR_SINGLE_SENTENCE_MAX_LENGTH = 50;
    public static final String DEFAULT_LEXICAL_RESOURCE = "lexicon";
    public static final String DEFAULT_SEMANTIC_RESOURCE = "uk";

    private static final List<NLSentence> DEFAULT_CONTEXT = Collections.emptyList();
    private static final boolean DEFAULT_LOAD_SYNONYMOUS_LEMMAS = false;

    private static final List<Long> DEFAULT_CONCEPT_CONSTRAINT = null;
    private static final List<Long> DEFAULT_TYPE_CONSTRAINT = null;


    /**
     * Checks the text and specified parameters for the fast processing condition<br/>
     * Fast processing is true if at least one of the conditions are satisfied:<br/>
     * - the number of sentences is higher than discriminating sentences<br/>
     * - the average number of tokens (excluding mw-subtokens and stopwords unless
     * they are to be disambiguated) is higher than discriminating tokens
     * @param text analyzed text
     * @param parameters parameters used to determine which processing to use
     * @return true if fast processing is preferred
     */
    public static boolean useFastProcessing(NLText text, NLPParameters parameters) {
        // The sentence count is taken before the loop and reused as the divisor for the average
        // below.
        int sentences = text.getSentences().size();
        // check sentence number
        if (sentences > parameters.getDiscriminatingSentences()) {
            return true;
        }

        // check token number
        int maxTokens = parameters.getDiscriminatingTokens();
        int tokens = 0;
        boolean includeMWTokens = parameters.isDisambiguateMultiWordTokens();
        boolean includeStopWords = parameters.isDisambiguateStopWords();
        for (NLSentence sentence: text.getSentences()) {
            tokens += countTokens(sentence, includeMWTokens, includeStopWords);
        }
        // Integer-over-float average: with 2 sentences and 15 counted tokens, 7.5 > 7 selects fast
        // processing; 14 tokens gives exactly 7.0, which does not. Zero sentences yields NaN, and
        // a NaN comparison is false, so an empty text stays on quality processing.
        return (float) tokens /sentences > maxTokens;
    }

    /**
     * Counts tokens in the sentence based on specified flags
     * @param sentence sentence to count tokens
     * @param includeMWTokens include tokens used in multiword expressions
     * @param includeStopWords include tokens that are stop-words
     * @return number of tokens in the sentence considering the flags
     */
    private static int countTokens(NLSentence sentence, boolean includeMWTokens, boolean includeStopWords) {
        // count all tokens
        if (includeMWTokens && includeStopWords) {
            // Shortcut when nothing is excluded: every token plus every multi-word expression. A
            // multi-word counts as one extra unit on top of its sub-tokens, so three sub-tokens
            // forming one expression count as four.
            return sentence.getTokens().size() + sentence.getMultiWords().size();
        }
        // analyze each token
        int count = 0;
        for (NLToken token: sentence.getTokens()) {
            // A token that is both a stopword and part of a multi-word is dropped if either flag
            // excludes it, so it needs both flags set to be counted.
            if (token.isStopWord() && !includeStopWords) {
                continue;
            }
            if (token.isUsedInMultiWord() && !includeMWTokens) {
                continue;
            }
            count++;
        }
        // Multi-word expressions are always added, whatever the flags, so excluding sub-tokens
        // replaces them by one unit per expression rather than removing them.
        count += sentence.getMultiWords().size();
        return count;
    }

    /**
     * Returns the given instance itself, not a copy, so changes made by the caller affect the
     * original; only null gets a fresh instance with defaults.
     */
    public static <T extends NLPParameters> NLPParameters getParameters(T parameters) {
        if (parameters == null) {
            return new NLPParameters();
        }
        return parameters;
    }

    public NLPParameters() {
        // Every key is put into the map here, even those whose default is null, so
        // getParameterValue(name, default) never falls back to its default on a freshly built
        // instance; the entry is present even when its value is null.
        setParameterValue(PARAM_CONTEXT, DEFAULT_CONTEXT);

        setParameterValue(PARAM_FALLBACK_LANGUAGE, DEFAULT_FALLBACK_LANGUAGE);
        setParameterValue(PARAM_MWD_MERGE_TOKENS, DEFAULT_MWD_MERGE_TOKENS);
        setParameterValue(PARAM_MWD_SIMPLE, DEFAULT_MWD_SIMPLE);
        setParameterValue(PARAM_LEMM_FAST, DEFAULT_LEMM_FAST);
        setParameterValue(PARAM_LD_THRESHOLD, DEFAULT_LD_THRESHOLD);
        setParameterValue(PARAM_LD_MAX_LENGTH, DEFAULT_LD_MAX_TEXT_LENGTH);
        setParameterValue(PARAM_MP_FAST, DEFAULT_MP_FAST);
        setParameterValue(PARAM_USE_ADAPTIVE_PROCESSING, DEFAULT_ADAPTIVE);
        setParameterValue(PARAM_DISCRIMINATING_SENTENCES, DEFAULT_DISC_SENTENCES);
        setParameterValue(PARAM_DISCRIMINATING_TOKENS, DEFAULT_DISC_TOKENS);
        setParameterValue(PARAM_MP_DISAMBIGUATE_STOPWORDS, DEFAULT_MP_DISAMBIGUATE_STOPWORDS);
        setParameterValue(PARAM_MP_DISAMBIGUATE_MULTIWORD_TOKENS, DEFAULT_MP_DISAMBIGUATE_MULTIWORD_TOKENS);
        setParameterValue(PARAM_LEXICAL_RESOURCE, DEFAULT_LEXICAL_RESOURCE);
        setParameterValue(PARAM_SEMANTIC_RESOURCE, DEFAULT_SEMANTIC_RESOURCE);
        setParameterValue(PARAM_SENTENCE_DETECTOR_SHORT_SINGLE_SENTENCE, DEFAULT_SENTENCE_DETECTOR_SHORT_SINGLE_SENTENCE);
        setParameterValue(PARAM_SENTENCE_DETECTOR_SINGLE_SENTENCE_MAX_LENGTH, DEFAULT_SENTENCE_DETECTOR_SINGLE_SENTENCE_MAX_LENGTH);
        setParameterValue(PARAM_LD_LANGUAGES, DEFAULT_LD_LANGUAGES);
        setParameterValue(PARAM_LOAD_SYNONYMOUS_LEMMAS, DEFAULT_LOAD_SYNONYMOUS_LEMMAS);
        // The constraint defaults are null, so getConceptConstraint and getTypeConstraint return
        // null until a list is set.
        setParameterValue(PARAM_CONCEPT_CONSTRAINT, DEFAULT_CONCEPT_CONSTRAINT);
        setParameterValue(PARAM_TYPE_CONSTRAINT, DEFAULT_TYPE_CONSTRAINT);

    }

    /**
     * Merge multi-word? (e.g. draw a conclusion -> draw_a_conclusion)
     */
    public Boolean isMergeMultiwordTokens() {
        return getParameterValue(PARAM_MWD_MERGE_TOKENS);
    }

    /**
     * The default is written into the placeholder by string concatenation, so changing the
     * DEFAULT_ constant also changes the Spring fallback used when the property is missing.
     */
    @Value("${nlp.MultiWordsDetector.mergeTokens:" + DEFAULT_MWD_MERGE_TOKENS + "}")
    public void setMergeMultiwordTokens(boolean mergeMultiwordTokens) {
        setParameterValue(PARAM_MWD_MERGE_TOKENS, mergeMultiwordTokens);
    }

    /**
     * Use simple multi-word detection
     */
    public Boolean isUseSimpleMultiwordDetection() {
        return getParameterValue(PARAM_MWD_SIMPLE);
    }

    @Value("${nlp.MultiWordsDetector.useSimpleDetection:" + DEFAULT_MWD_SIMPLE + "}")
    public void setUseSimpleMultiwordDetection(boolean useSimpleDetection) {
        setParameterValue(PARAM_MWD_SIMPLE, useSimpleDetection);
    }

    /**
     * Use fast lemmatization?
     */
    public Boolean isUseFastLemmatization() {
        return getParameterValue(PARAM_LEMM_FAST);
    }

    @Value("${nlp.Lemmatizer.useFastLemmatization:" + DEFAULT_LEMM_FAST + "}")
    public void setUseFastLemmatization(boolean fastLemmatization) {
        setParameterValue(PARAM_LEMM_FAST, fastLemmatization);
    }

    /**
     * @return A list of sentences which provides a context for the processed
     * sentence
     */
    public List<NLSentence> getContext() {
        // Falls back to the empty list only if the key has been removed from the map; a context
        // explicitly set to null is returned as null.
        return getParameterValue(PARAM_CONTEXT, DEFAULT_CONTEXT);
    }

    /**
     * A list of sentences which provides a context for the processed sentence
     */
    public void setContext(List<NLSentence> context) {
        setParameterValue(PARAM_CONTEXT, context);
    }
    
    /**
     * A fall-back language used when a language of the text could not be identified
     * Expected values: ISO 639-1 code, by default 'en'
     */
    public String getFallBackLanguage() {
        return getParameterValue(PARAM_FALLBACK_LANGUAGE);
    }

    /**
     * A fall-back language used when a language of the text could not be identified
     * Expected values: ISO 639-1 code, by default 'en'
     */
    @Value("${" + PARAM_FALLBACK_LANGUAGE + ":" + DEFAULT_FALLBACK_LANGUAGE + "}")
    public void setFallBackLanguage(String fallBackLanguage) {
        // Null or empty input is ignored, so the previous value (by default "en") stays in place
        // instead of being cleared.
        if (fallBackLanguage != null && !fallBackLanguage.isEmpty()) {
            setParameterValue(PARAM_FALLBACK_LANGUAGE, fallBackLanguage);
        }
    }

    /**
     * @return A threshold for a minimal confidence value of detecting a
     * language. The value >= 0 and <= 1. The default is 0.8.
     */
    public Double getLanguageDetectionThreshold() {
        return getParameterValue(PARAM_LD_THRESHOLD);
    }

    /**
     * Accept the language if its probability is higher or equal than the
     * threshold. Value >= 0 and <= 1, default = 0.8
     */
    @Value("${" + PARAM_LD_THRESHOLD + ":" + DEFAULT_LD_THRESHOLD + "}")
    public void setLanguageDetectionThreshold(double threshold) {
        setParameterValue(PARAM_LD_THRESHOLD, threshold);
    }

    /**
     * gets a list of language codes which system will detect for a given text
     * @return array of strings representing language codes
     */
    public String[] getDetectedLanguages() {
        // A null value stored under this key is returned as null rather than replaced by the
        // default, and the split then throws a NullPointerException.
        String langs = getParameterValue(PARAM_LD_LANGUAGES, DEFAULT_LD_LANGUAGES);
        // Splits on commas and trims the whitespace around them: "en , it,es" gives [en, it, es].
        // String.split never returns an empty array for an empty input, so the fallback below is
        // only reached for input made up solely of separators, such as ",".
        String [] languages = langs.split("\\s*,\\s*");
        if (languages.length == 0) {
            return DEFAULT_LD_LANGUAGES.split("\\s*,\\s*");
        } else {
            return languages;
        }
    }

    /**
     * sets a list of languages
     * @param languages language codes
     */
    @Value("${" + PARAM_LD_LANGUAGES + ":" + DEFAULT_LD_LANGUAGES + "}")
    public void setDetectedLanguages(String languages) {
        this.setParameterValue(PARAM_LD_LANGUAGES, languages);
    }

    /**
     * @return Limit the number of characters when detecting a language.<br/>
     * Default is 100.
     */
    public Integer getLanguageDetectionMaxTextLength() {
        return getParameterValue(PARAM_LD_MAX_LENGTH);
    }

    /**
     * Limit the number of characters when detecting a language.<br/>
     * Default is 100.
     */
    @Value("${" + PARAM_LD_MAX_LENGTH + ":" + DEFAULT_LD_MAX_TEXT_LENGTH + "}")
    public void setLanguageDetectionMaxTextLength(int maxLength) {
        setParameterValue(PARAM_LD_MAX_LENGTH, maxLength);
    }

    /**
     * @return True - use fast-but-with-low-quality disambiguation for nouns and
     * verbs, use maximal synset frequency (i.e. prior-probability) as a score
     * instead of the quality semantic similarity disambiguation
     */
    public Boolean isUseFastDisambiguation() {
        return getParameterValue(PARAM_MP_FAST);
    }

    /**
     * @param useProbabilityDisambiguation the flag to set:
     * True - use fast-but-with-low-quality disambiguation for nouns and verbs,
     * use maximal synset frequency (i.e. prior-probability) as a score
     * instead of the quality semantic similarity disambiguation
     */
    @Value("${" + PARAM_MP_FAST + ":" + DEFAULT_MP_FAST + "}")
    public void setUseFastDisambiguation(boolean useProbabilityDisambiguation) {
        setParameterValue(PARAM_MP_FAST, useProbabilityDisambiguation);
    }

    /**
     * gets the flag indicating whether adaptive processing is used
     * @return value of a flag indicating whether adaptive processing is used
     */
    public Boolean isUseAdaptiveProcessing() {
        return getParameterValue(PARAM_USE_ADAPTIVE_PROCESSING);
    }

    /**
     * sets the flag indicating whether adaptive processing is used
     * @param useAdaptiveProcessing flag indicating whether adaptive processing is used
     */
    @Value("${" + PARAM_USE_ADAPTIVE_PROCESSING + ":" + DEFAULT_ADAPTIVE + "}")
    public void setUseAdaptiveProcessing(boolean useAdaptiveProcessing) {
        setParameterValue(PARAM_USE_ADAPTIVE_PROCESSING, useAdaptiveProcessing);
    }

    /**
     * gets number of sentences required to switch from quality to fast processing
     * @return number of sentences required to switch to fast processing
     */
    public Integer getDiscriminatingSentences() {
        return getParameterValue(PARAM_DISCRIMINATING_SENTENCES);
    }

    /**
     * sets number of sentences required to switch from quality to fast processing
     */
    @Value("${" + PARAM_DISCRIMINATING_SENTENCES + ":" + DEFAULT_DISC_SENTENCES + "}")
    public void setDiscriminatingSentences(int number) {
        setParameterValue(PARAM_DISCRIMINATING_SENTENCES, number);
    }

    /**
     * gets average of number of tokens to switch to fast processing
     * @return average number of tokens required to switch to fast processing
     */
    public Integer getDiscriminatingTokens() {
        return getParameterValue(PARAM_DISCRIMINATING_TOKENS);
    }

    /**
     * sets average of number of tokens required to switch from quality to fast processing
     */
    @Value("${" + PARAM_DISCRIMINATING_TOKENS + ":" + DEFAULT_DISC_TOKENS + "}")
    public void setDiscriminatingTokens(int number) {
        setParameterValue(PARAM_DISCRIMINATING_TOKENS, number);
    }

    /**
     * disambiguates stop words
     * @return whether to disambiguate stop-words
     */
    public Boolean isDisambiguateStopWords() {
        return getParameterValue(PARAM_MP_DISAMBIGUATE_STOPWORDS);
    }

    /**
     * sets the flag indicating whether stop-words should be disambiguated
     * @param disambiguateStopWords whether stop-words should be disambiguated
     */
    @Value("${" + PARAM_MP_DISAMBIGUATE_STOPWORDS + ":" + DEFAULT_MP_DISAMBIGUATE_STOPWORDS + "}")
    public void setDisambiguateStopWords(boolean disambiguateStopWords) {
        setParameterValue(PARAM_MP_DISAMBIGUATE_STOPWORDS, disambiguateStopWords);
    }

    /**
     * disambiguates multi-word tokens
     * @return whether to disambiguate multi-word tokens
     */
    public Boolean isDisambiguateMultiWordTokens() {
        return getParameterValue(PARAM_MP_DISAMBIGUATE_MULTIWORD_TOKENS);
    }

    /**
     * sets the flag indicating whether multi-word tokens should be disambiguated
     * @param disambiguateMultiWordTokens whether multi-word tokens should be disambiguated
     */
    @Value("${" + PARAM_MP_DISAMBIGUATE_MULTIWORD_TOKENS + ":" + DEFAULT_MP_DISAMBIGUATE_MULTIWORD_TOKENS + "}")
    public void setDisambiguateMultiWordTokens(boolean disambiguateMultiWordTokens) {
        setParameterValue(PARAM_MP_DISAMBIGUATE_MULTIWORD_TOKENS, disambiguateMultiWordTokens);
    }

    /**
     * @return If true, sentence detector will treat short texts as a single sentence
     */
    public Boolean isSentenceDetectorShortSingleSentence() {
        return getParameterValue(PARAM_SENTENCE_DETECTOR_SHORT_SINGLE_SENTENCE);
    }

    /**
     * If true, sentence detector will treat short texts as a single sentence
     */
    public void setSentenceDetectorShortSingleSentence(boolean shortSingleSentence) {
        setParameterValue(PARAM_SENTENCE_DETECTOR_SHORT_SINGLE_SENTENCE, shortSingleSentence);
    }

    /**
     * @return Determines the character count of short single sentences to be treated as a single sentence
     */
    public Integer getSentenceDetectorSingleSentenceMaxLength() {
        return getParameterValue(PARAM_SENTENCE_DETECTOR_SINGLE_SENTENCE_MAX_LENGTH);
    }

    /**
     * Determines the character count of short single sentences to be treated as a single sentence
     */
    public void setSentenceDetectorSingleSentenceMaxLength(int maxLength) {
        setParameterValue(PARAM_SENTENCE_DETECTOR_SINGLE_SENTENCE_MAX_LENGTH, maxLength);
    }

    /**
     * @return lexical resource name for NLP processing. By default, 'lexicon'
     */
    public String getLexicalResource() {
        return getParameterValue(PARAM_LEXICAL_RESOURCE);
    }

    /**
     * lexical resource name for NLP processing. By default, 'lexicon'
     * @param name name of the lexical resource to use
     */
    @Value("${" + PARAM_LEXICAL_RESOURCE + ":" + DEFAULT_LEXICAL_RESOURCE + "}")
    public void setLexicalResource(String name) {
        setParameterValue(PARAM_LEXICAL_RESOURCE, name);
    }

    /**
     * @return a name of semantic resource to use for NLP processing. By default, 'uk'
     */
    public String getSemanticResource() {
        return getParameterValue(PARAM_SEMANTIC_RESOURCE);
    }

    /**
     * sets a semantic resource to use for NLP processing. By default, 'uk'
     * @param name a semantic resource to use for NLP processing.
     */
    @Value("${" + PARAM_SEMANTIC_RESOURCE + ":" + DEFAULT_SEMANTIC_RESOURCE + "}")
    public void setSemanticResource(String name) {
        setParameterValue(PARAM_SEMANTIC_RESOURCE, name);
    }

    /**
     * returns the parameter indicating whether synonymous words must be recursively
     * loaded to enrich a query result
     */
    public boolean getLoadSynonymousLemmas() {
        // Auto-unboxing to a primitive: a null stored under this key throws a NullPointerException
        // here.
        return getParameterValue(PARAM_LOAD_SYNONYMOUS_LEMMAS);
    }

    /**
     * sets the parameter indicating whether synonymous words must be recursively loaded
     * to enrich a query result
     *
     * @param value if true then after main matches are loaded, synonymous lemmas and
     *              meanings are recursively loaded until there is no growth in the number
     *              of results
     */
    @Value("${" + PARAM_LOAD_SYNONYMOUS_LEMMAS + ":" + DEFAULT_LOAD_SYNONYMOUS_LEMMAS + "}")
    public void setLoadSynonymousLemmas(boolean value) {
        setParameterValue(PARAM_LOAD_SYNONYMOUS_LEMMAS, value);
    }

    public List<Long> getConceptConstraint() {
        return getParameterValue(PARAM_CONCEPT_CONSTRAINT);
    }

    public void setConceptConstraint(List<Long> value) {
        setParameterValue(PARAM_CONCEPT_CONSTRAINT, value);
    }

    public List<Long> getTypeConstraint() {
        return getParameterValue(PARAM_TYPE_CONSTRAINT);
    }

    public void setTypeConstraint(List<Long> value) {
        setParameterValue(PARAM_TYPE_CONSTRAINT, value);
    }
    

    @Override
    public String toString() {
        // The serializer is a single static instance shared by every toString call; it includes
        // the "props" field and pretty-prints the output.
        return JSON.deepSerialize(this);
    }

    /**
     * Always returns a fresh instance with the defaults only; none of this instance's values are
     * copied.
     */
    public NLPParameters makeInstance() {
        return new NLPParameters();
    }

}
