package it.unitn.disi.sweb.core.nlp.components.preprocessors;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import org.springframework.stereotype.Service;

@Service("Preprocessor")
public class Preprocessor<T extends NLPParameters> extends AbstractComponent<T> implements IPreprocessor<T> {
    /**
     * Processes the {@link NLText} nlText and normalizes its punctuation
     */

    @Override
    public boolean process(NLText nlText, NLPParameters parameters) {
        // Subclasses that override process(NLText) replace the normalization below.
        return process(nlText);
    }

    protected boolean process(NLText nlText) {
        return replaceSpecialPunctuation(nlText);
    }

    /**
     * Always returns true.
     */
    protected boolean replaceSpecialPunctuation(NLText nlText) {
        String text = nlText.getText();

        // Replace ’ by '
        text = text.replaceAll("\u2019", "'");

        // Replace ´ by '
        text = text.replaceAll("\u00b4", "'");

        // Add spaces after a period if that period is between a lowercase character
        // and an uppercase character:
        // e.g. casa.Roma -> casa. Roma
        text = text.replaceAll("([\\p{Ll}]\\.)([\\p{Lu}])", "$1 $2");

        // Add spaces after a comma between two letters: blahbah,bloh
        text = text.replaceAll("([\\p{L}],)([\\p{L}])", "$1 $2");

        // Consecutive matches cannot share a letter. "a,b,c" becomes "a, b,c" because the first
        // match consumes the b. "ROMA.Casa" is unchanged because the period rule needs a lowercase
        // letter before it.
        nlText.setText(text);

        return true;
    }

}
