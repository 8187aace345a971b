/*
 * Recognizes organizations, using AbstractNER with the model "ner-organization". The property
 * nlp.NEROrganization.model can change the model name when Spring injects it, and it defaults to
 * the same value.
 */
package it.unitn.disi.sweb.core.nlp.components.ner;

import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * An implementation of NER for organizations
 * 
 */
@Service("NEROrganization")
public class NEROrganization<T extends NLPParameters> extends AbstractNER<T> {

    private static final String MODEL_NAME = "ner-organization";

    /**
     * Constructor.
     */
    public NEROrganization() {
        super(MODEL_NAME);
    }


    @Override
    @Value("${nlp.NEROrganization.model:ner-organization}")
    public void setModelName(String modelName) {
        super.setModelName(modelName);
    }


}
