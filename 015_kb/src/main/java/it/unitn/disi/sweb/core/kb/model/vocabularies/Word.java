package it.unitn.disi.sweb.core.kb.model.vocabularies;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * Entity representing a lexical entity from which its different senses can emerge. This entity must be saved in its
 * <b>lemma</b> form. The sense of a word will then depend upon its precise lexicalization.
 */
@Entity
@Table(name = "vocabulary_words", uniqueConstraints = @UniqueConstraint(columnNames = { "vocabulary_id", "lemma" }))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class Word extends AbstractVocabularyEntity {
	/**
	 * Empty default constructor for serialization purposes.
	 */
	public Word() {
		super();
	}

	/**
	 * Initializes a new word within the given vocabulary and with the given lemma.
	 *
	 * @param vocabulary
	 *            The vocabulary this word will belong to.
	 * @param lemma
	 *            The lemma.
	 */
	public Word(Vocabulary vocabulary, String lemma) {
		super(vocabulary);

		// The lemma is not checked here. The column is non-null, and (vocabulary_id, lemma) is
		// unique, so a null or a duplicate lemma within one vocabulary fails only when flushed to
		// the database.
		this.lemma = lemma;
	}

	/**
	 * The lemma of a word, that is the word reduced to its canonical form. The lemma is the label we can use to refer
	 * to the word, avoiding to consider its possible specific lexicalizations.
	 */
	@Column(nullable = false)
	private String lemma;

	/**
	 * Returns the lemma associated to this word. A lemma is the word reduced to its canonical form. The lemma is the
	 * label we can use to refer to the word, avoiding to consider its possible specific lexicalizations.
	 *
	 * @return returns the word's lemma.
	 */
	public String getLemma() {
		return lemma;
	}

	/**
	 * Sets the word lemma of this word.
	 *
	 * @param lemma
	 *            The lemma to set.
	 */
	public void setLemma(String lemma) {
		// Renaming to a lemma already used in the same vocabulary breaks the unique constraint at
		// flush.
		this.lemma = lemma;
	}

	/**
	 * All the senses of this word.
	 */
	@OneToMany(mappedBy = "word", fetch = FetchType.LAZY, orphanRemoval = true, cascade = { CascadeType.ALL }) @OnDelete(action = OnDeleteAction.CASCADE) @OrderBy("wordSenseRank")
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<Sense> senses = new ArrayList<>(0);

	/**
	 * Returns a list of the senses of this word. Senses represent a possible way for this word to be lexicalized into
	 * the different synsets.
	 *
	 * @return Returns the senses of this word, ordered by their rank.
	 */
	public List<Sense> getSenses() {
		// Live list, ordered by wordSenseRank when loaded. Removing a sense deletes it as an
		// orphan.
		return senses;
	}

	/**
	 * The synsets associated to this word through the senses join table.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "vocabulary_senses", joinColumns = @JoinColumn(name = "word_id"), inverseJoinColumns = @JoinColumn(name = "synset_id"))
	private List<Synset> synsets = new ArrayList<>(0);

	/**
	 * Returns a read only list of the synsets associated to this word.
	 *
	 * @return Returns a read only list of the synsets associated to this word.
	 */
	public List<Synset> getSynsets() {
		// Read-only view, so synsets cannot be added or removed through this list. The view still
		// reflects changes to the underlying list, including lazy loading.
		return Collections.unmodifiableList(synsets);
	}

	/**
	 * The collection of word forms resources associated to this word.
	 */
	@OneToMany(mappedBy = "word", fetch = FetchType.LAZY, orphanRemoval = true, cascade = { CascadeType.ALL }) @OnDelete(action = OnDeleteAction.CASCADE) @OrderBy("form")
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private List<WordForm> wordForms = new CopyOnWriteArrayList<>();

	/**
	 * Returns a list containing the {@link WordForm}s of this word. Word forms will have all the forms that this word
	 * can have within the synset.
	 *
	 * @return Returns a list of the word forms of this word.
	 */
	public List<WordForm> getWordForms() {
		// Live list. A CopyOnWriteArrayList lets callers iterate while the list is modified, at
		// the cost of copying the array on every write.
		return wordForms;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Word [getId()=");
		builder.append(getId());
		builder.append(", vocabulary=");
		builder.append(getVocabulary());
		builder.append(", lemma=");
		builder.append(lemma);
		// The base description follows the lemma with no separator.
		builder.append(super.toString());
		builder.append("]");
		return builder.toString();
	}
}
