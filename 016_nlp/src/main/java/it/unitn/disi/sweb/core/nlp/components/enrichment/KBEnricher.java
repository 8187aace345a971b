/*
 * Attaches semantic meanings to tokens and multiwords. For each derived lemma it looks up meanings
 * in the semantic service for the text's language and configured resource. Any item that ends up
 * with at least one meaning is flagged as recognized. Items that already carry meanings are left
 * untouched, so running it twice adds nothing.
 */
package it.unitn.disi.sweb.core.nlp.components.enrichment;

import it.unitn.disi.sweb.core.nlp.components.AbstractComponent;
import it.unitn.disi.sweb.core.nlp.model.AbstractNLToken;
import it.unitn.disi.sweb.core.nlp.model.NLMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLMultiWord;
import it.unitn.disi.sweb.core.nlp.model.NLSenseMeaning;
import it.unitn.disi.sweb.core.nlp.model.NLSentence;
import it.unitn.disi.sweb.core.nlp.model.NLText;
import it.unitn.disi.sweb.core.nlp.model.NLToken;
import it.unitn.disi.sweb.core.nlp.parameters.NLPParameters;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service("KBEnricher")
public class KBEnricher<T extends NLPParameters> extends AbstractComponent<T> implements IKBEnricher<T> {

    @Override
    public boolean process(NLText nlText, T parameters) {

        // Skips when no semantic resource is set, the text has no language, or the service lacks
        // that language for the resource.
        if (isSkipSemanticBasedProcessing(nlText, parameters, true)) {
            return false;
        }

        if (nlText.getSentences() == null) {
            return false;
        }
        String resource = parameters.getSemanticResource();
        String language = nlText.getLanguage();
        // Passed to every lookup; it decides whether synonymous lemmas are loaded with each
        // meaning.
        boolean loadSynonyms = parameters.getLoadSynonymousLemmas();

        for (NLSentence sentence : nlText.getSentences()) {
            if (sentence.getTokens() == null) {
                continue;
            }

            for (NLToken nlToken : sentence.getTokens()) {
                // A token with any existing meanings counts as done, which keeps repeated runs
                // from adding duplicates.
                if (nlToken.getMeanings() != null && !nlToken.getMeanings().isEmpty()) {
                    // already processed
                    continue;
                }
                // Meanings from all derived lemmas are merged into one set, so a meaning returned
                // for both "run" and "running" is added once, by NLSenseMeaning equality.
                for (NLMeaning m : getMeanings(nlToken, resource, language, loadSynonyms)) {
                    nlToken.addMeaning(m);
                }
                setRecognized(nlToken);

            }

            // Only the multiword pass is skipped here; this sentence's tokens have already been
            // handled.
            if (sentence.getMultiWords() == null) {
                continue;
            }
            for (NLMultiWord multiWord : sentence.getMultiWords()) {
                if (multiWord.getMeanings() != null && !multiWord.getMeanings().isEmpty()) {
                    // already processed
                    continue;
                }
                for (NLSenseMeaning m : getMeanings(multiWord, resource, language, loadSynonyms)) {
                    multiWord.addMeaning(m);
                }
                setRecognized(multiWord);
            }
        }
        // Returns true once lookup has run, even if no meaning was found.
        return true;
    }

    /**
     * Returns an empty set when the token has no derived lemmas; a null lookup result for a lemma
     * is skipped.
     */
    private Set<NLSenseMeaning> getMeanings(AbstractNLToken<? extends NLMeaning> token, String resource, String lang, boolean loadSynonyms) {
        Set<NLSenseMeaning> meanings = new HashSet<>();
        if(token.getDerivedLemmas() == null) return meanings;
        for (String lemma : token.getDerivedLemmas()) {
            Collection<NLSenseMeaning> meaningsOfLemma = getSemanticService().readMeanings(resource, lang, lemma, loadSynonyms);
            if (meaningsOfLemma == null) {
                continue;
            }
            for (NLSenseMeaning m : meaningsOfLemma) {
                meanings.add(m);
            }
        }
        return meanings;
    }

    /**
     * Sets the flag only when meanings exist; otherwise the existing recognized value stays as it
     * was.
     */
    private void setRecognized(AbstractNLToken<? extends NLMeaning> token) {
        if (token.getMeanings() != null && !token.getMeanings().isEmpty()) {
            token.setRecognized(true);
        }
    }
}
