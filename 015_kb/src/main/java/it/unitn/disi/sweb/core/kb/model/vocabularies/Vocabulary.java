package it.unitn.disi.sweb.core.kb.model.vocabularies;

import it.unitn.disi.sweb.core.kb.model.AbstractKBEntity;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.domains.DomainDescription;
import it.unitn.disi.sweb.core.kb.model.types.CategoryDescription;
import it.unitn.disi.sweb.core.kb.model.types.ComplexTypeDescription;
import it.unitn.disi.sweb.core.kb.model.types.attributes.AttributeDescription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.OnDelete;
import org.hibernate.annotations.OnDeleteAction;

/**
 * This class represents a vocabulary, which is basically an instantiation of the {@link KnowledgeBase} to a specific
 * language. In other words it stores all the elements we are interested in within a specific language.
 * </p>
 * A vocabulary contains {@link Word}s and {@link Synset}s that represent two different concepts:
 * <ul>
 * <li>Words: represent the lemma of the element we are interested in.</li>
 * <li>Synsets: represent a concept that can be expressed by different words or by different word forms of the same
 * word.</li>
 * </ul>
 * Besides words and synsets we need word forms to represent specific part-of-speech patterns.
 * </p>
 * The vocabulary also holds the relations between words and synsets and the descriptions of domains, types,
 * categories and attributes in its language.
 */
@Entity
@Table(name = "vocabularies", uniqueConstraints = @UniqueConstraint(columnNames = { "kb_id", "language_code" }))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class Vocabulary extends AbstractKBEntity {
    /**
     * This map contains representations of locales to bing able to decode ISO language codes, which follow the ISO 639
     * standard to their locales.
     */
    private static final Map<String, Locale> LANG_CODE_MAP = new HashMap<>();

    /**
     * Initialize the locale field map.
     */
    static {
        // Locale.getISOLanguages() returns the two-letter ISO 639 codes, so three-letter codes
        // never become keys.
        for (String code : Locale.getISOLanguages()) {
            Locale locale = new Locale(code);

            // The key is what Locale reports as its language (lower case), not the raw code. This
            // lets Vocabulary(kb, locale), which passes locale.getLanguage(), find the same entry.
            // Lookups are case-sensitive, so "EN" does not match.
            LANG_CODE_MAP.put(locale.getLanguage(), locale);
        }
    }

    /**
     * Returns a locale which is matching the given language code. The language code must follow the ISO 639 standard
     * for its definition.
     *
     * @param langCode
     *            The languages code as defined by the ISO 639 standard.
     * @return Returns the locales object which represents the given language code, null if no locale could be found
     *         that match the given code.
     */
    public static Locale getLocale(String langCode) {
        // Exact, case-sensitive lookup. Unknown codes, upper-case codes and null all give null,
        // because the map holds no null key.
        return LANG_CODE_MAP.get(langCode);
    }

    /**
     * Checks the validity of the given language code.
     *
     * @param langCode
     *            The language code to check.
     * @return Returns true if the given language code is a valid one, that is if its locale can effectively be found.
     */
    public static boolean isValidLanguageCode(String langCode) {
        // False for null as well as for unknown codes, so the constructors and the setter reject a
        // null code with IllegalArgumentException.
        return (LANG_CODE_MAP.get(langCode) != null);
    }

    /**
     * Default empty constructor for serialization purposes.
     */
    public Vocabulary() {
    }

    /**
     * Initialize an empty vocabulary within the given kb and dedicated to the given locale. It throws an
     * {@link IllegalArgumentException} if the language of the given locale does not correspond to one of the valid
     * language locales.
     *
     * @param kb
     *            The knowledge base where the new vocabulary will belong to.
     * @param locale
     *            The locale whose language the new vocabulary is dedicated to.
     */
    public Vocabulary(KnowledgeBase kb, Locale locale) {
        // The locale must not be null. Validation happens in the delegated constructor, against
        // the language part only; country and variant are dropped.
        this(kb, locale.getLanguage());
    }

    /**
     * Initialize an empty vocabulary within the given kb and dedicated to the given locale. It throws an
     * {@link IllegalArgumentException} if the given language code does not correspond to one of the valid language
     * locales.
     *
     * @param kb
     *            The knowledge base where the new vocabulary will belong to.
     * @param langCode
     *            The language code of the new vocabulary, following the ISO 639 standard.
     */
    public Vocabulary(KnowledgeBase kb, String langCode) {
        // Java requires super(kb) first, so the check below runs after the base class is
        // initialised. On an invalid code the constructor throws and no instance is returned.
        super(kb);

        // Only codes that are keys of LANG_CODE_MAP are stored, so getLocale() returns non-null
        // for every instance built through this constructor.
        if (Vocabulary.isValidLanguageCode(langCode)) {
            languageCode = langCode;
        } else {
            throw new IllegalArgumentException("No locale matches the language code " + langCode);
        }
    }

    /**
     * Returns the hash code of the locale of this vocabulary, which identifies the vocabulary language.
     *
     * @return Returns the locales hash code, which identifies the vocabulary language.
     */
    public Integer getLanguageHashCode() {
        // Requires the language code to be set. On an instance from the empty constructor
        // getLocale() returns null and this call throws NullPointerException. Vocabularies with
        // the same code share the same map Locale, so they get equal hash codes.
        return getLocale().hashCode();
    }

    /**
     * Returns the locale of this vocabulary. If the vocabulary language code is not set (this happens for objects
     * created with the empty constructor) then the value returned from this method is null.
     *
     * @return Returns the locale of this vocabulary, based on its language.
     */
    public Locale getLocale() {
        Locale locale = null;

        // The code is null only before it has been set, for example right after the empty
        // constructor.
        if (languageCode != null) {
            locale = Vocabulary.getLocale(languageCode);
        }

        return locale;
    }

    /**
     * The language code of the vocabulary, it will always be one from the pool of ISO 639 language codes.
     */
    @Column(name = "language_code", nullable = false)
    private String languageCode;

    /**
     * Returns the language code for the language of this vocabulary. The language code will be one of the language codes
     * which follows the ISO 639 standard.
     *
     * @return Returns the language code of the language of this vocabulary, following the ISO 639 standard.
     */
    public String getLanguageCode() {
        // May be null on an instance created with the empty constructor until a code is set or
        // loaded.
        return languageCode;
    }

    /**
     * Sets the language code for the language of this vocabulary. The language code will be one of the language codes
     * which follows the ISO 639 standard.
     *
     * @param languageCode
     *            The new language code.
     */
    public void setLanguageCode(String languageCode) {
        // Applies the same check as the constructor, so null and unknown codes are rejected and
        // the current value stays unchanged.
        if (isValidLanguageCode(languageCode)) {
            this.languageCode = languageCode;
        } else {
            throw new IllegalArgumentException("No locale matches the language code " + languageCode);
        }
    }

    /**
     * The words of this vocabulary. Words represent lemmas whose part of speech depends on the way they are lexicalized
     * within the different synsets they belong to.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @OrderBy("lemma")
    private List<Word> words = new ArrayList<>(0);

    /**
     * Returns the list of {@link Word}s of this vocabulary. The words represents a lemma which is lexicalized in some
     * way within the different synsets.
     *
     * @return Returns the words of this vocabulary, ordered by lemma.
     */
    public List<Word> getWords() {
        // Returns the live mapped list, not a copy. Elements added are persisted through the
        // cascade, and elements removed are deleted as orphans. The lemma order applies when the
        // list is loaded; in-memory additions are not re-sorted.
        return words;
    }

    /**
     * The concepts of this vocabulary. Concepts consists in synsets which may have one or multiple lexicalization into
     * multiple words.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<Synset> synsets = new ArrayList<>(0);

    /**
     * Returns the list of concepts, i.e. the {@link Synset}s, of this vocabulary. Concepts may have one or more
     * lexicalization given by their attached lemmas.
     *
     * @return Return the concepts, that is the synsets, of this vocabulary.
     */
    public List<Synset> getSynsets() {
        // Live list with the same cascade and orphan rules as the words. No @OrderBy, so the
        // loaded order is unspecified.
        return synsets;
    }

    /**
     * Field to store the instances of the {@link WordForm} class belonging to this vocabulary.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    @OrderBy("form")
    private List<WordForm> wordForms = new ArrayList<>(0);

    /**
     * Returns the list of the word forms of this vocabulary. Word forms represent particular cases of words,
     * they are attached to a specific word, and represent it in a specific part-of-speech form.
     *
     * @return Returns a list of all the word forms of this vocabulary.
     */
    public List<WordForm> getWordForms() {
        // Live list, ordered by form when loaded. A form removed here is deleted as an orphan even
        // though it also appears in its word's list.
        return wordForms;
    }

    /**
     * Sets of senses where each one connects an {@link Word}, in a specific pos, to a {@link Synset}, where the word is
     * lexicalized and the pos defines the lexicalization.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<Sense> senses = new ArrayList<>(0);

    /**
     * Returns the list of senses, i.e. connections between words and synsets, according to a given part-of-speech
     * within this vocabulary. Senses represent the fact that a word has a lexicalization within a given synset.
     *
     * @return Returns the senses of this vocabulary.
     */
    public List<Sense> getSenses() {
        // Live list. Deleting the vocabulary row also removes these rows at database level through
        // @OnDelete.
        return senses;
    }

    /**
     * Field which stores a list of the lexical gaps of this vocabulary.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<LexicalGap> lexicalGaps = new ArrayList<>(0);

    /**
     * Returns the list of lexical gaps of this vocabulary.
     *
     * @return Returns the list of lexical gaps.
     */
    public List<LexicalGap> getLexicalGaps() {
        return lexicalGaps;
    }

    /**
     * Field which stores a list of the {@link SenseRelation}s attached within this vocabulary defining connections
     * among {@link Sense}s.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<SenseRelation> senseRelations = new ArrayList<>(0);

    /**
     * Returns the list of all the relations among word senses of this vocabulary.
     *
     * @return Returns the list of all the {@link SenseRelation}s of this vocabulary.
     */
    public List<SenseRelation> getSenseRelations() {
        return senseRelations;
    }

    /**
     * Field which stores a list of the {@link SynsetRelation}s attached within this vocabulary defining connections
     * among {@link Synset}s.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<SynsetRelation> synsetRelations = new ArrayList<>(0);

    /**
     * Returns the list of all the relations among synsets of this vocabulary.
     *
     * @return Returns the list of all the {@link SynsetRelation}s of this vocabulary.
     */
    public List<SynsetRelation> getSynsetRelations() {
        return synsetRelations;
    }

    /**
     * Field which stores a list of the {@link DomainDescription}s attached within this vocabulary.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<DomainDescription> domainDescriptions = new ArrayList<>(0);

    /**
     * Returns the list of all the domain descriptions attached within this vocabulary.
     *
     * @return Returns the list of all the {@link DomainDescription}s of this vocabulary.
     */
    public List<DomainDescription> getDomainDescriptions() {
        return domainDescriptions;
    }

    /**
     * Field which stores a list of the {@link ComplexTypeDescription}s attached within this vocabulary.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<ComplexTypeDescription> complexTypeDescriptions = new ArrayList<>(0);

    /**
     * Returns the list of all the complex type descriptions attached within this vocabulary.
     *
     * @return Returns the list of all the {@link ComplexTypeDescription}s of this vocabulary.
     */
    public List<ComplexTypeDescription> getComplexTypeDescriptions() {
        return complexTypeDescriptions;
    }

    /**
     * Field which stores a list of the {@link CategoryDescription}s attached within this vocabulary.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<CategoryDescription> categoryDescriptions = new ArrayList<>(0);

    /**
     * Returns the list of all the category descriptions attached within this vocabulary.
     *
     * @return Returns the list of all the {@link CategoryDescription}s of this vocabulary.
     */
    public List<CategoryDescription> getCategoryDescriptions() {
        return categoryDescriptions;
    }

    /**
     * Field which stores a list of the {@link AttributeDescription}s attached within this vocabulary.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "vocabulary", orphanRemoval = true, cascade = CascadeType.ALL)
    @OnDelete(action = OnDeleteAction.CASCADE)
    private List<AttributeDescription> attributeDescriptions = new ArrayList<>(0);

    /**
     * Returns the list of all the attribute descriptions attached within this vocabulary.
     *
     * @return Returns the list of all the {@link AttributeDescription}s of this vocabulary.
     */
    public List<AttributeDescription> getAttributeDescriptions() {
        return attributeDescriptions;
    }

    @Override
    public String toString() {
        // Appends the base description, which may include the ID and knowledge base.
        return "Vocabulary (Language Code: " + languageCode + ", " + super.toString() + ")";
    }
}
