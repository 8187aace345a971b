package it.unitn.disi.sweb.core.nlp.components.ner;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;

/**
* The Interface INER.
*/
public interface INER<T extends INLPParameters> extends ISCROLLComponent<T> {

    /**
     * Whole-text entry point. Sentences are tagged in the text's language; the per-sentence
     * process below does the work.
     */
    @Override
    boolean run(NLText nlText, T parameters);


    /**
     * It performs the singleNER component for the given sentence, with the given tokens.
     *
     * @param sentence     the sentence to process
     * @param tokens       the tokens in the sentence
     * @param languageCode the code of the sentence language
     * @param parameters   the parameters for the loading the delegate component
     *
     * @return true if everything is OK
     */
    boolean process(NLSentence sentence, String[] tokens, String languageCode, T parameters);

}
