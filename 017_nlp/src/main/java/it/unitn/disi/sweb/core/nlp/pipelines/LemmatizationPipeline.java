/*
 * Basic linguistic pipeline that runs, in this order, preprocessing, language detection, sentence
 * detection, tokenization, POS tagging, stop-word detection, stemming, lemmatization and
 * multi-word detection over an NLText. KeywordTextPipeline and MLPipeline build on it by calling
 * its init() and then adding their own components.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.nlp.components.languagedetectors.ILanguageDetector;
import it.unitn.disi.sweb.core.nlp.components.lemmatizers.ILemmatizer;
import it.unitn.disi.sweb.core.nlp.components.mwdetectors.IMultiWordDetector;
import it.unitn.disi.sweb.core.nlp.components.postaggers.IPOSTagger;
import it.unitn.disi.sweb.core.nlp.components.preprocessors.IPreprocessor;
import it.unitn.disi.sweb.core.nlp.components.sentencedetectors.ISentenceDetector;
import it.unitn.disi.sweb.core.nlp.components.stemmers.IStemmer;
import it.unitn.disi.sweb.core.nlp.components.stopwords.IStopWordsDetector;
import it.unitn.disi.sweb.core.nlp.components.tokenizers.ITokenizer;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("LemmatizationPipeline")
public class LemmatizationPipeline<T extends NLPParameters> extends AbstractPipeline<T> {

    public static final String QUALIFIER = "LemmatizationPipeline";

    @Autowired
    @Qualifier("Preprocessor")
    private IPreprocessor<T> preprocessor;

    @Autowired
    @Qualifier("LanguageDetector")
    private ILanguageDetector<T> languageDetector;

    @Autowired
    @Qualifier("SentenceDetector")
    private ISentenceDetector<T> sentenceDetector;

    @Autowired
    @Qualifier("Tokenizer")
    private ITokenizer<T> tokenizer;

    @Autowired
    @Qualifier("POSTagger")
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

    /**
     * The constructor of the class.
     *
     * @param parameters the base <code>NLPParameters</code> for the pipeline.
     */
    @Autowired
    public LemmatizationPipeline(@Qualifier("NLPParameters") T parameters) {
        super(parameters);
    }

    /**
     * The pipelines that extend this class override it with their own qualifier.
     */
    public String getName() {
        return QUALIFIER;
    }

    @Override
    protected void init() {
        // The order here is the order in which AbstractPipeline.runPipeline runs the components.
        addComponent(preprocessor);
        // Running language detection early lets AbstractPipeline choose language-specific
        // implementations for the components after it, because it reads the text's language before
        // each one.
        addComponent(languageDetector);
        addComponent(sentenceDetector);
        addComponent(tokenizer);
        addComponent(posTagger);
        addComponent(stopWordsDetector);
        addComponent(stemmer);
        addComponent(lemmatizer);
        addComponent(multiWordDetector);

        // These flags are written into the pipeline's parameters once at start-up, and subclasses
        // overwrite them after calling super.init().
        getParameters().setUseAdaptiveProcessing(false);
        getParameters().setUseFastLemmatization(true);
    }
}
