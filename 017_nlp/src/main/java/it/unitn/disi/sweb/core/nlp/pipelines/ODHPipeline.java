/*
 * Builds its own component list directly on AbstractPipeline, not on LemmatizationPipeline. It
 * uses ODH-qualified preprocessors, tokenizers, tagger, lemmatizer and meaning processor, together
 * with the shared language detector, multi-word detector and knowledge-base enricher. Three
 * preprocessors and two tokenizers are interleaved, so the order in init() decides what input each
 * one gets.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.nlp.components.chunkers.IChunker;
import it.unitn.disi.sweb.core.nlp.components.enrichment.IKBEnricher;
import it.unitn.disi.sweb.core.nlp.components.languagedetectors.ILanguageDetector;
import it.unitn.disi.sweb.core.nlp.components.lemmatizers.ILemmatizer;
import it.unitn.disi.sweb.core.nlp.components.meaningprocessors.IMeaningProcessor;
import it.unitn.disi.sweb.core.nlp.components.mwdetectors.IMultiWordDetector;
import it.unitn.disi.sweb.core.nlp.components.phrasebuilders.IPhraseBuilder;
import it.unitn.disi.sweb.core.nlp.components.postaggers.IPOSTagger;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.IPreprocessor;
import it.unitn.disi.sweb.core.nlp.components.stopwords.IStopWordsDetector;
import it.unitn.disi.sweb.core.nlp.components.tokenizers.ITokenizer;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("ODHPipeline")
public class ODHPipeline<T extends NLPParameters> extends AbstractPipeline<T> {

    public static final String QUALIFIER = "ODHPipeline";

    /**
     * The three IPreprocessor beans differ only by their qualifiers, so swapping a qualifier
     * changes the stage at which that preprocessor runs.
     */
    @Autowired
    @Qualifier("ODHLanguageIndependentPreprocessor")
    private IPreprocessor<T> languageIndependentPreprocessor;

    @Autowired
    @Qualifier("ODHExceptionPreprocessor")
    private IPreprocessor<T> exceptionPreprocessor;
    
    @Autowired
    @Qualifier("ODHPreprocessor")
    private IPreprocessor<T> preprocessor;

    @Autowired
    @Qualifier("LanguageDetector")
    private ILanguageDetector<T> languageDetector;

    @Autowired
    @Qualifier("ODHTokenizer")
    private ITokenizer<T> tokenizer;

    @Autowired
    @Qualifier("ODHPostTokenizer")
    private ITokenizer<T> posttokenizer;
    
    @Autowired
    @Qualifier("ODHPOSTagger")
    private IPOSTagger<T> posTagger;

    @Autowired
    @Qualifier("StopWordsDetector")
    private IStopWordsDetector<T> stopWordsDetector;

    @Autowired
    @Qualifier("ODHLemmatizer")
    private ILemmatizer<T> lemmatizer;

    @Autowired
    @Qualifier("MultiWordsDetector")
    private IMultiWordDetector<T> multiWordDetector;

    @Autowired
    @Qualifier("KBEnricher")
    private IKBEnricher<T> kbEnricher;

    @Autowired
    @Qualifier("Chunker")
    private IChunker<T> chunker;

    @Autowired
    @Qualifier("PhraseBuilder")
    private IPhraseBuilder<T> phraseBuilder;

    @Autowired
    @Qualifier("ODHMeaningProcessor")
    private IMeaningProcessor<T> meaningProcessor;
    
    /**
     * The constructor of the class.
     * @param parameters the parameters passed to the pipeline.
     */
    @Autowired
    public ODHPipeline(@Qualifier("NLPParameters") T parameters) {
        super(parameters);
    }

    public String getName() {
        return QUALIFIER;
    }

    @Override
    protected void init() {
        // The language-independent preprocessor runs first, before any language has been detected
        // on the text.
        addComponent(languageIndependentPreprocessor);
        // The detected language decides which implementation of each later component
        // AbstractPipeline selects.
        addComponent(languageDetector);
        addComponent(tokenizer);
        // The exception preprocessor and the post-tokenizer run after the first tokenization, and
        // the language-dependent preprocessor only after both of them.
        addComponent(exceptionPreprocessor);
        addComponent(posttokenizer);
        addComponent(preprocessor);
        // Tagging, lemmatization and multi-word detection follow all the preprocessing and
        // tokenization steps, and enrichment and meaning processing close the run.
        addComponent(posTagger);
        addComponent(lemmatizer);
        addComponent(multiWordDetector);
        addComponent(kbEnricher);
        addComponent(meaningProcessor);

        // All flags are set explicitly, since this class does not inherit LemmatizationPipeline's
        // init(); it also turns on disambiguation of multi-word tokens, which none of the other
        // pipelines set.
        getParameters().setUseAdaptiveProcessing(false);
        getParameters().setUseFastLemmatization(false);
        getParameters().setUseFastDisambiguation(false);
        getParameters().setDisambiguateMultiWordTokens(true);
    }

}
