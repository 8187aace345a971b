/*
 * Mutable candidate multiword built token by token. It holds the matched tokens, the space-joined
 * lemma string, the per-token lemmas, and three flags recording which punctuation and conjunction
 * skips it has used.
 */
package it.unitn.disi.sweb.core.nlp.components.mwdetectors;

import it.unitn.disi.sweb.core.nlp.model.NLToken;

import java.util.ArrayList;
import java.util.List;

public class PartialMultiWord {
	private List<NLToken> tokens;
	private StringBuilder lemma;
	private List<String> lemmas;
	/**
	 * The skip flags are set only by callers and are not copied by the copy constructor.
	 */
	private boolean skippedPuntcuation = false;
	private boolean skippedConjunction = false;
	private boolean skippedAfterConjunction = false;
	
	public PartialMultiWord() {
		tokens = new ArrayList<NLToken>();
		lemma = new StringBuilder();	
		lemmas = new ArrayList<String>();

	}
	
	/**
	 * Copies the token and lemma lists and the lemma text, so extending the copy leaves the parent
	 * unchanged; the token objects themselves are shared, and the skip flags start false.
	 */
	public PartialMultiWord(PartialMultiWord parent) {
		tokens = new ArrayList<NLToken>(parent.tokens);
		lemmas = new ArrayList<String>(parent.lemmas);
		lemma = new StringBuilder(parent.lemma);
	}

	public List<NLToken> getTokens() {
		return tokens;
	}
	public StringBuilder getLemma() {
		return lemma;
	}
	
	public void setLemma(StringBuilder lemma) {
		this.lemma = lemma;
	}
	
	public List<String> getLemmas() {
		return lemmas;
	}

	public boolean isSkippedPuntcuation() {
		return skippedPuntcuation;
	}

	public void setSkippedPuntcuation(boolean skippedPuntcuation) {
		this.skippedPuntcuation = skippedPuntcuation;
	}

	public boolean isSkippedConjunction() {
		return skippedConjunction;
	}

	public void setSkippedConjunction(boolean skippedConjunction) {
		this.skippedConjunction = skippedConjunction;
	}

	public boolean isSkippedAfterConjunction() {
		return skippedAfterConjunction;
	}

	public void setSkippedAfterConjunction(boolean skippedAfterConjunction) {
		this.skippedAfterConjunction = skippedAfterConjunction;
	}
	
}
