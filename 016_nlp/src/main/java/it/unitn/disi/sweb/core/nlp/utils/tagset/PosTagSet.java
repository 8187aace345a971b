/*
 * Describes a part-of-speech tag set through two kinds of methods: getters that return a tag or a
 * tag prefix, and predicates that assign a tag string to a grammatical category or to plural
 * number. The implementations shown answer the predicates either by prefix matching or by exact
 * set lookup, and some of them return null from prefix getters.
 */
package it.unitn.disi.sweb.core.nlp.utils.tagset;

public interface PosTagSet {

    /**
     * The prefix getters may return null when an implementation has no prefix for that category.
     */
    public String getNounPrefix();

    public String getAdjectivePrefix();

    public String getVerbPrefix();

    public String getAdverbPrefix();

    public String getPronounPrefix();

    public String getPrepositionPrefix();

    public String getConjunctionPrefix();

    public String getPunctuationPrefix();

    public String getArticlePrefix();

    public boolean isNounTag(String tag);

    public boolean isCardinalTag(String tag);

    public boolean isInterjectionTag(String tag);

    public boolean isAdjectiveTag(String tag);

    public boolean isVerbTag(String tag);

    public boolean isAdverbTag(String tag);

    public boolean isPronounTag(String tag);

    public boolean isPrepositionTag(String tag);

    public boolean isConjunctionTag(String tag);

    public boolean isPunctuationTag(String tag);

    public boolean isArticleTag(String tag);

    /**
     * An implementation may return false for every tag when its tags do not mark number.
     */
    public boolean isPluralTag(String tag);

    public boolean isSingularProperNounTag(String tag);

    public String getInterjectionTag();

    public String getSingularProperNounTag();

}
