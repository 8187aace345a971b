package it.unitn.disi.sweb.core.nlp.components.languagedetectors;

import com.cybozu.labs.langdetect.Detector;
import com.cybozu.labs.langdetect.DetectorFactory;
import com.cybozu.labs.langdetect.LangDetectException;
import com.cybozu.labs.langdetect.Language;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.exceptions.NLPException;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * This class identifies the language of a given piece of text (text that is used is only a substring of the whole document, 
 * which is defined by the parameter languageDetectionMaxTextLength).
 * The implementation relies on the language-detection library developed by cybozu labs.
 */
@Service("LanguageDetector")
public class LanguageDetector<T extends NLPParameters> extends AbstractComponent<T> implements ILanguageDetector<T> {

    private static final String MODEL_NAME = "language";

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public boolean process(NLText nlText, T parameters) {
        // A language already set on the text is kept; detection runs only when none is set, and
        // the return value tells whether it ran.
        if (nlText.getLanguage() == null) {
            nlText.setLanguage(detectLanguage(nlText.getText(), parameters));
            return true;
        }
        return false;
    }

    @Override
    public String detectLanguage(String text) {
        // The null parameters are passed through NLPParameters.getParameters, which supplies the
        // values used here.
        return detectLanguage(text, (T) null);
    }

    @Override
    public String detectLanguage(String text, T parameters) {
        NLPParameters params = NLPParameters.getParameters(parameters);
        return detectLanguage(text, params.getDetectedLanguages(), params.getFallBackLanguage(), 
            params.getLanguageDetectionThreshold(), params.getLanguageDetectionMaxTextLength());
    }

    private void loadLanguages(String[] languages) {
        List<String> json = new ArrayList<String>();
        for (String lang : languages) {
            // Profiles already registered in DetectorFactory are skipped, so repeated calls read
            // each model stream again only when a new profile is added below.
            if (!DetectorFactory.getLangList().contains(lang)) {
                InputStream is = openModelStream(lang, MODEL_NAME);
                if (is != null) {
                    InputStreamReader isReader = null;
                    BufferedReader buffReader = null;
                    try {
                        isReader = new InputStreamReader(is, "UTF-8");
                        buffReader = new BufferedReader(isReader);
                        StringBuilder out = new StringBuilder();
                        String line;
                        while ((line = buffReader.readLine()) != null) {
                            // Lines are joined without separators, so the profile is rebuilt as
                            // one JSON string with its line breaks dropped.
                            out.append(line);
                        }
                        json.add(out.toString());
                    } catch (IOException e) {
                        throw new NLPException(e.getMessage(), e);
                    } finally {
                        IOUtils.closeQuietly(buffReader);
                        IOUtils.closeQuietly(isReader);
                        IOUtils.closeQuietly(is);
                    }
                }
            }
        }
        try {
            if (!json.isEmpty() && !DetectorFactory.getLangList().isEmpty()) {
                // The library weighs profiles only against those of the same loadProfile call, so
                // the loaded ones are dropped and read again together with the new ones.
                Set<String> all = new LinkedHashSet<String>(DetectorFactory.getLangList());
                all.addAll(Arrays.asList(languages));
                DetectorFactory.clear();
                loadLanguages(all.toArray(new String[all.size()]));
            } else if (json.size() >= 2) {
                // The list-based loadProfile takes two or more profiles; a single profile alone
                // is not loaded here.
                DetectorFactory.loadProfile(json);
            }
            // A fixed seed makes detection repeatable, so the same text always gives the same
            // result.
            DetectorFactory.setSeed(0);
        } catch (LangDetectException e) {
            throw new NLPException(e.getMessage(), e);
        }
    }

    private String detectLanguage(String text, String[] detectedLanguages, String fallBackLanguage, Double threshold, Integer maxTextLength) {
        Detector detector = null;
        String detectedLanguage = null;
        double probability = 0;
        String tText = preprocessString(text, maxTextLength);
        try {
            loadLanguages(detectedLanguages);
            detector = DetectorFactory.create();
            detector.append(tText);
            // Detect language
            detectedLanguage = detector.detect();
            // Get some statistics
            Language lang = detector.getProbabilities().get(0);
            // The first entry of getProbabilities is taken as the probability of the detected
            // language.
            probability = lang.prob;
        } catch (LangDetectException e) {
            // A detection failure is only logged; the detected language stays null and the
            // fallback below applies.
            logger.debug("Couldn't detect language: " + e.getMessage());
        }
        // If the detector doesn't return a prediction or the probability is lower than a given threshold, use the fallback language
        if (detectedLanguage == null || (fallBackLanguage != null && probability < threshold)) {
            // A null result is always replaced by the fallback, but a low probability triggers it
            // only when a fallback is set.
            detectedLanguage = fallBackLanguage;
        }
        return detectedLanguage;
    }

    private String preprocessString(String text, int maxLength) {
        String result;
    	// Only the first maxLength characters are used; for example, with a limit of 200 a
    	// 1,000-character text is cut to 200.
    	if(text.length() > maxLength) {
    		result = text.substring(0,maxLength);
    	} else {
    		result = text;
    	}
    	// Change to lower case
    	result = result.toLowerCase();
    	// Hyperlinks
    	Pattern p = Pattern.compile("(https?:((//)|(\\\\))+[\\w\\d:#@%/;$()~_?\\+-=\\\\\\.&]*)",Pattern.CASE_INSENSITIVE);
    	Matcher m = p.matcher(result);
    	// Links and user mentions, including a leading "RT ", become single spaces so they do not
    	// skew the language profile.
    	result = m.replaceAll(" ");
    	// User mentions
    	p = Pattern.compile("[^\\w]?((RT )?@\\w+)[^\\w]?",Pattern.CASE_INSENSITIVE);
    	m = p.matcher(result);
    	result = m.replaceAll(" ");
    	return result;
    }

}
