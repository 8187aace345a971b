package it.unitn.disi.sweb.core.nlp.components.preprocessors;

import it.unitn.disi.sweb.core.nlp.INLPParameters;
import it.unitn.disi.sweb.core.nlp.ISCROLLComponent;

/**
 *
 * Defines the methods to be implemented for a Preprocessor, executed before running the
 * segmentation.
 * 
 * @param <T>
 *                INLPParameters specific to the preprocessor
 */
public interface IPreprocessor<T extends INLPParameters> extends ISCROLLComponent<T> {

}
