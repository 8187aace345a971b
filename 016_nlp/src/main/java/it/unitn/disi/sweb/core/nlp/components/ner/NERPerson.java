/*
 * Recognizes person names, using AbstractNER with the model "ner-person". The property
 * nlp.NERPerson.model can change the model name when Spring injects it, and it defaults to the
 * same value.
 */
package it.unitn.disi.sweb.core.nlp.components.ner;

import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * An implementation of NER for Person names
 * 
 */
@Service("NERPerson")
public class NERPerson<T extends NLPParameters> extends AbstractNER<T> {

    private static final String MODEL_NAME = "ner-person";

    /**
     * Constructor
     */
    public NERPerson() {
        super(MODEL_NAME);
    }


    @Override
    @Value("${nlp.NERPerson.model:ner-person}")
    public void setModelName(String modelName) {
        super.setModelName(modelName);
    }


}
