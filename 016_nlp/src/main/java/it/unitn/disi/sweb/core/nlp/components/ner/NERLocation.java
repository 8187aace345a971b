/*
 * Recognizes locations, using AbstractNER with the model "ner-location". The property
 * nlp.NERLocation.model can change the model name, and it defaults to the same value.
 */
package it.unitn.disi.sweb.core.nlp.components.ner;

import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * An implementation of NER for locations
 * 
 */
@Service("NERLocation")
public class NERLocation<T extends NLPParameters> extends AbstractNER<T> {

    private static final String MODEL_NAME = "ner-location";

    public NERLocation() {
        super(MODEL_NAME);
    }

    @Override
    @Value("${nlp.NERLocation.model:ner-location}")
    public void setModelName(String modelName) {
        super.setModelName(modelName);
    }


}
