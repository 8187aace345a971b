/*
 * Keeps lexicon data per resource and per language in three nested in-memory maps, and answers
 * lemma, multiword and word-form lookups from them. A resource and language are loaded lazily: the
 * first lookup that finds them missing calls the subclass's populateCache. Every public lookup
 * normalizes the resource name, locks the map it reads and calls verifyCache. Only after that does
 * it read the nested levels, which exist whenever verifyCache returns true. The protected add
 * methods, called while populating, create missing levels on demand, lowercase words and uppercase
 * part-of-speech tags, so stored keys match normalized queries.
 */
package it.unitn.disi.sweb.core.nlp.repository.lexicon;

import it.unitn.disi.sweb.core.nlp.repository.INLPLexiconService;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Abstract base class for lexicons that keep their entries cached in memory
 */
public abstract class CachedLexicon implements INLPLexiconService {

    public static final String MULTIWORD_SEP = " ";

    /**
     * Maps resource to language to a sorted set of lowercased multiwords. The TreeSet ordering
     * lets prefix queries use a range view, and because TreeSet is not thread-safe it is touched
     * only under the multiwords lock.
     */
    protected final Map<String, Map<String, TreeSet<String>>> multiwords;
    /**
     * Maps resource to language to lowercased word form to uppercased POS to the lemmas of that
     * form.
     */
    protected final Map<String, Map<String, Map<String, Map<String, Set<String>>>>> wordFormPosLemmaMap;
    /**
     * Maps resource to language to uppercased POS to lowercased lemmas, including multiwords
     * stored with a POS.
     */
    protected final Map<String, Map<String, Map<String, Set<String>>>> posLemmaMap;

    public CachedLexicon() {
        this.multiwords = new ConcurrentHashMap<>();
        this.wordFormPosLemmaMap = new ConcurrentHashMap<>();
        this.posLemmaMap = new ConcurrentHashMap<>();
    }

    @Override
    public boolean isLemmaExists(String resource, String lang, String lemma) {
        resource = normalizeResourceName(resource);
        // Java monitors are reentrant, so a populateCache reached through verifyCache can call
        // addLemma, which locks posLemmaMap again, without blocking.
        synchronized (posLemmaMap) {
            if (!verifyCache(resource, posLemmaMap, lang))
                return false;
            // Any POS will do; the first set containing the lemma ends the scan. The lemma is
            // lowercased to match the stored lemmas.
            lemma = normalizeWord(lang, lemma);
            for (var pos : posLemmaMap.get(resource).get(lang).keySet()) {
                if (posLemmaMap.get(resource).get(lang).get(pos).contains(lemma))
                    return true;
            }
            return false;
        }
    }

    @Override
    public boolean isLemmaExists(String resource, String lang, String lemma, String pos) {
        resource = normalizeResourceName(resource);
        synchronized (posLemmaMap) {
            if (!verifyCache(resource, posLemmaMap, lang))
                return false;
            pos = normalizePOS(pos);
            lemma = normalizeWord(lang, lemma);
            // The containsKey check keeps an unknown POS away from get, which would return null
            // before contains is called.
            return posLemmaMap.get(resource).get(lang).containsKey(pos) && posLemmaMap.get(resource).get(lang).get(pos).contains(lemma);
        }
    }

    @Override
    public boolean isMultiWordExists(String resource, String lang, String token) {
        resource = normalizeResourceName(resource);
        synchronized (multiwords) {
            if (!verifyCache(resource, multiwords, lang))
                return false;
            // Stored multiwords are lowercased, so the token is trimmed and lowercased with the
            // language's locale before the membership test.
            return multiwords.get(resource).get(lang).contains(token.trim().toLowerCase(Locale.forLanguageTag(lang)));
        }
    }

    @Override
    public boolean isMultiWordStartsWith(String resource, String lang, String prefix) {
        resource = normalizeResourceName(resource);
        synchronized (multiwords) {
            if (!verifyCache(resource, multiwords, lang))
                return false;
            String lcPrefix = prefix.toLowerCase(Locale.forLanguageTag(lang));
            return !multiwords.get(resource).get(lang).subSet(lcPrefix, lcPrefix + '\ufffd').isEmpty();
        }
    }

    @Override
    public boolean isMultiWordFirstToken(String resource, String lang, String token) {
        resource = normalizeResourceName(resource);
        // Appending the separator matches only whole first tokens: "new" becomes prefix "new ",
        // which matches "new york" but not "newspaper stand".
        return isMultiWordStartsWith(resource, lang, token.toLowerCase(Locale.forLanguageTag(lang)) + MULTIWORD_SEP);
    }

    @Override
    public Set<String> getLemmasFromWordForm(String resource, String lang, String wordForm, String pos) {
        resource = normalizeResourceName(resource);
        synchronized (wordFormPosLemmaMap) {
            if (!verifyCache(resource, wordFormPosLemmaMap, lang))
                return null;
            // The word form and POS are looked up as passed, while addWordForm stored lowercased
            // forms and uppercased tags, so callers must supply them in that shape.
            var map = wordFormPosLemmaMap.get(resource).get(lang).get(wordForm);
            if (map == null || !map.containsKey(pos))
                return null;
            return map.get(pos);
        }
    }

    /**
     * Returns true when the resource and language already have a slot in the given map, otherwise
     * loads them with populateCache and returns its result. Callers hold the map's lock and then
     * read map.get(resource).get(lang) directly, so a successful populateCache must leave that
     * path in place.
     */
    protected boolean verifyCache(String resource, Map<String, ?> map, String lang) {
        resource = normalizeResourceName(resource);
        if (!map.containsKey(resource))
            return populateCache(resource, lang);
        Map<String, ?> langMap = (Map<String, ?>) map.get(resource);
        if (!langMap.containsKey(lang))
            return populateCache(resource, lang);
        return true;
    }

    /**
     * Even with a null multiword, empty containers for the resource and language are created in
     * both multiwords and posLemmaMap. Because of this, verifyCache later finds them and does not
     * reload a lexicon that has no multiwords. A multiword given with a POS is also recorded as a
     * lemma under that POS.
     */
    protected void addMultiword(String resource, String lang, String multiword, String pos) {
        resource = normalizeResourceName(resource);
        synchronized (multiwords) {
            if (!multiwords.containsKey(resource))
                multiwords.put(resource, new ConcurrentHashMap<>());
            if (!multiwords.get(resource).containsKey(lang))
                multiwords.get(resource).put(lang, new TreeSet<>());
        }
        synchronized (posLemmaMap) {
            if (!posLemmaMap.containsKey(resource))
                posLemmaMap.put(resource, new ConcurrentHashMap<>());
            if (!posLemmaMap.get(resource).containsKey(lang))
                posLemmaMap.get(resource).put(lang, new ConcurrentHashMap<>());
        }
        if (multiword == null)
            return;
        multiword = normalizeWord(lang, multiword);
        synchronized (multiwords) {
            multiwords.get(resource).get(lang).add(multiword);
        }
        if (pos == null)
            return;
        pos = normalizePOS(pos);
        synchronized (posLemmaMap) {
            if (!posLemmaMap.get(resource).get(lang).containsKey(pos))
                posLemmaMap.get(resource).get(lang).put(pos, new HashSet<>());
            posLemmaMap.get(resource).get(lang).get(pos).add(multiword);
        }
    }

    protected void addLemma(String resource, String lang, String lemma, String pos) {
        resource = normalizeResourceName(resource);
        pos = normalizePOS(pos);
        lemma = normalizeWord(lang, lemma);
        synchronized (posLemmaMap) {
            if (!posLemmaMap.containsKey(resource))
                posLemmaMap.put(resource, new ConcurrentHashMap<>());
            if (!posLemmaMap.get(resource).containsKey(lang))
                posLemmaMap.get(resource).put(lang, new ConcurrentHashMap<>());
            if (!posLemmaMap.get(resource).get(lang).containsKey(pos))
                posLemmaMap.get(resource).get(lang).put(pos, new HashSet<>());
            posLemmaMap.get(resource).get(lang).get(pos).add(lemma);
        }
    }

    /**
     * Indexes the lowercased word form under its POS and lemma, then registers the lemma through
     * addLemma, so every lemma reachable from a word form also answers isLemmaExists. The lemma
     * enters the word-form map as given; only addLemma lowercases it.
     */
    protected void addWordForm(String resource, String lang, String wordForm, String pos, String lemma) {
        resource = normalizeResourceName(resource);
        pos = normalizePOS(pos);
        wordForm = normalizeWord(lang, wordForm);
        synchronized (wordFormPosLemmaMap) {
            if (!wordFormPosLemmaMap.containsKey(resource))
                wordFormPosLemmaMap.put(resource, new ConcurrentHashMap<>());
            if (!wordFormPosLemmaMap.get(resource).containsKey(lang))
                wordFormPosLemmaMap.get(resource).put(lang, new ConcurrentHashMap<>());
            if (!wordFormPosLemmaMap.get(resource).get(lang).containsKey(wordForm))
                wordFormPosLemmaMap.get(resource).get(lang).put(wordForm, new ConcurrentHashMap<>());
            var map = wordFormPosLemmaMap.get(resource).get(lang).get(wordForm);
            if (!map.containsKey(pos))
                map.put(pos, new HashSet<>());
            map.get(pos).add(lemma);
        }
        addLemma(resource, lang, lemma, pos);
    }

    /**
     * A null language falls back to the default locale; otherwise the language tag selects
     * locale-specific lowercasing rules.
     */
    protected String normalizeWord(String lang, String word) {
        if (lang == null)
            return word.toLowerCase();
        return word.toLowerCase(Locale.forLanguageTag(lang));
    }

    protected String normalizePOS(String pos) {
        return pos.toUpperCase();
    }

    /**
     * Normalize the resource name, mapping null or empty names to a default.
     */
    protected abstract String normalizeResourceName(String name);

    protected abstract boolean populateCache(String resource, String lang);

}
