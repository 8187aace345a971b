/*
 * Front detector that hands the whole NLText to one of two detectors injected by Spring qualifier,
 * picking simple or complex detection on each call from the parameters.
 */
package it.unitn.disi.sweb.core.nlp.components.mwdetectors;

import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("MultiWordsDetector")
public class MultiWordsDetector <T extends NLPParameters> extends AbstractMWDetector<T> {

	/* Injected by spring */
	@Autowired @Qualifier("SimpleMWDetector")
	private IMultiWordDetector<NLPParameters> simpleMWDetector;
	
	@Autowired @Qualifier("ComplexMWDetector")
	private IMultiWordDetector<NLPParameters> complexMWDetector;
	
	
	@Override
	public boolean process(NLText nlText, T parameters) {
		NLPParameters params = NLPParameters.getParameters(parameters);
		
		// When lexicon-based processing is skipped, neither detector runs and false is returned;
		// otherwise the chosen detector's result is passed back.
		if(isSkipLexiconBasedProcessing(nlText, parameters))
			return false;

		if(parameters.isUseSimpleMultiwordDetection())
			return simpleMWDetector.process(nlText, params);
		else
			return complexMWDetector.process(nlText, params);
		
		
	}
	
	
}
