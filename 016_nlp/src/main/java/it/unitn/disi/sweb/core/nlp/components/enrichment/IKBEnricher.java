/*
 * Marks a component as the knowledge-base enrichment step; it only redeclares run from
 * ISCROLLComponent.
 */
package it.unitn.disi.sweb.core.nlp.components.enrichment;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;

public interface IKBEnricher<T extends INLPParameters> extends ISCROLLComponent<T> {

    @Override
    boolean run(NLText nlText, T parameters);
}
