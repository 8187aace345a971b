/*
 * Stop-word categories; LSWDetector.detect checks them in this declaration order.
 */
package it.unitn.disi.sweb.core.nlp.components.stopwords;

public enum StopWordType {
    PRONOUNS,
    CONJUNCTIONS,
    ARTICLES,
    PREPOSITIONS,
    PUNCTUATIONS
}
