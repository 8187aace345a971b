/*
 * Quantifiers that say how many consecutive text tokens one MatchToken entry may consume.
 */
package it.unitn.disi.sweb.core.nlp.components.semanticregexes;

public enum MatchTokenType {
    EXACTLY_ONE, ZERO_OR_ONE, ZERO_OR_MORE, ONE_OR_MORE;
}
