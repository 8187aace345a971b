/*
 * Answers word-form, lemma and multiword lookups from in-memory tables built per vocabulary
 * instead of querying on every call, and inherits every other lookup from NLPRepository. Each of
 * the three tables is keyed by vocabulary id, filled on first use under a lock on its own map, and
 * then reused until clearCache empties all three. Multiword lookups trim and lowercase their input
 * with the language's locale before matching the cached entries. Methods not overridden here, such
 * as readMeanings and the part-of-speech form of isLemmaExists, still run the parent's queries.
 */
package it.unitn.disi.sweb.core.nlp.repository.hibernate;

import it.unitn.disi.sweb.core.kb.model.vocabularies.PartOfSpeech;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;
import it.unitn.disi.sweb.core.kb.model.vocabularies.WordForm;
import it.unitn.disi.sweb.core.kb.repository.IVocabularyDao;
import it.unitn.disi.sweb.core.nlp.repository.INLPCache;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository("NLPRepositoryCache")
public class NLPRepositoryCache extends NLPRepository implements INLPCache {

    /**
     * Multiword lemmas per vocabulary id, sorted so a prefix lookup can use a range view.
     */
    private final Map<Long, SortedSet<String>> vocabularyMultiWordsMap;
    /**
     * Lemmas without the multiword separator per vocabulary id.
     */
    private final Map<Long, Collection<String>> vocabularyLemmasMap;
    /**
     * Vocabulary id, then part of speech, then form text, then the lemmas having that form.
     */
    private final Map<Long, Map<PartOfSpeech, Map<String, Set<String>>>> vocabularyWordFormsMap;

    /**
     * The parent's DAO field is private, so this class injects its own.
     */
    @Autowired
    private IVocabularyDao vocabularyRepository;

    public NLPRepositoryCache() {
        super();
        vocabularyMultiWordsMap = new ConcurrentHashMap<>();
        vocabularyLemmasMap = new ConcurrentHashMap<>();
        vocabularyWordFormsMap = new ConcurrentHashMap<>();
    }

    @Override
    public Set<String> getLemmasFromWordForm(String resource, String lang, String wordForm, String pos) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return null;
        }
        // getForms gives null when the vocabulary has no forms for this part of speech, and then
        // an empty set is returned; for a known form the caller receives the cached set itself.
        Map<String, Set<String>> wordFormsMap = getForms(vocabulary, PartOfSpeech.valueOf(pos));
        Set<String> found = new HashSet<>();
        if ((wordFormsMap != null) && (wordFormsMap.containsKey(wordForm))) {
            found = wordFormsMap.get(wordForm);
        }
        return found;
    }

    @Override
    public boolean isLemmaExists(String resource, String lang, String lemma) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return false;
        }
        // Only lemmas without the separator are cached, so a multiword lemma gives false here.
        return getLemmas(vocabulary).contains(lemma);
    }

    @Override
    public boolean isMultiWordExists(String resource, String lang, String lemma) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return false;
        }
        // The input is trimmed and lowercased with the language's locale, while cached entries are
        // compared as the DAO returned them.
        return getMultiWords(vocabulary).contains(lemma.trim().toLowerCase(new Locale(lang)));
    }

    @Override
    public boolean isMultiWordStartsWith(String resource, String lang, String prefix) {
        Vocabulary vocabulary = getVocabulary(resource, lang);
        if (vocabulary == null) {
            return false;
        }
        String lcPrefix = prefix.toLowerCase(new Locale(lang));
        // The range from the prefix up to prefix plus U+FFFD holds entries that start with the
        // prefix and whose next character sorts below U+FFFD; e.g. "new " covers "new york" and
        // "new delhi".
        return !getMultiWords(vocabulary).subSet(lcPrefix, lcPrefix + '\ufffd').isEmpty();
    }

    @Override
    public boolean isMultiWordFirstToken(String resource, String lang, String token) {
        // Appending the separator limits matches to multiwords whose whole first token is the
        // token, e.g. "new" becomes "new ".
        return isMultiWordStartsWith(resource, lang, token.trim() + MULTIWORD_SEP);
    }

    /**
     * On first use for a vocabulary, every word form is grouped by part of speech and form text;
     * the finished table is stored only after the loop, so later calls read a complete table.
     */
    private Map<String, Set<String>> getForms(Vocabulary vocabulary, PartOfSpeech pos) {
        synchronized (vocabularyWordFormsMap) {
            Map<PartOfSpeech, Map<String, Set<String>>> forms = vocabularyWordFormsMap.get(vocabulary.getId());
            if (forms == null) {
                forms = new HashMap<>();
                Collection<WordForm> wordforms = vocabulary.getWordForms();
                for (WordForm form : wordforms) {
                    PartOfSpeech formPos = form.getPartOfSpeech();
                    String text = form.getForm();
                    String lemma = form.getWord().getLemma();
                    Map<String, Set<String>> posForms = forms.get(formPos);
                    Set<String> lemmas;
                    if (posForms == null) {
                        posForms = new HashMap<>();
                        forms.put(formPos, posForms);
                        lemmas = new HashSet<>();
                        posForms.put(text, lemmas);
                    } else {
                        lemmas = posForms.get(text);
                        if (lemmas == null) {
                            lemmas = new HashSet<>();
                            posForms.put(text, lemmas);
                        }
                    }
                    lemmas.add(lemma);
                }
                vocabularyWordFormsMap.put(vocabulary.getId(), forms);
            }
            return forms.get(pos);
        }
    }

    private Collection<String> getLemmas(Vocabulary vocabulary) {
        synchronized (vocabularyLemmasMap) {
            Collection<String> lemmas = vocabularyLemmasMap.get(vocabulary.getId());
            if (lemmas == null) {
                // Copied into a HashSet so each contains check needs no scan of the DAO's
                // collection.
                lemmas = new HashSet<>(vocabularyRepository.readNonMultiWordLemmas(vocabulary));
                vocabularyLemmasMap.put(vocabulary.getId(), lemmas);
            }
            return lemmas;
        }
    }

    private SortedSet<String> getMultiWords(Vocabulary vocabulary) {
        synchronized (vocabularyMultiWordsMap) {
            SortedSet<String> multiwords = vocabularyMultiWordsMap.get(vocabulary.getId());
            if (multiwords == null) {
                Collection<String> mw = vocabularyRepository.readMultiWordLemmas(vocabulary);
                multiwords = new TreeSet<>(mw);
                vocabularyMultiWordsMap.put(vocabulary.getId(), multiwords);
            }
            return multiwords;
        }
    }

    @Override
    public void clearCache() {
        // Each map is cleared under the lock its builder holds, so a table being built finishes
        // before it is cleared.
        synchronized (vocabularyWordFormsMap) {
            vocabularyWordFormsMap.clear();
        }
        synchronized (vocabularyLemmasMap) {
            vocabularyLemmasMap.clear();
        }
        synchronized (vocabularyMultiWordsMap) {
            vocabularyMultiWordsMap.clear();
        }
    }
}
