/*
 * Extends LemmatizationPipeline with knowledge-base enrichment, chunking, phrase building and
 * meaning processing, appended in that order after the lemmatization components, and turns off
 * fast lemmatization and fast disambiguation.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.nlp.components.chunkers.IChunker;
import it.unitn.disi.sweb.core.nlp.components.enrichment.IKBEnricher;
import it.unitn.disi.sweb.core.nlp.components.meaningprocessors.IMeaningProcessor;
import it.unitn.disi.sweb.core.nlp.components.phrasebuilders.IPhraseBuilder;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("KeywordTextPipeline")
public class KeywordTextPipeline<T extends NLPParameters> extends LemmatizationPipeline<T> {

    public static final String QUALIFIER = "KeywordTextPipeline";

    /**
     * Each component is injected by its bean qualifier, so the container configuration decides
     * which implementation runs.
     */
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
    @Qualifier("MeaningProcessor")
    private IMeaningProcessor<T> meaningProcessor;

    /**
     * The constructor of the class.
     *
     * @param parameters the base <code>NLPParameters</code> for the pipeline.
     */
    @Autowired
    public KeywordTextPipeline(@Qualifier("NLPParameters") T parameters) {
        super(parameters);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        // Same value as QUALIFIER.
        return "KeywordTextPipeline";
    }

    @Override
    protected void init() {
        // The parent's nine components must be added first, so the four below run after them.
        super.init();

        addComponent(kbEnricher);
        addComponent(chunker);
        addComponent(phraseBuilder);
        addComponent(meaningProcessor);

        // Overrides the true value for fast lemmatization set by LemmatizationPipeline;
        // AdaptivePipeline and FullTextPipeline change these flags again after calling this.
        getParameters().setUseFastLemmatization(false);
        getParameters().setUseFastDisambiguation(false);
    }
}
