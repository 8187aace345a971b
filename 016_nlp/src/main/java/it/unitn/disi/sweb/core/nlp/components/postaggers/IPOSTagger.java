package it.unitn.disi.sweb.core.nlp.components.postaggers;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

/**
 * 
 * This Interface defines the methods to perform Part-Of-Speech tagging of NLText.
 * 
 * @param <T>
 *                INLPParameters specific to the POSTagger
 */
public interface IPOSTagger<T extends INLPParameters> extends ISCROLLComponent<T> {
    /**
     * Executes the POS tagging on the specified NLText
     */
    @Override
    public boolean run(NLText nlText, T tpb);
}
