/*
 * Declares lexicon lookups scoped by a resource name and a language, covering lemmas, word forms
 * and multi-word expressions, on top of the language check it inherits.
 */
package it.unitn.disi.sweb.core.nlp.repository;

import java.util.Set;

public interface INLPLexiconService extends INLPResourceService {

    public boolean isLemmaExists(String resource, String lang, String lemma);

    public boolean isLemmaExists(String resource, String lang, String lemma, String pos);

    public boolean isMultiWordExists(String resource, String lang, String multiWord);

    public boolean isMultiWordStartsWith(String resource, String lang, String prefix);

    public boolean isMultiWordFirstToken(String resource, String lang, String token);

    public Set<String> getLemmasFromWordForm(String resource, String lang, String wordForm, String pos);

}
