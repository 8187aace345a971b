/*
 * Holds one Stats per language code, filled by add and read back through getStats; adding the same
 * language twice keeps only the last Stats.
 */
package it.unitn.disi.sweb.dataimport.athirat.dto;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Import statistics.
 */
public class ImportResults {

	/**
	 * Import stats for each language
	 */
	private Map<String, Stats> langMap = new HashMap<>();

	public boolean isEmpty() {
		return langMap.isEmpty();
	}

	public void add(String lang, Stats stats) {
		langMap.put(lang, stats);
	}

	/**
	 * Returns the map's live entry set, not a copy, and since the map is a HashMap the languages
	 * come in no fixed order.
	 */
	public Set<Map.Entry<String, Stats>> getStats() {
		return langMap.entrySet();
	}

	/**
	 * The counters start at zero and the vocabulary flag at false, so a Stats whose setters are
	 * never called reports that nothing was created.
	 */
	public static class Stats {
		private boolean vocabulary = false;
		private int words = 0;
		private int synsets = 0;
		private int senses = 0;
		private int gaps = 0;

		public void setVocabularyCreated(boolean vocabulary) {
			this.vocabulary = vocabulary;
		}

		public boolean isVocabularyCreated() {
			return vocabulary;
		}

		public int getWords() {
			return words;
		}

		public void setWords(int words) {
			this.words = words;
		}

		public int getSynsets() {
			return synsets;
		}

		public void setSynsets(int synsets) {
			this.synsets = synsets;
		}

		public int getSenses() {
			return senses;
		}

		public void setSenses(int senses) {
			this.senses = senses;
		}

		public int getGaps() {
			return gaps;
		}

		public void setGaps(int gaps) {
			this.gaps = gaps;
		}
	}
}
