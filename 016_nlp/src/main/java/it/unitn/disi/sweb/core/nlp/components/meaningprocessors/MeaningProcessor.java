/*
 * Front meaning processor that picks one of two injected processors for each text and delegates to
 * it. When adaptive processing is on, NLPParameters.useFastProcessing decides from the text and
 * parameters; otherwise the fast-disambiguation flag decides. The fast path goes to the
 * probability-based processor and the other path to the WSD processor, and their result is
 * returned unchanged.
 */
package it.unitn.disi.sweb.core.nlp.components.meaningprocessors;

import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("MeaningProcessor")
public class MeaningProcessor<T extends NLPParameters> extends AbstractMeaningProcessor<T> {
    
    @Autowired
    @Qualifier("WSDMeaningProcessor")
    private IMeaningProcessor<NLPParameters> wsdMeaningProcessor;
    
    @Autowired
    @Qualifier("ProbabilityMeaningProcessor")
    private IMeaningProcessor<NLPParameters> probabilityMeaningProcessor;

    @Override
    public boolean process(NLText nlText, T parameters) {
        // Both delegates receive this converted parameter object, not the original one.
        NLPParameters params = NLPParameters.getParameters(parameters);
        
        boolean useFastProcessing;

        if (parameters.isUseAdaptiveProcessing()) {
            useFastProcessing = NLPParameters.useFastProcessing(nlText, params);
        } else {
            useFastProcessing = parameters.isUseFastDisambiguation();
        }

        if (useFastProcessing) {
            return probabilityMeaningProcessor.process(nlText, params);
        }
        else {
            return wsdMeaningProcessor.process(nlText, params);
        }
    }
}
