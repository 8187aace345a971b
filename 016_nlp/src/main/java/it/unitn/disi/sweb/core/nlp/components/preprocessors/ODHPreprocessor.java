/*
 * A preprocessor that leaves the text untouched: both process methods return true at once, so it
 * passes the text on unchanged and always reports success.
 */
package it.unitn.disi.sweb.core.nlp.components.preprocessors;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.stereotype.Service;

@Service("ODHPreprocessor")
public class ODHPreprocessor<T extends NLPParameters> extends AbstractComponent<T> implements IPreprocessor<T> {

    @Override
    public boolean process(NLText nlText, T parameters) {
        return true;
    }

    protected boolean process(NLText nlText) {
        return true;
    }

}
