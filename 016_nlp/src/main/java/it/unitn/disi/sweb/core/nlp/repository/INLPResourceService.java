/*
 * Declares the shared check for whether a resource covers a language.
 */
package it.unitn.disi.sweb.core.nlp.repository;

public interface INLPResourceService {

    public boolean isLanguageExists(String resource, String language);

}
