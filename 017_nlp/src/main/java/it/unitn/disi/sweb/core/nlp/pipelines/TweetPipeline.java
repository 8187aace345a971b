/*
 * Assembles the tweet-processing pipeline. Eleven components are injected by qualifier, and init()
 * registers them in order from language detection to semantic regexes. It then turns adaptive
 * processing off and fast lemmatization on. The list matches the test pipeline's minus the chunker
 * and phrase builder, so this pipeline registers no chunking or phrase-building step.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.nlp.components.enrichment.IKBEnricher;
import it.unitn.disi.sweb.core.nlp.components.languagedetectors.ILanguageDetector;
import it.unitn.disi.sweb.core.nlp.components.lemmatizers.ILemmatizer;
import it.unitn.disi.sweb.core.nlp.components.meaningprocessors.IMeaningProcessor;
import it.unitn.disi.sweb.core.nlp.components.mwdetectors.IMultiWordDetector;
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
 * Defines processing pipeline for Tweets
 */
@Service("TweetPipeline")
public class TweetPipeline<T extends NLPParameters> extends AbstractPipeline<T> {
    public static final String QUALIFIER = "TweetPipeline";

    /**
     * Field injection happens after construction, so these fields are null until Spring fills
     * them; init() depends on that having happened.
     */
    @Autowired
    @Qualifier("LanguageDetector")
    private ILanguageDetector<T> languageDetector;
    @Autowired
    @Qualifier("SentenceDetector")
    private ISentenceDetector<T> sentenceDetector;
    /**
     * Tweet-specific tokenizer and tagger beans, chosen by the TokenizerTweet and POSTaggerTweet
     * qualifiers.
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
    @Qualifier("KBEnricher")
    private IKBEnricher<T> kbEnricher;
    @Autowired
    @Qualifier("MeaningProcessor")
    private IMeaningProcessor<T> meaningProcessor;
    @Autowired
    @Qualifier("SemanticRegex")
    private ISemanticRegex<T> semanticRegex;

    @Autowired
    public TweetPipeline(@Qualifier("NLPParameters") final T parameters) {
        super(parameters);
    }

    public String getName() {
        return QUALIFIER;
    }

    @Override
    protected void init() {
        addComponent(languageDetector);
        addComponent(sentenceDetector);
        addComponent(tokenizer);
        addComponent(posTagger);
        addComponent(stopWordsDetector);
        addComponent(stemmer);
        addComponent(lemmatizer);
        addComponent(multiWordDetector);
        // The knowledge-base enricher follows the multiword detector directly, since this pipeline
        // registers no chunker or phrase builder.
        addComponent(kbEnricher);
        addComponent(meaningProcessor);
        addComponent(semanticRegex);

        // Both flags are written after registration on the constructor's parameters object, so
        // values set differently beforehand are overridden when init() runs.
        getParameters().setUseAdaptiveProcessing(false);
        getParameters().setUseFastLemmatization(true);
    }
}
