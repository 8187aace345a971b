/*
 * Contract for a component that scores an NLText against token patterns: run processes a whole
 * text, while match returns the score of one MatchTokenString pattern.
 */
package it.unitn.disi.sweb.core.nlp.components.semanticregexes;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

/**
 * ISemanticRegex component.
 *
 */
public interface ISemanticRegex <T extends INLPParameters> extends ISCROLLComponent<T> {

    @Override
    boolean run(NLText nlText, T parameters);
    
    public double match(NLText nlText, MatchTokenString pattern, NLPParameters parameters);
    
}
