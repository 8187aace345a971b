package it.unitn.disi.sweb.core.eb.model.search.values;

import it.unitn.disi.sweb.core.kb.model.types.attributes.DataType;

/**
 * The Class QueryStringValue.
 */
public class QueryStringValue extends QueryValue<String> {

    /**
     * Instantiates a new query string value.
     * 
     * @param value the value
     */
    public QueryStringValue(String value) {
        // Plain text gets STRING; semantic strings use QuerySemanticStringValue with SSTRING.
        super(DataType.STRING, value);
    }

}
