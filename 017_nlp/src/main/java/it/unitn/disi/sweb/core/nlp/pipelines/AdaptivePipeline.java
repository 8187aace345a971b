/*
 * Uses the same components and flags as KeywordTextPipeline, but switches adaptive processing on.
 */
package it.unitn.disi.sweb.core.nlp.pipelines;

import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("AdaptivePipeline")
public class AdaptivePipeline<T extends NLPParameters> extends KeywordTextPipeline<T> {

    public static final String QUALIFIER = "AdaptivePipeline";


    /**
     * The constructor of the class.
     *
     * @param parameters the base <code>NLPParameters</code> for the pipeline.
     */
    @Autowired
    public AdaptivePipeline(@Qualifier("NLPParameters") T parameters) {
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
        // super.init() must run first: it builds the component list and, in LemmatizationPipeline,
        // sets adaptive processing to false, which the next line overrides.
        super.init();

        getParameters().setUseAdaptiveProcessing(true);
    }
}
