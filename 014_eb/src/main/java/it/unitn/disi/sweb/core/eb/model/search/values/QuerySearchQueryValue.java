package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.eb.model.search.SearchQuery;
import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * The Class QuerySearchQueryValue.
 */
public class QuerySearchQueryValue extends QueryValue<SearchQuery> {

    /**
     * Instantiates a new query search query value.
     * 
     * @param value the value
     */
    public QuerySearchQueryValue(SearchQuery value) {
        // A nested SearchQuery also carries COMPLEX_TYPE rather than a tag of its own.
        super(DataType.COMPLEX_TYPE, value);
    }

}
