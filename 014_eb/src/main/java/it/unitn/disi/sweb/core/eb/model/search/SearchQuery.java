/*
 * Bundles a root MetaDataQuery with the knowledge base and vocabulary it runs against, plus tuning
 * options: a set of filters, a complex attribute search flag and a maximum concept distance. The
 * root query has no setter, while the other fields can change after construction. toString
 * delegates to the root query, so it throws if that query was given as null.
 */
package it.unitn.disi.sweb.core.eb.model.search;

import it.unitn.disi.sweb.core.eb.model.search.filters.SearchQueryFilter;
import it.unitn.disi.sweb.core.kb.model.KnowledgeBase;
import it.unitn.disi.sweb.core.kb.model.vocabularies.Vocabulary;

import java.util.HashSet;
import java.util.Set;

public class SearchQuery {

    /**
     * Because this is a HashSet, adding a filter equal to one already present has no effect.
     * getFilters returns this live set, so changes made through it affect the query.
     */
    private Set<SearchQueryFilter> filters = new HashSet<SearchQueryFilter>();

    /**
     * Boxed flag that defaults to false. Passing null to useComplexAttributeSearch stores null,
     * and a caller unboxing it would then get a NullPointerException.
     */
    private Boolean useComplexAttributeSearch = false;

    /**
     * The maximum concept distance used during the search
     */
    private int maxConceptDistance = Integer.MAX_VALUE;
    private KnowledgeBase kb;
    private Vocabulary vocabulary;
    private MetaDataQuery metaDataQuery;

    public SearchQuery(MetaDataQuery metaDataQuery, KnowledgeBase kb, Vocabulary vocabulary) {
        this.metaDataQuery = metaDataQuery;
        this.kb = kb;
        this.vocabulary = vocabulary;
    }

    public void addFilter(SearchQueryFilter filter) {
        this.filters.add(filter);
    }

    public Set<SearchQueryFilter> getFilters() {
        return this.filters;
    }

    public KnowledgeBase getKnowledgeBase() {
        return kb;
    }

    public void setKnowledgeBase(KnowledgeBase kb) {
        this.kb = kb;
    }

    public Vocabulary getVocabulary() {
        return vocabulary;
    }

    public void setVocabulary(Vocabulary vocabulary) {
        this.vocabulary = vocabulary;
    }

    public MetaDataQuery getMetaDataQuery() {
        return metaDataQuery;
    }

    public int getMaxConceptDistance() {
        return maxConceptDistance;
    }

    public void setMaxConceptDistance(int maxConceptDistance) {
        this.maxConceptDistance = maxConceptDistance;
    }

    public Boolean useComplexAttributeSearch() {
        return useComplexAttributeSearch;
    }

    public void useComplexAttributeSearch(Boolean useComplexAttributeSearch) {
        this.useComplexAttributeSearch = useComplexAttributeSearch;
    }

    @Override
    public String toString() {
        return metaDataQuery.toString();
    }
}
