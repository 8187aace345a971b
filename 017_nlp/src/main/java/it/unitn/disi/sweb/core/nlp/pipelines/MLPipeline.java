/*
 * Extends LemmatizationPipeline with knowledge-base enrichment, the meaning processor injected
 * under the MLMeaningProcessor qualifier and named-entity recognition, run in that order, and
 * turns fast lemmatization and fast disambiguation off.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.nlp.components.enrichment.IKBEnricher;
import it.unitn.disi.sweb.core.nlp.components.meaningprocessors.IMeaningProcessor;
import it.unitn.disi.sweb.core.nlp.components.ner.INER;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("MLPipeline")
public class MLPipeline<T extends NLPParameters> extends LemmatizationPipeline<T> {

    public static final String QUALIFIER = "MLPipeline";

    @Autowired
    @Qualifier("KBEnricher")
    private IKBEnricher<T> kbEnricher;

    @Autowired
    @Qualifier("NER")
    private INER<T> ner;

    @Autowired
    @Qualifier("MLMeaningProcessor")
    private IMeaningProcessor<T> meaningProcessor;

    /**
     * The constructor of the class.
     *
     * @param parameters the base <code>NLPParameters</code> for the pipeline.
     */
    @Autowired
    public MLPipeline(@Qualifier("NLPParameters") T parameters) {
        super(parameters);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getName() {
        return QUALIFIER;
    }

    @Override
    protected void init() {
        // Adds the nine lemmatization components and sets their flags first, so the components
        // added below run after them.
        super.init();

        addComponent(kbEnricher);
        addComponent(meaningProcessor);
        addComponent(ner);

        // Overrides the true value for fast lemmatization set by LemmatizationPipeline; adaptive
        // processing stays false.
        getParameters().setUseFastLemmatization(false);
        getParameters().setUseFastDisambiguation(false);
    }
}
