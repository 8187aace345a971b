/*
 * Builds the broadest pipeline here. Spring injects thirteen components into fields by qualifier.
 * init() registers each of them in a fixed order, from language detection through semantic regex
 * matching, and then sets two flags on the parameters object passed to the constructor. The
 * component list matches the tweet pipeline's, plus the chunker and phrase builder.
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
import it.unitn.disi.sweb.core.nlp.components.semanticregexes.ISemanticRegex;
import it.unitn.disi.sweb.core.nlp.components.sentencedetectors.ISentenceDetector;
import it.unitn.disi.sweb.core.nlp.components.stemmers.IStemmer;
import it.unitn.disi.sweb.core.nlp.components.stopwords.IStopWordsDetector;
import it.unitn.disi.sweb.core.nlp.components.tokenizers.ITokenizer;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Test pipeline running the full list of components.
 */
@Service("TestPipeline")
public class TestPipeline<T extends NLPParameters> extends AbstractPipeline<T> {
    public static final String QUALIFIER = "TestPipeline";

    /**
     * Components are injected into fields, so they are set only after the constructor returns;
     * init() reads them and must run after injection, or it would register nulls.
     */
    @Autowired
    @Qualifier("LanguageDetector")
    private ILanguageDetector<T> languageDetector;
    @Autowired
    @Qualifier("SentenceDetector")
    private ISentenceDetector<T> sentenceDetector;
    /**
     * The tokenizer and POS tagger are the beans qualified TokenizerTweet and POSTaggerTweet, the
     * same ones the tweet pipeline injects.
     */
    @Autowired
    @Qualifier("TokenizerTweet")
    private ITokenizer<T> tokenizer;
    @Autowired
    @Qualifier("POSTaggerTweet")
    private IPOSTagger<T> posTagger;
    @Autowired
    @Qualifier("StopWordsDetector")
    private IStopWordsDetector<T> stopWordsDetector;
    @Autowired
    @Qualifier("Stemmer")
    private IStemmer<T> stemmer;
    @Autowired
    @Qualifier("Lemmatizer")
    private ILemmatizer<T> lemmatizer;
    @Autowired
    @Qualifier("MultiWordsDetector")
    private IMultiWordDetector<T> multiWordDetector;
    @Autowired
    @Qualifier("Chunker")
    private IChunker<T> chunker;
    @Autowired
    @Qualifier("PhraseBuilder")
    private IPhraseBuilder<T> phraseBuilder;
    @Autowired
    @Qualifier("KBEnricher")
    private IKBEnricher<T> kbEnricher;
    @Autowired
    @Qualifier("MeaningProcessor")
    private IMeaningProcessor<T> meaningProcessor;
    @Autowired
    @Qualifier("SemanticRegex")
    private ISemanticRegex<T> semanticRegex;

    /**
     * The parameters bean is chosen by the NLPParameters qualifier and handed to the base class,
     * which init() later reaches through getParameters().
     */
    @Autowired
    public TestPipeline(@Qualifier("NLPParameters") final T parameters) {
        super(parameters);
    }

    public String getName() {
        return QUALIFIER;
    }

    @Override
    protected void init() {
        // Thirteen components are registered in this order, one call each; moving a call moves
        // that component's position among the registered components.
        addComponent(languageDetector);
        addComponent(sentenceDetector);
        addComponent(tokenizer);
        addComponent(posTagger);
        addComponent(stopWordsDetector);
        addComponent(stemmer);
        addComponent(lemmatizer);
        addComponent(multiWordDetector);
        addComponent(chunker);
        addComponent(phraseBuilder);
        addComponent(kbEnricher);
        addComponent(meaningProcessor);
        addComponent(semanticRegex);

        // After registration, adaptive processing is switched off and fast lemmatization on in the
        // parameters object itself, overriding whatever values it arrived with.
        getParameters().setUseAdaptiveProcessing(false);
        getParameters().setUseFastLemmatization(true);
    }

}
