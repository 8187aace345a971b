package it.unitn.disi.sweb.core.nlp.components.preprocessors;

import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.Locale;

import org.springframework.stereotype.Service;

/**
 * Language-independent preprocessor specifically designed for ODH texts.
 */
@Service("ODHLanguageIndependentPreprocessor")
public class ODHLanguageIndependentPreprocessor<T extends NLPParameters> extends Preprocessor<T> {

    /**
     * The minimum number of characters an all-uppercase text must have to be converted into
     * lowercase
     */
    public static final int MIN_CONVERSION_LENGTH = 7;

    /**
     * Converts all-uppercase texts into lowercase.
     * 
     */
    protected void convertAllUppercase(NLText nlText) {
        String text = nlText.getText();

        // Counts every character that is not a non-uppercase letter, including digits, spaces and
        // punctuation. "ABC 123" counts 7 and is converted.
        int nbUpper = 0;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            // Any letter that is not uppercase stops the conversion, including lowercase,
            // titlecase and caseless letters.
            if (Character.isLetter(c) && !Character.isUpperCase(c)) {
                return;
            } else {
                nbUpper++;
            }
        }
        // Shorter texts are not converted
        if (nbUpper < MIN_CONVERSION_LENGTH) {
            return;
        }

        // Lowercasing uses the text's language, or the default locale when the language is
        // unknown.
        if (nlText.getLanguage() != null) {
            text = text.toLowerCase(new Locale(nlText.getLanguage()));
        } else {
            text = text.toLowerCase();
        }

        nlText.setText(text);
    }

    @Override
    protected boolean process(NLText nlText) {
        convertAllUppercase(nlText);
        // The whole text becomes one sentence. Overriding process(NLText) means the punctuation
        // normalization in Preprocessor is not applied.
        nlText.addSentence(new NLSentence(nlText.getText()));
        return true;
    }

}
