/*
 * Assembles a shorter pipeline for word sense disambiguation testing. init() registers eight
 * injected components, starting at the POS tagger. It registers no language detector, sentence
 * detector, tokenizer, stemmer or semantic regex. Enrichment and meaning processing come last,
 * after chunking and phrase building, and the same two parameter flags are then set.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.nlp.components.chunkers.IChunker;
import it.unitn.disi.sweb.core.nlp.components.enrichment.IKBEnricher;
import it.unitn.disi.sweb.core.nlp.components.lemmatizers.ILemmatizer;
import it.unitn.disi.sweb.core.nlp.components.meaningprocessors.IMeaningProcessor;
import it.unitn.disi.sweb.core.nlp.components.mwdetectors.IMultiWordDetector;
import it.unitn.disi.sweb.core.nlp.components.phrasebuilders.IPhraseBuilder;
import it.unitn.disi.sweb.core.nlp.components.postaggers.IPOSTagger;
import it.unitn.disi.sweb.core.nlp.components.stopwords.IStopWordsDetector;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Defines processing pipeline for Word Sense Disambiguation testing
 */
@Service("WSDTestPipeline")
public class WSDTestPipeline<T extends NLPParameters> extends AbstractPipeline<T> {
    public static final String QUALIFIER = "WSDTestPipeline";

    /**
     * POSTaggerTweet is the tagger injected here, as it is in the full and tweet pipelines.
     */
    @Autowired
    @Qualifier("POSTaggerTweet")
    private IPOSTagger<T> posTagger;
    @Autowired
    @Qualifier("StopWordsDetector")
    private IStopWordsDetector<T> stopWordsDetector;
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
    public WSDTestPipeline(@Qualifier("NLPParameters") final T parameters) {
        super(parameters);
    }

    public String getName() {
        return QUALIFIER;
    }

    @Override
    protected void init() {
        // The first registered component is the POS tagger; nothing before it in this pipeline
        // splits sentences or tokens.
        addComponent(posTagger);
        addComponent(stopWordsDetector);
        addComponent(lemmatizer);
        addComponent(multiWordDetector);
        addComponent(chunker);
        addComponent(phraseBuilder);

        // Knowledge-base enrichment and meaning processing are registered after the phrase
        // builder, as the final two components.
        addComponent(kbEnricher);
        addComponent(meaningProcessor);

        // Same overrides as the other pipelines: adaptive processing off, fast lemmatization on.
        getParameters().setUseAdaptiveProcessing(false);
        getParameters().setUseFastLemmatization(true);
    }
}
