/*
 * Builds a fixed nine-stage text pipeline on top of SCROLLPipeline. Spring injects each stage by
 * bean name, and once injection is done init registers them in the order they will run:
 * preprocessing, language and sentence detection, tokenizing, tagging, stop words, stemming,
 * lemmatizing and multi-word detection. The same init also switches off adaptive processing and
 * fast lemmatization on the pipeline's default parameters.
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

@Service(SCROLLLemmatizationPipeline.QUALIFIER)
public class SCROLLLemmatizationPipeline<T extends NLPParameters> extends SCROLLPipeline<T> {

    /**
     * Used both as this bean's name and as the value getName reports.
     */
    public static final String QUALIFIER = "SCROLLLemmatizationPipeline";

    @Autowired @Qualifier("Preprocessor") private IPreprocessor<T> preprocessor;
    @Autowired @Qualifier("LanguageDetector") private ILanguageDetector<T> languageDetector;
    @Autowired @Qualifier("SentenceDetector") private ISentenceDetector<T> sentenceDetector;
    @Autowired @Qualifier("Tokenizer") private ITokenizer<T> tokenizer;
    @Autowired @Qualifier("POSTagger") private IPOSTagger<T> posTagger;
    @Autowired @Qualifier("StopWordsDetector") private IStopWordsDetector<T> stopWordsDetector;
    @Autowired @Qualifier("Stemmer") private IStemmer<T> stemmer;
    @Autowired @Qualifier("Lemmatizer") private ILemmatizer<T> lemmatizer;
    @Autowired @Qualifier("MultiWordsDetector") private IMultiWordDetector<T> multiWordDetector;

    /**
     * Stages arrive by field injection, which happens after this constructor runs, so they are
     * still null here; only the parameters come through the constructor.
     */
    @Autowired
    public SCROLLLemmatizationPipeline(
            @Qualifier("NLPParameters") T parameters
    ) {
        super(parameters);
    }


    @Override
    public String getName() {
        return QUALIFIER;
    }

    @Override
    protected void init() {
        addComponent(preprocessor);
        addComponent(languageDetector);
        addComponent(sentenceDetector);
        addComponent(tokenizer);
        addComponent(posTagger);
        addComponent(stopWordsDetector);
        addComponent(stemmer);
        addComponent(lemmatizer);
        addComponent(multiWordDetector);

        // These flags are set on the injected parameters object itself, so any other holder of
        // that same object sees them too, while a runPipeline call that passes its own parameters
        // does not get them.
        getParameters().setUseAdaptiveProcessing(false);
        getParameters().setUseFastLemmatization(false);
    }

}
