/*
 * Extends KeywordTextPipeline with a named-entity recognition component at the end of the list and
 * switches fast lemmatization and fast disambiguation back on.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("FullTextPipeline")
public class FullTextPipeline<T extends NLPParameters> extends KeywordTextPipeline<T> {

    public static final String QUALIFIER = "FullTextPipeline";

    @Autowired
    @Qualifier("NER")
    private ISCROLLComponent<T> ner;

    /**
     * The constructor of the class.
     *
     * @param parameters the base <code>NLPParameters</code> for the pipeline.
     */
    @Autowired
    public FullTextPipeline(@Qualifier("NLPParameters") T parameters) {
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
        super.init();

        // It is added after super.init(), so NER runs after the meaning processor.
        addComponent(ner);

        // These override the false values that KeywordTextPipeline sets during super.init().
        getParameters().setUseFastLemmatization(true);
        getParameters().setUseFastDisambiguation(true);
    }
}
